/*
 * Declares a class marked for New Relic instrumentation, holding an empty setApiKey method.
 */
package com.ralrenor.utecPartner.utils;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PlacesService {

    public void setApiKey(String apikey) {

    }
}
