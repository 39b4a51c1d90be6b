/*
 * Handles a successful Volley response whose result should become a RestResponse of type
 * responseClass. onResponse logs the call sizes through CustomLogcat, parses the response text
 * with NetworkManager.parseResponse and passes the result to the listener. Unlike the other
 * success handlers, it stores no tokens. A RestError from parsing is caught, and the listener then
 * receives null.
 */
package com.ralrenor.utecPartner.managers;

import com.android.volley.Response;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import org.json.JSONObject;

// Volley listener that logs the call and parses the response into a RestResponse.
public final class RestResponseHandler implements Response.Listener {

    public final NetworkManager networkManager;

    public final String tag;
    public final int requestMethod;
    public final JSONObject requestBody;
    /**
     * Tells parseResponse which RestResponse type to build from the text.
     */
    public final Class responseClass;
    public final NetworkManagerListener listener;

    public RestResponseHandler(NetworkManager networkManager, String tag, int requestMethod, JSONObject requestBody, Class responseClass, NetworkManagerListener listener) {
        this.networkManager = networkManager;
        this.tag = tag;
        this.requestMethod = requestMethod;
        this.requestBody = requestBody;
        this.responseClass = responseClass;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Object response) {
        // The response is cast to JSONObject on both branches of the conditional, so it is
        // expected to be one.
        CustomLogcat.logApiCall("NetworkManager", tag, requestMethod, networkManager.getAuthToken(true), (requestBody instanceof JSONObject) ? JSONObjectInstrumentation.toString(requestBody) : requestBody.toString(), (response instanceof JSONObject) ? JSONObjectInstrumentation.toString((JSONObject) response) : ((JSONObject) response).toString());

        // Left null if parseResponse throws RestError.
        RestResponse restResponse = null;

        try {

            restResponse = NetworkManager.parseResponse((response instanceof JSONObject) ? JSONObjectInstrumentation.toString((JSONObject) response) : ((JSONObject) response).toString(), responseClass);

        } catch (RestError ex) {
        }

        // A null listener means the parsed result is discarded.
        if (listener != null) {
            listener.onResponse(restResponse);
        }
    }
}
