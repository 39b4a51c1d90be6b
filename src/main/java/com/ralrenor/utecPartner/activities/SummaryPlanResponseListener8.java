/*
 * Hands the plan-detail reply to the activity after dismissing its loader. The loader therefore
 * closes for every reply, including errors or a null reply, before handlePlanResponse runs.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class SummaryPlanResponseListener8 implements NetworkManagerListener {
    public final SummaryPlanDetailActivityNew activity;

    public SummaryPlanResponseListener8(SummaryPlanDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse r) {
        RestResponse response = r;



        activity.loaderView.dismissUtecLoader(activity);
        activity.handlePlanResponse(response);
    }
}
