package com.ralrenor.utecPartner.communicators;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

/**
 * Reports a failed InvizCommunicator call to the listener as a RestResponse with status "error".
 * The error text is read as the server's RestResponse when it is one.
 */
public final class ErrorResponseListener implements Response.ErrorListener {

    public final InvizCommunicator invizCommunicator;
    public final NetworkManagerListener listener;

    public ErrorResponseListener(InvizCommunicator invizCommunicator, NetworkManagerListener listener) {
        this.invizCommunicator = invizCommunicator;
        this.listener = listener;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        RestResponse restResponse;
        try {
            restResponse = invizCommunicator.parseResponse(error.getMessage(), RestResponse.class);
        } catch (RestError | RuntimeException e) {
            restResponse = new RestResponse();
            restResponse.setMessage("Something went wrong!");
        }
        restResponse.setStatus("error");
        if (listener != null) {
            listener.onResponse(restResponse);
        }
    }
}
