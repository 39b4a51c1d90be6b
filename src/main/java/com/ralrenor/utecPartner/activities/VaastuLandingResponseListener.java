/*
 * Forwards a network reply to the activity's updateFavouriteStatus, passing the request code fixed
 * at construction and a constant false. The reply itself, null included, is passed on without any
 * check.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class VaastuLandingResponseListener implements NetworkManagerListener {

    public final VaastuLandingPageActivity activity;
    public final int requestCode;

    public VaastuLandingResponseListener(VaastuLandingPageActivity landingActivity, int requestCode) {
        this.activity = landingActivity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResponse(RestResponse response) {
        this.activity.updateFavouriteStatus(response, this.requestCode, false);
    }

}
