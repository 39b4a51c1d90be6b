/*
 * Listener that ignores every response, shared through the single INSTANCE.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class NoOpResponseListener3 implements NetworkManagerListener {
    public static final NoOpResponseListener3 INSTANCE = new NoOpResponseListener3();

    @Override
    public final void onResponse(RestResponse restResponse) {
    }
}
