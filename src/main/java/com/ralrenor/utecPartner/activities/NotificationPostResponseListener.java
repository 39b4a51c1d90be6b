/*
 * Listener for the notification post request. It accepts any response and neither shows anything
 * nor changes activity state.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class NotificationPostResponseListener implements NetworkManagerListener {
    public final NotificationUIActivity activity;

    public NotificationPostResponseListener(final NotificationUIActivity activity) {
        this.activity = activity;
    }

    /**
     * A null response is accepted here, because string concatenation turns it into the text
     * "null".
     */
    @Override
    public void onResponse(final RestResponse restResponse) {
        // The message is built but not used any further.
        String message = "Post notification response: " + restResponse;
    }
}
