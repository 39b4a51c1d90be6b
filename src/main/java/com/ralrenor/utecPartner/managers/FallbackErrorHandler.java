/*
 * Turns a Volley error into a RestResponse for the listener in the same steps as
 * ErrorResponseHandler, plus a final status check. With an HTTP network response attached, the
 * result is a fresh object with status "error". Otherwise the error message is parsed, code E452
 * triggers logout, and a second parse supplies the object passed on. After that parse, a null or
 * "success" status is replaced by "error", so a non-null object reaching the listener never
 * reports success.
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
public final class FallbackErrorHandler implements Response.ErrorListener {

    public final NetworkManager networkManager;

    public final String tag;
    public final int requestMethod;
    public final JSONObject requestBody;
    /**
     * Used without a null check, so it must be non-null.
     */
    public final NetworkManagerListener listener;

    public FallbackErrorHandler(NetworkManager networkManager, String tag, int requestMethod, JSONObject requestBody, NetworkManagerListener listener) {
        this.networkManager = networkManager;
        this.tag = tag;
        this.requestMethod = requestMethod;
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The error's toString is logged where a response body would be.
        CustomLogcat.logApiCall("NetworkManager", tag, requestMethod, networkManager.getAuthToken(true), (requestBody instanceof JSONObject) ? JSONObjectInstrumentation.toString(requestBody) : requestBody.toString(), error.toString());

        RestResponse restResponse = new RestResponse();

        if (error.networkResponse != null) {

            restResponse.setStatus("error");

        } else {
            String errorString = error.getClass().getSimpleName();
            try {
                // On RestError the fresh object from above stays in restResponse and is marked as
                // an error.
                restResponse = NetworkManager.parseResponse(error.getMessage(), RestResponse.class);
            } catch (RestError ex) {
                restResponse.setStatus("error");
            }
            if (restResponse != null && restResponse.getException() != null && restResponse.getException().getError() != null && restResponse.getException().getError().getCode() != null) {
                // The comparison ignores case, and logout happens before the listener receives
                // anything.
                if (restResponse.getException().getError().getCode().equalsIgnoreCase("E452")) {
                    networkManager.logout();
                }
            }
            // Defaults kept only if the parse below throws.
            restResponse.setStatus("error");
            restResponse.setMessage("Something went wrong!");

            try {
                restResponse.setMessage("Something went wrong!");
                // A successful parse here overrides the generic message set just above, and the
                // error status too unless the parsed one is missing or "success".
                restResponse = NetworkManager.parseResponse(error.getMessage(), RestResponse.class);

            } catch (Exception ex) {

                // Reached when the second parse fails; the previous object with the generic
                // message is still held.
                restResponse.setStatus("error");

            }
            // Because the check ignores case, a parsed status of "SUCCESS" becomes "error", while
            // a status such as "failed" is left as parsed.
            if (restResponse != null && (restResponse.getStatus() == null || "success".equalsIgnoreCase(restResponse.getStatus()))) {
                restResponse.setStatus("error");
            }
        }
        // Receives the object from whichever branch ran.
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
