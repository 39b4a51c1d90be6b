/*
 * Downloads and opens a layout plan from the watermark service reply, passing the activity's plan
 * name as both text arguments to PathUtil. Only a reply with status code 200, a body and a
 * non-empty URL starts the download. Every other reply is ignored with no message and no loader
 * change.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utecPartner.utils.PathUtil;

public final class SelectLayoutPlanDownloadListener implements NetworkManagerListener {

    public final SelectLayoutPlanDetailsActivity activity;

    public SelectLayoutPlanDownloadListener(SelectLayoutPlanDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse restResponse) {
        String assetUrl;

        if (restResponse != null) {
            // The cast assumes a WatermarkResponse; any other subtype throws ClassCastException.
            final WatermarkResponse response = (WatermarkResponse) restResponse;
            if (!TextUtils.isEmpty(response.getStatusCode()) && response.getStatusCode().equals("200")) {
                if (response.getBody() != null && !AppHelpers.isWatermarkUrlEmpty(response)) {
                    assetUrl = response.getBody().getUrl();
                    PathUtil.downloadAndOpenFile(activity, assetUrl, activity.planName, activity.planName);
                }
            }
        }
    }
}
