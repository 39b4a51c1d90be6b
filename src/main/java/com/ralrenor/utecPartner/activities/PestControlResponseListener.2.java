package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Keeps the row position captured when the request was made and passes it to handleResponse with
 * the reply.
 */
public final class PestControlResponseListener implements NetworkManagerListener {
    public final int position;
    public final PestControlEntryActivity activity;
    public PestControlResponseListener(PestControlEntryActivity pestControlEntryActivity, int i) {
        this.activity = pestControlEntryActivity;
        this.position = i;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.handleResponse(restResponse, this.position, false);
    }
}
