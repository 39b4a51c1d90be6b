/*
 * Response callback that does nothing with any response; the shared INSTANCE lets callers reuse
 * one object instead of creating new ones.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class SummaryPlanResponseListener5 implements NetworkManagerListener {
    public static final SummaryPlanResponseListener5 INSTANCE = new SummaryPlanResponseListener5();

    @Override
    public final void onResponse(RestResponse response) {
    }
}
