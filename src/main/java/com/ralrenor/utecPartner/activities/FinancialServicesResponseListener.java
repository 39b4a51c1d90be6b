/*
 * Passes each network reply to FinancialServicesActivity.toggleFavourite, together with the mode
 * chosen when the listener was created and a true flag.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class FinancialServicesResponseListener implements NetworkManagerListener {
    public final FinancialServicesActivity activity;
    /**
     * Mode fixed at construction and forwarded unchanged with each reply.
     */
    public final int mode;

    public FinancialServicesResponseListener(FinancialServicesActivity financialServicesActivity, int mode) {
        this.activity = financialServicesActivity;
        this.mode = mode;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        this.activity.toggleFavourite(restResponse, this.mode, true);
    }
}
