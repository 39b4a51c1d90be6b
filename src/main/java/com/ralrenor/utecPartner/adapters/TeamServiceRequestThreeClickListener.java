/*
 * Click listener for a service request's third rating option: a tap sends the fixed rating 3, with
 * the request's id and requested service, to the adapter's feedback listener.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

/**
 * Rates the request with 3 (the third expression) through the adapter's feedback listener.
 */
public class TeamServiceRequestThreeClickListener implements View.OnClickListener {
    public final TeamServiceRequestAdapter adapter;
    public final TeamServiceRequestDetails serviceDetails;

    public TeamServiceRequestThreeClickListener(final TeamServiceRequestAdapter adapter, final TeamServiceRequestDetails serviceDetails) {
        this.adapter = adapter;
        this.serviceDetails = serviceDetails;
    }

    @Override
    public void onClick(View view) {
        // The id and service are read from the details object at tap time; feedbackListener is
        // called without a null check, so it must be set.
        adapter.feedbackListener.onFeedbackRated(3, serviceDetails.getServiceRequestId(), serviceDetails.getRequestedService());
    }
}
