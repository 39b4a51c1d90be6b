/*
 * Forwards a network response to handleResponse of the customize 2D plan activity, together with
 * the mode fixed when the listener was built and the flag true.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class CustomizeTwoDPlanResponseListener4 implements NetworkManagerListener {
    public final CustomizeTwoDPlanActivity activity;
    public final int mode;

    public CustomizeTwoDPlanResponseListener4(CustomizeTwoDPlanActivity customizeTwoDPlanActivity, int mode) {
        this.activity = customizeTwoDPlanActivity;
        this.mode = mode;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // mode is captured at construction, so each request can carry its own mode through to the
        // shared handler.
        int mode = this.mode;
        activity.handleResponse(restResponse, mode, true);
    }
}
