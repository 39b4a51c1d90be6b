/*
 * Forwards a network reply to CustomizeTwoDPlanActivity.handleResponse, together with the index
 * captured at construction and a fixed true flag. All of the handling lives in the activity.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class CustomizeTwoDPlanResponseListener2 implements NetworkManagerListener {
    private final CustomizeTwoDPlanActivity activity;
    private final int index;

    public CustomizeTwoDPlanResponseListener2(CustomizeTwoDPlanActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The same reply object is passed on unchanged; a null reply reaches the activity as null.
        this.activity.handleResponse(response, this.index, true);
    }
}
