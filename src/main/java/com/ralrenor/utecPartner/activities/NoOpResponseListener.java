/*
 * Shared, stateless response listener that takes no action on any response, for calls whose result
 * does not matter.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class NoOpResponseListener implements NetworkManagerListener {
  public static final NoOpResponseListener INSTANCE = new NoOpResponseListener();

  @Override
  public void onResponse(RestResponse restResponse) {
    String tag = MaterialSearchListMapsActivity.class.getSimpleName();
  }
}
