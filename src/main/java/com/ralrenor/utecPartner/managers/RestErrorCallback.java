/*
 * Handles Volley errors for requests made through NetworkManager. An SSL handshake failure sends
 * the same request again through executeRequestWithHeaders. Any other failure is logged, turned
 * into a RestResponse marked "error" and passed to the listener. An error code of E452 in the
 * parsed body also logs the user out first. The fields keep everything needed to rebuild the
 * request.
 */
package com.ralrenor.utecPartner.managers;

import androidx.core.util.Preconditions;

import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONObject;

public final class RestErrorCallback implements Response.ErrorListener {
    public final NetworkManager networkManager;
    public final int method;
    public final String url;
    public final RestRequest request;
    public final Class responseType;
    /**
     * Passed unchanged to the retry so it carries the same extra parameters.
     */
    public final HashMap extraParams;
    public final NetworkManagerListener listener;
    public final String endpoint;
    public final JSONObject requestBody;

    public RestErrorCallback(final NetworkManager networkManager, final int method, final String url,
                             final RestRequest request, final Class responseType, final HashMap extraParams,
                             final NetworkManagerListener listener, final String endpoint, final JSONObject requestBody) {
        this.networkManager = networkManager;
        this.method = method;
        this.url = url;
        this.request = request;
        this.responseType = responseType;
        this.extraParams = extraParams;
        this.listener = listener;
        this.endpoint = endpoint;
        this.requestBody = requestBody;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // a failed SSL handshake sends the request again once; a second failure is reported
        if (error.getMessage() != null && error.getMessage().contains("SSLHandshakeException")
                && !(listener instanceof RequestRetryErrorHandler.RetriedListener)) {
            try {
                // Wrapping the listener in RetriedListener is what marks the second attempt, so a
                // repeat SSL failure fails the instanceof test and goes to the error branch.
                networkManager.executeRequestWithHeaders(method, url, request, responseType, extraParams, new RequestRetryErrorHandler.RetriedListener(listener));
            } catch (MarshallingInternalError e) {
                // Wrapped as unchecked because onErrorResponse cannot throw checked exceptions.
                throw new RuntimeException(e);
            }
        } else {
            CustomLogcat.logApiCall("NetworkManager", endpoint, method,
                    networkManager.getAuthToken(true), requestBody.toString(), error.toString());

            RestResponse response = new RestResponse();
            // When the server sent an HTTP reply, the body is not read; the listener gets a
            // RestResponse whose only set field is the "error" status.
            if (error.networkResponse != null) {
                response.setStatus("error");
            } else {
                String errorString = error.getClass().getSimpleName();
                try {
                    // Without an HTTP reply, the error message text itself is tried as
                    // RestResponse JSON. The result may be null, which the next checks allow for.
                    response = NetworkManager.parseResponse(error.getMessage(), RestResponse.class);
                } catch (RestError restError) {
                    response.setStatus("error");
                }

                if (response != null && response.getException() != null && response.getException().getError() != null
                        && response.getException().getError().getCode() != null &&
                        response.getException().getError().getCode().equalsIgnoreCase("E452")) {
                    // Logout runs before the listener is called. The code is compared without
                    // regard to case, so "e452" matches too.
                    networkManager.logout();
                }

                if (response == null) {
                    response = new RestResponse();
                }
                response.setStatus("error");
                response.setMessage("Something went wrong!");

                try {
                    response.setMessage("Something went wrong!");
                    // A successful parse replaces the default response. For example, a message of
                    // {"status":"success"} yields a response with status "error", while any other
                    // status the server gave is kept.
                    RestResponse parsed = NetworkManager.parseResponse(error.getMessage(), RestResponse.class);
                    if (parsed != null) {
                        if (parsed.getStatus() == null || "success".equalsIgnoreCase(parsed.getStatus())) {
                            parsed.setStatus("error");
                        }
                        response = parsed;
                    }
                } catch (Exception e) {
                    response.setStatus("error");
                }
            }

            // listener must be non-null here; unlike the success callbacks, it is not checked.
            listener.onResponse(response);
            if (error instanceof ServerError && error.networkResponse != null) {
                try {
                    new String(error.networkResponse.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(error.networkResponse.headers));
                } catch (UnsupportedEncodingException e) {
                }
            }
        }
    }
}
