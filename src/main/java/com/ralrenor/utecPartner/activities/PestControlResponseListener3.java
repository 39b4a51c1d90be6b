/*
 * Network callback that passes the reply and the list position captured at construction to
 * PestControlEntryActivity.toggleFavourite, with true as the third argument.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class PestControlResponseListener3 implements NetworkManagerListener {
    public final PestControlEntryActivity activity;
    public final int position;

    public PestControlResponseListener3(PestControlEntryActivity pestControlEntryActivity, int i) {
        this.activity = pestControlEntryActivity;
        // position ties the asynchronous reply back to the item that was tapped.
        this.position = i;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.toggleFavourite(restResponse, this.position, true);
    }
}
