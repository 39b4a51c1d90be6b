/*
 * Handles a plan-detail reply for SummaryPlanDetailActivityNew by dismissing its loader and then
 * passing the reply, whatever its status and even when null, to the activity's handlePlanResponse.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class SummaryPlanResponseListener6 implements NetworkManagerListener {

    public final SummaryPlanDetailActivityNew activity;

    public SummaryPlanResponseListener6(SummaryPlanDetailActivityNew summaryPlanDetailActivityNew) {
        this.activity = summaryPlanDetailActivityNew;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Dismissed first, so the loader is gone whatever handlePlanResponse then does.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        String message = "Response " + restResponse;

        this.activity.handlePlanResponse(restResponse);
    }

}
