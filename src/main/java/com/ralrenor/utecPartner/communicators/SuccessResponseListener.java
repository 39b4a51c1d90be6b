package com.ralrenor.utecPartner.communicators;

import com.android.volley.Response;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import org.json.JSONObject;

/**
 * Parses a reply of InvizCommunicator into the response class and hands it to the listener. A
 * reply that does not parse reaches the listener as null.
 */
public final class SuccessResponseListener implements Response.Listener<JSONObject> {

    public final InvizCommunicator invizCommunicator;
    public final Class responseClass;
    public final NetworkManagerListener listener;

    public SuccessResponseListener(InvizCommunicator invizCommunicator, Class responseClass, NetworkManagerListener listener) {
        this.invizCommunicator = invizCommunicator;
        this.responseClass = responseClass;
        this.listener = listener;
    }

    @Override
    public final void onResponse(JSONObject response) {
        RestResponse restResponse = null;
        try {
            restResponse = invizCommunicator.parseResponse(response.toString(), responseClass);
        } catch (RestError ignored) {
        }
        if (listener != null) {
            listener.onResponse(restResponse);
        }
    }
}
