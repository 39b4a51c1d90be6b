/*
 * Records the sample report URL for the Vaastu landing page from a file response. It reads only
 * the first result entry, and only when that entry has a non-empty file path. Any other response
 * leaves the activity's sampleReportUrl unchanged.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects.VaastuFileResponse;

public final class VaastuFileResponseListener implements NetworkManagerListener {
    public final VaastuLandingPageActivity activity;

    public VaastuFileResponseListener(VaastuLandingPageActivity vaastuLandingPageActivity) {
        this.activity = vaastuLandingPageActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            VaastuFileResponse vaastuFileResponse = (VaastuFileResponse) restResponse;
            if (vaastuFileResponse.getResult() != null && vaastuFileResponse.getResult().size() > 0 && vaastuFileResponse.getResult().get(0) != null && !TextUtils.isEmpty(vaastuFileResponse.getResult().get(0).getFilePathUrl())) {
                if (vaastuFileResponse.getResult().get(0).getFilePathUrl().contains("http")) {
                    activity.sampleReportUrl = vaastuFileResponse.getResult().get(0).getFilePathUrl();
                } else {
                    activity.sampleReportUrl = AppHelpers.createStringBuilder("https://").append(vaastuFileResponse.getResult().get(0).getFilePathUrl()).toString();
                }
            }
        }
    }
}
