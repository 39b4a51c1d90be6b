/*
 * Appends the house plans from a plans reply to CustomizeTwoDPlanActivity's list and refreshes its
 * adapter. A non-success status shows the default error toast instead.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.PlansResponse;
import com.ralrenor.utecPartner.utils.Converters;

public final class CustomizePlanCallback implements NetworkManagerListener {
    public final CustomizeTwoDPlanActivity activity;

    public CustomizePlanCallback(CustomizeTwoDPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {

        if ("success".equalsIgnoreCase(restResponse.getStatus())) {

            PlansResponse plansResponse = (PlansResponse) restResponse;
            // Plans are built from the response together with the payload's base path. They are
            // appended, not substituted, so repeated replies grow the existing list.
            activity.housePlanList.addAll(Converters.toHousePlanList(plansResponse.getPayload().getResponse(), plansResponse.getPayload().getS3BasePath()));
            // The adapter is notified only when the list holds at least one plan.
            if (activity.housePlanList != null && activity.housePlanList.size() > 0) {
                activity.housePlanAdapter.notifyDataSetChanged();
            }
        } else {
            AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
