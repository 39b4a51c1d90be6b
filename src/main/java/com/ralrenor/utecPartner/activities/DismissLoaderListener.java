/*
 * Network callback for SummaryPlanDetailActivityNew that closes the progress dialog shown for the
 * request and then passes the response on to the activity's plan handler.
 */
package com.ralrenor.utecPartner.activities;

import android.app.ProgressDialog;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class DismissLoaderListener implements NetworkManagerListener {
    public final ProgressDialog progressDialog;
    public final SummaryPlanDetailActivityNew activity;

    public DismissLoaderListener(SummaryPlanDetailActivityNew activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }
    @Override
    public final void onResponse(RestResponse response) {
        progressDialog.dismiss();
        String logMessage = "Response " + response;
        // The activity's current planName and the fixed value 3 go along with the response
        // unchanged.
        activity.handlePlanResponse(response, activity.planName, 3);
    }
}
