/*
 * Handles a failed BPD request from Volley. It logs the error, builds a ResponseBPDMessage marked
 * "error" and passes it to the listener. If the error has no HTTP response, its message text is
 * parsed as a BPD message first. An embedded error code of E452 makes the network manager log out
 * before the listener is called.
 */
package com.ralrenor.utecPartner.managers;

import androidx.core.util.Preconditions;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerBPDDetails;
import com.ralrenor.utecPartner.restObjects.ResponseBPDMessage;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public final class BpdDetailsErrorHandler implements Response.ErrorListener {
    public final NetworkManager networkManager;
    public final String url;
    public final int method;
    public final JSONObject requestBody;
    public final NetworkManagerListenerBPDDetails listener;

    public BpdDetailsErrorHandler(NetworkManager networkManager, String url, int method, JSONObject requestBody, NetworkManagerListenerBPDDetails listener) {
        this.networkManager = networkManager;
        this.url = url;
        this.method = method;
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        CustomLogcat.logApiCall("NetworkManager", this.url, this.method, this.networkManager.getAuthToken(true),
                !(this.requestBody instanceof JSONObject) ? this.requestBody.toString() : JSONObjectInstrumentation.toString(this.requestBody),
                volleyError.toString());
        // This default object is delivered when an HTTP response is present, or when the parse
        // throws RestError.
        ResponseBPDMessage message = new ResponseBPDMessage();
        // When an HTTP response exists, its body is not parsed here, so E452 is checked only for
        // errors that arrive without one.
        if (volleyError.networkResponse != null) {
            message.setStatus("error");
        } else {
            volleyError.getClass().getSimpleName();
            try {
                message = NetworkManager.parseBPDMessage(volleyError.getMessage(), ResponseBPDMessage.class);
            } catch (RestError e) {
                message.setStatus("error");
            }
            // Error code E452 is handed back to the network manager
            if (message != null && message.getException() != null && message.getException().getError() != null
                    && message.getException().getError().getCode() != null
                    && message.getException().getError().getCode().equalsIgnoreCase("E452")) {
                // The code comparison ignores case, so "e452" also logs out. Each getter in the
                // chain is checked for null first.
                this.networkManager.logout();
            }
            // Whatever status the parsed message carried, the listener only ever sees "error".
            message.setStatus("error");
        }
        // The listener is called without a null check, unlike in the success handlers, so this
        // handler requires a listener.
        this.listener.onBpdResponse(message);
        // This runs after the listener has returned, so nothing below can change what the listener
        // received.
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (volleyError instanceof ServerError && networkResponse != null) {
            try {
                new String(networkResponse.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(networkResponse.headers));
            } catch (UnsupportedEncodingException e) {
            }
        }
    }
}
