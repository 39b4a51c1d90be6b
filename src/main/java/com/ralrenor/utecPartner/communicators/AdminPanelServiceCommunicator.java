/*
 * Sends admin panel calls through NetworkManager. Each method appends its path to getEndpoint(),
 * picks GET or POST and the class the reply is parsed into, and passes on the caller's request and
 * listener. The simple name of the reply class is passed too, so calls that share RestResponse
 * also share that value. Results reach the listener, not the return value, and a RestError from
 * executeRequest passes straight out.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;
import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.requestObjects.GetAdminAdditionalPaymentRequest;
import com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.requestObjects.PostErrorLogsRequest;
import com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.requestObjects.PostRequestAskTheExpert;
import com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.requestObjects.VehicleIdFromServiceRequestId;
import com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.responseObjects.GetAdminAdditionalPaymentResponse;
import com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.responseObjects.PostErrorLogsResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnSiteDateResponse;
import com.ralrenor.utecPartner.serviceObjects.financeServiceObjects.requestObjects.ApplyLoanDraftRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetRescheduleVRRequest;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.responseObjects.AskExpertResponse;

/**
 * Requests of the admin panel service: extra payments, VR visit reschedules, on-site vehicles,
 * ask-the-expert requests, form drafts and error logs.
 */
public class AdminPanelServiceCommunicator
{
    /**
     * Public and not final, so any code may replace or clear the shared instance;
     * getOrCreateInstance then builds a new one.
     */
    public static AdminPanelServiceCommunicator sharedInstance = null;
    /**
     * Kept for the life of the object and passed to NetworkManager on every call; the shared
     * instance keeps the first caller's Context.
     */
    public final Context context;

    /**
     * Public, so code may build separate instances that do not touch sharedInstance.
     */
    public AdminPanelServiceCommunicator(final Context context)
    {
        this.context = context;
    }

    /**
     * Synchronized so that two threads cannot both see null and build two instances. The context
     * argument only matters on the first call; later calls get the existing object whatever
     * context they pass.
     */
    public static synchronized AdminPanelServiceCommunicator getOrCreateInstance(final Context context)
    {
        if (sharedInstance == null)
        {
            sharedInstance = new AdminPanelServiceCommunicator(context);
        }
        return sharedInstance;
    }

    public String getEndpoint()
    {
        // Every URL in this class is built on this base, for example getEndpoint() +
        // "/postErrorLogs".
        return "https://api.example/adminPanelService";
    }

    /**
     * The only GET here; it goes through the same executeRequest call as the POSTs, and its reply
     * is parsed as OnSiteDateResponse.
     */
    public void fetchVehicleDetails(final SimpleGetRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/getVehicleDetails";
        // Every call here passes the same false, true and true flags, so the calls differ only in
        // method, path and reply class.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, request,
                OnSiteDateResponse.class, false, true, OnSiteDateResponse.class.getSimpleName(), true, listener);
    }

    public void getAdminAdditionalPayment(final GetAdminAdditionalPaymentRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/getAdditionalPayment";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                GetAdminAdditionalPaymentResponse.class, false, true, GetAdminAdditionalPaymentResponse.class.getSimpleName(), true, listener);
    }

    /**
     * The reply carries only a status, so it is read as a plain RestResponse.
     */
    public void rescheduleVrVisit(final GetRescheduleVRRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/rescheduleVrVisit";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                RestResponse.class, false, true, RestResponse.class.getSimpleName(), true, listener);
    }

    /**
     * The reply is parsed as a plain RestResponse, so only what that class holds reaches the
     * listener.
     */
    public void getVehicleIdByServiceRequestId(final VehicleIdFromServiceRequestId request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/getVehicleIdByServiceRequestId";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                RestResponse.class, false, true, RestResponse.class.getSimpleName(), true, listener);
    }

    public void postErrorLogs(final PostErrorLogsRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/postErrorLogs";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                PostErrorLogsResponse.class, false, true, PostErrorLogsResponse.class.getSimpleName(), true, listener);
    }

    /**
     * The reply carries only a status, so it is read as a plain RestResponse.
     */
    public void saveLoanDraft(final ApplyLoanDraftRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/saveLoanDraft";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                RestResponse.class, false, true, RestResponse.class.getSimpleName(), true, listener);
    }

    /**
     * The reply is parsed as AskExpertResponse, a class from the serviceRequestObjects package
     * rather than from this service's own packages.
     */
    public void postAskTheExpert(final PostRequestAskTheExpert request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/postAskTheExpert";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                AskExpertResponse.class, false, true, AskExpertResponse.class.getSimpleName(), true, listener);
    }
}
