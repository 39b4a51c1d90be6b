/*
 * Sends building-permission queries and feedback to the regulatory service through the shared
 * NetworkManager, using one lazily created instance. Every call POSTs the caller's request object
 * to getEndpoint plus an operation path. The reply is read into one of three response classes.
 * Four calls share RegulatoryInfoRequest and RegulatoryInfoResponse, so the class and the tag that
 * goes with it are the same for each of them.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;
import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostRegulatoryInfoFeedbackRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.RegulatoryInfoConstructionDimensionsRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.RegulatoryInfoRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.PostRegulatoryInfoFeedbackResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoConstuctionDimensionsResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoResponse;

/**
 * Building-permission information of the regulatory service: the rules for a plot, construction
 * dimensions, the documents needed, and feedback on them.
 */
public class RegulatoryServiceCommunicator
{
    public static RegulatoryServiceCommunicator sharedInstance = null;
    public final Context context;

    public RegulatoryServiceCommunicator(final Context context)
    {
        this.context = context;
    }

    /**
     * Synchronized lazy creation. The first context passed is the one that is kept.
     */
    public static synchronized RegulatoryServiceCommunicator getOrCreateInstance(final Context context)
    {
        if (sharedInstance == null)
        {
            sharedInstance = new RegulatoryServiceCommunicator(context);
        }
        return sharedInstance;
    }

    public String getEndpoint()
    {
        // Each operation path is appended to this base. For example, "/getRegulatoryInfo" gives
        // .../regulatoryService/getRegulatoryInfo.
        return "https://api.example/regulatoryService";
    }

    /**
     * The reply is read as RegulatoryInfoResponse, and its simple name is the tag.
     */
    public void getRegulatoryInfo(final RegulatoryInfoRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/getRegulatoryInfo";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                RegulatoryInfoResponse.class, false, true, RegulatoryInfoResponse.class.getSimpleName(), true, listener);
    }

    /**
     * This call takes the same request and reply types as getRegulatoryInfo, and only the path
     * differs. Both calls also pass the same tag.
     */
    public void getRegulatoryStatus(final RegulatoryInfoRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/getRegulatoryStatus";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                RegulatoryInfoResponse.class, false, true, RegulatoryInfoResponse.class.getSimpleName(), true, listener);
    }

    /**
     * This is the only query with its own request and response types, because it carries
     * construction dimensions.
     */
    public void getConstructionDimensions(final RegulatoryInfoConstructionDimensionsRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/getConstructionDimensions";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                RegulatoryInfoConstuctionDimensionsResponse.class, false, true, RegulatoryInfoConstuctionDimensionsResponse.class.getSimpleName(), true, listener);
    }

    /**
     * This call also uses RegulatoryInfoRequest and RegulatoryInfoResponse, and only the path,
     * /getPlotDetailsDocuments, tells it apart.
     */
    public void getPlotDetailsDocuments(final RegulatoryInfoRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/getPlotDetailsDocuments";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                RegulatoryInfoResponse.class, false, true, RegulatoryInfoResponse.class.getSimpleName(), true, listener);
    }

    /**
     * This call has the same types and tag as the other three, and only the
     * /getConstructionDetailsDocuments path differs.
     */
    public void getConstructionDetailsDocuments(final RegulatoryInfoRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/getConstructionDetailsDocuments";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                RegulatoryInfoResponse.class, false, true, RegulatoryInfoResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Feedback is POSTed in PostRegulatoryInfoFeedbackRequest and answered with
     * PostRegulatoryInfoFeedbackResponse.
     */
    public void postRegulatoryInfoFeedback(final PostRegulatoryInfoFeedbackRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/postRegulatoryInfoFeedback";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                PostRegulatoryInfoFeedbackResponse.class, false, true, PostRegulatoryInfoFeedbackResponse.class.getSimpleName(), true, listener);
    }
}
