/*
 * Ignores every reply it receives. Because it holds no state, the one shared INSTANCE serves any
 * caller that needs a listener but no handling.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class NoOpResponseListener2 implements NetworkManagerListener {
    public static final NoOpResponseListener2 INSTANCE = new NoOpResponseListener2();

    @Override
    public final void onResponse(RestResponse restResponse) {
    }
}
