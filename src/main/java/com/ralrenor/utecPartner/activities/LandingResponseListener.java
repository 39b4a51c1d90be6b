/*
 * Passes a favourite request's response to the landing activity, together with the item position
 * fixed at construction and false as the third argument. Because that position is final, each
 * request needs its own instance.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class LandingResponseListener implements NetworkManagerListener {

    public final MaterialLandingPageActivity landingActivity;
    public final int position;

    public LandingResponseListener(MaterialLandingPageActivity landingActivity, int position) {
        this.landingActivity = landingActivity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse response) {
        landingActivity.handleFavouriteResponse(response, position, false);
    }
}
