/*
 * Click handler that passes filledFormTag to the activity's selectMethod, highlighting the
 * filled-form card and enabling the next button.
 */
package com.ralrenor.utecPartner.threed.choose_data;

import android.view.View;

public final class FilledFormTabListener implements View.OnClickListener {

    public final ChooseDataSharingMethod3D activity;

    public FilledFormTabListener(ChooseDataSharingMethod3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectMethod(activity.filledFormTag);
    }
}
