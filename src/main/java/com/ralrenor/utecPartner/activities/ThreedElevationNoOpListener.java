package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Network callback that ignores the response
 */
public final class ThreedElevationNoOpListener implements NetworkManagerListener {
    /**
     * One shared instance serves all callers, since the listener holds no state.
     */
    public static final ThreedElevationNoOpListener INSTANCE = new ThreedElevationNoOpListener();

    @Override
    public void onResponse(RestResponse response) {
        // The response is dropped whatever its status.
    }
}
