package com.ralrenor.utecPartner.threed.layout_plan;

import android.view.View;

import com.ralrenor.utecPartner.threed.utils.CommonUtils;

/**
 * Click handler that passes the activity to CommonUtils.checkCallPermissionAndDial. The clicked view is ignored.
 */
public final class CommonUtilsClickListener implements View.OnClickListener {
    public final LayoutPlanActivity3D activity;

    public CommonUtilsClickListener(LayoutPlanActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.checkCallPermissionAndDial(this.activity);
    }
}
