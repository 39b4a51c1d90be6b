/*
 * Wraps the advisory-service REST endpoints. Each method builds a URL under one API base path,
 * pairs it with a request object and the response class to parse into, and hands everything to
 * NetworkManager.executeRequest together with the caller's listener. One process-wide instance is
 * created by getOrCreate and later read by getInstance, so getOrCreate has to run first. The
 * stored Context is what every call uses to obtain the NetworkManager. The fetch methods issue GET
 * requests and the two post methods issue POST requests.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.advisoryServiceObjects.responseObjects.ConsultancyDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.consulancyServicesObject.requestObjects.ConsultancyServicesRequest;
import com.ralrenor.utecPartner.serviceObjects.consulancyServicesObject.responseObject.GetConsultancyServicesObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.PostBookAdvisorVisitorServiceRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.PostServiceFeedBackRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.PostBookAdvisorServiceResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.PostFeedBackResponse;

@Instrumented
public class AdvisoryServiceCommunicator
{
    /**
     * Holds the one instance handed out by getOrCreate and getInstance. It stays null until
     * getOrCreate runs, and nothing in this class resets it afterwards.
     */
    public static AdvisoryServiceCommunicator sharedInstance = null;
    /**
     * Passed to NetworkManager.getOrCreateInstance on every request and fixed for the lifetime of
     * the instance.
     */
    public final Context context;

    public AdvisoryServiceCommunicator(final Context context)
    {
        this.context = context;
    }

    /**
     * Lazily creates the shared instance on the first call. Later calls return that same instance
     * and ignore the context they pass, so the first caller's Context is the one used for all
     * requests. It is synchronized so two threads racing on the first call cannot build two
     * instances.
     */
    public static synchronized AdvisoryServiceCommunicator getOrCreate(final Context context)
    {
        if (sharedInstance == null)
        {
            sharedInstance = new AdvisoryServiceCommunicator(context);
        }
        return sharedInstance;
    }

    /**
     * Returns the shared instance without creating it, and throws IllegalStateException if
     * getOrCreate has not been called yet.
     */
    public static synchronized AdvisoryServiceCommunicator getInstance()
    {
        if (sharedInstance == null)
        {
            throw new IllegalStateException(AdvisoryServiceCommunicator.class.getSimpleName() + " is not initialized,"
                        + " call getInstance(...) first");
        }

        return sharedInstance;
    }

    /**
     * Issues a GET to the servicesDescription path with the given request object, and
     * NetworkManager parses the reply as GetAdvisoryServiceInformationResponse. The outcome
     * reaches the caller only through the listener. RestError is declared rather than caught here,
     * so callers handle it.
     */
    public void fetchServicesDescription(GetAdvisoryServiceInformationRequest GsonRequest, NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener)
    throws RestError
    {
        String url = "https://api.example/advisoryServices" + "/servicesDescription";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET,
                url,
                GsonRequest,
                GetAdvisoryServiceInformationResponse.class,
                false,
                true,
                GetAdvisoryServiceInformationResponse.class.getSimpleName(),
                true,
                networkManagerIntegerNetworkManagerListener);
    }

    /**
     * Targets the same servicesDescription path as fetchServicesDescription but parses the reply
     * as GetConsultancyServicesObject. The two methods differ only in the request type and the
     * response mapping.
     */
    public void fetchConsultancyServices(ConsultancyServicesRequest GsonRequest,NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener) throws RestError
    {
        String url = "https://api.example/advisoryServices" + "/servicesDescription";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET,
                url,
                GsonRequest,
                GetConsultancyServicesObject.class,
                false,
                true,
                GetConsultancyServicesObject.class.getSimpleName(),
                true,
                networkManagerIntegerNetworkManagerListener);
    }

    /**
     * Unlike the other calls, the typed request is not passed to NetworkManager directly. It is
     * wrapped in a SimpleGetRequest whose only content set here is the jsonQuery parameter, and
     * the reply is parsed as GetAdvisoryServiceResponse.
     */
    public void fetchUserServices(GetAdvisoryRequest GsonRequest,NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener) throws RestError
    {

        String url = "https://api.example/advisoryServices" + "/getUserServices";
        SimpleGetRequest request = new SimpleGetRequest();

        // The request filters are sent as a JSON query parameter
        Gson Gson = new GsonBuilder().create();
        // A default Gson instance omits null fields, so a request whose only non-null field is x =
        // 1 serializes to {"x":1}, and that string is what the server receives under jsonQuery.
        String json = Gson.toJson(GsonRequest);
        request.getQueryParams().put("jsonQuery",json);
        request.toString();
        NetworkManager.getOrCreateInstance(context).executeRequest(
                                                Request.Method.GET,
                                                url,
                                                request,
                                                GetAdvisoryServiceResponse.class,
                                                false,
                                                true,
                                                GetAdvisoryServiceResponse.class.getSimpleName(),
                                                true,
                                                networkManagerIntegerNetworkManagerListener);

    }

    /**
     * The package id goes into the path, not into a query. A packageId of 42 yields
     * .../getUserServicesByPackageId/42, and a negative id is appended with its minus sign. The
     * empty SimpleGetRequest carries no parameters, and the reply is parsed as
     * ConsultancyDetailsResponse.
     */
    public void fetchUserServiceByPackageId(int packageId,NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener) throws RestError
    {
        SimpleGetRequest request = new SimpleGetRequest();
        String url = "https://api.example/advisoryServices" + "/getUserServicesByPackageId" + "/" + packageId;
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET,
                url,
                request,
                ConsultancyDetailsResponse.class,
                false,
                true,
                ConsultancyDetailsResponse.class.getSimpleName(),
                true,
                networkManagerIntegerNetworkManagerListener);
    }

    /**
     * POSTs the booking request object to postUserServices and maps the reply to
     * PostBookAdvisorServiceResponse. The other executeRequest arguments are the same as in the
     * GET calls of this class.
     */
    public void postBookAdvisorService(PostBookAdvisorVisitorServiceRequest GsonRequest,NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener) throws RestError
    {
        String url = "https://api.example/advisoryServices" + "/postUserServices";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST,
                url,
                GsonRequest,
                PostBookAdvisorServiceResponse.class,
                false,
                true,
                PostBookAdvisorServiceResponse.class.getSimpleName(),
                true,
                networkManagerIntegerNetworkManagerListener);
    }

    /**
     * POSTs the feedback object to the feedback path. The reply is typed as PostFeedBackResponse
     * and reaches the caller through the listener.
     */
    public void postFeedback(PostServiceFeedBackRequest GsonRequest,NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener) throws RestError
    {
        String url = "https://api.example/advisoryServices" + "/feedback";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST,
                url,
                GsonRequest,
                PostFeedBackResponse.class,
                false,
                true,
                PostFeedBackResponse.class.getSimpleName(),
                true,
                networkManagerIntegerNetworkManagerListener);
    }
}
