/*
 * Receives the watermark reply for LearnDashboardFragment and, when it holds a usable document
 * link, downloads and opens the file through PathUtil.
 */
package com.ralrenor.utecPartner.fragments;

import android.text.TextUtils;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utecPartner.utils.PathUtil;

import java.util.Objects;

public final class LearnDashboardWatermarkListener implements NetworkManagerListener {

    public final LearnDashboardFragment fragment;

    @Override
    public final void onResponse(RestResponse restResponse) {

        Objects.requireNonNull(fragment);
        if (restResponse != null) {
            WatermarkResponse watermarkResponse = (WatermarkResponse) restResponse;
            // All four checks must pass: a non-empty status code equal to "200", a body, and a URL
            // that AppHelpers does not report as empty. Otherwise the reply, including a null one,
            // is ignored and no message is shown.
            if (!TextUtils.isEmpty(watermarkResponse.getStatusCode()) && watermarkResponse.getStatusCode().equals("200") && watermarkResponse.getBody() != null && !com.android.tools.r8.AppHelpers.isWatermarkUrlEmpty(watermarkResponse)) {
                PathUtil.downloadAndOpenFile(fragment.getActivity(), watermarkResponse.getBody().getUrl(), "PDF Download", "Northwind");
            }
        }
    }

    public LearnDashboardWatermarkListener(LearnDashboardFragment learnDashboardFragment) {
        this.fragment = learnDashboardFragment;
    }
}
