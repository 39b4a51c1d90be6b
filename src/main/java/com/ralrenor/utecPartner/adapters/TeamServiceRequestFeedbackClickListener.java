/*
 * On a tap, copies the request's stored feedback rating into the adapter's shared feedbackRating
 * field, using 0 when no rating is set. It then reports that value, the request id and the
 * requested service to the adapter's feedback listener.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

public class TeamServiceRequestFeedbackClickListener implements View.OnClickListener {

    public final TeamServiceRequestDetails serviceDetails;
    public final TeamServiceRequestAdapter adapter;

    public TeamServiceRequestFeedbackClickListener(TeamServiceRequestAdapter teamServiceRequestAdapter,
                                                   TeamServiceRequestDetails teamServiceRequestDetails) {
        this.adapter = teamServiceRequestAdapter;
        this.serviceDetails = teamServiceRequestDetails;
    }

    @Override
    public void onClick(View v) {
        if(serviceDetails.getMetadata().getFeedbackDetails().getFeedbackRating()==null)
            adapter.feedbackRating=0;
        else
            adapter.feedbackRating = serviceDetails.getMetadata().getFeedbackDetails().getFeedbackRating();

        // The listener receives the value just stored, so afterwards the adapter field holds the
        // rating of the last tapped request.
        adapter.feedbackListener.onFeedbackRated(adapter.feedbackRating,serviceDetails.getServiceRequestId(),serviceDetails.getRequestedService());
    }
}
