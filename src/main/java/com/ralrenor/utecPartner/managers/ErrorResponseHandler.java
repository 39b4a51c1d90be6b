/*
 * Turns a Volley error into a RestResponse and passes it to the listener. When the error carries
 * an HTTP network response, the result is a fresh object with status "error". Otherwise the error
 * message is parsed as a RestResponse, and an exception code of E452 triggers
 * networkManager.logout(). The message is then parsed again to produce the object handed on,
 * falling back to a generic message with status "error" when that parse throws.
 */
package com.ralrenor.utecPartner.managers;

import androidx.core.util.Preconditions;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

// Volley error listener that logs the call and reports an error RestResponse.
public final class ErrorResponseHandler implements Response.ErrorListener {

    public final NetworkManager networkManager;

    public final String tag;
    public final int requestMethod;
    public final JSONObject requestBody;
    /**
     * Called without a null check in onErrorResponse, so it must be non-null.
     */
    public final NetworkManagerListener listener;

    public ErrorResponseHandler(NetworkManager networkManager, String tag, int requestMethod, JSONObject requestBody, NetworkManagerListener listener) {
        this.networkManager = networkManager;
        this.tag = tag;
        this.requestMethod = requestMethod;
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The error's toString stands in for the response body in the log.
        CustomLogcat.logApiCall("NetworkManager", tag, requestMethod, networkManager.getAuthToken(true), (requestBody instanceof JSONObject) ? JSONObjectInstrumentation.toString(requestBody) : requestBody.toString(), error.toString());

        RestResponse restResponse = new RestResponse();

        if (error.networkResponse != null) {

            restResponse.setStatus("error");

        } else {
            String errorString = error.getClass().getSimpleName();
            try {
                // If this throws RestError, restResponse is still the fresh object created above,
                // which is then marked as an error.
                restResponse = NetworkManager.parseResponse(error.getMessage(), RestResponse.class);
            } catch (RestError ex) {
                restResponse.setStatus("error");
            }
            if (restResponse != null && restResponse.getException() != null && restResponse.getException().getError() != null && restResponse.getException().getError().getCode() != null) {
                // The code is compared ignoring case, so e452 also triggers logout, and logout
                // runs before the listener is told.
                if (restResponse.getException().getError().getCode().equalsIgnoreCase("E452")) {
                    networkManager.logout();
                }
            }
            // These defaults survive only if the parse below throws, because a successful parse
            // replaces the whole object, status and message included.
            restResponse.setStatus("error");
            restResponse.setMessage("Something went wrong!");

            try {
                restResponse.setMessage("Something went wrong!");
                restResponse = NetworkManager.parseResponse(error.getMessage(), RestResponse.class);

            } catch (Exception ex) {

                // The failed assignment left the earlier object in place, so it still carries the
                // generic message.
                restResponse.setStatus("error");

            }
        }
        // Gets the object from whichever branch ran; in the network-response branch it has a
        // status but no message set here.
        listener.onResponse(restResponse);
        NetworkResponse networkResponse = error.networkResponse;
        if (error instanceof ServerError && networkResponse != null) {
            try {
                String res = new String(networkResponse.data,
                        com.android.volley.toolbox.HttpHeaderParser.parseCharset(networkResponse.headers));

            } catch (UnsupportedEncodingException ex) {

                // couldn't properly decode data to string
            }

        }

    }
}
