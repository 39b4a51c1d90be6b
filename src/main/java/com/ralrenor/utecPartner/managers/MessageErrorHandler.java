/*
 * Handles a failed request whose caller expects a RestResponseMessage. It logs the error, builds
 * the message and passes it to the listener. An error without an HTTP response has its message
 * text parsed, may cause a logout on code E452, and is parsed once more. Every path delivers a
 * non-null message with status "error".
 */
package com.ralrenor.utecPartner.managers;

import androidx.core.util.Preconditions;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerMessage;
import com.ralrenor.utecPartner.restObjects.RestResponseMessage;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public final class MessageErrorHandler implements Response.ErrorListener {
    public final NetworkManager networkManager;
    public final String url;
    public final int method;
    public final JSONObject requestBody;
    public final NetworkManagerListenerMessage listener;

    public MessageErrorHandler(NetworkManager networkManager, String url, int method, JSONObject requestBody, NetworkManagerListenerMessage listener) {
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
        // This default is delivered, marked "error", when the error carries an HTTP response or
        // the first parse throws RestError.
        RestResponseMessage message = new RestResponseMessage();
        if (volleyError.networkResponse != null) {
            message.setStatus("error");
        } else {
            volleyError.getClass().getSimpleName();
            try {
                // If this returns null, the E452 check below is skipped and the null is handled
                // after the second parse.
                message = NetworkManager.parseResponseMessage(volleyError.getMessage(), RestResponseMessage.class);
            } catch (RestError e) {
                message.setStatus("error");
            }
            // Error code E452 is handed back to the network manager
            if (message != null && message.getException() != null && message.getException().getError() != null
                    && message.getException().getError().getCode() != null
                    && message.getException().getError().getCode().equalsIgnoreCase("E452")) {
                // The code comparison ignores case, and each getter in the chain is checked for
                // null first.
                this.networkManager.logout();
            }
            try {
                // The second parse replaces the message when it succeeds. Any exception is ignored
                // and the first result is kept.
                message = NetworkManager.parseResponseMessage(volleyError.getMessage(), RestResponseMessage.class);
            } catch (Exception e) {
            }
            // A null from either parse ends in a fresh empty message, so the listener never
            // receives null.
            if (message == null) {
                message = new RestResponseMessage();
            }
            // The status is set last, so a parsed "success" is still delivered as "error".
            message.setStatus("error");
        }
        // The listener is called without a null check, so it must be set.
        this.listener.onMessageResponse(message);
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (volleyError instanceof ServerError && networkResponse != null) {
            try {
                new String(networkResponse.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(networkResponse.headers));
            } catch (UnsupportedEncodingException e) {
            }
        }
    }
}
