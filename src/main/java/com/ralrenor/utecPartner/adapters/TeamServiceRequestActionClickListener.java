/*
 * Click listener that reports a fixed rating of 5 for one team service request to the adapter's
 * feedback listener, along with the request's id and requested service.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

public class TeamServiceRequestActionClickListener implements View.OnClickListener {
    public final TeamServiceRequestAdapter adapter;
    public final TeamServiceRequestDetails serviceDetails;

    public TeamServiceRequestActionClickListener(final TeamServiceRequestAdapter adapter,
                                          final TeamServiceRequestDetails serviceDetails) {
        this.adapter = adapter;
        this.serviceDetails = serviceDetails;
    }

    @Override
    public void onClick(View v) {
        adapter.feedbackListener.onFeedbackRated(5, serviceDetails.getServiceRequestId(), serviceDetails.getRequestedService());
    }
}
