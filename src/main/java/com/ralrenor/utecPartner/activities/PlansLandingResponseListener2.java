/*
 * Forwards a reply to PlansLandingPageActivity.toggleFavourite together with the int captured at
 * construction and true, letting the activity apply the outcome for that entry.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class PlansLandingResponseListener2 implements NetworkManagerListener {
    public final PlansLandingPageActivity activity;
    public final int value;

    public PlansLandingResponseListener2(PlansLandingPageActivity plansLandingPageActivity, int value) {
        this.activity = plansLandingPageActivity;
        this.value = value;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.toggleFavourite(restResponse, this.value, true);
    }

}
