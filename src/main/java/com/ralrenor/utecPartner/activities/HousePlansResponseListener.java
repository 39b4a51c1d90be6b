/*
 * Fills AllPlansIntroActivity's house plan list from the plans reply. On a status equal to
 * "success" ignoring case, Converters.toHousePlanList turns the payload's response and base path
 * into plan items that are appended to housePlanLists, and the adapter is then told to refresh.
 * Other statuses show the default error toast; exceptions are only printed.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.PlansResponse;
import com.ralrenor.utecPartner.utils.Converters;

public final class HousePlansResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;

    public HousePlansResponseListener(final AllPlansIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            if ("success".equalsIgnoreCase(restResponse.getStatus())) {
                PlansResponse response = (PlansResponse) restResponse;
                // addAll appends instead of replacing, so handling the same reply twice lists
                // every plan twice.
                activity.housePlanLists.addAll(Converters.toHousePlanList(response.getPayload().getResponse(), response.getPayload().getS3BasePath()));
                // The adapter is notified only when the list holds items; if it is still empty,
                // nothing on screen changes.
                if (activity.housePlanLists != null && activity.housePlanLists.size() > 0) {
                    activity.housePlansAdapter.notifyDataSetChanged();
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
