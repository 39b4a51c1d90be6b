/*
 * Secondary button handler for a team service request row. It reports code 4 to the adapter's
 * feedbackListener with this request's id and requested service.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

public class TeamServiceRequestSecondaryClickListener2 implements View.OnClickListener {

    public final TeamServiceRequestAdapter adapter;
    public final TeamServiceRequestDetails details;

    public TeamServiceRequestSecondaryClickListener2(TeamServiceRequestAdapter adapter, TeamServiceRequestDetails details){

        this.adapter = adapter;
        this.details = details;
    }
    @Override
    public void onClick(View v) {

        // The same call as the primary handler; only the code differs, 4 instead of 3.
        adapter.feedbackListener.onFeedbackRated(4,details.getServiceRequestId(),details.getRequestedService());
    }
}
