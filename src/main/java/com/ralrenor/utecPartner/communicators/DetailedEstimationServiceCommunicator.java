/*
 * Sends detailed-estimate calls to one remote service. Each method builds an endpoint URL from a
 * fixed base plus a path, then passes four things to NetworkManager, which it fetches for the
 * stored context on every call: the request object, the class the reply should be parsed into, a
 * class-name string, and the caller's listener. No method returns data; results reach callers only
 * through the listener. initialize(Context) creates the one shared instance and getInstance()
 * reads it, so initialize must run first or getInstance throws IllegalStateException. getEstimate
 * and getDetailedEstimate hit the same endpoint but parse the reply into different types.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.FinalizeDetailedEstimateRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetAllDetailedEstimates;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostDetailedEstimateRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.DetailEstimateResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetDetailedEstimatesListResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.PostDetailedEstimateResponse;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.PostDetailedEstimateRequestMyDesign;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data.FinanceDetaileEstimateResponse;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.requestObjects.DetailEstimateRequest;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.requestObjects.DetailedEstimateRateUpdateRequest;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.requestObjects.UploadPlanRequestForDetailedEstimate;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.responseObjects.DetailedEstimateRateUpdateResponse;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.responseObjects.DetailedEstimateResponse;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.responseObjects.UploadPlanResponseForDetailedEstimate;

import org.json.JSONObject;

/**
 * Keeps no per-request state, so one instance can serve every screen once initialize has run.
 */
public class DetailedEstimationServiceCommunicator {

    /**
     * Set once in the constructor and handed to NetworkManager.getOrCreateInstance on each
     * request.
     */
    public final Context context;
    /**
     * Null until initialize runs; getInstance refuses to return while it is still null.
     */
    public static DetailedEstimationServiceCommunicator instance;

