/*
 * Logs a failed request with its URL, method, auth token and body. For an error without an HTTP
 * response, it reads the error message as a RestResponse so that code E452 can be acted on. The
 * RestResponse it fills in stays local to onErrorResponse.
 */
package com.ralrenor.utecPartner.managers;

import androidx.core.util.Preconditions;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * Error handler with no listener. Apart from logging, its only outward effect is calling
 * logout when the parsed error carries code E452.
 */
public final class GenericErrorHandler implements Response.ErrorListener {
    public final NetworkManager networkManager;
    public final String url;
    public final int method;
    public final JSONObject requestBody;

    public GenericErrorHandler(NetworkManager networkManager, String url, int method, JSONObject requestBody) {
        this.networkManager = networkManager;
        this.url = url;
        this.method = method;
        this.requestBody = requestBody;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        CustomLogcat.logApiCall("NetworkManager", this.url, this.method, this.networkManager.getAuthToken(true),
                !(this.requestBody instanceof JSONObject) ? this.requestBody.toString() : JSONObjectInstrumentation.toString(this.requestBody),
                volleyError.toString());
        // This default object is used when an HTTP response is present, or when the first parse
        // throws RestError.
        RestResponse response = new RestResponse();
        // When the error carries an HTTP response, nothing is parsed, so E452 is detected only
        // from the message text of errors without a response.
        if (volleyError.networkResponse != null) {
            response.setStatus("error");
        } else {
            volleyError.getClass().getSimpleName();
            try {
                // Only RestError is caught here. Other exceptions from the parse leave the method.
                response = NetworkManager.parseResponse(volleyError.getMessage(), RestResponse.class);
            } catch (RestError e) {
                response.setStatus("error");
            }
            // Error code E452 is handed back to the network manager
            if (response != null && response.getException() != null && response.getException().getError() != null
                    && response.getException().getError().getCode() != null
                    && response.getException().getError().getCode().equalsIgnoreCase("E452")) {
                // The code comparison ignores case, and every getter on the way to it is checked
                // for null first.
                this.networkManager.logout();
            }
            // The status and message are overwritten after the logout check, so they read "error"
            // and "Something went wrong!" whatever was parsed.
            response.setStatus("error");
            response.setMessage("Something went wrong!");
            try {
                response.setMessage("Something went wrong!");
                NetworkManager.parseResponse(volleyError.getMessage(), RestResponse.class);
            } catch (Exception e) {
                response.setStatus("error");
            }
        }
        // This step runs last and has no bearing on the logout decision above.
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (volleyError instanceof ServerError && networkResponse != null) {
            try {
                new String(networkResponse.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(networkResponse.headers));
            } catch (UnsupportedEncodingException e) {
            }
        }
    }
}
