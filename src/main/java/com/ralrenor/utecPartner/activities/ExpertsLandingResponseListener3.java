/*
 * Passes a network reply to the landing activity's toggleFavourite, along with the list position
 * captured at construction and false as the third argument, so each reply is tied to the item it
 * was created for.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ExpertsLandingResponseListener3 implements NetworkManagerListener {
    public final ExpertsLandingActivity activity;
    public final int position;

    public ExpertsLandingResponseListener3(ExpertsLandingActivity expertsLandingActivity, int position) {
        this.activity = expertsLandingActivity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.toggleFavourite(restResponse, this.position, false);
    }
}
