/*
 * Sends a five-star rating for one team service request to the adapter's feedbackListener when
 * tapped. It passes that request's id and requested service, taken from the details object bound
 * when the listener is built.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

public class TeamServiceRequestFiveClickListener implements View.OnClickListener {

    public final TeamServiceRequestAdapter adapter;
    public final TeamServiceRequestDetails serviceDetails;

    public TeamServiceRequestFiveClickListener(final TeamServiceRequestAdapter adapter, final TeamServiceRequestDetails serviceDetails) {
        this.adapter = adapter;
        this.serviceDetails = serviceDetails;
    }

    @Override
    public void onClick(View view) {
        adapter.feedbackListener.onFeedbackRated(5,serviceDetails.getServiceRequestId(),serviceDetails.getRequestedService());

    }
}
