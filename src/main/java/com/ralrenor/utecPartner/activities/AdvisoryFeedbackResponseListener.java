package com.ralrenor.utecPartner.activities;

import android.app.Activity;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Finishes the feedback screen on a success response. Other statuses are passed with the
 * application context to AppHelpers.showRestErrorMessage, and the screen stays open.
 */
public final class AdvisoryFeedbackResponseListener implements NetworkManagerListener {
  public final AdvisoryFeedbackActivity activity;

  public AdvisoryFeedbackResponseListener(AdvisoryFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(RestResponse restResponse) {
    Activity activity = this.activity;
    if ("success".equals(restResponse.getStatus())) {
      activity.finish();
    } else {
      AppHelpers.showRestErrorMessage(restResponse, activity.getApplicationContext(), 3);
    }
  }
}
