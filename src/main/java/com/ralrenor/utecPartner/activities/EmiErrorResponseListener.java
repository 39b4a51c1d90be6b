/*
 * Shows the field errors from a failed reply for EmiCalculatorActivity. It acts only when the
 * reply is null or not "success" and its code is "E422". In that case it copies the error details
 * into activity.errors and shows one message for each entry.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class EmiErrorResponseListener implements NetworkManagerListener {
    public final EmiCalculatorActivity activity;

    public EmiErrorResponseListener(EmiCalculatorActivity emiCalculatorActivity) {
        this.activity = emiCalculatorActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Any other failure code, and every success, is ignored here.
        if ((restResponse == null || !restResponse.getStatus().equals("success")) && AppHelpers.equalsRestResponseCode(restResponse, "E422")) {
            AppHelpers.addAllErrorDetails(restResponse, activity.errors);
            if (!activity.errors.isEmpty()) {
                Context applicationContext;
                // The loop index is replaced by the value showErrorMessageAndSum returns after
                // showing the detail at position i. The context is fetched again before each call.
                for (int i = 0; i < activity.errors.size(); i = AppHelpers.showErrorMessageAndSum((ErrorDetails) AppHelpers.getRestErrorDetail(restResponse, i), applicationContext, 3, i, 1)) {
                    applicationContext = activity.getApplicationContext();
                }
            }
        }
    }
}
