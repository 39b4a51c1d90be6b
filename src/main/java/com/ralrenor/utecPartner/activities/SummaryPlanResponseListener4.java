/*
 * Handles a plan-summary response by dismissing the loader and then passing the response to
 * handlePlanResponse.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class SummaryPlanResponseListener4 implements NetworkManagerListener {
    public final SummaryPlanDetailActivityNew summaryPlanActivity;

    public SummaryPlanResponseListener4(SummaryPlanDetailActivityNew summaryPlanActivity) {
        this.summaryPlanActivity = summaryPlanActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before the response is handled, so it is already gone by the
        // time handlePlanResponse runs.
        summaryPlanActivity.loaderView.dismissUtecLoader(summaryPlanActivity);
        String message = "Response " + restResponse;
        summaryPlanActivity.handlePlanResponse(restResponse);
    }
}
