/*
 * Handles a failed BPD details request from Volley. It logs the error, builds a
 * ResponseBPDDetailsMessage and passes it to the listener. An error with no HTTP response has its
 * message text parsed, which may log the user out on code E452, and is then parsed a second time.
 * Every message that reaches the listener has status "error", whatever the server put in it.
 */
package com.ralrenor.utecPartner.managers;

import androidx.core.util.Preconditions;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerBPD;
import com.ralrenor.utecPartner.restObjects.ResponseBPDDetailsMessage;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public final class BpdDetailsMessageErrorHandler implements Response.ErrorListener {
    public final NetworkManager networkManager;
    public final String url;
    public final int method;
    public final JSONObject requestBody;
    public final NetworkManagerListenerBPD listener;

    public BpdDetailsMessageErrorHandler(NetworkManager networkManager, String url, int method, JSONObject requestBody, NetworkManagerListenerBPD listener) {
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
        // This object is delivered as is, marked "error", when the error carries an HTTP response.
        ResponseBPDDetailsMessage message = new ResponseBPDDetailsMessage();
        if (volleyError.networkResponse != null) {
            message.setStatus("error");
        } else {
            volleyError.getClass().getSimpleName();
            try {
                // Only RestError is caught. The default object then stands in for the parsed one.
                message = NetworkManager.parseBPDDetailsMessage(volleyError.getMessage(), ResponseBPDDetailsMessage.class);
            } catch (RestError e) {
                message.setStatus("error");
            }
            // Error code E452 is handed back to the network manager
            if (message != null && message.getException() != null && message.getException().getError() != null
                    && message.getException().getError().getCode() != null
                    && message.getException().getError().getCode().equalsIgnoreCase("E452")) {
                // The code comparison ignores case, and the whole getter chain is checked for null
                // before the comparison.
                this.networkManager.logout();
            }
            message.setStatus("error");
            try {
                // The message is parsed again and the result replaces the first one. If this parse
                // throws, the earlier object is kept.
                message = NetworkManager.parseBPDDetailsMessage(volleyError.getMessage(), ResponseBPDDetailsMessage.class);
            } catch (Exception e) {
                message.setStatus("error");
            }
            // The status is forced to "error" last, so a "success" status from the second parse
            // never reaches the listener.
            message.setStatus("error");
        }
        // The listener is called without a null check, so one must always be supplied.
        this.listener.onBpdDetailsResponse(message);
        // This step comes after delivery, so it cannot affect the message the listener received.
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (volleyError instanceof ServerError && networkResponse != null) {
            try {
                new String(networkResponse.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(networkResponse.headers));
            } catch (UnsupportedEncodingException e) {
            }
        }
    }
}
