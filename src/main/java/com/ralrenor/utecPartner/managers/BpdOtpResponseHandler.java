/*
 * Handles a successful Volley response whose result should become a ResponseBPD. onResponse first
 * logs the call through CustomLogcat. It then stores tokens from the response through
 * AccountManagerHelper when asked to, parses the response text with
 * NetworkManager.parseBPDResponse, and hands the result to the listener. All fields are fixed at
 * construction and only read in onResponse, and a failed parse reaches the listener as null.
 */
package com.ralrenor.utecPartner.managers;

import com.android.volley.Response;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerBPDOTP;
import com.ralrenor.utecPartner.restObjects.ResponseBPD;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import org.json.JSONObject;

// Volley listener that logs the call and parses the response into a ResponseBPD.
public final class BpdOtpResponseHandler implements Response.Listener {

    public final NetworkManager networkManager;

    public final String tag;
    public final int requestMethod;
    public final JSONObject requestBody;
    /**
     * Unboxed by the if in onResponse, so it has to hold true or false rather than null.
     */
    public final Boolean shouldSaveAccount;
    public final Class responseClass;
    public final NetworkManagerListenerBPDOTP listener;

    public BpdOtpResponseHandler(NetworkManager networkManager, String tag, int requestMethod, JSONObject requestBody, Boolean shouldSaveAccount, Class responseClass, NetworkManagerListenerBPDOTP listener) {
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
        // Logging runs before any token storage, so the auth token logged is what networkManager
        // returns before this response is handled. Both branches of the conditional cast the
        // response to JSONObject, so the response is expected to be one.
        CustomLogcat.logApiCall("NetworkManager", tag, requestMethod, networkManager.getAuthToken(true), (requestBody instanceof JSONObject) ? JSONObjectInstrumentation.toString(requestBody) : requestBody.toString(), (response instanceof JSONObject) ? JSONObjectInstrumentation.toString((JSONObject) response) : ((JSONObject) response).toString());

        // Stays null when parsing throws RestError, which is caught and dropped below.
        ResponseBPD responseBPD = null;

        try {
            // Tokens are taken from the response object and stored against the app context only
            // for requests built with shouldSaveAccount true, and this happens before parsing.
            if (shouldSaveAccount) {
                AccountManagerHelper accountManagerHelper = AccountManagerHelper.getOrCreateInstance(networkManager.context);
                accountManagerHelper.storeTokensFromHeaders((JSONObject) response);
            }
            responseBPD = NetworkManager.parseBPDResponse((response instanceof JSONObject) ? JSONObjectInstrumentation.toString((JSONObject) response) : ((JSONObject) response).toString(), responseClass);
        } catch (RestError ex) {
        }

        // With no listener the parsed object is discarded; otherwise the listener receives it, or
        // null after a RestError.
        if (listener != null) {
            listener.onBpdOtpResponse(responseBPD);
        }
    }
}
