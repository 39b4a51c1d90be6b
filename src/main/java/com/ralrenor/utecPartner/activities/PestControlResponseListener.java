/*
 * Passes a network reply to the pest control screen's toggleFavourite together with true and the
 * request type fixed at construction, so one listener instance serves one request type.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class PestControlResponseListener implements NetworkManagerListener {
  public final PestControlEntryActivity pestControlEntryActivity;
  public final int requestType;

  public PestControlResponseListener(PestControlEntryActivity pestControlEntryActivity, int requestType) {
    this.pestControlEntryActivity  = pestControlEntryActivity;
    this.requestType  = requestType;
  }

  @Override
  public void onResponse(RestResponse restResponse) {
    pestControlEntryActivity
        .toggleFavourite(restResponse, requestType, true);
  }
}
