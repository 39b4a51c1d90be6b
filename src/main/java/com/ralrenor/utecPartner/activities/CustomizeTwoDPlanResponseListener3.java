/*
 * Appends the plan images from a successful image and video reply to the activity's planImages and
 * refreshes the pager adapter. Replies that are null or not successful change nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects.PlansImageVideoResponse;

public final class CustomizeTwoDPlanResponseListener3 implements NetworkManagerListener {

    public final CustomizeTwoDPlanActivity activity;

    public CustomizeTwoDPlanResponseListener3(CustomizeTwoDPlanActivity activity) { this.activity = activity; }


    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null && restResponse.getStatus().equals("success")) {
            PlansImageVideoResponse imageVideoResponse = (PlansImageVideoResponse) restResponse;
            if (imageVideoResponse.getResult() != null) {
                if (!imageVideoResponse.getResult().isEmpty()) {
                    // Results are added after the images already present, so each successful reply
                    // grows the list rather than replacing it.
                    activity.planImages.addAll(imageVideoResponse.getResult());
                }
            }
            // The adapter is refreshed on every success, even when no images were added.
            activity.pageAdapter.notifyDataSetChanged();
        }
    }
}
