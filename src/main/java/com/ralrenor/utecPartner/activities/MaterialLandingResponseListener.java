/*
 * Forwards a favourite request's response to the landing page activity, along with the request
 * code captured at construction and true as the third argument, so all handling happens in
 * handleFavouriteResponse.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class MaterialLandingResponseListener implements NetworkManagerListener {
    public final MaterialLandingPageActivity activity;
    public final int requestCode;

    public MaterialLandingResponseListener(MaterialLandingPageActivity materialLandingPageActivity, int requestCode) {
        this.activity = materialLandingPageActivity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.handleFavouriteResponse(restResponse, this.requestCode, true);
    }
}
