/*
 * Handles the reply to a lookup of existing services for the on-site consultancy screen. It closes
 * the loader, then on a "success" status calls submitOrReschedule, unless existing services are
 * found and sourceFlag holds something other than "reschedule". Any other status shows the default
 * error message.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.ExistingServiceDetailsResponse;

public final class ExistingServiceResponseListener implements NetworkManagerListener {
  public final OnSiteConsultancyCollectInfoActivityNew onSiteConsultancyActivity;

  public ExistingServiceResponseListener(
      OnSiteConsultancyCollectInfoActivityNew onSiteConsultancyActivity) {
    this.onSiteConsultancyActivity  = onSiteConsultancyActivity;
  }

  @Override
  public void onResponse(RestResponse restResponse) {
    onSiteConsultancyActivity.loaderView.dismissUtecLoader(onSiteConsultancyActivity);
    // The status comparison is case-sensitive, so only exactly "success" passes.
    if ("success".equals(restResponse.getStatus())) {
      ExistingServiceDetailsResponse detailsResponse = (ExistingServiceDetailsResponse) restResponse;
      // A null result list stops here, with no submit and no message.
      if (detailsResponse.getResult() != null) {
        // With existing services, only a reschedule goes on
        if (detailsResponse.getResult().size() > 0) {
          // For example, with two existing services and sourceFlag "new", nothing is submitted;
          // with sourceFlag "Reschedule" or an empty one, submitOrReschedule runs.
          if (!TextUtils.isEmpty(onSiteConsultancyActivity.sourceFlag)) {
            if (onSiteConsultancyActivity.sourceFlag.equalsIgnoreCase("reschedule")) {
              onSiteConsultancyActivity.submitOrReschedule();
            }
          } else {
            onSiteConsultancyActivity.submitOrReschedule();
          }
        } else {
          onSiteConsultancyActivity.submitOrReschedule();
        }
      }
    } else {
      AndroidDesignHelper.showMessage(onSiteConsultancyActivity.getApplicationContext(),
          onSiteConsultancyActivity.getResources().getString(R.string.common_default_error_message), 3);
    }
  }
}
