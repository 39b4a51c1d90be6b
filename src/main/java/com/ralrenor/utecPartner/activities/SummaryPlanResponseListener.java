/*
 * Network callback for a summary plan request. It hides the loader and the loading view, then
 * passes the response, the stored plan id and the value 2 to the activity.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class SummaryPlanResponseListener implements NetworkManagerListener {

    public final SummaryPlanDetailActivityNew activity;
    public final String planId;

    public SummaryPlanResponseListener(SummaryPlanDetailActivityNew activity, String planId) {
        this.activity = activity;
        this.planId = planId;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is removed before the response is handled, so it disappears on every
        // callback, including a null response.
        activity.loaderView.dismissUtecLoader(activity);
        activity.loadingView.setVisibility(View.GONE);
        String s = "Response " + response;
        activity.handlePlanResponse(response, planId, 2);
    }
}
