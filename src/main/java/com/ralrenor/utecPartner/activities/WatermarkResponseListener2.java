/*
 * Handles the watermark response for DetailedUnFinalizedActivity. When the response meets the
 * conditions below, the returned URL is downloaded and opened under the given file name, or "Plan"
 * if none was given. Any other response does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utecPartner.utils.PathUtil;

import java.util.Objects;

public final class WatermarkResponseListener2 implements NetworkManagerListener {
    public final DetailedUnFinalizedActivity activity;
    /**
     * Used for both name arguments of PathUtil.downloadAndOpenFile; a null or empty value falls
     * back to "Plan".
     */
    public final String fileName;

    public WatermarkResponseListener2(DetailedUnFinalizedActivity detailedUnFinalizedActivity, String fileName) {
        this.activity = detailedUnFinalizedActivity;
        this.fileName = fileName;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        // A null response is ignored; a non-null one is cast to WatermarkResponse.
        if (restResponse != null) {
            WatermarkResponse watermarkResponse = (WatermarkResponse) restResponse;
            // The status code is compared as the string "200". The body must be present and AppHelpers.isWatermarkUrlEmpty
            // must be false before any download.
            if (!TextUtils.isEmpty(watermarkResponse.getStatusCode()) && watermarkResponse.getStatusCode().equals("200") && watermarkResponse.getBody() != null && !AppHelpers.isWatermarkUrlEmpty(watermarkResponse)) {
                if (!TextUtils.isEmpty(fileName)) {
                    // The same name is passed twice, e.g. fileName "Site" gives ("Site", "Site").
                    PathUtil.downloadAndOpenFile(activity, watermarkResponse.getBody().getUrl(), fileName, fileName);
                } else {
                    PathUtil.downloadAndOpenFile(activity, watermarkResponse.getBody().getUrl(), "Plan", "Plan");
                }
            }
        }
    }
}
