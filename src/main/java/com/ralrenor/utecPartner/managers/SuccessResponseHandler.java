/*
 * Handles a successful Volley response by passing the raw JSON text to onUtclResponse without
 * parsing it into an object. The call is logged through CustomLogcat before the optional token
 * storage and logged again after it. Any exception from storing tokens or from that second log is
 * caught and ignored, so the listener is still called.
 */
package com.ralrenor.utecPartner.managers;

import com.android.volley.Response;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerUTCl;

import org.json.JSONObject;

// Volley listener that logs the call and hands the raw response string on.
public final class SuccessResponseHandler implements Response.Listener {

    public final NetworkManager networkManager;

    public final String tag;
    public final int requestMethod;
    public final JSONObject requestBody;
    /**
     * Unboxed inside the try, so a null value throws and is swallowed by the catch, skipping the
     * second log.
     */
    public final Boolean shouldSaveAccount;
    public final NetworkManagerListenerUTCl listener;

    public SuccessResponseHandler(NetworkManager networkManager, String tag, int requestMethod, JSONObject requestBody, Boolean shouldSaveAccount, NetworkManagerListenerUTCl listener) {
        this.networkManager = networkManager;
        this.tag = tag;
        this.requestMethod = requestMethod;
        this.requestBody = requestBody;
        this.shouldSaveAccount = shouldSaveAccount;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Object response) {
        // First log, taken before tokens from this response are stored. The response is cast to
        // JSONObject in both branches, so it is expected to be one.
        CustomLogcat.logApiCall("NetworkManager", tag, requestMethod, networkManager.getAuthToken(true), (requestBody instanceof JSONObject) ? JSONObjectInstrumentation.toString(requestBody) : requestBody.toString(), (response instanceof JSONObject) ? JSONObjectInstrumentation.toString((JSONObject) response) : ((JSONObject) response).toString());
        try {
            // Token storage runs only for requests built with shouldSaveAccount true.
            if (shouldSaveAccount) {
                AccountManagerHelper accountManagerHelper = AccountManagerHelper.getOrCreateInstance(networkManager.context);
                accountManagerHelper.storeTokensFromHeaders((JSONObject) response);
            }
            // Second log of the same call, reached only if token storage did not throw, so the
            // auth token it records is read after storage.
            CustomLogcat.logApiCall("NetworkManager", tag, requestMethod, networkManager.getAuthToken(true), (requestBody instanceof JSONObject) ? JSONObjectInstrumentation.toString(requestBody) : requestBody.toString(), (response instanceof JSONObject) ? JSONObjectInstrumentation.toString((JSONObject) response) : ((JSONObject) response).toString());


        } catch (Exception ex) {

        }

        // The text handed on is rebuilt from the response object, not taken from the log step, and
        // is dropped when there is no listener.
        if (listener != null) {
            listener.onUtclResponse((response instanceof JSONObject) ? JSONObjectInstrumentation.toString((JSONObject) response) : ((JSONObject) response).toString());
        }
    }
}
