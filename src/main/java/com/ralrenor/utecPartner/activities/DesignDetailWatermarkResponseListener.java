/*
 * Reacts to the watermark request for a design. A reply with status code "200", a body and a
 * non-empty watermark URL starts a download of that URL. The download is titled with the plan
 * name, a space and "Download", and named by the plan name. Any other reply is ignored without
 * feedback.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utecPartner.utils.PathUtil;

// Listener that:
// - Downloads the watermarked design
public final class DesignDetailWatermarkResponseListener implements NetworkManagerListener
{
    public final DesignDetailActivity activity;

    public DesignDetailWatermarkResponseListener(final DesignDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response)
    {
        if (response != null)
        {
            WatermarkResponse watermarkResponse = (WatermarkResponse) response;
            // Testing isEmpty first keeps a null status code away from equals, and the body null
            // check protects the getUrl call below.
            if (!TextUtils.isEmpty(watermarkResponse.getStatusCode()) && watermarkResponse.getStatusCode().equals("200")
                    && watermarkResponse.getBody() != null && !AppHelpers.isWatermarkUrlEmpty(watermarkResponse))
            {
                PathUtil.downloadFile(activity, watermarkResponse.getBody().getUrl(), AppHelpers.appendThreeFromValues(new StringBuilder(), activity.planName, " ", "Download"), activity.planName);
            }
        }
    }
}
