/*
 * Click handler for the data-sharing screen that passes the activity to
 * CommonUtils.checkCallPermissionAndDial, so the help button uses the shared
 * call-permission-and-dial flow.
 */
package com.ralrenor.utecPartner.threed.choose_data;

import android.view.View;

import com.ralrenor.utecPartner.threed.utils.CommonUtils;

public final class ChooseDataHelpClickListener implements View.OnClickListener{

    public final ChooseDataSharingMethod3D activity;

    public ChooseDataHelpClickListener(ChooseDataSharingMethod3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CommonUtils.checkCallPermissionAndDial(activity);
    }
}
