/*
 * Click listener that sends a team service request's stored feedback rating to the adapter's
 * feedback listener, with the request id and requested service.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

public class TeamServiceRequestRatingSelectListener implements View.OnClickListener {
    public final TeamServiceRequestAdapter adapter;
    public final TeamServiceRequestDetails serviceDetails;

    public TeamServiceRequestRatingSelectListener(final TeamServiceRequestAdapter adapter,
                                           final TeamServiceRequestDetails serviceDetails) {
        this.adapter = adapter;
        this.serviceDetails = serviceDetails;
    }

    @Override
    public void onClick(View v) {
        // Metadata and feedback details must be non-null. A missing rating becomes 0, and the
        // value is kept in the shared adapter.feedbackRating before it is sent.
        if (serviceDetails.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
            adapter.feedbackRating = 0;
        } else {
            adapter.feedbackRating = serviceDetails.getMetadata().getFeedbackDetails().getFeedbackRating();
        }

        adapter.feedbackListener.onFeedbackRated(adapter.feedbackRating, serviceDetails.getServiceRequestId(), serviceDetails.getRequestedService());
    }
}
