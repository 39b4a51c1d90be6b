/*
 * Reports a fixed rating of 5 for one team service request to the adapter's feedbackListener when
 * this action is tapped.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

public class TeamServiceRequestSecondActionListener implements View.OnClickListener
{
    public final TeamServiceRequestAdapter adapter;
    public final TeamServiceRequestDetails serviceDetails;

    public TeamServiceRequestSecondActionListener(final TeamServiceRequestAdapter adapter,final TeamServiceRequestDetails serviceDetails) {
        this.adapter = adapter;
        this.serviceDetails = serviceDetails;
    }
    @Override
    public void onClick(View v) {
        // Both arguments after the rating are read from the details object held since
        // construction, and the view is not used.
        adapter.feedbackListener.onFeedbackRated(5,serviceDetails.getServiceRequestId(),serviceDetails.getRequestedService());
    }
}
