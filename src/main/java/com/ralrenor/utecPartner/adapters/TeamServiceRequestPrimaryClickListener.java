/*
 * Reports the value 1 for a team service request to the adapter's feedback listener, together with
 * the request's id and requested service.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

public class TeamServiceRequestPrimaryClickListener implements View.OnClickListener {
    public final TeamServiceRequestAdapter adapter;
    public final TeamServiceRequestDetails details;

    public TeamServiceRequestPrimaryClickListener(TeamServiceRequestAdapter adapter, TeamServiceRequestDetails details) {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        // This listener differs from the secondary one only in the first argument, which here is
        // 1.
        adapter.feedbackListener.onFeedbackRated(1, details.getServiceRequestId(), details.getRequestedService());
    }
}
