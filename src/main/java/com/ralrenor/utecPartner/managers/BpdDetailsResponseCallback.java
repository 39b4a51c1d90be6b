/*
 * Handles a successful response from a BPD details call. It logs the call, stores tokens from the
 * response when asked to, converts the JSON with NetworkManager.parseBPDMessage into the class
 * held in responseType, and passes the result to the listener. The fields are fixed when the
 * request is set up and are only read back here.
 */
package com.ralrenor.utecPartner.managers;

import com.android.volley.Response;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerBPDDetails;
import com.ralrenor.utecPartner.restObjects.ResponseBPDMessage;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import org.json.JSONObject;

public final class BpdDetailsResponseCallback implements Response.Listener<JSONObject> {
    public final NetworkManager networkManager;
    public final String endpoint;
    public final int method;
    public final JSONObject requestBody;
    /**
     * This must be non-null because it is unboxed by the if test.
     */
    public final Boolean saveToken;
    public final Class responseType;
    public final NetworkManagerListenerBPDDetails listener;

    public BpdDetailsResponseCallback(final NetworkManager networkManager,
                                      final String endpoint,
                                      final int method,
                                      final JSONObject requestBody,
                                      final Boolean saveToken,
                                      final Class responseType,
                                      final NetworkManagerListenerBPDDetails listener) {
        this.networkManager = networkManager;
        this.endpoint = endpoint;
        this.method = method;
        this.requestBody = requestBody;
        this.saveToken = saveToken;
        this.responseType = responseType;
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        // requestBody must be non-null here because toString is called on it.
        CustomLogcat.logApiCall("NetworkManager", endpoint, method,
                networkManager.getAuthToken(true), requestBody.toString(), response.toString());

        ResponseBPDMessage jResponse = null;
        try {
            // Tokens are stored before parsing, so they are kept even when the body then fails to
            // parse.
            if (saveToken) {
                AccountManagerHelper managerHelper = AccountManagerHelper.getOrCreateInstance(networkManager.context);
                managerHelper.storeTokensFromHeaders(response);
            }

            jResponse = NetworkManager.parseBPDMessage(response.toString(), responseType);
        } catch (RestError e) {
            // a response that cannot be parsed is passed on as null
        }

        // A null listener is allowed; the response is then logged and dropped.
        if (listener != null) {
            listener.onBpdResponse(jResponse);
        }
    }
}
