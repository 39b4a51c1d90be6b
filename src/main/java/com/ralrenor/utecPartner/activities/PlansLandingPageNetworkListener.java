/*
 * Network callback bound to one page number on the plans landing page. It passes the reply and
 * that page number to the activity's toggleFavourite, with false as the last argument.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class PlansLandingPageNetworkListener implements NetworkManagerListener {
    public final PlansLandingPageActivity activity;
    public final int pageNumber;

    public PlansLandingPageNetworkListener(PlansLandingPageActivity plansLandingPageActivity, int pageNumber) {
        this.activity = plansLandingPageActivity;
        this.pageNumber = pageNumber;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.toggleFavourite(restResponse, this.pageNumber, false);
    }
}
