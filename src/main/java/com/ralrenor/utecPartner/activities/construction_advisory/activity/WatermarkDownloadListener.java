package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.text.TextUtils;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utecPartner.utils.PathUtil;

/**
 * Dismisses the loader first, so it clears on every outcome, including a null response.
 */
public final class WatermarkDownloadListener implements NetworkManagerListener {
    public final ConstructionAdvisoryDetailActivity activity;
    public final String fileName;

    @Override
    public final void onResponse(RestResponse restResponse) {
        ConstructionAdvisoryDetailActivity constructionAdvisoryDetailActivity = this.activity;
        String name = this.fileName;
        constructionAdvisoryDetailActivity.loaderView.dismissUtecLoader(constructionAdvisoryDetailActivity);
        if (restResponse != null) {
            WatermarkResponse watermarkResponse = (WatermarkResponse) restResponse;
            // Only a "200" status with a body leads to a download. Any other response ends after
            // the loader is dismissed.
            if (!TextUtils.isEmpty(watermarkResponse.getStatusCode()) && watermarkResponse.getStatusCode().equals("200") && watermarkResponse.getBody() != null && !com.android.tools.r8.AppHelpers.isWatermarkUrlEmpty(watermarkResponse)) {
                if (!TextUtils.isEmpty(name)) {
                    PathUtil.downloadAndOpenFile(constructionAdvisoryDetailActivity, watermarkResponse.getBody().getUrl(), name, name);
                } else {
                    // An empty file name falls back to "Plan" for both name arguments.
                    String defaultName = "Plan";
                    PathUtil.downloadAndOpenFile(constructionAdvisoryDetailActivity, watermarkResponse.getBody().getUrl(), defaultName, defaultName);
                }
            }
        }
    }

    public WatermarkDownloadListener(ConstructionAdvisoryDetailActivity constructionAdvisoryDetailActivity, String fileName) {
        this.activity = constructionAdvisoryDetailActivity;
        this.fileName = fileName;
    }
}
