/*
 * Handles taps on the ignore and add buttons of pending team join requests in team settings. Each
 * action reads the join request ID at the tapped position and sends it through TeamsCommunicator
 * with its own response listener. It then removes the row and refreshes the adapter at once,
 * without waiting for the reply. Only accepting shows the loader, and both actions skip the call
 * when offline.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.TeamsCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.AddToTeamFromJoinRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.IgnoreJoinRequest;
import com.ralrenor.utecPartner.values.ClickAction;

public final class TeamJoinRequestClickListener implements RecyclerViewClickListener {
    public final TeamSettingsActivity activity;

    public TeamJoinRequestClickListener(TeamSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        // BUTTON_IGNORE ignores the join request, BUTTON_ADD accepts it into the team
        if (i2 != ClickAction.BUTTON_IGNORE) {
            try {
                // Codes other than BUTTON_IGNORE and BUTTON_ADD do nothing. Accepting while offline
                // also does nothing.
                if (i2 == ClickAction.BUTTON_ADD && NetworkHelper.getInstance(this.activity.getApplicationContext()).isNetworkAvailable(false)) {
                    // Position i has to be valid in joinRequests, because the ID is read here
                    // before the list shrinks below.
                    AddToTeamFromJoinRequest request = new AddToTeamFromJoinRequest(
                            Long.valueOf(this.activity.joinRequests.get(i).getJoinRequestId()));
                    // The loader is shown only when accepting; TeamSettingsResponseListener4
                    // receives the reply and is expected to handle the loader from there.
                    this.activity.loaderView.showUtecLoader(this.activity);
                    try {
                        TeamsCommunicator.getOrCreate(this.activity.getApplicationContext())
                                .acceptJoinRequest(request, new TeamSettingsResponseListener4(this.activity));
                        // The row is removed as soon as the request has been handed off, so a
                        // failure reply does not restore it here.
                        this.activity.joinRequests.remove(i);
                        this.activity.joinRequestAdapter.notifyDataSetChanged();
                    } catch (RestError e) {
                        // If sending throws RestError, the loader is closed and a generic error
                        // toast is shown, and the row stays in the list.
                        this.activity.loaderView.dismissUtecLoader(this.activity);
                        AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                                this.activity.getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
            } catch (Exception e) {
                // Any other exception, such as an out-of-range position, closes the loader and is
                // otherwise dropped.
                this.activity.loaderView.dismissUtecLoader(this.activity);
                e.getMessage();
            }
        } else {
            try {
                if (NetworkHelper.getInstance(this.activity.getApplicationContext()).isNetworkAvailable(false)) {
                    // The ignore request carries the join request ID together with Boolean.TRUE.
                    IgnoreJoinRequest request = new IgnoreJoinRequest(
                            Long.valueOf(this.activity.joinRequests.get(i).getJoinRequestId()), Boolean.TRUE);
                    try {
                        TeamsCommunicator.getOrCreate(this.activity.getApplicationContext())
                                .ignoreJoinRequest(request, new TeamSettingsResponseListener2(this.activity));
                        // As with accepting, the row disappears immediately after the request is
                        // sent.
                        this.activity.joinRequests.remove(i);
                        this.activity.joinRequestAdapter.notifyDataSetChanged();
                    } catch (RestError e) {
                        // A RestError here shows the generic toast; no loader needs closing
                        // because none was shown on this path.
                        AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                                this.activity.getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
            } catch (Exception e) {
                // Exceptions on the ignore path are discarded without a message.
                e.getMessage();
            }
        }
    }
}
