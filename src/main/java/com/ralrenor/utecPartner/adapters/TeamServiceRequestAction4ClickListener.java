/*
 * On a tap, calls the adapter's feedbackListener with the rating value 4 plus the request id and
 * requested service from the captured details. The Action2 and Action3 listeners differ only in
 * the value they send.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

public class TeamServiceRequestAction4ClickListener implements View.OnClickListener{

    public final TeamServiceRequestAdapter adapter;
    public final TeamServiceRequestDetails serviceDetails;

    public TeamServiceRequestAction4ClickListener(TeamServiceRequestAdapter adapter, TeamServiceRequestDetails serviceDetails){
        this.adapter=adapter;
        this.serviceDetails =serviceDetails;
    }

    @Override
    public void onClick(View v) {
        adapter.feedbackListener.onFeedbackRated(4, serviceDetails.getServiceRequestId(), serviceDetails.getRequestedService());
    }
}
