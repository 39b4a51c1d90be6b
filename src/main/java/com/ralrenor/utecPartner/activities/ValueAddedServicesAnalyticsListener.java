/*
 * Analytics callback for the value-added services screen. It stores no fields, so it keeps no
 * reference to the activity passed to its constructor, and neither its success nor its error
 * method touches the UI or the activity.
 */
package com.ralrenor.utecPartner.activities;

import com.iprogrammer.analytics_unified.AnalyticsCallback;
import com.iprogrammer.analytics_unified.models.AnalyticsError;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

@Instrumented
public class ValueAddedServicesAnalyticsListener implements AnalyticsCallback<JSONObject> {

    public ValueAddedServicesAnalyticsListener(final ValueAddedServicesActivity valueAddedServicesActivity) {
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        JSONObjectInstrumentation.toString(jsonObject);
    }

    @Override
    public void onError(AnalyticsError error) {
        error.details.toString();
    }

}
