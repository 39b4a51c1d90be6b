/*
 * Passes a network reply for one list position back to the 2D plan customisation screen, which
 * does all of the handling.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class CustomizeTwoDPlanResponseListener implements NetworkManagerListener {
    public final CustomizeTwoDPlanActivity activity;
    public final int position;

    public CustomizeTwoDPlanResponseListener(CustomizeTwoDPlanActivity customizeTwoDPlanActivity, int position) {
        this.activity = customizeTwoDPlanActivity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The position is the one fixed when the request was made. The false flag passes through
        // unchanged, and handleResponse decides what it selects.
        this.activity.handleResponse(restResponse, this.position, false);
    }
}
