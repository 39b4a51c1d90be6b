/*
 * Handles a successful BPD details reply from Volley. It logs the call, can save account tokens
 * from the body, parses the body into the given response class with the BPD details parser, and
 * passes the result to the listener. All state comes from the constructor and is fixed for the
 * request.
 */
package com.ralrenor.utecPartner.managers;

import com.android.volley.Response;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerBPD;
import com.ralrenor.utecPartner.restObjects.ResponseBPDDetailsMessage;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import org.json.JSONObject;

public final class BpdDetailsMessageResponseHandler implements Response.Listener {
    public final NetworkManager networkManager;
    public final String url;
    public final int method;
    public final JSONObject requestBody;
    public final Boolean updateAccount;
    public final Class responseClass;
    public final NetworkManagerListenerBPD listener;

    public BpdDetailsMessageResponseHandler(NetworkManager networkManager, String url, int method, JSONObject requestBody, Boolean updateAccount, Class responseClass, NetworkManagerListenerBPD listener) {
        this.networkManager = networkManager;
        this.url = url;
        this.method = method;
        this.requestBody = requestBody;
        this.updateAccount = updateAccount;
        this.responseClass = responseClass;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject object = (JSONObject) response;
        // The log entry includes the URL, the HTTP method, the auth token and both bodies written
        // out as JSON text.
        CustomLogcat.logApiCall("NetworkManager", this.url, this.method, this.networkManager.getAuthToken(true),
                !(this.requestBody instanceof JSONObject) ? this.requestBody.toString() : JSONObjectInstrumentation.toString(this.requestBody),
                !(object instanceof JSONObject) ? object.toString() : JSONObjectInstrumentation.toString(object));
        ResponseBPDDetailsMessage message = null;
        try {
            // Token storage and parsing share one try. A RestError from either step leaves message
            // null and skips any step after it.
            if (this.updateAccount) {
                AccountManagerHelper.getInstance(this.networkManager.context).storeTokensFromHeaders(object);
            }
            message = NetworkManager.parseBPDDetailsMessage(!(object instanceof JSONObject) ? object.toString()
                    : JSONObjectInstrumentation.toString(object), this.responseClass);
        } catch (RestError e) {
        }
        // A missing listener drops the result. On a RestError the listener receives null rather
        // than an error object.
        if (this.listener != null) {
            this.listener.onBpdDetailsResponse(message);
        }
    }
}