    public DetailedEstimationServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Never creates the instance. Both this method and initialize are static synchronized, so they
     * lock the class, and a call here waits for an initialize already in progress.
     */
    public static synchronized DetailedEstimationServiceCommunicator getInstance() {
        if (DetailedEstimationServiceCommunicator.instance == null) {
            throw new IllegalStateException(DetailedEstimationServiceCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return DetailedEstimationServiceCommunicator.instance;
    }

    /**
     * Only the first call creates the instance. Later calls return it unchanged and ignore their
     * context argument, so the context from that first call is the one every request uses.
     */
    public static synchronized DetailedEstimationServiceCommunicator initialize(Context context) {
        if (DetailedEstimationServiceCommunicator.instance == null) {
            DetailedEstimationServiceCommunicator.instance = new
                    DetailedEstimationServiceCommunicator(context);
        }
        return DetailedEstimationServiceCommunicator.instance;
    }
    public void getAllEstimates(final GetAllDetailedEstimates getAllEstimatesRequest, NetworkManagerListener<String> listener) throws RestError {

        // The base URL is a literal repeated in each method, so moving the service means editing
        // every method.
        String apiUrl = "https://services.contractor-portal.example/detailedEstimation" + "/getAllEstimate";
        // The request object goes to NetworkManager as is; how its fields are sent with a GET is
        // decided there.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, apiUrl, getAllEstimatesRequest, GetDetailedEstimatesListResponse.class, false, true, GetDetailedEstimatesListResponse.class.getSimpleName(), true, listener);
    }
    /**
     * Posts a new estimate to /addEstimate and parses the reply as PostDetailedEstimateResponse.
     */
    public void addEstimate(final PostDetailedEstimateRequest addEstimateRequest, NetworkManagerListener<String> listener) throws RestError {

        String apiUrl = "https://services.contractor-portal.example/detailedEstimation" + "/addEstimate";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, apiUrl, addEstimateRequest,
                PostDetailedEstimateResponse.class, false, true, PostDetailedEstimateRequest.class.getSimpleName(), true, listener);

    }
    /**
     * Same endpoint and method as addEstimate, but it takes a PostDetailedEstimateRequestMyDesign
     * and parses the reply as FinanceDetaileEstimateResponse.
     */
    public void addEstimateMyDesign(final PostDetailedEstimateRequestMyDesign requestMyDesign, NetworkManagerListener<String> listener) throws RestError {

        String apiUrl = "https://services.contractor-portal.example/detailedEstimation" + "/addEstimate";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, apiUrl, requestMyDesign,
                FinanceDetaileEstimateResponse.class, false, true, FinanceDetaileEstimateResponse.class.getSimpleName(), true, listener);

    }
    /**
     * Also posts to /addEstimate with the same reply type as addEstimateMyDesign; only the request
     * class differs.
     */
    public void addEstimateDetail(final DetailEstimateRequest requestMyDesign, NetworkManagerListener<String> listener) throws RestError {

        String apiUrl = "https://services.contractor-portal.example/detailedEstimation" + "/addEstimate";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, apiUrl, requestMyDesign,
                FinanceDetaileEstimateResponse.class, false, true, FinanceDetaileEstimateResponse.class.getSimpleName(), true, listener);

    }
    /**
     * The HTTP method is passed as the literal 7 rather than a Request.Method constant, the same
     * value used by addMoreImages and removeEstimate.
     */
    public void finalizeEstimate(final FinalizeDetailedEstimateRequest finalizeEstimateRequest, NetworkManagerListener<String> listener) throws RestError {

        String apiUrl = "https://services.contractor-portal.example/detailedEstimation" + "/finalizeEstimate";
        NetworkManager.getOrCreateInstance(context).executeRequest(7, apiUrl, finalizeEstimateRequest,
                PostDetailedEstimateResponse.class, false, true, PostDetailedEstimateRequest.class.getSimpleName(), true, listener);

    }
    /**
     * Changes the caller's SimpleGetRequest before sending, so a caller reusing that object should
     * expect the jsonQuery entry to be in its query parameters.
     */
    public void getEstimate(JSONObject jsonObject, SimpleGetRequest simpleGetRequest, NetworkManagerListener listener) throws RestError {

        String apiUrl = "https://services.contractor-portal.example/detailedEstimation" + "/getEstimate";
        // This must come before executeRequest so the parameter is part of the request
        // NetworkManager builds.
        simpleGetRequest.getQueryParams().put("jsonQuery",jsonObject);

        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, apiUrl, simpleGetRequest,
                DetailEstimateResponse.class, false, true, DetailEstimateResponse.class.getSimpleName(), true, listener);

    }
    /**
     * Identical to getEstimate, with the same path and jsonQuery parameter, except that the reply
     * is parsed as DetailedEstimateResponse instead of DetailEstimateResponse.
     */
    public void getDetailedEstimate(JSONObject jsonObject, SimpleGetRequest simpleGetRequest, NetworkManagerListener listener) throws RestError {

        String apiUrl = "https://services.contractor-portal.example/detailedEstimation" + "/getEstimate";
        simpleGetRequest.getQueryParams().put("jsonQuery",jsonObject);

        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, apiUrl, simpleGetRequest,
                DetailedEstimateResponse.class, false, true, DetailedEstimateResponse.class.getSimpleName(), true, listener);

    }
    /**
     * Sends the upload request to /addMoreImages with method code 7 and parses the reply as
     * UploadPlanResponseForDetailedEstimate.
     */
    public void addMoreImages(final UploadPlanRequestForDetailedEstimate uploadFileRequestForDetailedEstimate, NetworkManagerListener<String> listener) throws RestError {

        String apiUrl = "https://services.contractor-portal.example/detailedEstimation" + "/addMoreImages";
        String payload = "" + uploadFileRequestForDetailedEstimate;
        NetworkManager.getOrCreateInstance(context).executeRequest(7, apiUrl, uploadFileRequestForDetailedEstimate,
                UploadPlanResponseForDetailedEstimate.class, false, true, UploadPlanResponseForDetailedEstimate.class.getSimpleName(), true, listener);

    }
    /**
     * Takes the same request type, method code and reply type as finalizeEstimate; only the path
     * /removeEstimate differs.
     */
    public void removeEstimate(final FinalizeDetailedEstimateRequest removeEstimateRequest, NetworkManagerListener<String> listener) throws RestError {

        String apiUrl = "https://services.contractor-portal.example/detailedEstimation" + "/removeEstimate";
        NetworkManager.getOrCreateInstance(context).executeRequest(7, apiUrl, removeEstimateRequest,
                PostDetailedEstimateResponse.class, false, true, PostDetailedEstimateRequest.class.getSimpleName(), true, listener);

    }
    /**
     * Posts rate updates to /postEstimationDetails and parses the reply as
     * DetailedEstimateRateUpdateResponse.
     */
    public void postEstimationDetails(final DetailedEstimateRateUpdateRequest detailedEstimateRateUpdateRequest, NetworkManagerListener<String> listener) throws RestError {

        String apiUrl = "https://services.contractor-portal.example/detailedEstimation" + "/postEstimationDetails";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, apiUrl, detailedEstimateRateUpdateRequest,
                DetailedEstimateRateUpdateResponse.class, false, true, DetailedEstimateRateUpdateResponse.class.getSimpleName(), true, listener);

    }

}
