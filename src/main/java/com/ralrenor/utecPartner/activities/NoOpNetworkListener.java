/*
 * Response listener that ignores every response; the single shared INSTANCE serves callers that
 * need a listener but no reaction.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class NoOpNetworkListener implements NetworkManagerListener {
    public static final NoOpNetworkListener INSTANCE = new NoOpNetworkListener();

    @Override
    public final void onResponse(RestResponse restResponse) {
    }
}
