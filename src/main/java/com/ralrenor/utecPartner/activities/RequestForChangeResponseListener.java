/*
 * Handles the reply to a help desk change request. A success with a non-null result shows that
 * result as a toast, returns RESULT_OK to the caller and closes the screen. A success without a
 * result, and any other status, both show the default error message and keep the screen open.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RequestForChangePostResponse;

public final class RequestForChangeResponseListener implements NetworkManagerListener {
    public final VRHelpDeskRequestForChangeActivity activity;

    public RequestForChangeResponseListener(VRHelpDeskRequestForChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            RequestForChangePostResponse requestForChangePostResponse = (RequestForChangePostResponse) restResponse;
            if (requestForChangePostResponse.getResult() != null) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), requestForChangePostResponse.getResult(), 1);
                Intent intent = new Intent();
                intent.putExtra("result", "Request Send");
                // The caller gets "Request Send" under the "result"
                // extra.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                AppHelpers.showVrHelpDeskMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        } else {
            AppHelpers.showVrHelpDeskMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
        // Runs after every branch, so the loader goes away whether or not the request succeeded,
        // even once finish has been requested.
        activity.loaderView.dismissUtecLoader(activity);
    }
}
