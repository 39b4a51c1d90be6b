/*
 * Network callback for a team member status change. It reloads the team list when the response
 * status is "success" and the response carries a result.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.TeamMemberStatusResponse;

public final class TeamSettingsResponseListener implements NetworkManagerListener {

    public final TeamSettingsActivity activity;

    public TeamSettingsResponseListener(TeamSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Comparing from the literal tolerates a null status; any other status, including a
        // different letter case, does nothing.
        if ("success".equals(response.getStatus())) {
            TeamMemberStatusResponse statusResponse = (TeamMemberStatusResponse) response;
            if (statusResponse.getResult() != null) {
                statusResponse.getResult();
                activity.loadTeamMembers();
            }
        }
    }
}
