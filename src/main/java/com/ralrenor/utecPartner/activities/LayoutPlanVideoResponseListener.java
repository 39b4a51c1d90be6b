/*
 * Receives the video-assist share lookup for GetLayoutPlanInfoActivity. It hides the loader, keeps
 * a successful non-null result in the activity's videoAssistDetail, and logs the response.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetVideoAssistsShareResponse;

public final class LayoutPlanVideoResponseListener implements NetworkManagerListener {
    public final GetLayoutPlanInfoActivity activity;

    public LayoutPlanVideoResponseListener(GetLayoutPlanInfoActivity getLayoutPlanInfoActivity) {
        this.activity = getLayoutPlanInfoActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before the null check, so it goes away even when no response
        // arrives.
        activity.loaderView.dismissUtecLoader(activity);
        if (restResponse != null) {
            // A failed cast or any other exception is swallowed and leaves videoAssistDetail
            // unchanged; the log call below still runs.
            try {
                if ("success".equals(restResponse.getStatus())) {
                    GetVideoAssistsShareResponse getVideoAssistsShareResponse = (GetVideoAssistsShareResponse) restResponse;
                    String responseText = "" + restResponse;
                    if (getVideoAssistsShareResponse.getResult() != null) {
                        activity.videoAssistDetail = getVideoAssistsShareResponse.getResult();
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        AppHelpers.logRestResponseWarning("INFO __", restResponse);
    }
}
