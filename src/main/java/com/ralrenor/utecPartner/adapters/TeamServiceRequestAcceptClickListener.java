/*
 * Reports acceptance of a team service request through the adapter's feedbackListener, with the
 * fixed code 2, the request's id and its requested service.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

public class TeamServiceRequestAcceptClickListener implements View.OnClickListener {

    public TeamServiceRequestAcceptClickListener(final TeamServiceRequestAdapter adapter,
            final TeamServiceRequestDetails serviceDetails) {
        this.adapter = adapter;
        this.serviceDetails = serviceDetails;
    }

    @Override
    public void onClick(final View v) {
        // Only this code differs from the reject listener: 2 is sent here and 3 there.
        adapter.feedbackListener.onFeedbackRated(2, serviceDetails.getServiceRequestId(), serviceDetails.getRequestedService());
    }


    public final TeamServiceRequestAdapter adapter;
    public final TeamServiceRequestDetails serviceDetails;
}
