/*
 * Handles the join-request list reply for TeamSettingsActivity. It always dismisses the activity's
 * loader and shows a generic error toast on a null or non-success reply. On success it binds the
 * returned requests to the activity's recycler view and puts the count in the heading, or hides
 * both the list and the heading when there are no requests.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.TeamJoiningRequestAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.joinRequest.JoinRequest;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import org.codehaus.jackson.map.ObjectMapper;

public final class TeamSettingsResponseListener3 implements NetworkManagerListener {
    public final TeamSettingsActivity teamSettingsActivity;

    public TeamSettingsResponseListener3(TeamSettingsActivity teamSettingsActivity) {
        this.teamSettingsActivity = teamSettingsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(teamSettingsActivity);
        // A null reply also takes this branch, so the loader is dismissed on every path.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            teamSettingsActivity.loaderView.dismissUtecLoader(teamSettingsActivity);
            AndroidDesignHelper.showStatusToast(teamSettingsActivity.getApplicationContext(), teamSettingsActivity.getResources().getString(R.string.common_default_error_message), 3);
        } else {
            ObjectMapper objectMapper = new ObjectMapper();
            teamSettingsActivity.loaderView.dismissUtecLoader(teamSettingsActivity);
            try {
                objectMapper.writeValueAsString(restResponse);
            } catch (IOException unused) {
            }
            // A success reply is cast to JoinRequest. A null result and an empty list are handled
            // the same way, by hiding both views.
            JoinRequest joinRequest = (JoinRequest) restResponse;
            if (joinRequest.getResult() != null) {
                if (joinRequest.getResult().size() > 0) {
                    // joinRequests and the new adapter hold the same result list.
                    teamSettingsActivity.joinRequests = joinRequest.getResult();
                    List result = joinRequest.getResult();
                    TextView textView = teamSettingsActivity.requestsView;
                    StringBuilder sb = new StringBuilder();
                    // The heading is the requests string followed by the count in brackets; three
                    // requests give the label then "(3)".
                    textView.setText(sb.append(teamSettingsActivity.getApplicationContext().getResources().getString(R.string.requests)).append("(").append(result.size()).append(")").toString());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(teamSettingsActivity);
                    // A new adapter is built for each reply and receives the activity's
                    // peopleClickListener.
                    teamSettingsActivity.joinRequestAdapter = new TeamJoiningRequestAdapter(teamSettingsActivity, result, teamSettingsActivity.peopleClickListener);
                    teamSettingsActivity.joinRequestRecyclerView.setHasFixedSize(true);
                    teamSettingsActivity.joinRequestRecyclerView.setLayoutManager(linearLayoutManager);
                    teamSettingsActivity.joinRequestRecyclerView.setAdapter(teamSettingsActivity.joinRequestAdapter);
                    teamSettingsActivity.joinRequestAdapter.notifyDataSetChanged();
                } else {
                    teamSettingsActivity.joinRequestRecyclerView.setVisibility(View.GONE);
                    teamSettingsActivity.requestsView.setVisibility(View.GONE);
                }
            } else {
                teamSettingsActivity.joinRequestRecyclerView.setVisibility(View.GONE);
                teamSettingsActivity.requestsView.setVisibility(View.GONE);
            }
        }
    }
}
