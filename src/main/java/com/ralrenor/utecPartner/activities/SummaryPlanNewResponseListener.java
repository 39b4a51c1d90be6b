/*
 * Dismisses the plan detail loader, then passes the response, the plan id given at construction
 * and the value 3 to handlePlanResponse.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class SummaryPlanNewResponseListener implements NetworkManagerListener {
    public final SummaryPlanDetailActivityNew activity;
    /**
     * planId is fixed per listener, so a response is handled with the id of the plan it was
     * created for.
     */
    public final String planId;

    public SummaryPlanNewResponseListener(SummaryPlanDetailActivityNew summaryPlanDetailActivityNew, String planId) {
        this.activity = summaryPlanDetailActivityNew;
        this.planId = planId;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        new StringBuilder("Response ").append(restResponse);
        activity.handlePlanResponse(restResponse, planId, 3);
    }
}
