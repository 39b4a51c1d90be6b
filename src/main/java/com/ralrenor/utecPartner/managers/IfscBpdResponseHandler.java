/*
 * Handles a successful Volley response for a request whose result should become a
 * ResponseBPDDetailsifscMessage. onResponse logs the call sizes through CustomLogcat, then stores
 * tokens from the response when shouldSaveAccount is true. It then parses the response text with
 * NetworkManager.parseBPDDetailsifscMessage and delivers the result through onFscBpdResponse. A
 * RestError from parsing is swallowed, so the listener is then given null.
 */
package com.ralrenor.utecPartner.managers;

import com.android.volley.Response;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerFSCBPD;
import com.ralrenor.utecPartner.restObjects.ResponseBPDDetailsifscMessage;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import org.json.JSONObject;

// Volley listener that logs the call and parses the response into a ResponseBPDDetailsifscMessage.
public final class IfscBpdResponseHandler implements Response.Listener {

    public final NetworkManager networkManager;

    public final String tag;
    public final int requestMethod;
    public final JSONObject requestBody;
    /**
     * Unboxed in onResponse, so a null Boolean here would throw instead of meaning false.
     */
    public final Boolean shouldSaveAccount;
    /**
     * Passed through to the parser to choose the class the response text is read into.
     */
    public final Class responseClass;
    public final NetworkManagerListenerFSCBPD listener;

    public IfscBpdResponseHandler(NetworkManager networkManager, String tag, int requestMethod, JSONObject requestBody, Boolean shouldSaveAccount, Class responseClass, NetworkManagerListenerFSCBPD listener) {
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
        // Log first, before tokens are stored. The response is cast to JSONObject on both sides of
        // the conditional, so it is expected to be one.
        CustomLogcat.logApiCall("NetworkManager", tag, requestMethod, networkManager.getAuthToken(true), (requestBody instanceof JSONObject) ? JSONObjectInstrumentation.toString(requestBody) : requestBody.toString(), (response instanceof JSONObject) ? JSONObjectInstrumentation.toString((JSONObject) response) : ((JSONObject) response).toString());

        // Null unless the parse below completes.
        ResponseBPDDetailsifscMessage responseBPDDetailsifscMessage = null;

        try {
            // Only requests built with shouldSaveAccount true store tokens, read from the response
            // object, for the app context.
            if (shouldSaveAccount) {
                AccountManagerHelper accountManagerHelper = AccountManagerHelper.getOrCreateInstance(networkManager.context);
                accountManagerHelper.storeTokensFromHeaders((JSONObject) response);
            }
            responseBPDDetailsifscMessage = NetworkManager.parseBPDDetailsifscMessage((response instanceof JSONObject) ? JSONObjectInstrumentation.toString((JSONObject) response) : ((JSONObject) response).toString(), responseClass);
        } catch (RestError ex) {
        }

        // A missing listener silently drops the result.
        if (listener != null) {
            listener.onFscBpdResponse(responseBPDDetailsifscMessage);
        }
    }
}
