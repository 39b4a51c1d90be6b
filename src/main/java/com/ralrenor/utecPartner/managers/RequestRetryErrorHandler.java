package com.ralrenor.utecPartner.managers;

import androidx.core.util.Preconditions;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Error side of executeRequest. It keeps every argument of the original call so a TLS handshake
 * failure can re-issue the identical request once. Other errors are logged, turned into a
 * RestResponse marked "error" and delivered.
 */
public final class RequestRetryErrorHandler implements Response.ErrorListener {
    public final NetworkManager networkManager;
    public final int method;
    public final String path;
    public final RestRequest restRequest;
    public final Class responseClass;
    public final Boolean updateAccount;
    public final Boolean authRequired;
    public final String requestTag;
    public final Boolean showError;
    public final NetworkManagerListener listener;
    public final String url;
    public final JSONObject requestBody;

    public RequestRetryErrorHandler(NetworkManager networkManager, int method, String path, RestRequest restRequest, Class responseClass, Boolean updateAccount, Boolean authRequired, String requestTag, Boolean showError, NetworkManagerListener listener, String url, JSONObject requestBody) {
        this.networkManager = networkManager;
        this.method = method;
        this.path = path;
        this.restRequest = restRequest;
        this.responseClass = responseClass;
        this.updateAccount = updateAccount;
        this.authRequired = authRequired;
        this.requestTag = requestTag;
        this.showError = showError;
        this.listener = listener;
        this.url = url;
        this.requestBody = requestBody;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Fails fast with NullPointerException before either branch uses the manager.
        Objects.requireNonNull(this.networkManager);
        // A failed TLS handshake sends the same request again once instead of reporting the error;
        // a second failure of the re-sent request is reported like any other error
        if (volleyError.getMessage() != null && volleyError.getMessage().contains("SSLHandshakeException")
                && !(this.listener instanceof RetriedListener)) {
            try {
                // The match is a substring test on the message, so a null message never retries.
                // The listener is passed on, wrapped, not called here, so it hears only from the
                // re-sent request.
                this.networkManager.executeRequest(this.method, this.path, this.restRequest, this.responseClass, this.updateAccount,
                        this.authRequired, this.requestTag, this.showError, new RetriedListener(this.listener));
            } catch (MarshallingInternalError e) {
                // A marshalling failure of the re-sent request is rethrown unchecked. It then
                // escapes this callback instead of reaching the listener.
                throw new RuntimeException(e);
            }
        } else {
            // requestBody must be non-null here, because both ternary branches dereference it.
            CustomLogcat.logApiCall("NetworkManager", this.url, this.method, this.networkManager.getAuthToken(true),
                    !(this.requestBody instanceof JSONObject) ? this.requestBody.toString() : JSONObjectInstrumentation.toString(this.requestBody),
                    volleyError.toString());
            RestResponse response = new RestResponse();
            // A server reply is not parsed. The listener gets a fresh response with status "error"
            // and no message.
            if (volleyError.networkResponse != null) {
                response.setStatus("error");
            } else {
                volleyError.getClass().getSimpleName();
                try {
                    // With no server reply, the error's message text is parsed as a RestResponse.
                    response = NetworkManager.parseResponse(volleyError.getMessage(), RestResponse.class);
                } catch (RestError e) {
                    response.setStatus("error");
                }
                // Error code E452 is handed back to the network manager
                if (response != null && response.getException() != null && response.getException().getError() != null
                        && response.getException().getError().getCode() != null
                        && response.getException().getError().getCode().equalsIgnoreCase("E452")) {
                    // Session expiry is signalled before the listener runs.
                    this.networkManager.logout();
                }
                response.setStatus("error");
                // "Something went wrong!" remains only if the second parse throws or gives null,
                // since a parsed object replaces the whole one; a missing or "success" status in
                // it is turned into "error".
                response.setMessage("Something went wrong!");
                try {
                    response.setMessage("Something went wrong!");
                    RestResponse parsed = NetworkManager.parseResponse(volleyError.getMessage(), RestResponse.class);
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
            // The listener must be non-null on this path.
            this.listener.onResponse(response);
            NetworkResponse networkResponse = volleyError.networkResponse;
            if (volleyError instanceof ServerError && networkResponse != null) {
                try {
                    new String(networkResponse.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(networkResponse.headers));
                } catch (UnsupportedEncodingException e) {
                }
            }
        }
    }

    /**
     * Marks the listener of a re-sent request, so that request is not sent a third time. It hands
     * every response on to the original listener, and drops it when that listener is null.
     */
    static final class RetriedListener implements NetworkManagerListener<String> {
        final NetworkManagerListener listener;

        RetriedListener(NetworkManagerListener listener) {
            this.listener = listener;
        }

        @Override
        public void onResponse(RestResponse response) {
            if (this.listener != null) {
                this.listener.onResponse(response);
            }
        }
    }
}
