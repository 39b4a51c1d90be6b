/*
 * Receives the plans image and video list. The loader is dismissed first for every reply,
 * including a null or failed one. On a "success" status, a non-empty result is appended to
 * activity.imageVideoList and imageAdapter is notified.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects.PlansImageVideoResponse;

public final class PlansTutorialResponseListener implements NetworkManagerListener {
    public final PlansTutorialPageActivity activity;

    public PlansTutorialResponseListener(final PlansTutorialPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        if (response != null && response.getStatus().equals("success")) {
            PlansImageVideoResponse plansImageVideoResponse =
                    (PlansImageVideoResponse) response;
            if (plansImageVideoResponse.getResult() != null) {
                if (!plansImageVideoResponse.getResult().isEmpty()) {
                    // Appends rather than replaces, so repeated successful replies add to the
                    // entries already in the list.
                    activity.imageVideoList.addAll(plansImageVideoResponse.getResult());
                }
            }
            // Notified even when the result is null or empty.
            activity.imageAdapter.notifyDataSetChanged();
        }
    }
}
