/*
 * Sends the three draft-related POST calls of the 2D and 3D flows through NetworkManager. Each
 * call passes its request object, the class its reply is parsed into, and the caller's listener. A
 * single shared instance is kept in a static field and built on the application context. Every
 * method builds its URL from one fixed service base plus a path and hands it over unchanged.
 */
package com.ralrenor.utecPartner.threed.network.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.threed.network.model.choose_data.ChooseDataSharingRequest3D;
import com.ralrenor.utecPartner.threed.network.model.choose_data.ChooseDataSharingResponse3D;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.network.model.samplePostRequestThreeD.SimplePostRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;

/**
 * The draft calls of the 2D and 3D service requests: save one step of a draft, return the whole
 * draft, and record how the customer shares the data. Each reply reaches the listener.
 */
public class ThreeDCommunicators {

    /**
     * Set once by getInstance; it is public and not final, so any code can replace or clear it.
     */
    public static ThreeDCommunicators instance;
    public final Context context;

    public ThreeDCommunicators(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two threads cannot both see null and build two instances. Only the first
     * caller's context is used and later ones are ignored. The application context is stored, so
     * the singleton keeps no activity alive.
     */
    public static synchronized ThreeDCommunicators getInstance(Context context) {
        if (instance == null) {
            instance = new ThreeDCommunicators(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The reply is parsed as SaveDraftResponseThreeD; the request class's simple name is passed
     * along with it.
     */
    public void saveDraft(SaveDraftRequestThreeD request, final NetworkManagerListener<String> reqListener) throws RestError {
        String url = "https://svc-api-live.partner-app.example" + "/v1/save-draft-request";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, SaveDraftResponseThreeD.class, false, true,
                        SaveDraftRequestThreeD.class.getSimpleName(), true, reqListener);
    }

    /**
     * Returns the saved draft of request.serviceReqId.
     */
    public void postSimpleRequest(SimplePostRequestThreeD request, final NetworkManagerListener<String> reqListener) throws RestError {
        // The reply is parsed as ReturnDraftRequestResponseThreeD, the class
        // GetDraftResponseListener casts to.
        String url = "https://svc-api-live.partner-app.example" + "/v1/return-draft-request";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, ReturnDraftRequestResponseThreeD.class, false, true,
                        SimplePostRequestThreeD.class.getSimpleName(), true, reqListener);
    }

    /**
     * Records the chosen data-sharing method; the reply is parsed as ChooseDataSharingResponse3D,
     * which adds no fields.
     */
    public void submitDataSharingMethod(ChooseDataSharingRequest3D request, final NetworkManagerListener<String> reqListener) throws RestError {
        String url = "https://svc-api-live.partner-app.example" + "/v1/data-sharing-method";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, ChooseDataSharingResponse3D.class, false, true,
                        ChooseDataSharingRequest3D.class.getSimpleName(), true, reqListener);
    }
}
