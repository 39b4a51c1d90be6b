/*
 * Shared no-op network callback: one static INSTANCE serves every caller, and onResponse ignores
 * each response, success or failure.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class EkycLogListener implements NetworkManagerListener {

    public static final EkycLogListener INSTANCE = new EkycLogListener();

    @Override
    public final void onResponse(RestResponse response) {
    }
}
