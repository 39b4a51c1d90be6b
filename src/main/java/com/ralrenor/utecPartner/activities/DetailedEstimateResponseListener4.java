/*
 * Passes each network response to handleEstimateResponse of the detailed estimate activity with
 * the flag true. All reading and display of the estimate happen in that method.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class DetailedEstimateResponseListener4 implements NetworkManagerListener {
    public final DetailedEstimateActivity activity;

    public DetailedEstimateResponseListener4(DetailedEstimateActivity detailedEstimateActivity) {
        this.activity = detailedEstimateActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.handleEstimateResponse(restResponse, true);
    }
}
