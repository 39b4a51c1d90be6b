/*
 * Sends the support calls (app configuration, delivery and general notifications, issues,
 * feedback, call connection, videos and callbacks) to several remote services. Each method joins a
 * base URL and a path and passes it, with a request object, a response class and the caller's
 * listener, to NetworkManager.getOrCreateInstance(context), which runs the call and reports back
 * through the listener. As in StyleQuizCommunicator, a single instance is kept: initialize must be
 * called once with a Context before getInstance, and that first Context is handed to
 * NetworkManager by every method. Most methods take a ready request object from the caller, but
 * getIssueDetails and getVideoDetails build their own from a single id.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.appUpdateServiceObjects.GetAppVersionRequest;
import com.ralrenor.utecPartner.serviceObjects.appUpdateServiceObjects.responseObject.AppVersionResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ReportProblemRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateProfilePicRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetVideoAssistsShareResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ReportResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RequestForCallBackResponse;
import com.ralrenor.utecPartner.serviceObjects.callMaskingObjects.requestObjects.CallPatchingRequest;
import com.ralrenor.utecPartner.serviceObjects.callMaskingObjects.responseObjects.CallPatchingResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.PlanChangeRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.PlanRequestChangeDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.issueDetailsServiceObjects.requestObjects.UpdateIssueRequest;
import com.ralrenor.utecPartner.serviceObjects.issueDetailsServiceObjects.responseObjects.IssueDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.issueDetailsServiceObjects.responseObjects.UpdateIssueResponse;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.requestObjects.NotificationRequest;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.requestObjects.PostNotificationStatusRequest;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.responseObjects.NotificationResponse;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.responseObjects.PostStatusNotificationResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetDesignElementDetailRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetRequestForCallBackRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetVARelatedVideosSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.UpdateReportProblemNew;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistListResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistRelatedVideoResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.SearchLearnRelatedVideoResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.SearchRelatedVideoResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.UpdateProfilePicNewResponse;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.responseObjects.AskExpertResponse;
import com.ralrenor.utecPartner.serviceObjects.supportServiceObjects.responseObjects.SrDeliveryResponse;

public class SupportServiceCommunicator {
    /**
     * Set by initialize and not cleared in this class; it is public, so other code can read or
     * overwrite it directly.
     */
    public static SupportServiceCommunicator instance;
    /**
     * Given once at construction and passed to NetworkManager.getOrCreateInstance by every request
     * method below.
     */
    public final Context context;

    public SupportServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Only the first call builds the instance; later calls return it unchanged and their context
     * argument is dropped. The synchronized modifier keeps two concurrent first calls from each
     * creating an instance.
     */
    public static synchronized SupportServiceCommunicator initialize(Context context) {
        if (instance == null) {
            instance = new SupportServiceCommunicator(context);
        }
        return instance;
    }

    /**
     * Throws IllegalStateException when initialize has not run yet, so callers never get a null
     * communicator.
     */
    public static synchronized SupportServiceCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(SupportServiceCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * This is the only method here whose second boolean flag is false rather than true; what that
     * flag controls is decided inside NetworkManager, so copying this call as a template for
     * another endpoint changes that behavior.
     */
    public void getAppConfiguration(GetAppVersionRequest request, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://user-onboarding-api-live.sample-co.example/support" + "/getAppConfiguration";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request, AppVersionResponse.class, false, false, AppVersionResponse.class.getSimpleName(), true, listener);
    }

    /**
     * The caller builds the SimpleGetRequest, so any query parameters they set on it are sent as
     * given; the host and path prefix differ from the support base that most methods below use.
     */
    public void getServiceDeliveryNotification(SimpleGetRequest request, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://svc-api-live.sample-co.example/v1" + "/getServiceDeliveryNotification";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, request, SrDeliveryResponse.class, false, true, SrDeliveryResponse.class.getSimpleName(), true, listener);
    }

    /**
     * POSTs the caller's UpdateIssueRequest to the support service, with the reply parsed as
     * UpdateIssueResponse.
     */
    public void updateSupportIssue(UpdateIssueRequest request, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.samplecorp.example/support" + "/supportFeedbackUpdateIssue";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request, UpdateIssueResponse.class, false, true, UpdateIssueResponse.class.getSimpleName(), true, listener);
    }

    public void connectCall(CallPatchingRequest request, final NetworkManagerListener<String> listener) throws RestError {
        // The path has two segments, callBridge and then callConnect, both appended to the support
        // base.
        String url = "https://services.samplecorp.example/support" + "/callBridge/callConnect";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request, CallPatchingResponse.class, false, true, CallPatchingResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Builds its own request, so callers pass only the id: a fresh SimpleGetRequest whose query
     * parameters hold the single key issueId.
     */
    public void getIssueDetails(String issueId, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://svc-api-live.sample-co.example/complaints/v1" + "/issue-details";
        SimpleGetRequest request = new SimpleGetRequest();
        // For issueId "42" the parameter map ends up holding issueId mapped to "42"; how that map
        // is placed on the GET URL is left to NetworkManager.
        request.getQueryParams().put("issueId", issueId);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, request, IssueDetailResponse.class, false, true, IssueDetailResponse.class.getSimpleName(), true, listener);
    }

    public void updateNotification(PostNotificationStatusRequest request, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.samplecorp.example/support" + "/updateNotification";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request, PostStatusNotificationResponse.class, false, true, PostStatusNotificationResponse.class.getSimpleName(), true, listener);
    }

    /**
     * A GET carrying the caller's NotificationRequest; the fields it sends are decided by
     * NetworkManager, not here.
     */
    public void getNotification(NotificationRequest request, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.samplecorp.example/support" + "/notification";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, request, NotificationResponse.class, false, true, NotificationResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Wraps the id as the resource path of a new GetDesignElementDetailRequest. The type is set to
     * null explicitly, so no type is carried whatever that class would otherwise hold.
     */
    public void getVideoDetails(String id, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.samplecorp.example/support" + "/videoDetails";
        GetDesignElementDetailRequest request = new GetDesignElementDetailRequest();
        request.setResourcePath(id);
        request.setType(null);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, request, GetVideoAssistsShareResponse.class, false, true, GetVideoAssistsShareResponse.class.getSimpleName(), true, listener);
    }

    public void getPlanChangeDetail(PlanChangeRequest request, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.samplecorp.example/support" + "/plansIssueDetail";
        // A GET with a caller-built PlanChangeRequest, parsed as PlanRequestChangeDetailResponse.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, request, PlanRequestChangeDetailResponse.class, false, true, PlanRequestChangeDetailResponse.class.getSimpleName(), true, listener);

    }

    public void postFeedback(ReportProblemRequest request, final NetworkManagerListener<String> listener) throws RestError {
        // The URL is one literal string rather than base plus path as elsewhere, so a change to
        // the shared base must be made here separately.
        String url = "https://ms-api.sample-co.example/support/postFeedback";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request, ReportResponse.class, false, true, UpdateProfilePicRequest.class.getSimpleName(), true, listener);
    }

    public void updateReportedIssue(UpdateReportProblemNew request, final NetworkManagerListener<String> listener) throws RestError {
        // The searchService updateIssue path on its own host, a separate endpoint from
        // updateSupportIssue above; replies are parsed as UpdateProfilePicNewResponse.
        String url = "https://ms-api.sample-co.example/searchService" + "/updateIssue";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request, UpdateProfilePicNewResponse.class, false, true, UpdateProfilePicRequest.class.getSimpleName(), true, listener);
    }

    /**
     * Forwards the caller's SimpleGetRequest unchanged, so any query parameters the caller set on
     * it go with the call.
     */
    public void askAnExpert(SimpleGetRequest request, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.samplecorp.example/support" + "/askAnExpert";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, request, AskExpertResponse.class, false, true, AskExpertResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Same endpoint and request type as fetchLearnRelatedVideos; only the response class differs,
     * so the same reply is parsed as SearchRelatedVideoResponse here.
     */
    public void fetchRelatedVideos(GetVARelatedVideosSearchRequest request, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.sample-co.example/support" + "/getPlayListVideos";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, request, SearchRelatedVideoResponse.class, false, true, SearchRelatedVideoResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Shares the getPlayListVideos endpoint with fetchRelatedVideos but parses the reply as
     * SearchLearnRelatedVideoResponse, so changing the path here without changing it there splits
     * the two calls apart.
     */
    public void fetchLearnRelatedVideos(GetVARelatedVideosSearchRequest request, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.sample-co.example/support" + "/getPlayListVideos";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, request, SearchLearnRelatedVideoResponse.class, false, true, SearchLearnRelatedVideoResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Same request type as the two playlist fetches above, but a different host and path, with the
     * reply parsed as GetVideoAssistListResponse.
     */
    public void getPlayListWiseVideos(GetVARelatedVideosSearchRequest request, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.samplecorp.example/support" + "/getPlayListWiseVideos";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, request, GetVideoAssistListResponse.class, false, true, GetVideoAssistListResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Also takes a GetVARelatedVideosSearchRequest, sent to the getVideoPlayListDetails path with
     * the reply parsed as GetVideoAssistRelatedVideoResponse.
     */
    public void getVideoPlayListDetails(GetVARelatedVideosSearchRequest request, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.samplecorp.example/support" + "/getVideoPlayListDetails";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, request, GetVideoAssistRelatedVideoResponse.class, false, true, GetVideoAssistRelatedVideoResponse.class.getSimpleName(), true, listener);
    }

    /**
     * POSTs the caller's callback request; the request type comes from the search package and the
     * response type from the auth package, so both imports must follow if either class moves.
     */
    public void requestCallback(GetRequestForCallBackRequest request, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.samplecorp.example/support" + "/requestCallback";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request, RequestForCallBackResponse.class, false, true, RequestForCallBackResponse.class.getSimpleName(), true, listener);
    }
}
