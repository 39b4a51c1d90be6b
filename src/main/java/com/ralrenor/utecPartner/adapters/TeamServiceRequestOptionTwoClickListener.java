/*
 * On click, sends a rating of 2 to the adapter's feedbackListener along with the service request
 * id and requested service.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

public class TeamServiceRequestOptionTwoClickListener implements View.OnClickListener {
    public final TeamServiceRequestAdapter adapter;
    public final TeamServiceRequestDetails details;

    public TeamServiceRequestOptionTwoClickListener(final TeamServiceRequestAdapter adapter, final TeamServiceRequestDetails details) {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        // feedbackListener is used without a null check, so it must be set before the click.
        this.adapter.feedbackListener.onFeedbackRated(2, this.details.getServiceRequestId(), this.details.getRequestedService());
    }
}
