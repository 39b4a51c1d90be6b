package com.ralrenor.utecPartner.activities;

import com.iprogrammer.analytics_unified.AnalyticsCallback;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

/**
 * Analytics callback for the on-site consultancy request. Neither result changes the screen, and
 * the activity passed in is not stored.
 */
@Instrumented
public class AnalyticsResponseCallback implements AnalyticsCallback<JSONObject> {
    public AnalyticsResponseCallback(final OnSiteConsultancyCollectInfoActivity activity) {
    }

    @Override
    public void onSuccess(JSONObject response) {
        JSONObjectInstrumentation.toString(response);
    }

    @Override
    public void onError(com.iprogrammer.analytics_unified.models.AnalyticsError error) {
        error.details.toString();
    }
}
