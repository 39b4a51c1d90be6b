/*
 * Closes the explore popup and opens GetLayoutPlanInfoActivity for the 3D/VR bundle, passing the
 * activity's plan request status with fixed service and bundle names.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class Explore3DPlanClickListener implements View.OnClickListener {

    public final ExploreVrActivity activity;

    public Explore3DPlanClickListener(ExploreVrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.popupDialog.dismiss();
        Intent intent = new Intent(activity, GetLayoutPlanInfoActivity.class);
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get 3D Plan");
        // planRequestStatus is read at tap time, so the latest value held by the activity is sent.
        intent.putExtra("plan_request_status", activity.planRequestStatus);
        intent.putExtra("serviceName", "3D_VR_Bundle");
        intent.putExtra("bundleType", "3D_VR_Bundle");
        activity.startActivity(intent);
    }
}
