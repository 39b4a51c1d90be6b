/*
 * Network listener that discards every response; the shared static instance can be passed wherever
 * a listener is required but no reaction is wanted.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class NoOpResponseListener5 implements NetworkManagerListener {
    public static final NoOpResponseListener5 instance = new NoOpResponseListener5();

    // The response is ignored.
    @Override
    public final void onResponse(RestResponse restResponse) {
    }
}
