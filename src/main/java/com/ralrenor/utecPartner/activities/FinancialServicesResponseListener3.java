/*
 * Forwards the reply to a favourite request to FinancialServicesActivity.toggleFavourite, with the
 * request type fixed at construction and a false flag, so one listener instance serves one request
 * type.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class FinancialServicesResponseListener3 implements NetworkManagerListener {
    public final FinancialServicesActivity activity;
    public final int requestType;

    public FinancialServicesResponseListener3(FinancialServicesActivity activity, int requestType) {
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.toggleFavourite(restResponse, this.requestType, false);
    }
}
