/*
 * Handles the reply to a rate update on the detailed estimate screen. The loader is dismissed on
 * every reply, null or failed ones included, and a success reply is cast to
 * DetailedEstimateRateUpdateResponse.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.responseObjects.DetailedEstimateRateUpdateResponse;

public final class RateUpdateResponseListener implements NetworkManagerListener {
    public final DetailedEstimateActivity activity;

    public RateUpdateResponseListener(DetailedEstimateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Dismissed first, so the loader goes away whatever the reply holds.
        activity.loaderView.dismissUtecLoader(activity);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            DetailedEstimateRateUpdateResponse rateUpdateResponse = (DetailedEstimateRateUpdateResponse) restResponse;
            if (rateUpdateResponse.getResult() != null) {
                rateUpdateResponse.getResult();
            }
        }
    }
}
