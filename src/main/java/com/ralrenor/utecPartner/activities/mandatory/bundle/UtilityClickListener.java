/*
 * Click listener whose only work is calling CommonUtils.checkCallPermissionAndDial, which receives
 * the activity on each click.
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle;

import android.view.View;

import com.ralrenor.utecPartner.threed.utils.CommonUtils;

public final class UtilityClickListener implements View.OnClickListener {
    public final MandatoryPageActivity activity;

    public UtilityClickListener(MandatoryPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.checkCallPermissionAndDial(this.activity);
    }
}
