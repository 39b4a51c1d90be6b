/*
 * Click listener that reports a fixed rating of 1 for one team service request to the adapter's
 * feedback listener, along with the request's id and requested service.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

public class TeamServiceRequestDetailClickListener implements View.OnClickListener {
    public final TeamServiceRequestAdapter adapter;
    public final TeamServiceRequestDetails serviceDetails;

    public TeamServiceRequestDetailClickListener(final TeamServiceRequestAdapter adapter,
                                          final TeamServiceRequestDetails serviceDetails) {
        this.adapter = adapter;
        this.serviceDetails = serviceDetails;
    }

    @Override
    public void onClick(View v) {
        adapter.feedbackListener.onFeedbackRated(1, serviceDetails.getServiceRequestId(), serviceDetails.getRequestedService());
    }
}
