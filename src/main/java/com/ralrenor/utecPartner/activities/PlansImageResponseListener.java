/*
 * Adds the image and video items from a successful plans media response to the intro screen's
 * carousel and refreshes its adapter.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects.PlansImageVideoResponse;

public final class PlansImageResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;

    public PlansImageResponseListener(final AllPlansIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse restResponse) {
        if (restResponse != null) {
            if (restResponse.getStatus().equals("success")) {
                final PlansImageVideoResponse imageVideoResponse = (PlansImageVideoResponse) restResponse;
                if (imageVideoResponse.getResult()!=null && !imageVideoResponse.getResult().isEmpty()){
                    // Items are appended, not replaced, so a second successful response adds its
                    // items after the first set.
                    activity.carouselItems.addAll(imageVideoResponse.getResult());
                }
                // The adapter is notified on every success, even when the result is null or empty
                // and the list has not changed.
                activity.carouselAdapter.notifyDataSetChanged();
            }
        }
    }
}
