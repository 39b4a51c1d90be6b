/*
 * Receives the watermark service reply for a document download and hides the activity's loader.
 * When the reply reports success, it hands the returned URL to PathUtil.downloadAndOpenFile under
 * the file name given at construction.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.text.TextUtils;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utecPartner.utils.PathUtil;

public final class WatermarkDownloadListener implements NetworkManagerListener {
    public final ConstructionAdvisoryDetailActivity activity;
    public final String fileName;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is hidden first, so it also goes away on a null reply or a failed status,
        // which otherwise end silently.
        activity.loaderView.dismissUtecLoader(activity);
        if (restResponse != null) {
            WatermarkResponse watermarkResponse = (WatermarkResponse) restResponse;
            // Success needs all of these checks: a non-empty status code equal to "200", a body,
            // and a URL that AppHelpers.isWatermarkUrlEmpty does not report as empty.
            if (!TextUtils.isEmpty(watermarkResponse.getStatusCode()) && watermarkResponse.getStatusCode().equals("200") && watermarkResponse.getBody() != null && !com.android.tools.r8.AppHelpers.isWatermarkUrlEmpty(watermarkResponse)) {
                if (!TextUtils.isEmpty(fileName)) {
                    PathUtil.downloadAndOpenFile(activity, watermarkResponse.getBody().getUrl(), fileName, fileName);
                } else {
                    // An empty file fileName falls back to "Plan" for both fileName arguments.
                    String defaultName = "Plan";
                    PathUtil.downloadAndOpenFile(activity, watermarkResponse.getBody().getUrl(), defaultName, defaultName);
                }
            }
        }
    }

    public WatermarkDownloadListener(ConstructionAdvisoryDetailActivity constructionAdvisoryDetailActivity, String fileName) {
        this.activity = constructionAdvisoryDetailActivity;
        this.fileName = fileName;
    }
}
