/*
 * Forwards a favourite-toggle response to the pest control entry activity, together with the
 * request code fixed at construction and a constant false flag; the activity does all of the
 * handling.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class PestControlResponseListener2 implements NetworkManagerListener {
    public final PestControlEntryActivity activity;
    public final int requestCode;

    public PestControlResponseListener2(PestControlEntryActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onResponse(RestResponse response) {
        activity.toggleFavourite(response, requestCode, false);
    }
}
