/*
 * Network listener whose onResponse ignores its argument; the shared noOpInstance serves callers
 * that must pass a listener yet need no result.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class EmptyResponseListener implements NetworkManagerListener {
    public static final EmptyResponseListener noOpInstance = new EmptyResponseListener();

    @Override
    public final void onResponse(RestResponse restResponse) {
    }
}
