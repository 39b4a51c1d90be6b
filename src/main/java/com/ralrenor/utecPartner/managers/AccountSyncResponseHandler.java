/*
 * Handles a successful JSON reply from Volley. It logs the exchange, can store account tokens
 * taken from the reply, parses the reply into the caller's response class and passes the result to
 * the listener. Every input is fixed in the constructor, so each request needs its own instance.
 */
package com.ralrenor.utecPartner.managers;

import com.android.volley.Response;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import org.json.JSONObject;

public final class AccountSyncResponseHandler implements Response.Listener {
    public final NetworkManager networkManager;
    public final String url;
    public final int method;
    public final JSONObject requestBody;
    public final Boolean updateAccount;
    public final Class responseClass;
    public final NetworkManagerListener listener;

    public AccountSyncResponseHandler(NetworkManager networkManager, String url, int method, JSONObject requestBody, Boolean updateAccount, Class responseClass, NetworkManagerListener listener) {
        this.networkManager = networkManager;
        this.url = url;
        this.method = method;
        this.requestBody = requestBody;
        this.updateAccount = updateAccount;
        this.responseClass = responseClass;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Object body) {
        JSONObject bodyJson = (JSONObject) body;
        // The log entry records the URL, the HTTP method, the current auth token, and both bodies
        // written out by the instrumented JSONObject serializer.
        CustomLogcat.logApiCall("NetworkManager", this.url, this.method, this.networkManager.getAuthToken(true),
                !(this.requestBody instanceof JSONObject) ? this.requestBody.toString() : JSONObjectInstrumentation.toString(this.requestBody),
                !(bodyJson instanceof JSONObject) ? bodyJson.toString() : JSONObjectInstrumentation.toString(bodyJson));
        RestResponse response = null;
        try {
            // Tokens are stored before parsing and inside the same try, so a RestError from either
            // step skips the rest and leaves response null.
            if (this.updateAccount) {
                AccountManagerHelper.getInstance(this.networkManager.context).storeTokensFromHeaders(bodyJson);
            }
            response = NetworkManager.parseResponse(!(bodyJson instanceof JSONObject) ? bodyJson.toString()
                    : JSONObjectInstrumentation.toString(bodyJson), this.responseClass);
        } catch (RestError e) {
        }
        // A parse failure is not reported separately: the listener receives null, and with no
        // listener the result is dropped.
        if (this.listener != null) {
            this.listener.onResponse(response);
        }
    }
}
