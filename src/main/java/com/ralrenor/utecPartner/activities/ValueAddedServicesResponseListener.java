/*
 * Stateless network response listener, shared through INSTANCE, whose onResponse does nothing with
 * any response.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ValueAddedServicesResponseListener implements NetworkManagerListener {
    public static final ValueAddedServicesResponseListener INSTANCE = new ValueAddedServicesResponseListener();

    @Override
    public final void onResponse(RestResponse restResponse) {
    }
}
