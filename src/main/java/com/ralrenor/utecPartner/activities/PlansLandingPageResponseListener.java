package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Forwards a favourite request's reply to the activity's toggleFavourite, together with the list
 * position captured at construction and false as the last argument.
 */
public final class PlansLandingPageResponseListener implements NetworkManagerListener {
    /**
     * The position is fixed when the request is made, so the reply is applied to that row.
     */
    public final int position;
    public final PlansLandingPageActivity activity;
    public PlansLandingPageResponseListener(PlansLandingPageActivity plansLandingPageActivity, int i) {
        this.activity = plansLandingPageActivity;
        this.position = i;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.toggleFavourite(restResponse, this.position, false);
    }
}
