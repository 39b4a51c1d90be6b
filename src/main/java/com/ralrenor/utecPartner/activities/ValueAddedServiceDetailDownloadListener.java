/*
 * Handles a watermark service reply on the value-added service screen. When the reply carries a
 * usable file URL, it downloads and opens the file through PathUtil, naming the download after the
 * service title shown on screen.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utecPartner.utils.PathUtil;

import java.util.Objects;

public final class ValueAddedServiceDetailDownloadListener implements NetworkManagerListener {
    public final ValueAddedServiceDetailActivity activity;

    public ValueAddedServiceDetailDownloadListener(ValueAddedServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(activity);
        if (response != null) {
            // Any non-null reply that is not a WatermarkResponse fails this cast with
            // ClassCastException, which is not caught here.
            WatermarkResponse watermarkResponse = (WatermarkResponse) response;
            // Downloads only when the status code is exactly the string "200", a body is present
            // and AppHelpers.isWatermarkUrlEmpty returns false; a null response or any other result does nothing.
            if (!TextUtils.isEmpty(watermarkResponse.getStatusCode()) && watermarkResponse.getStatusCode().equals("200") && watermarkResponse.getBody() != null && !AppHelpers.isWatermarkUrlEmpty(watermarkResponse)) {
                // The title is read twice: once with " Download" appended, once alone. For
                // example, a title "Survey" passes "Survey Download" and then "Survey".
                PathUtil.downloadAndOpenFile(activity, watermarkResponse.getBody().getUrl(), activity.serviceTitleText.getText().toString() + " Download", activity.serviceTitleText.getText().toString());
            }
        }
    }
}
