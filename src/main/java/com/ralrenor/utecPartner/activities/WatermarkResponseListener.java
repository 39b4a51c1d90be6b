/*
 * Handles the reply to a watermark request for a design. When the reply has status code "200", a
 * body and a watermark URL that AppHelpers reports as non-empty, it downloads that URL through
 * PathUtil, named after the title given at construction. Any other reply, null included, does
 * nothing and shows no message.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utecPartner.utils.PathUtil;

import java.util.Objects;

public final class WatermarkResponseListener implements NetworkManagerListener {
  public final MyDesignDetailActivityNew myDesignDetailActivity;
  public final String title;

  public WatermarkResponseListener(
      MyDesignDetailActivityNew myDesignDetailActivity, String title) {
    this.myDesignDetailActivity  = myDesignDetailActivity;
      this.title = title;
  }

  @Override
  public void onResponse(RestResponse restResponse) {
    Objects.requireNonNull(myDesignDetailActivity);
    if (restResponse != null) {
      WatermarkResponse watermarkResponse = (WatermarkResponse) restResponse;
      // The status code is compared as the string "200", not as a number.
      if (!TextUtils.isEmpty(watermarkResponse.getStatusCode()) && watermarkResponse.getStatusCode().equals("200")
          && watermarkResponse.getBody() != null && !AppHelpers.isWatermarkUrlEmpty(watermarkResponse)) {
        // Falls back to a default title when none was given
        if (!TextUtils.isEmpty(title)) {
          // The same text fills both name arguments of downloadFile; for example, a title "Villa"
          // gives ("Villa", "Villa").
          PathUtil.downloadFile(myDesignDetailActivity, watermarkResponse.getBody().getUrl(), title, title);
        } else {
          PathUtil.downloadFile(myDesignDetailActivity, watermarkResponse.getBody().getUrl(), "Plan", "Plan");
        }
      }
    }
  }
}
