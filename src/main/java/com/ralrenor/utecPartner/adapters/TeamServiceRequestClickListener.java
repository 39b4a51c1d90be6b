/*
 * Reports a fixed rating of 5 for the bound service request, along with its id and requested
 * service, to the adapter's feedback listener.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

public class TeamServiceRequestClickListener implements View.OnClickListener {

    public final TeamServiceRequestAdapter adapter;
    public final TeamServiceRequestDetails details;

    public TeamServiceRequestClickListener(
            TeamServiceRequestAdapter adapter,
            TeamServiceRequestDetails details) {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        // Unlike the rating listener, this leaves adapter.feedbackRating untouched and sends the 5
        // straight to the callback.
        adapter.feedbackListener.onFeedbackRated(
                5,
                details.getServiceRequestId(),
                details.getRequestedService());
    }
}
