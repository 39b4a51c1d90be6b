/*
 * Sends the service request's stored feedback rating, or 0 when none exists, to the adapter's
 * feedback listener with the request id and requested service.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

public class TeamServiceRequestRatingListener implements View.OnClickListener {

    public final TeamServiceRequestAdapter adapter;
    public final TeamServiceRequestDetails details;

    public TeamServiceRequestRatingListener(
            TeamServiceRequestAdapter adapter,
            TeamServiceRequestDetails details) {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        // A null rating becomes 0, but getMetadata() and getFeedbackDetails() must both be
        // non-null or this throws NullPointerException.
        if (details.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
            // The rating is stored on the adapter, which all rows share, before the callback runs,
            // so it holds the most recent click's value.
            adapter.feedbackRating = 0;
        }
        else {
            adapter.feedbackRating = details.getMetadata().getFeedbackDetails().getFeedbackRating();
        }

        adapter.feedbackListener.onFeedbackRated(
                adapter.feedbackRating,
                details.getServiceRequestId(),
                details.getRequestedService());
    }
}
