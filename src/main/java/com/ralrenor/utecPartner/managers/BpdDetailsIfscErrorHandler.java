/*
 * Handles a failed IFSC BPD details request from Volley. It logs the error, builds a
 * ResponseBPDDetailsifscMessage and passes it to the listener. An error with no HTTP response has
 * its message text parsed, may trigger a logout on code E452, and is then parsed again. The object
 * delivered is that second parse. Unlike the sibling handlers, a status read from the parse
 * survives unless it is missing or "success".
 */
package com.ralrenor.utecPartner.managers;

import androidx.core.util.Preconditions;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerFSCBPD;
import com.ralrenor.utecPartner.restObjects.ResponseBPDDetailsifscMessage;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public final class BpdDetailsIfscErrorHandler implements Response.ErrorListener {
    public final NetworkManager networkManager;
    public final String url;
    public final int method;
    public final JSONObject requestBody;
    public final NetworkManagerListenerFSCBPD listener;

    public BpdDetailsIfscErrorHandler(NetworkManager networkManager, String url, int method, JSONObject requestBody, NetworkManagerListenerFSCBPD listener) {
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
        // This default object is delivered, with status "error" and no parse, when the error
        // carries an HTTP response.
        ResponseBPDDetailsifscMessage message = new ResponseBPDDetailsifscMessage();
        if (volleyError.networkResponse != null) {
            message.setStatus("error");
        } else {
            volleyError.getClass().getSimpleName();
            try {
                // A RestError here keeps the default object and marks it "error".
                message = NetworkManager.parseBPDDetailsifscMessage(volleyError.getMessage(), ResponseBPDDetailsifscMessage.class);
            } catch (RestError e) {
                message.setStatus("error");
            }
            // Error code E452 is handed back to the network manager
            if (message != null && message.getException() != null && message.getException().getError() != null
                    && message.getException().getError().getCode() != null
                    && message.getException().getError().getCode().equalsIgnoreCase("E452")) {
                // Logout happens before the listener is called. The code match ignores case, and
                // each getter in the chain is checked for null.
                this.networkManager.logout();
            }
            message.setStatus("error");
            try {
                // The second parse replaces the message and undoes the "error" set just above. If
                // it throws, the earlier object is kept and marked "error".
                message = NetworkManager.parseBPDDetailsifscMessage(volleyError.getMessage(), ResponseBPDDetailsifscMessage.class);
            } catch (Exception e) {
                message.setStatus("error");
            }
            // For example, a parsed status of "success" or no status becomes "error", while
            // "failed" is passed on unchanged. A null from this parse reaches the listener as
            // null.
            if (message != null && (message.getStatus() == null || "success".equalsIgnoreCase(message.getStatus()))) {
                message.setStatus("error");
            }
        }
        // The listener is called without a null check.
        this.listener.onFscBpdResponse(message);
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (volleyError instanceof ServerError && networkResponse != null) {
            try {
                new String(networkResponse.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(networkResponse.headers));
            } catch (UnsupportedEncodingException e) {
            }
        }
    }
}
