/*
 * Shows the list of teams available for sharing. A successful reply with a result either fills the
 * recycler view and shows the send button, or shows the no-teams layout when the list is empty. An
 * error reply with code ET002 also shows the no-teams layout; other errors change nothing. A
 * success without a result, or any other status, shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.TeamShareAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.ListShareResponse;

public final class TeamShareResponseListener3 implements NetworkManagerListener {
    public final TeamShareSelectActivity activity;

    public TeamShareResponseListener3(TeamShareSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse r) {
        RestResponse response = r;

        if ("success".equals(response.getStatus())) {
            if (((ListShareResponse) response).getResult() != null) {
                // The activity's list is replaced by the reply's result before the empty check, so
                // an empty list is stored as well.
                activity.shareListObjects = ((ListShareResponse) response).getResult();

                if (activity.shareListObjects != null && !activity.shareListObjects.isEmpty()) {
                    try {
                        activity.teamsRecyclerView.setHasFixedSize(false); //if view size is dynamic
                        Context context = activity.getApplicationContext();
                        // Each reply creates a new layout manager and adapter, which replace any
                        // set earlier.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        activity.teamsRecyclerView.setLayoutManager(layoutManager);
                        TeamShareAdapter mAdapter = new TeamShareAdapter(activity.shareListObjects, activity.teamClickListener);
                        activity.teamsRecyclerView.setAdapter(mAdapter);
                    } catch (Exception e) {
                        // A failure while setting up the list is dropped, and the views below are
                        // still made visible.
                        e.getMessage();
                    }
                    activity.noTeamsLayout.setVisibility(View.GONE);
                    activity.teamsRecyclerView.setVisibility(View.VISIBLE);
                    activity.sendButton.setVisibility(View.VISIBLE);
                } else {
                    activity.noTeamsLayout.setVisibility(View.VISIBLE);
                    activity.teamsRecyclerView.setVisibility(View.GONE);
                    activity.sendButton.setVisibility(View.GONE);
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } else if ("error".equals(response.getStatus())) {
            // The code is compared only when the exception, the error and the code are all
            // present; otherwise the error is ignored.
            if (response.getException() != null && response.getException().getError() != null && AppHelpers.getErrorCode(response) != null) {

                if (AppHelpers.equalsRestResponseCodeExact(response, "ET002")) {
                    activity.noTeamsLayout.setVisibility(View.VISIBLE);
                    activity.teamsRecyclerView.setVisibility(View.GONE);
                    activity.sendButton.setVisibility(View.GONE);
                }
            }
            // Every error reply returns here without a toast, whether or not the code matched.
            return;
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
