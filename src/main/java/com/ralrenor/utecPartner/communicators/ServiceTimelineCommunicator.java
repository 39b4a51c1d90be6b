/*
 * Sends service-timeline requests. Each method passes the given ServiceTimelineRequest to one
 * timeline endpoint through the shared NetworkManager, with ServiceDetailsResponse as the response
 * class, and the outcome reaches the caller only through the listener. A single instance lives in
 * a static field: create must be called with a Context before getInstance, and that Context is
 * used for every request.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.ServiceDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.ServiceTimelineRequest;

public class ServiceTimelineCommunicator {
    public final Context context;
    public static ServiceTimelineCommunicator instance;

    /**
     * Throws IllegalStateException instead of returning null when create has not run yet.
     */
    public static synchronized ServiceTimelineCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(ServiceTimelineCommunicator.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Creates the shared instance on the first call only, and later calls ignore their Context and
     * return the existing one. The method is synchronized so that concurrent first calls build a
     * single instance.
     */
    public static synchronized ServiceTimelineCommunicator create(Context context) {
        if (instance == null) {
            instance = new ServiceTimelineCommunicator(context);
        }
        return instance;
    }

    /**
     * Public, so a communicator built directly never becomes the shared instance.
     */
    public ServiceTimelineCommunicator(Context context) {
        this.context = context;
    }



    /**
     * Posts the request to the detailed estimate timeline endpoint exactly as passed, with nothing
     * added to it.
     */
    public void getDetailedEstimateTimeline(ServiceTimelineRequest timelineRequest, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.webhost.example/timelineService" + "/detailedEstimateTimeline";

        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, timelineRequest,
                ServiceDetailsResponse.class, false, true,
                ServiceDetailsResponse.class.getSimpleName(), true, listener);
    }

    public void getFinancialServiceTimeline(ServiceTimelineRequest timelineRequest, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.webhost.example/timelineService" + "/financialServiceTimeline";

        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, timelineRequest,
                ServiceDetailsResponse.class, false, true,
                ServiceDetailsResponse.class.getSimpleName(), true, listener);
    }

    public void getConstructionAdvisoryTimeline(ServiceTimelineRequest timelineRequest, final NetworkManagerListener<String> listener) throws RestError {
        // This endpoint sits under an extra serviceRequest path segment, unlike the detailed
        // estimate, financial and value-added ones.
        String url = "https://services.webhost.example/timelineService" + "/serviceRequest/constructionAdvisoryTimeline";

        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, timelineRequest,
                ServiceDetailsResponse.class, false, true,
                ServiceDetailsResponse.class.getSimpleName(), true, listener);
    }

    public void getValueAddedServiceTimeline(ServiceTimelineRequest timelineRequest, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.webhost.example/timelineService"  + "/valueAddedServiceTimeline";

        // Unlike the other timeline methods, this one sends the request object with GET instead of
        // POST.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, timelineRequest,
                ServiceDetailsResponse.class, false, true,
                ServiceDetailsResponse.class.getSimpleName(), true, listener);
    }

    public void getDesignRequestTimeline(ServiceTimelineRequest timelineRequest, final NetworkManagerListener<String> listener) throws RestError {
        // Also sits under the serviceRequest segment and is posted in the same way as the
        // construction advisory timeline.
        String url = "https://services.webhost.example/timelineService" + "/serviceRequest/getDesignRequest";

        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, timelineRequest,
                ServiceDetailsResponse.class, false, true,
                ServiceDetailsResponse.class.getSimpleName(), true, listener);
    }
}
