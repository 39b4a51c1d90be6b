package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetVideoAssistsShareResponse;

/**
 * Stores the video assist details of the layout plan info screen, which its video player receives.
 * The loader is dismissed whatever the status.
 */
public final class LayoutPlanVideoResponseListener implements NetworkManagerListener {
    public final GetLayoutPlanInfoActivity activity;

    public LayoutPlanVideoResponseListener(GetLayoutPlanInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equals(restResponse.getStatus()) && ((GetVideoAssistsShareResponse) restResponse).getResult() != null) {
            activity.videoAssistDetail = ((GetVideoAssistsShareResponse) restResponse).getResult();
        }
    }
}
