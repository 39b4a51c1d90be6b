/*
 * Response listener whose onResponse ignores the response entirely. INSTANCE is a single shared,
 * stateless copy that can be reused for any call.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class SummaryPlanResponseListener11 implements NetworkManagerListener {
   public static final SummaryPlanResponseListener11 INSTANCE = new SummaryPlanResponseListener11();

   @Override
   public final void onResponse(RestResponse response) {
   }
}
