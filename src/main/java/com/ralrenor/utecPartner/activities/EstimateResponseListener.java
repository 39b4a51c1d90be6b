/*
 * Forwards each estimate response, null included, to the detailed estimate activity's
 * handleEstimateResponse with false as the second argument, and adds no handling of its own.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class EstimateResponseListener implements NetworkManagerListener {
    public final DetailedEstimateActivity activity;

    public EstimateResponseListener(DetailedEstimateActivity detailedEstimateActivity) {
        this.activity = detailedEstimateActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.handleEstimateResponse(restResponse, false);
    }
}
