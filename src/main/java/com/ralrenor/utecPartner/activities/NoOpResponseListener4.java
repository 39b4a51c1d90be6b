/*
 * Response listener that ignores every response; its shared static instance serves callers that
 * need a listener but no handling.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class NoOpResponseListener4 implements NetworkManagerListener {

    public static final NoOpResponseListener4 instance = new NoOpResponseListener4();

    @Override
    public final void onResponse(final RestResponse response) {
    }
}
