/*
 * Dismisses the loader of ConsultancyServicesMainActivity and stores a video-assist share result
 * in its assistVideoDetail. The result is stored only when the status is exactly "success" and the
 * result is non-null. Every reply is then passed to AppHelpers.logRestResponseWarning under the
 * "INFO __" tag.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetVideoAssistsShareResponse;

public final class ConsultancyVideoAssistsListener implements NetworkManagerListener {
    public final ConsultancyServicesMainActivity activity;

    public ConsultancyVideoAssistsListener(ConsultancyServicesMainActivity consultancyServicesMainActivity) {
        this.activity = consultancyServicesMainActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        // Thanks to short-circuit evaluation, the cast runs only after the status check. A failed
        // reply leaves the previous assistVideoDetail in place.
        if ("success".equals(restResponse.getStatus()) && ((GetVideoAssistsShareResponse) restResponse).getResult() != null) {
            activity.assistVideoDetail = ((GetVideoAssistsShareResponse) restResponse).getResult();
        }
        AppHelpers.logRestResponseWarning("INFO __", restResponse);
    }
}
