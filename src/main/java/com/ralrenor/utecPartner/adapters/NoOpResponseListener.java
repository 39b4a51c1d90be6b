/*
 * A NetworkManagerListener that ignores every response, for callers that must pass a listener but
 * act on no reply.
 */
package com.ralrenor.utecPartner.adapters;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class NoOpResponseListener implements NetworkManagerListener {

    /**
     * The listener holds no state, so this single instance can be shared by all callers.
     */
    public static final NoOpResponseListener INSTANCE = new NoOpResponseListener();

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The response is not used.
    }
}
