/*
 * Network callback that passes every reply, whatever its status, to the activity's
 * toggleFavourite, along with the tab index fixed at construction and false as the last argument.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class FinancialServicesResponseListener4 implements NetworkManagerListener {

    public final FinancialServicesActivity activity;
    public final int tabIndex;

    public FinancialServicesResponseListener4(final FinancialServicesActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.toggleFavourite(response, tabIndex, false);
    }
}
