/*
 * Analytics callback for the VR visit summary screen. onSuccess turns the JSON reply into a string
 * through the New Relic instrumentation helper, onError calls toString on the error's details, and
 * neither changes any screen state.
 */
package com.ralrenor.utecPartner.activities;

import com.iprogrammer.analytics_unified.AnalyticsCallback;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

@Instrumented
public class VRVisitAnalyticsCallback implements AnalyticsCallback<JSONObject> {
    public VRVisitAnalyticsCallback(final VRVisitSummaryActivityNew activity) {
    }

    @Override
    public void onSuccess(JSONObject response) {
        JSONObjectInstrumentation.toString(response);
    }

    @Override
    public void onError(com.iprogrammer.analytics_unified.models.AnalyticsError error) {
        // error.details must be non-null here, or this call throws a NullPointerException.
        error.details.toString();
    }
}
