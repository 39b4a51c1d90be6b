/*
 * When the plan request replies, hides the activity's loader and then passes the reply, unchanged,
 * to handlePlanResponse.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class SummaryPlanResponseListener10 implements NetworkManagerListener {
    public final SummaryPlanDetailActivityNew activity;

    public SummaryPlanResponseListener10(SummaryPlanDetailActivityNew summaryPlanDetailActivityNew) {
        this.activity = summaryPlanDetailActivityNew;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before the reply is handled, so it is gone whether the reply
        // succeeds or fails.
        activity.loaderView.dismissUtecLoader(activity);
        activity.handlePlanResponse(restResponse);
    }
}
