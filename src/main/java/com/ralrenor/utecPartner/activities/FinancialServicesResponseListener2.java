/*
 * Hands a network response to FinancialServicesActivity.toggleFavourite, together with the request
 * code captured when the listener was made.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class FinancialServicesResponseListener2 implements NetworkManagerListener {
    public final FinancialServicesActivity activity;
    public final int requestCode;

    public FinancialServicesResponseListener2(FinancialServicesActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The third argument is the literal true for this listener; what it selects is decided
        // inside toggleFavourite.
        activity.toggleFavourite(response, requestCode, true);
    }
}
