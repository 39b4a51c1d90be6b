/*
 * After a team settings request, reloads the team members through loadTeamMembers only on success,
 * and dismisses the loader in both cases. A null reply throws before the loader is dismissed.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class TeamSettingsResponseListener4 implements NetworkManagerListener {
    public final TeamSettingsActivity activity;

    public TeamSettingsResponseListener4(TeamSettingsActivity teamSettingsActivity) {
        this.activity = teamSettingsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            activity.loadTeamMembers();
            activity.loaderView.dismissUtecLoader(activity);
            return;
        }
        activity.loaderView.dismissUtecLoader(activity);
    }
}
