/*
 * Passes each reply straight to PlansLandingPageActivity.toggleFavourite, together with the
 * request code given at construction and a true flag; all handling happens in the activity.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class PlansLandingResponseListener implements NetworkManagerListener {
  public final PlansLandingPageActivity activity;
  public final int requestCode;

  public PlansLandingResponseListener(PlansLandingPageActivity activity, int requestCode) {
    this.activity = activity;
    this.requestCode = requestCode;
  }

  @Override
  public final void onResponse(RestResponse response) {
    activity.toggleFavourite(response, requestCode, true);
  }
}
