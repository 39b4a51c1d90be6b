/*
 * Reports rejection of a team service request through the adapter's feedbackListener, with the
 * fixed code 3, the request's id and its requested service.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

public class TeamServiceRequestRejectClickListener implements View.OnClickListener {

    public TeamServiceRequestRejectClickListener(final TeamServiceRequestAdapter adapter,
            final TeamServiceRequestDetails serviceDetails) {
        this.adapter = adapter;
        this.serviceDetails = serviceDetails;
    }

    @Override
    public void onClick(final View v) {
        // Only this code differs from the accept listener, which sends 2.
        adapter.feedbackListener.onFeedbackRated(3, serviceDetails.getServiceRequestId(), serviceDetails.getRequestedService());
    }


    public final TeamServiceRequestAdapter adapter;
    public final TeamServiceRequestDetails serviceDetails;
}
