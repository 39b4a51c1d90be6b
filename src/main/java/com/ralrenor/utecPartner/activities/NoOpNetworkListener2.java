/*
 * A NetworkManagerListener that ignores every response. Its single static instance can be shared
 * by any request whose result needs no handling.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class NoOpNetworkListener2 implements NetworkManagerListener {
    public static final NoOpNetworkListener2 instance = new NoOpNetworkListener2();

    @Override
    public final void onResponse(RestResponse restResponse) {
    }
}
