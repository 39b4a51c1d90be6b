package com.ralrenor.utecPartner.activities;

import com.iprogrammer.analytics_unified.a;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

/**
 * Analytics callback for the VR visit summary. Neither result changes the screen, and the activity
 * passed in is not stored.
 */
@Instrumented
public class VRVisitAnalyticsCallback implements a {
    public VRVisitAnalyticsCallback(final VRVisitSummaryActivityNew activity) {
    }

    @Override
    public void a(JSONObject response) {
        JSONObjectInstrumentation.toString(response);
    }

    @Override
    public void b(com.iprogrammer.analytics_unified.models.a error) {
        error.a.toString();
    }
}
