/*
 * Relays a plan reply to SummaryPlanDetailActivityNew. The loader is dismissed first. Then the
 * whole response, successful or not, is passed to handlePlanResponse with no status check here.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class SummaryPlanResponseListener9 implements NetworkManagerListener {
    public final SummaryPlanDetailActivityNew activity;

    public SummaryPlanResponseListener9(SummaryPlanDetailActivityNew summaryPlanDetailActivityNew) {
        this.activity = summaryPlanDetailActivityNew;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        this.activity.handlePlanResponse(restResponse);
    }
}
