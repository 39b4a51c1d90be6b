/*
 * Network callback bound to one list position of ExpertsLandingActivity. Each reply, whatever its
 * status, goes straight to toggleFavourite with that position and false, so all the handling lives
 * in the activity.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ExpertsLandingResponseListener4 implements NetworkManagerListener {
    public final ExpertsLandingActivity activity;
    public final int position;

    public ExpertsLandingResponseListener4(ExpertsLandingActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.toggleFavourite(response, position, false);
    }
}
