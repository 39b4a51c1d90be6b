package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utecPartner.utils.PathUtil;

/**
 * Opens the watermarked payment receipt of the 2D plan. fileName is used both as the download
 * name and as the open name.
 */
public final class WatermarkResponseListener4 implements NetworkManagerListener<String> {
    public final TwoDPaymentSuccessActivity activity;
    public final String fileName;

    public WatermarkResponseListener4(TwoDPaymentSuccessActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.binding.utecLoader.dismissUtecLoader(activity);
        if (response != null) {
            WatermarkResponse watermarkResponse = (WatermarkResponse) response;
            // Downloads only when statusCode is exactly "200" and the body holds a url.
            if ("200".equals(watermarkResponse.getStatusCode()) && watermarkResponse.getBody() != null
                    && !TextUtils.isEmpty(watermarkResponse.getBody().getUrl())) {
                PathUtil.downloadAndOpenFile(activity, watermarkResponse.getBody().getUrl(), fileName, fileName);
            }
        }
    }
}
