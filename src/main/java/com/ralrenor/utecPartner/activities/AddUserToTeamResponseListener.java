/*
 * Handles the server reply to adding a user to a team on TeamSettingsActivity. On a success status
 * it shows the server's message as a toast when the result and message are present; on any other
 * status it dismisses the activity's loader. In both cases it then reloads the team member list.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.AddUserToTeamResponse;

public final class AddUserToTeamResponseListener implements NetworkManagerListener {

    public final TeamSettingsActivity activity;

    public AddUserToTeamResponseListener(TeamSettingsActivity teamSettingsActivity) {
        this.activity = teamSettingsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The response must be non-null, since getStatus is called on it without a check; a
        // success reply is assumed to be an AddUserToTeamResponse for the cast below.
        if ("success".equals(restResponse.getStatus())) {
            AddUserToTeamResponse addUserToTeamResponse = (AddUserToTeamResponse) restResponse;
            if (addUserToTeamResponse.getResult() != null && addUserToTeamResponse.getResult().getMessage() != null) {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), "" + addUserToTeamResponse.getResult().getMessage(), 1);
            }
        } else {
            this.activity.loaderView.dismissUtecLoader(this.activity);
        }
        // Runs after either branch, so the member list is refreshed whether or not the add
        // succeeded.
        this.activity.loadTeamMembers();
    }

}
