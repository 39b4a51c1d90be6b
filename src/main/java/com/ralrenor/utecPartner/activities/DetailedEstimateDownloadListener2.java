/*
 * Handles the watermark service reply for a detailed estimate. When the reply has status code 200
 * and a non-empty URL, the file is downloaded and opened, and a runnable posted with a delay
 * handles the loader afterwards. Each failure path, whether the reply is null, the code is not
 * 200, or the body or URL is missing, dismisses the loader at once.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Handler;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utecPartner.utils.PathUtil;

public final class DetailedEstimateDownloadListener2 implements NetworkManagerListener {

    public final DetailedEstimateActivity activity;

    public DetailedEstimateDownloadListener2(DetailedEstimateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse restResponse) {
        String assetUrl;

        if (restResponse != null) {
            // The cast assumes the caller passed a WatermarkResponse; any other RestResponse
            // subtype throws ClassCastException here.
            final WatermarkResponse response = (WatermarkResponse) restResponse;
            // The status code is compared as text, so it must be exactly "200"; a null or empty
            // code counts as failure through TextUtils.isEmpty.
            if (!TextUtils.isEmpty(response.getStatusCode()) && response.getStatusCode().equals("200")) {
                if (response.getBody() != null && !AppHelpers.isWatermarkUrlEmpty(response)) {
                    assetUrl = response.getBody().getUrl();
                    PathUtil.downloadAndOpenFile(activity, assetUrl, "Detailed Estimate", "Detailed Estimate Download");
                    try {
                        // Handler() binds to the current thread's Looper; if creating or posting
                        // throws, the catch dismisses the loader immediately instead of after the
                        // delay.
                        final Handler progressHandler = new Handler();
                        Runnable progressRunnable = new EstimateLoaderDismissRunnable(activity);
                        // The loader stays up for 2000 ms after the download starts, and the
                        // runnable keeps a reference to the activity until it runs.
                        progressHandler.postDelayed(progressRunnable, 2000L);
                    } catch (Exception e) {
                        activity.loaderView.dismissUtecLoader(activity);
                    }
                } else {
                    activity.loaderView.dismissUtecLoader(activity);
                }
            } else {
                activity.loaderView.dismissUtecLoader(activity);
            }
        } else {
            activity.loaderView.dismissUtecLoader(activity);
        }
    }
}
