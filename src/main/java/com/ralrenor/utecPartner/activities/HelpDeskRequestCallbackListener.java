/*
 * Handles the reply to a request-for-callback call. On success with a result, it shows the
 * result's data as a toast, returns RESULT_OK to the caller and finishes the activity. A missing
 * result or any other status shows the default error message instead.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RequestForCallBackResponse;

import java.util.Objects;

public final class HelpDeskRequestCallbackListener implements NetworkManagerListener {
    public final VRHelpDeskRequestForChangeActivity activity;

    public HelpDeskRequestCallbackListener(VRHelpDeskRequestForChangeActivity consumer) {
        this.activity = consumer;
    }

    @Override
    public final void onResponse(RestResponse genericEntity) {
        Objects.requireNonNull(activity);
        // A null status counts as failure, because equals is called on the literal.
        if ("success".equals(genericEntity.getStatus())) {
            // The cast assumes every success reply is a RequestForCallBackResponse; any other type
            // throws ClassCastException here.
            RequestForCallBackResponse response = (RequestForCallBackResponse) genericEntity;
            if (response.getResult() != null) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), response.getResult().getData(), 1);
                Intent resultIntent = new Intent();
                resultIntent.putExtra("result", "Request Send");
                // The caller receives "result" = "Request Send".
                activity.setResult(Activity.RESULT_OK, resultIntent);
                activity.finish();
            } else {
                AppHelpers.showVrHelpDeskMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        } else {
            AppHelpers.showVrHelpDeskMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
        // This runs after finish() as well, so the loader is dismissed on the success path and on
        // both error paths.
        activity.loaderView.dismissUtecLoader(activity);
    }

}
