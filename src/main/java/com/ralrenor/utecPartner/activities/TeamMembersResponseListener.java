/*
 * Handles the team-members reply for TeamSettingsActivity. On success it stores the member list on
 * the activity and fills the team name and member-count labels. It works out from the current
 * user's tags whether they own or administer the team, then builds the people list. Admins then
 * send a follow-up request for pending join requests, and TeamSettingsResponseListener3 handles
 * its reply. A null reply or a failure status dismisses the loader and shows the default error
 * toast.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.PeopleListAdapter;
import com.ralrenor.utecPartner.communicators.TeamsCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.data.TeamMembersInfo;
import com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.responseObject.TeamMembersListResponse;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;

public final class TeamMembersResponseListener implements NetworkManagerListener {
    public final TeamSettingsActivity activity;

    public TeamMembersResponseListener(TeamSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            ObjectMapper mapper = new ObjectMapper();
            // Dismissed before the result is checked, so the loader also closes when the result is
            // null.
            activity.loaderView.dismissUtecLoader(activity);
            try {
                mapper.writeValueAsString(response);
            } catch (IOException e) {
            }
            TeamMembersListResponse membersResponse = (TeamMembersListResponse) response;
            // A success reply with a null result leaves the screen and the role flags untouched.
            if (membersResponse.getResult() != null) {
                activity.teamMembers = membersResponse.getResult();
                AppHelpers.createStringBuilder("Team member list : ").append(activity.teamMembers).toString();
                String teamName = activity.teamName;
                List<TeamMembersInfo> teamMembers = activity.teamMembers;
                activity.teamNameView.setText(teamName);
                TextView membersTextView = activity.teamMembersView;
                // Member counts below ten are shown with a leading zero
                if (teamMembers.size() < 10) {
                    // With 7 members the label text is the team_members string followed by " (07",
                    // and ")" plus the text view go to appendTextForMinMax; 12 members give "
                    // (12".
                    AppHelpers.appendTextForMinMax(new StringBuilder().append(activity.getResources().getString(R.string.team_members))
                            .append(" (0").append(teamMembers.size()), ")", membersTextView);
                } else {
                    AppHelpers.appendTextForMinMax(new StringBuilder().append(activity.getResources().getString(R.string.team_members))
                            .append(" (").append(teamMembers.size()), ")", membersTextView);
                }
                // Only the entry flagged as self is examined, and the loop stops at the first self
                // entry tagged owner or admin; a self entry with both tags takes the owner branch.
                for (int i = 0; i < membersResponse.getResult().size(); i++) {
                    TeamMembersInfo member = membersResponse.getResult().get(i);
                    if (member.getIsSelf() != null && member.getIsSelf()) {
                        // Owner sets both isOwner and isAdmin and labels the action "delete team".
                        // Admin alone sets isAdmin, labels it "exit team" and puts the exit icon
                        // in the right drawable slot.
                        if (!member.getMemberTags().isEmpty() && member.getMemberTags().contains("owner")) {
                            activity.isOwner = true;
                            activity.isAdmin = true;
                            activity.deleteTeamView.setText(activity.getResources().getString(R.string.delete_team));
                            break;
                        }
                        if (!member.getMemberTags().isEmpty() && member.getMemberTags().contains("admin")) {
                            activity.isAdmin = true;
                            activity.deleteTeamView.setText(activity.getResources().getString(R.string.exit_team));
                            activity.deleteTeamView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_exit, 0);
                            break;
                        }
                    }
                }
                List<TeamMembersInfo> result = membersResponse.getResult();
                LinearLayoutManager manager = new LinearLayoutManager(activity);
                // The adapter gets the response's result list and the activity's
                // joinRequestClickListener.
                activity.peopleListAdapter = new PeopleListAdapter(activity, result, activity.joinRequestClickListener);
                activity.peoplesRecyclerView.setHasFixedSize(true);
                activity.peoplesRecyclerView.setLayoutManager(manager);
                activity.peoplesRecyclerView.setAdapter(activity.peopleListAdapter);
                activity.peopleListAdapter.notifyDataSetChanged();
                // isAdmin is also true for owners, so both roles load the join requests.
                if (activity.isAdmin) {
                    try {
                        // When isNetworkAvailable(false) reports no network, the join-request
                        // fetch is skipped without any message.
                        if (NetworkHelper.getInstance(activity.getApplicationContext()).isNetworkAvailable(false)) {
                            SimpleGetRequest request = new SimpleGetRequest();
                            JSONObject query = new JSONObject();
                            // The team id is wrapped in a JSON object and sent as the jsonQuery
                            // query parameter.
                            query.accumulate("teamId", activity.teamId);
                            request.getQueryParams().put("jsonQuery", query);
                            activity.loaderView.dismissUtecLoader(activity);
                            try {
                                TeamsCommunicator.getOrCreate(activity.getApplicationContext())
                                        .getJoinTeamRequests(request, new TeamSettingsResponseListener3(activity));
                            } catch (RestError e) {
                                activity.loaderView.dismissUtecLoader(activity);
                                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                                        activity.getResources().getString(R.string.common_default_error_message), 3);
                            }
                        }
                    } catch (Exception e) {
                        activity.loaderView.dismissUtecLoader(activity);
                        e.getMessage();
                    }
                }
            }
        } else {
            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
