/*
 * Forwards an add-favourite reply to CustomizeTwoDPlanActivity.handleResponse with the tapped
 * article position and true, the flag this add path passes.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class FavouriteResponseListener2 implements NetworkManagerListener {
   public final CustomizeTwoDPlanActivity activity;
   public final int position;

   public FavouriteResponseListener2(CustomizeTwoDPlanActivity activity, int position) {
      this.activity = activity;
      this.position = position;
   }

   @Override
   public final void onResponse(RestResponse response) {
      activity.handleResponse(response, position, true);
   }
}
