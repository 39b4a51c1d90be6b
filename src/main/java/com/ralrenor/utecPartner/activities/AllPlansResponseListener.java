/*
 * Passes a favourite-request response back to the plans intro activity, tagged with the request
 * code this listener instance was built with.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class AllPlansResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;
    public final int requestCode;

    public AllPlansResponseListener(AllPlansIntroActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onResponse(RestResponse response) {
        // The third argument is fixed at true for every response through this listener.
        activity.handleFavouriteResponse(response, requestCode, true);
    }
}
