/*
 * Passes a network reply, together with the item position captured at construction, to the 2D plan
 * activity's response handler, always with the flag false.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

public final class TwoDPlanResponseListener implements NetworkManagerListener {
    public final CustomizeTwoDPlanActivity activity;
    public final int position;

    @Override
    public final void onResponse(RestResponse restResponse) {
        int position = this.position;
        Objects.requireNonNull(activity);
        // restResponse must not be null, because calling toString on null throws before the
        // handler runs.
        restResponse.toString();
        activity.handleResponse(restResponse, position, false);
    }

    public TwoDPlanResponseListener(CustomizeTwoDPlanActivity customizeTwoDPlanActivity, int position) {
        this.activity = customizeTwoDPlanActivity;
        this.position = position;
    }
}
