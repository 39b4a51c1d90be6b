package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ExpertsLandingResponseListener implements NetworkManagerListener {
    public final ExpertsLandingActivity activity;
    public final int position;

    public ExpertsLandingResponseListener(ExpertsLandingActivity expertsLandingActivity, int i) {
        this.activity = expertsLandingActivity;
        this.position = i;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Every response goes to toggleFavourite with the position fixed at construction and the
        // flag true.
        this.activity.toggleFavourite(restResponse, this.position, true);
    }
}
