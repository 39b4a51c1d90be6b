/*
 * Forwards one network response to ServiceCommunicator.Companion.handleResponse, together with the
 * Activity and loader view captured when the listener was built. A null response is swapped for an
 * empty RestResponse, so the handler always gets an object.
 */
package com.ralrenor.utecPartner.api;

import android.app.Activity;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.views.UtecLoaderView;

/**
 * Holds the two values that onResponse passes along, and carries no other state.
 */
public final class ServiceResponseRelayFifth implements NetworkManagerListener<String> {
    public final Activity activity;
    public final UtecLoaderView loaderView;

    public ServiceResponseRelayFifth(Activity activity, UtecLoaderView loaderView) {
        this.activity = activity;
        this.loaderView = loaderView;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // If the response is null, a new empty RestResponse is passed instead, so handleResponse
        // never receives null.
        ServiceCommunicator.Companion.handleResponse(activity, response != null ? response : new RestResponse(), loaderView);
    }
}
