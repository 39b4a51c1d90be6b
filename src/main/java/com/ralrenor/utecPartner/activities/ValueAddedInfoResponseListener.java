/*
 * Handles the value-added info response. It dismisses the activity's loader and, on a successful
 * response with a result, stores that result on the activity as assistVideoDetail. The response is
 * logged through the helper on every outcome.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetVideoAssistsShareResponse;

public final class ValueAddedInfoResponseListener implements NetworkManagerListener {
    public final ValueAddedInfoActivity activity;

    public ValueAddedInfoResponseListener(ValueAddedInfoActivity valueAddedInfoActivity) {
        this.activity = valueAddedInfoActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before the status check, so it also closes on failure.
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equals(restResponse.getStatus())) {
            GetVideoAssistsShareResponse getVideoAssistsShareResponse = (GetVideoAssistsShareResponse) restResponse;
            String responseText = "" + restResponse;
            if (getVideoAssistsShareResponse.getResult() != null) {
                activity.assistVideoDetail = getVideoAssistsShareResponse.getResult();
                activity.assistVideoDetail.getResourcePath();
            }
        }
        // Logging happens outside the success branch, so failed responses are recorded too.
        AppHelpers.logRestResponseWarning("INFO __", restResponse);
    }
}
