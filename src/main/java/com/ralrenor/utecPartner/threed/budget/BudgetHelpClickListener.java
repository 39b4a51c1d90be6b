/*
 * Click handler that passes the budget screen to CommonUtils.checkCallPermissionAndDial, so the
 * help button goes through that shared call-permission-and-dial flow.
 */
package com.ralrenor.utecPartner.threed.budget;

import android.view.View;

import com.ralrenor.utecPartner.threed.utils.CommonUtils;

public final class BudgetHelpClickListener implements View.OnClickListener {

    public final BudgetActivity3D activity;

    public BudgetHelpClickListener(BudgetActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CommonUtils.checkCallPermissionAndDial(activity);
    }
}
