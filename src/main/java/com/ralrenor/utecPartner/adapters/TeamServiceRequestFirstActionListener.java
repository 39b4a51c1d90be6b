/*
 * Reports a fixed rating of 4 for one team service request to the adapter's feedbackListener when
 * this action is tapped.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

public class TeamServiceRequestFirstActionListener implements View.OnClickListener
{
    public final TeamServiceRequestAdapter adapter;
    public final TeamServiceRequestDetails serviceDetails;
    public TeamServiceRequestFirstActionListener(final TeamServiceRequestAdapter adapter,final TeamServiceRequestDetails serviceDetails) {
        this.adapter = adapter;
        this.serviceDetails = serviceDetails;
    }
    @Override
    public void onClick(View v) {
        // The request id and requested service come from the details captured at construction, not
        // from the view.
        adapter.feedbackListener.onFeedbackRated(4, serviceDetails.getServiceRequestId(), serviceDetails.getRequestedService());
    }
}
