/*
 * Forwards a favourite-toggle network reply to ExpertsLandingActivity.toggleFavourite, together
 * with the list position it was created for and the flag true. Any null or status checks are left
 * to that method.
 */
package com.ralrenor.utecPartner.activities;

import androidx.annotation.NonNull;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ExpertsLandingResponseListener5 implements NetworkManagerListener {
    public final ExpertsLandingActivity activity;
    public final int position;

    @Override
    public final void onResponse(RestResponse response) {
        activity.toggleFavourite(response, position, true);
    }

    public ExpertsLandingResponseListener5(@NonNull ExpertsLandingActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
