/*
 * Handles a successful JSON reply in the same way as the other account handler. It logs the call,
 * stores account tokens from the body when asked, parses the body into the configured response
 * class, and hands the result to the listener. The fields are final and set once, so one instance
 * serves one request.
 */
package com.ralrenor.utecPartner.managers;

import com.android.volley.Response;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import org.json.JSONObject;

public final class AccountSyncResponseHandlerAlt implements Response.Listener {
    public final NetworkManager networkManager;
    public final String url;
    public final int method;
    public final JSONObject requestBody;
    public final Boolean updateAccount;
    public final Class responseClass;
    public final NetworkManagerListener listener;

    public AccountSyncResponseHandlerAlt(NetworkManager networkManager, String url, int method, JSONObject requestBody, Boolean updateAccount, Class responseClass, NetworkManagerListener listener) {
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
        JSONObject json = (JSONObject) body;
        // The auth token, the request body and the response body are all turned into text for this
        // single log entry.
        CustomLogcat.logApiCall("NetworkManager", this.url, this.method, this.networkManager.getAuthToken(true),
                !(this.requestBody instanceof JSONObject) ? this.requestBody.toString() : JSONObjectInstrumentation.toString(this.requestBody),
                !(json instanceof JSONObject) ? json.toString() : JSONObjectInstrumentation.toString(json));
        RestResponse response = null;
        try {
            // updateAccount is unboxed here, so token storage is the first step inside the try.
            // Any RestError it or the parse raises is swallowed.
            if (this.updateAccount) {
                AccountManagerHelper.getInstance(this.networkManager.context).storeTokensFromHeaders(json);
            }
            response = NetworkManager.parseResponse(!(json instanceof JSONObject) ? json.toString()
                    : JSONObjectInstrumentation.toString(json), this.responseClass);
        } catch (RestError e) {
        }
        // With no listener set, the parsed response is discarded. After a RestError the listener
        // receives null.
        if (this.listener != null) {
            this.listener.onResponse(response);
        }
    }
}
