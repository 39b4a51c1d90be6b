/*
 * Network callback for a team settings request. It requires its activity to be non-null and
 * compares the response status, but changes no state and shows nothing, whatever the response.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

public final class TeamSettingsResponseListener2 implements NetworkManagerListener {
    public final TeamSettingsActivity activity;

    public TeamSettingsResponseListener2(TeamSettingsActivity teamSettingsActivity) {
        this.activity = teamSettingsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        TeamSettingsActivity teamSettingsActivity = this.activity;
        Objects.requireNonNull(teamSettingsActivity);
        "success".equals(restResponse.getStatus());
    }
}
