/*
 * Handles a failed BPD OTP request from Volley. It logs the error, builds a ResponseBPD and passes
 * it to the listener. An error without an HTTP response has its message parsed, may cause a logout
 * on code E452, and is then parsed again. That later parse is what gets delivered, and its status
 * is kept unless it is missing or "success".
 */
package com.ralrenor.utecPartner.managers;

import androidx.core.util.Preconditions;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerBPDOTP;
import com.ralrenor.utecPartner.restObjects.ResponseBPD;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public final class BpdOtpErrorHandler implements Response.ErrorListener {
    public final NetworkManager networkManager;
    public final String url;
    public final int method;
    public final JSONObject requestBody;
    public final NetworkManagerListenerBPDOTP listener;

    public BpdOtpErrorHandler(NetworkManager networkManager, String url, int method, JSONObject requestBody, NetworkManagerListenerBPDOTP listener) {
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
        // This default object, marked "error", is delivered whenever the error carries an HTTP
        // response.
        ResponseBPD bpd = new ResponseBPD();
        if (volleyError.networkResponse != null) {
            bpd.setStatus("error");
        } else {
            volleyError.getClass().getSimpleName();
            try {
                // If this throws RestError, the default object is kept and marked "error" instead.
                bpd = NetworkManager.parseBPDResponse(volleyError.getMessage(), ResponseBPD.class);
            } catch (RestError e) {
                bpd.setStatus("error");
            }
            // Error code E452 is handed back to the network manager
            if (bpd != null && bpd.getException() != null && bpd.getException().getError() != null
                    && bpd.getException().getError().getCode() != null
                    && bpd.getException().getError().getCode().equalsIgnoreCase("E452")) {
                // The match ignores case and each nested getter is checked for null, so a reply
                // without an error code never logs out.
                this.networkManager.logout();
            }
            bpd.setStatus("error");
            try {
                // This re-parse replaces bpd and undoes the "error" status just set. If it throws,
                // the previous object is kept and marked "error".
                bpd = NetworkManager.parseBPDResponse(volleyError.getMessage(), ResponseBPD.class);
            } catch (Exception e) {
                bpd.setStatus("error");
            }
            // For example, a status of "success" or no status becomes "error", while any other
            // parsed status is delivered unchanged. A null from the re-parse is delivered as null.
            if (bpd != null && (bpd.getStatus() == null || "success".equalsIgnoreCase(bpd.getStatus()))) {
                bpd.setStatus("error");
            }
        }
        // No null check is made, so a listener must be provided.
        this.listener.onBpdOtpResponse(bpd);
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (volleyError instanceof ServerError && networkResponse != null) {
            try {
                new String(networkResponse.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(networkResponse.headers));
            } catch (UnsupportedEncodingException e) {
            }
        }
    }
}
