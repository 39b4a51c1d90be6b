package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.DeleteTeamMemberResponse;

/**
 * This class is for listening to the response of delete team member service
 * */

public final class TeamMemberDeleteListener implements NetworkManagerListener {

    /**
     * index is captured here and never looked up again, so it must still point at the same entry
     * in peopleListAdapter.members when the response arrives.
     */
    public final TeamSettingsActivity activity;
    public final int index;
    public TeamMemberDeleteListener(TeamSettingsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            DeleteTeamMemberResponse deleteTeamMemberResponse = (DeleteTeamMemberResponse) response;
            if (deleteTeamMemberResponse.getResult() != null) {
                activity.peopleListAdapter.members.remove(index);
                activity.peopleListAdapter.notifyDataSetChanged();
                deleteTeamMemberResponse.getResult().getMessage();
            }
        } else if ("error".equals(response.getStatus())) {
            // A status other than "success" or "error", including null, leaves the list and the
            // screen untouched.
            AppHelpers.showRestErrorMessage(response, activity.getApplicationContext(), 3);
        }
    }
}
