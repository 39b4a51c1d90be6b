/*
 * Closes the activity's popup dialog and opens GetLayoutPlanInfoActivity for the VR bundle. It
 * passes the activity's current plan request status along with fixed screen-state, service and
 * bundle extras.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class ExploreVrPlanClickListener implements View.OnClickListener {
    public final ExploreVrActivity activity;

    public ExploreVrPlanClickListener(ExploreVrActivity exploreVrActivity) {
        this.activity = exploreVrActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.popupDialog.dismiss();
        Intent intent = new Intent(activity, GetLayoutPlanInfoActivity.class);
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get Layout Plan");
        // planRequestStatus is read when the tap happens, so the value current at that moment is
        // the one sent.
        intent.putExtra("plan_request_status", activity.planRequestStatus);
        intent.putExtra("serviceName", "2D_3D_VR_Bundle");
        intent.putExtra("bundleType", "2D_3D_VR_Bundle");
        activity.startActivity(intent);
    }
}
