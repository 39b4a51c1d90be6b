/*
 * Handles the house-plans list response. On success, it converts the payload entries into house
 * plans, using the payload's S3 base path, adds them to the activity's list and refreshes the
 * adapter. Any other status shows the default error toast. An exception along the way, such as a
 * failed cast or a null payload, is caught and reported through the plans-landing message helper
 * instead.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.PlansResponse;
import com.ralrenor.utecPartner.utils.Converters;

public final class PlansLoadListener implements NetworkManagerListener {
    public final PlansLandingPageActivity activity;

    public PlansLoadListener(PlansLandingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            if ("success".equalsIgnoreCase(response.getStatus())) {
                PlansResponse plansResponse = (PlansResponse) response;
                // New plans are appended rather than replacing the list, so each successful
                // response adds to what is already shown.
                activity.housePlans.addAll(Converters.toHousePlanList(plansResponse.getPayload().getResponse(), plansResponse.getPayload().getS3BasePath()));
                // The adapter is only notified when the list holds at least one plan.
                if (activity.housePlans != null && activity.housePlans.size() > 0) {
                    activity.housePlansAdapter.notifyDataSetChanged();
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppHelpers.showPlansLandingMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
