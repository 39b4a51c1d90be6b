/*
 * Starts a file download when the watermark response has status code 200 and a body, and
 * AppHelpers.isWatermarkUrlEmpty does not flag it. The download gets the body's URL and the
 * trimmed title text. Any other response, including null, is ignored without a message.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utecPartner.utils.PathUtil;

public final class VisualizationDownloadListener implements NetworkManagerListener {
    public final VisualizationDetailActivityNew activity;

    public VisualizationDownloadListener(VisualizationDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null) {
            // The cast throws for a response of another type, and nothing here catches it.
            WatermarkResponse watermarkResponse = (WatermarkResponse) response;
            if (!TextUtils.isEmpty(watermarkResponse.getStatusCode()) && watermarkResponse.getStatusCode().equals("200")
                    && watermarkResponse.getBody() != null && !AppHelpers.isWatermarkUrlEmpty(watermarkResponse)) {
                // For example, title " Kitchen " yields the arguments "Kitchen Download" and
                // "Kitchen".
                PathUtil.downloadFile(activity, watermarkResponse.getBody().getUrl(),
                        activity.titleText.getText().toString().trim() + " Download",
                        activity.titleText.getText().toString().trim());
            }
        }
    }
}
