/*
 * Reports the value 2 for a team service request to the adapter's feedback listener, together with
 * the request's id and requested service. It mirrors the primary listener, which sends 1.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

public class TeamServiceRequestSecondaryClickListener implements View.OnClickListener {
    public final TeamServiceRequestAdapter adapter;
    public final TeamServiceRequestDetails details;

    public TeamServiceRequestSecondaryClickListener(TeamServiceRequestAdapter adapter, TeamServiceRequestDetails details) {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        adapter.feedbackListener.onFeedbackRated(2, details.getServiceRequestId(), details.getRequestedService());
    }
}
