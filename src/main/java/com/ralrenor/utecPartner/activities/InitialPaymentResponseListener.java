/*
 * Treats every reply to the initial payment request the same way: it hides the loader and clears
 * the activity's isRequestInProgress flag, without reading the response's status or content.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class InitialPaymentResponseListener implements NetworkManagerListener<String> {
    public final InitialPaymentActivity activity;

    public InitialPaymentResponseListener(InitialPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.binding.utecLoader.dismissUtecLoader(activity);
        activity.isRequestInProgress = false;
    }
}
