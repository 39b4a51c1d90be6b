/*
 * Sends the two POST calls behind the bundle's mandatory page through NetworkManager: one for the
 * form fields a service needs, and one for a user's saved details. Each reply goes to the caller's
 * NetworkManagerListener. One communicator is cached in a static field and rebuilt whenever the
 * context changes, so callers should get it through getInstance.
 */
package com.ralrenor.utecPartner.activities.mandatory.api;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

/**
 * The calls of the bundle's mandatory page: the form's fields and the user's saved details.
 */
public class MandatoryPageCommunicator {
    /**
     * Cached communicator, replaced by getInstance whenever it is asked for with a different
     * context.
     */
    public static MandatoryPageCommunicator instance;
    public final Context context;

    public MandatoryPageCommunicator(Context context) {
        this.context = context;
    }

    /**
     * The shared communicator, made again when it was made for another context.
     */
    public static synchronized MandatoryPageCommunicator getInstance(Context context) {
        // Contexts are compared by reference, so alternating between two activities builds a new
        // instance on each switch.
        if (instance == null || instance.context != context) {
            instance = new MandatoryPageCommunicator(context);
        }
        return instance;
    }

    public void getMandatoryPageDataToCreateUi(MandatoryPageRequest request, NetworkManagerListener<String> listener) throws RestError {
        // The app id is cleared on the caller's own request object, so after this call that object
        // holds appId null.
        request.setAppId(null);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST,
                "https://svc-api.example" + "/v1/mandatory-page-details", request,
                MandatoryPageResponse.class, false, true, MandatoryPageResponse.class.getSimpleName(), true, listener);
    }

    public void getMandatoryPageUserDetails(UserDetailsRequest request, NetworkManagerListener<String> listener) throws RestError {
        // Same call shape as the field-list call, but the request's app id is left as the caller
        // set it.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST,
                "https://svc-api-live.example" + "/v1/user-details-by-mobile", request,
                UserDetailsResponse.class, false, true, UserDetailsResponse.class.getSimpleName(), true, listener);
    }
}
