/*
 * Handles a successful Volley response for a request whose result should become a
 * RestResponseMessage. onResponse logs the call through CustomLogcat, then stores tokens from the
 * response when the request asked for it. It then parses the response text with
 * NetworkManager.parseResponseMessage using responseClass and passes the outcome to
 * onMessageResponse. A RestError from parsing is caught and dropped, leaving the listener with
 * null.
 */
package com.ralrenor.utecPartner.managers;

import com.android.volley.Response;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerMessage;
import com.ralrenor.utecPartner.restObjects.RestResponseMessage;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import org.json.JSONObject;

// Volley listener that logs the call and parses the response into a RestResponseMessage.
public final class MessageResponseHandler implements Response.Listener {

    public final NetworkManager networkManager;

    public final String tag;
    public final int requestMethod;
    public final JSONObject requestBody;
    /**
     * Read as a primitive in onResponse, so it must be true or false, not null.
     */
    public final Boolean shouldSaveAccount;
    /**
     * Handed to parseResponseMessage to pick the type the response text is read into.
     */
    public final Class responseClass;
    public final NetworkManagerListenerMessage listener;

    public MessageResponseHandler(NetworkManager networkManager, String tag, int requestMethod, JSONObject requestBody, Boolean shouldSaveAccount, Class responseClass, NetworkManagerListenerMessage listener) {
        this.networkManager = networkManager;
        this.tag = tag;
        this.requestMethod = requestMethod;
        this.requestBody = requestBody;
        this.shouldSaveAccount = shouldSaveAccount;
        this.responseClass = responseClass;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Object response) {
        // Logging comes before token storage. Both branches of the conditional cast the response
        // to JSONObject, so anything else fails here.
        CustomLogcat.logApiCall("NetworkManager", tag, requestMethod, networkManager.getAuthToken(true), (requestBody instanceof JSONObject) ? JSONObjectInstrumentation.toString(requestBody) : requestBody.toString(), (response instanceof JSONObject) ? JSONObjectInstrumentation.toString((JSONObject) response) : ((JSONObject) response).toString());

        // Remains null when parsing throws RestError.
        RestResponseMessage responseMessage = null;

        try {
            // Token storage happens before parsing and only for requests built with
            // shouldSaveAccount true.
            if (shouldSaveAccount) {
                AccountManagerHelper accountManagerHelper = AccountManagerHelper.getOrCreateInstance(networkManager.context);
                accountManagerHelper.storeTokensFromHeaders((JSONObject) response);
            }
            responseMessage = NetworkManager.parseResponseMessage((response instanceof JSONObject) ? JSONObjectInstrumentation.toString((JSONObject) response) : ((JSONObject) response).toString(), responseClass);
        } catch (RestError ex) {
        }

        // With no listener set, the parsed message is not delivered anywhere.
        if (listener != null) {
            listener.onMessageResponse(responseMessage);
        }
    }
}
