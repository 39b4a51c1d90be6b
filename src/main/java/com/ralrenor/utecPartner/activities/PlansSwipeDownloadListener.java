/*
 * Handles the watermark service response for the plan detail screen. When the response carries a
 * usable URL, it downloads and opens the file named after the screen's title. A null or unusable
 * response is ignored without any message.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utecPartner.utils.PathUtil;

import java.util.Objects;

public final class PlansSwipeDownloadListener implements NetworkManagerListener {
    public final PlansSwipeDetailActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        if (restResponse != null) {
            WatermarkResponse watermarkResponse = (WatermarkResponse) restResponse;
            // All checks must pass: a non-empty status code equal to "200", a non-null body, and a
            // URL the helper does not report as empty. Because the code is compared as a string, "
            // 200" fails.
            if (!TextUtils.isEmpty(watermarkResponse.getStatusCode()) && watermarkResponse.getStatusCode().equals("200") && watermarkResponse.getBody() != null && !AppHelpers.isWatermarkUrlEmpty(watermarkResponse)) {
                // The trimmed title supplies both names. Example: "Kitchen Plan" gives "Kitchen
                // Plan Download" and "Kitchen Plan".
                PathUtil.downloadAndOpenFile(activity, watermarkResponse.getBody().getUrl(), activity.titleView.getText().toString().trim() + " Download", activity.titleView.getText().toString().trim());
            }
        }
    }

    public PlansSwipeDownloadListener(PlansSwipeDetailActivity plansSwipeDetailActivity) {
        this.activity = plansSwipeDetailActivity;
    }
}
