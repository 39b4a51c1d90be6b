/*
 * Passes each reply unchanged to LandingActivity.onLandingPageResponse, which does all checking of
 * its type and payload.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Hands the service configuration reply to LandingActivity.
 */
public final class LandingPageResponseListener implements NetworkManagerListener<String> {
    public final LandingActivity activity;

    public LandingPageResponseListener(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        this.activity.onLandingPageResponse(response);
    }
}
