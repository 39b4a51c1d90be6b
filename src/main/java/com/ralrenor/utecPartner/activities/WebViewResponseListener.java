/*
 * Reports the outcome of a favourite request from the web view screen. A "success" status sets the
 * favourite state to true; any other status shows the default error toast and sets it to false.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class WebViewResponseListener implements NetworkManagerListener {
  public final WebViewActivity activity;

  public WebViewResponseListener(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(RestResponse response) {
    if ("success".equals(response.getStatus())) {
      activity.setFavouriteState(true);
    } else {
      AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
          activity.getResources().getString(R.string.common_default_error_message),
          3);
      activity.setFavouriteState(false);
    }
  }
}
