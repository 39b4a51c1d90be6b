/*
 * Wraps the partner dashboard service. Each method picks a fixed endpoint URL and an HTTP method,
 * names the response class for the reply, and passes the call to the shared NetworkManager, which
 * reports to the given listener. Availability, call-log, city-code, stats and event-detail reads
 * go as GET; the value-plus submission and the profile-visit or call-log fetch go as POST. Two
 * methods first add a JSON object to the caller's query parameters. A single instance comes from
 * create and is fetched with getInstance.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetEventDetail;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ProfileVisitResponse;
import com.ralrenor.utecPartner.serviceObjects.dashboardCallLogsObjects.requestObjects.DashboardCallLogsRequest;
import com.ralrenor.utecPartner.serviceObjects.dashboardCallLogsObjects.responseObjects.DashboardCallLogsResponse;
import com.ralrenor.utecPartner.serviceObjects.ihbValuePlusServiceObjects.requestObjects.IhbValuePlusRequest;
import com.ralrenor.utecPartner.serviceObjects.ihbValuePlusServiceObjects.responseObjects.IhbValuePlusResponse;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.requestObjects.ServiceAvailabilityRequest;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects.AnyServiceAvailabilityResponse;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects.ServiceAvailabilityResponse;
import com.ralrenor.utecPartner.serviceObjects.resourcePathObjects.requestObject.PartnerResourcePath;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.CityCodeResponse;

import org.json.JSONObject;

public class PartnerDashboardServiceCommunicator {
    /**
     * Set by the first create, and later create calls keep the first Context; getInstance throws
     * IllegalStateException until then.
     */
    public static PartnerDashboardServiceCommunicator instance;
    public final Context context;

    public PartnerDashboardServiceCommunicator(final Context context) {
        this.context = context;
    }

    public static synchronized PartnerDashboardServiceCommunicator create(final Context context) {
        if (instance == null) {
            instance = new PartnerDashboardServiceCommunicator(context);
        }
        return instance;
    }

    public static synchronized PartnerDashboardServiceCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(PartnerDashboardServiceCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    public void isAnyServiceAvailable(final SimpleGetRequest simpleGetRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String url = "https://services.example/partnerDashboard" + "/isAnyServiceAvailable";
        // GET with the caller's query parameters; the reply maps to
        // AnyServiceAvailabilityResponse.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, simpleGetRequest, AnyServiceAvailabilityResponse.class,
                false, true, AnyServiceAvailabilityResponse.class.getSimpleName(), true, networkManagerListener);
    }

    public void getCallLogs(final DashboardCallLogsRequest simpleGetRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String url = "https://services.example/partnerDashboard" + "/callLog";
        // GET on /callLog; fetchProfileVisitOrCallLog reaches the same path with POST.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, simpleGetRequest, DashboardCallLogsResponse.class,
                false, true, DashboardCallLogsRequest.class.getSimpleName(), true, networkManagerListener);
    }

    public void getCityCode(final SimpleGetRequest simpleGetRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String url = "https://services.example/partnerDashboard" + "/getCityCode";
        // Plain GET whose reply maps to CityCodeResponse.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, simpleGetRequest, CityCodeResponse.class,
                false, true, CityCodeResponse.class.getSimpleName(), true, networkManagerListener);
    }

    public void getStats(final SimpleGetRequest simpleGetRequest, final JSONObject jsonObject, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String url = "https://services.example/partnerDashboard" + "/stats";
        // Puts jsonObject into the caller's own query map under jsonQuery, replacing any earlier
        // value. getQueryParams() must not be null, and the request object keeps this entry after
        // the call.
        simpleGetRequest.getQueryParams().put("jsonQuery", jsonObject);
        // The stats reply is mapped onto ProfileVisitResponse.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, simpleGetRequest, ProfileVisitResponse.class,
                false, true, ProfileVisitResponse.class.getSimpleName(), true, networkManagerListener);
    }

    public void getEventDetails(final SimpleGetRequest simpleGetRequest, final JSONObject jsonObject, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String url = "https://services.example/partnerDashboard" + "/getEventDetails";
        // Same jsonQuery insertion as getStats, so reusing one SimpleGetRequest for both calls
        // sends whichever object was put last.
        simpleGetRequest.getQueryParams().put("jsonQuery", jsonObject);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, simpleGetRequest, GetEventDetail.class,
                false, true, GetEventDetail.class.getSimpleName(), true, networkManagerListener);
    }

    public void isServiceAvailable(final ServiceAvailabilityRequest serviceAvailabilityRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String url = "https://services.example/partnerDashboard" + "/isServiceAvailable";
        // Takes a ServiceAvailabilityRequest rather than a SimpleGetRequest, yet still goes as
        // GET.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, serviceAvailabilityRequest, ServiceAvailabilityResponse.class,
                false, true, ServiceAvailabilityResponse.class.getSimpleName(), true, networkManagerListener);
    }

    public void postIhbValuePlus(final IhbValuePlusRequest ihbValuePlusRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String url = "https://services.example/partnerDashboard" + "/postIhbValuePlusService";
        // POST whose reply maps to IhbValuePlusResponse.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, ihbValuePlusRequest, IhbValuePlusResponse.class,
                false, true, IhbValuePlusResponse.class.getSimpleName(), true, networkManagerListener);
    }

    public void fetchProfileVisitOrCallLog(final boolean shouldFetchProfileVisit, final PartnerResourcePath partnerResourcePath, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // true selects /profileVisits and false selects /callLog; both are POSTed with the
        // resource path object.
        String url = (shouldFetchProfileVisit) ? "https://services.example/partnerDashboard" + "/profileVisits" :
                "https://services.example/partnerDashboard" + "/callLog";
        // For either endpoint the reply is mapped onto the base RestResponse class.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, partnerResourcePath, RestResponse.class,
                false, true, RestResponse.class.getSimpleName(), true, networkManagerListener);
    }
}
