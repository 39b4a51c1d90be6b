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
     * The entry at index is captured here and looked up again by identity when the response
     * arrives, so earlier removals from peopleListAdapter.members do not shift it.
     */
    public final TeamSettingsActivity activity;
    public final int index;
    private final Object member;
    public TeamMemberDeleteListener(TeamSettingsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
        this.member = activity.peopleListAdapter.members.get(index);
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            DeleteTeamMemberResponse deleteTeamMemberResponse = (DeleteTeamMemberResponse) response;
            if (deleteTeamMemberResponse.getResult() != null) {
                int position = -1;
                for (int i = 0; i < activity.peopleListAdapter.members.size(); i++) {
                    if (activity.peopleListAdapter.members.get(i) == member) {
                        position = i;
                        break;
                    }
                }
                if (position >= 0) {
                    activity.peopleListAdapter.members.remove(position);
                    activity.peopleListAdapter.notifyDataSetChanged();
                }
                deleteTeamMemberResponse.getResult().getMessage();
            }
        } else if ("error".equals(response.getStatus())) {
            // A status other than "success" or "error", including null, leaves the list and the
            // screen untouched.
            AppHelpers.showRestErrorMessage(response, activity.getApplicationContext(), 3);
        }
    }
}
