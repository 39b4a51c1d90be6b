/*
 * Acts on a team member row in TeamSettingsActivity. MAKE_ADMIN sends a status request that gives
 * the member the admin role, and TeamSettingsResponseListener handles the reply.
 * DELETE_TEAM_MEMBER sends a delete request whose reply goes to TeamMemberDeleteListener together
 * with the row position. Both actions read the team id from the activity and the member's user id
 * from teamMembers. Any other action id does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.TeamsCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.DeleteTeamMemberRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.TeamMemberStatusRequest;
import com.ralrenor.utecPartner.values.ClickAction;

public final class TeamMemberActionClickListener implements RecyclerViewClickListener {
    public final TeamSettingsActivity activity;

    public TeamMemberActionClickListener(TeamSettingsActivity activity) { this.activity = activity; }

    @Override
    public void onRecyclerItemClick(View view, int pos, int actionId) {
        switch (actionId) {
            // Make the member an admin of the team
            case ClickAction.MAKE_ADMIN:
                try {
                    // When no network is reported, the click does nothing further.
                    if (!com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper.getOrCreateInstance(activity.getApplicationContext())
                            .isNetworkAvailable(false)) {
                        return;
                    }

                    String teamMembersString = activity.teamMembers + "";

                    // The user id is turned into text and parsed back to an int. A value that is
                    // not a plain integer throws NumberFormatException, which the outer catch
                    // takes, and no request is sent.
                    TeamMemberStatusRequest makeAdminRequest = new TeamMemberStatusRequest(activity.teamId,
                            Integer.parseInt(String.valueOf(activity.teamMembers.get(pos).getUserId())),
                            "admin");
                    try {
                        com.ralrenor.utecPartner.communicators.TeamsCommunicator.getOrCreate(activity.getApplicationContext())
                                .getTeamMemberStatus(makeAdminRequest, new TeamSettingsResponseListener(activity));
                    } catch (RestError ex) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string
                                .common_default_error_message), 3);
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }
                break;

            // Remove the member from the team
            case ClickAction.DELETE_TEAM_MEMBER:
                try {
                    // Same network gate as the admin case: with no network the delete is not
                    // attempted.
                    if (!com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper.getOrCreateInstance(activity.getApplicationContext())
                            .isNetworkAvailable(false)) {
                        return;
                    }

                    DeleteTeamMemberRequest deleteTeamMemberRequest = new DeleteTeamMemberRequest(activity.teamId,
                            Integer.parseInt(String.valueOf(activity.teamMembers.get(pos).getUserId())));
                    try {
                        // pos is handed to TeamMemberDeleteListener along with the activity, so
                        // the reply is tied to the clicked row.
                        TeamsCommunicator.getOrCreate(activity.getApplicationContext()).deleteTeamMember(deleteTeamMemberRequest,
                                new TeamMemberDeleteListener(activity, pos));
                    } catch (RestError ex) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string
                                .common_default_error_message), 3);
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }
                break;
        }
    }
}
