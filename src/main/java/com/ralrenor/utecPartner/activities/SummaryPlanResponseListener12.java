/*
 * Closes the progress dialog given at construction, then hands the response to handlePlanResponse
 * with the activity's planName and the value 2.
 */
package com.ralrenor.utecPartner.activities;

import android.app.ProgressDialog;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class SummaryPlanResponseListener12 implements NetworkManagerListener {
    public final SummaryPlanDetailActivityNew activity;
    public final ProgressDialog progressDialog;

    public SummaryPlanResponseListener12(SummaryPlanDetailActivityNew summaryPlanDetailActivity, ProgressDialog progressDialog) {
        this.activity = summaryPlanDetailActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        progressDialog.dismiss();
        new StringBuilder("Response ").append(restResponse);
        // planName is read from the activity when the response arrives, not when the listener was
        // built, unlike the id held by SummaryPlanNewResponseListener.
        activity.handlePlanResponse(restResponse, activity.planName, 2);
    }
}
