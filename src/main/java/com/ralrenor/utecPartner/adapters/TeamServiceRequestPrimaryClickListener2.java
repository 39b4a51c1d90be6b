/*
 * Primary button handler for a team service request row. It reports code 3 to the adapter's
 * feedbackListener with this request's id and requested service.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

public class TeamServiceRequestPrimaryClickListener2 implements View.OnClickListener {

    public final TeamServiceRequestAdapter adapter;
    public final TeamServiceRequestDetails details;

    public TeamServiceRequestPrimaryClickListener2(TeamServiceRequestAdapter adapter, TeamServiceRequestDetails details){

        this.adapter = adapter;
        this.details = details;
    }
    @Override
    public void onClick(View v) {

        // The listener is read at click time and must be set; the details are the ones given at
        // construction.
        adapter.feedbackListener.onFeedbackRated(3,details.getServiceRequestId(),details.getRequestedService());
    }
}
