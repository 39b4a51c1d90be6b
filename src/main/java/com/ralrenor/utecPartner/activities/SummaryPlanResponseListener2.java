/*
 * Closes the summary plan activity's loader and then passes the reply unchanged to
 * handlePlanResponse, which does all the parsing.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Response body handling.
 */
public final class SummaryPlanResponseListener2 implements NetworkManagerListener {

    /**
     * Activity instance.
     */
    public final SummaryPlanDetailActivityNew activity;

    /**
     * Instantiates the listener.
     *
     * @param activity activity instance
     */
    public SummaryPlanResponseListener2(SummaryPlanDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        activity.handlePlanResponse(restResponse);
    }
}
