/*
 * No-op network callback kept as one shared static instance; it holds no state, so the same object
 * can be passed to every request that needs a listener.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class SummaryPlanResponseListener7 implements NetworkManagerListener {
    public static final SummaryPlanResponseListener7 instance = new SummaryPlanResponseListener7();

    @Override
    public final void onResponse(RestResponse response) {
        // the response is not used
    }
}
