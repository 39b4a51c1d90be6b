/*
 * Turns each design-library HTTP endpoint the app uses into one method. Each method builds the
 * target URL, fills in or passes along a request object, and hands it to
 * NetworkManager.executeRequest with the class the reply is parsed into and a tag string. Results
 * reach the caller only through the NetworkManagerListener passed in; no method returns data. One
 * shared instance sits in a static field, and initialize must run with a Context before
 * getInstance. Every method reuses that stored Context to look up the NetworkManager on each call.
 * Requests go to three hosts: the designLibrary service base, a live v1 API host, and a
 * presigned-URL service. Several paths are shared by two or three methods that differ only in HTTP
 * verb, request type or how the id travels.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.activities.my_project.pojo.GetFeedbackValueResponse;
import com.ralrenor.utecPartner.activities.my_project.pojo.PostSrFeedbackRequest;
import com.ralrenor.utecPartner.activities.my_project.pojo.PostSrFeedbackResponse;
import com.ralrenor.utecPartner.activities.my_project.pojo.getFeedbackValueRequest;
import com.ralrenor.utecPartner.activities.twod_network.request.GetPlotHomeDetailsRequestTwoD;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateProfileImageRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetMyDesignVRResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetVRDesignLibraryDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RequestForChangeAttempResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RequestForChangePostResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RequestForFeedbackStatusResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateProfileImageResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.Design2DTo3DRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.Design2dRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.Experience3DRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FeedbackDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FinalizeDesignRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.PostDesignVasFeedbackRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.PostVRFeebackRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.ReasonInfoRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.RequestForArchieve;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.SketchTo2DDesignRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.UploadPlanRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.Design2dResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.DraftAvailableResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.FeedbackGetInfoResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.FinalizeDesigneResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.GetPlotHouseDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.ReasonInfoResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.ResponseForArchieve;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.UploadPlanResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.updateDesignResponse;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.requestObjects.PostModeChosenRequest;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects.PostModeChosenResponse;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.requestObjects.HousePlansRequest;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.DesignRequestDetail;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetRequestForChange;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetUBSStoreVRRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetVRRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.SelectLayoutPlanRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.ThreedModeVRRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.SelectLayoutPlanResponse;

/**
 * Holds no per-request state; the only fields are the singleton slot and the Context, so separate
 * calls share nothing here beyond that Context.
 */
public class DesignLibraryServiceCommunicator {

    /**
     * Written only by initialize and read by getInstance, both synchronized on the class, so the
     * first initialize call wins and its Context serves every later request.
     */
    public static DesignLibraryServiceCommunicator instance;
    /**
     * Passed to NetworkManager.getOrCreateInstance on every request; since the shared instance
     * lives in a static field, this Context stays referenced as long as that field holds the
     * instance.
     */
    public final Context context;


    /**
     * Public, so a caller can build a separate communicator with its own Context; such an instance
     * is not stored in instance, and getInstance will not return it.
     */
    public DesignLibraryServiceCommunicator(Context context) {
        this.context = context;

    }

    /**
     * Creates the shared instance only on the first call; later calls return the existing one and
     * ignore their argument, e.g. initialize(a) then initialize(b) both return the communicator
     * built with a.
     */
    public static synchronized DesignLibraryServiceCommunicator
    initialize(Context context) {
        if (instance == null) {
            instance = new DesignLibraryServiceCommunicator(context);
        }
        return instance;
    }

    /**
     * Throws IllegalStateException when initialize has not run yet, so code reached before setup
     * fails at once instead of working with null.
     */
    public static synchronized DesignLibraryServiceCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(
                    DesignLibraryServiceCommunicator.class.getSimpleName() +
                            " is not initialized, call getInstance(...) first"
            );
        }
        return instance;
    }



    /**
     * Sends the id in a POST body as a string, e.g. 42 becomes "42". getDesignRequestDetail hits
     * the same path with GET and the id as a query parameter, so the verb is what separates the
     * two calls. Both parse the reply into GetMyDesignDetailResponse.
     */
    public void postDesignRequestDetail(long serviceRequestId, final NetworkManagerListener<String> reqListener) throws RestError
    {

        String url = "https://services.partner-app.example/designLibrary" + "/designRequestDetail";

        DesignRequestDetail request = new DesignRequestDetail();
        request.setServiceRequestId(String.valueOf(serviceRequestId));


        // The fourth argument is the class the reply is parsed into and the seventh is the tag
        // string; the three boolean arguments are passed the same way in every method of this
        // class.
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, GetMyDesignDetailResponse.class, false, true,
                        GetMyDesignDetailResponse.class.getSimpleName(), true, reqListener);
    }
    /**
     * Passes the caller's GetVRRequest along unchanged on a GET; nothing is added here, so the
     * fields on that object are all that reach the server.
     */
    public void getDesignDetails(GetVRRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {

        String url = "https://services.partner-app.example/designLibrary" + "/designDetails";



        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET, url, request, GetVRDesignLibraryDetailResponse.class, false, true,
                        GetVRDesignLibraryDetailResponse.class.getSimpleName(), true, reqListener);
    }

    /**
     * Builds an empty SimpleGetRequest and adds serviceRequestId to its query map, so the id
     * travels as a query parameter rather than in a body as in postDesignRequestDetail.
     */
    public void getDesignRequestDetail(long serviceRequestId, final NetworkManagerListener<String> reqListener) throws RestError
    {

        String url = "https://services.partner-app.example/designLibrary" + "/designRequestDetail";

        SimpleGetRequest request = new SimpleGetRequest();
        request.getQueryParams().put("serviceRequestId",serviceRequestId);



        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET, url, request, GetMyDesignDetailResponse.class, false, true,
                        GetMyDesignDetailResponse.class.getSimpleName(), true,reqListener);
    }

    /**
     * Reads the requestAttempts path with GET and the id as a query parameter;
     * postRequestForChange sends a body to the same path with POST, and the two parse into
     * different response classes.
     */
    public void getRequestAttempts(long serviceRequestId, final NetworkManagerListener<String> reqListener) throws RestError
    {

        String url = "https://services.partner-app.example/designLibrary" + "/requestAttempts";

        SimpleGetRequest request = new SimpleGetRequest();
        request.getQueryParams().put("serviceRequestId",serviceRequestId);



        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET, url, request, RequestForChangeAttempResponse.class, false, true,
                        RequestForChangeAttempResponse.class.getSimpleName(), true,reqListener);
    }
    /**
     * Targets the live v1 host rather than the designLibrary base and uses POST, so the caller's
     * request object goes in the body. getReasonInfo reads a similarly named designLibrary path
     * with GET.
     */
    public void getFeedbackValues(getFeedbackValueRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {

        final String baseUrl = "https://svc-api-live.partner-app.example";
        final String url = baseUrl + "/v1/get-feedback-values";



        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, GetFeedbackValueResponse.class, false, true,
                        GetFeedbackValueResponse.class.getSimpleName(), true, reqListener);
    }


    /**
     * Joins the path held in a local string to the designLibrary base on each call and sends the
     * caller's HousePlansRequest on a GET; the reply is parsed into HousePlanResponse.
     */
    public void getHomeDesigns(HousePlansRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {

        String HOUSE_PLANS = "/getHomeDesigns";

        String url = "https://services.partner-app.example/designLibrary" + HOUSE_PLANS;



        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET, url, request, HousePlanResponse.class, false, true,
                        HousePlanResponse.class.getSimpleName(), true,reqListener);
    }

    /**
     * Shares the designReaction path with postDesignReaction and postDesignVasFeedback. The three
     * calls differ only by verb, request type and the class the reply is parsed into; this is the
     * GET among them.
     */
    public void getDesignReaction(FeedbackDetailsRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {

        String DESIGN_REACTION = "/designReaction";

        String url = "https://services.partner-app.example/designLibrary" + DESIGN_REACTION;



        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET, url, request, FeedbackGetInfoResponse.class, false, true,
                        FeedbackGetInfoResponse.class.getSimpleName(), true,reqListener);
    }

    /**
     * Parses the reply into SketchTo2DDesignResponse and tags the call with Design2DTo3DRequest's
     * name. postSchedule3DService and post2DTo3DDesign use the same pairing, so all three carry
     * the same tag.
     */
    public void postDesignReaction(PostVRFeebackRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {

        String DESIGN_REACTION = "/designReaction";

        String url = "https://services.partner-app.example/designLibrary" + DESIGN_REACTION;



        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, SketchTo2DDesignResponse.class, false, true,
                        Design2DTo3DRequest.class.getSimpleName(), true,reqListener);
    }

    /**
     * Takes a SimpleGetRequest built by the caller, so setting the query parameters that pick the
     * draft is the caller's job. requestDraft sends the same kind of request to draftRequest and
     * parses into the same DraftAvailableResponse.
     */
    public void checkDraftStatus(SimpleGetRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {

        String CHECK_DRAFT_STATUS = "/checkDraftStatus";

        String url = "https://services.partner-app.example/designLibrary" + CHECK_DRAFT_STATUS;



        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET, url, request, DraftAvailableResponse.class, false, true,
                        DraftAvailableResponse.class.getSimpleName(), true,reqListener);
    }

    /**
     * Uses GET on draftRequest with query parameters supplied by the caller; saving a draft goes
     * through saveDraftRequest on the live host instead.
     */
    public void requestDraft(SimpleGetRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {

        String DRAFT_REQUEST = "/draftRequest";

        String url = "https://services.partner-app.example/designLibrary" + DRAFT_REQUEST;

        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET, url, request, DraftAvailableResponse.class, false, true,
                        DraftAvailableResponse.class.getSimpleName(), true,reqListener);
    }


    /**
     * Overwrites the request's endpoint with the post2DTo3DDesign path before the POST to the
     * presigned-URL service, so any endpoint the caller set is replaced. The reply is parsed into
     * UpdateProfileImageResponse.
     */
    public void postDesign2DTo3DPresigned(UpdateProfileImageRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {
        request.setEndPoint("designLibrary/post2DTo3DDesign");
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, "https://ms-api.partner-app.example/v1/getPresignedURL", request, UpdateProfileImageResponse.class, false, true,
                        UpdateProfileImageRequest.class.getSimpleName(), true,reqListener);

    }

    /**
     * Sets no endpoint, unlike the two presigned helpers, so whatever endpoint the caller put on
     * the request is sent as is; otherwise it is the same POST to the presigned-URL service.
     */
    public void getPresignedUrl(UpdateProfileImageRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, "https://ms-api.partner-app.example/v1/getPresignedURL", request, UpdateProfileImageResponse.class, false, true,
                        UpdateProfileImageRequest.class.getSimpleName(), true,reqListener);

    }
    /**
     * Posts to the live v1 host, not to designReaction on the designLibrary base, and parses the
     * reply into PostSrFeedbackResponse.
     */
    public void saveDesignReaction(PostSrFeedbackRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {

        final String baseUrl = "https://svc-api-live.partner-app.example";
        final String url = baseUrl + "/v1/save-design-reaction";



        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, PostSrFeedbackResponse.class, false, true,
                        PostSrFeedbackResponse.class.getSimpleName(), true, reqListener);
    }
    /**
     * Posts the caller's Design2dRequest to the live v1 host and parses the reply into
     * Design2dResponse; checkDraftStatus and requestDraft use different paths on the designLibrary
     * base.
     */
    public void saveDraftRequest(Design2dRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {

        final String baseUrl = "https://svc-api-live.partner-app.example";
        final String url = baseUrl + "/v1/save-draft-request";



        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, Design2dResponse.class, false, true,
                        Design2dResponse.class.getSimpleName(), true, reqListener);
    }

    /**
     * Posts an Experience3DRequest body to postSchedule3DService; see postDesignReaction for the
     * reply class and tag it shares.
     */
    public void postSchedule3DService(Experience3DRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {

        String url = "https://services.partner-app.example/designLibrary" + "/postSchedule3DService";



        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, SketchTo2DDesignResponse.class, false, true,
                        Design2DTo3DRequest.class.getSimpleName(), true,reqListener);
    }

    /**
     * POSTs the caller's GetRequestForChange to the requestAttempts path that getRequestAttempts
     * reads with GET, and parses the reply into RequestForChangePostResponse.
     */
    public void postRequestForChange(GetRequestForChange request, final NetworkManagerListener<String> reqListener) throws RestError
    {

        String url = "https://services.partner-app.example/designLibrary" + "/requestAttempts";



        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, RequestForChangePostResponse.class, false, true,
                        RequestForChangePostResponse.class.getSimpleName(), true,reqListener);
    }
    /**
     * Declares MarshallingInternalError rather than RestError, so callers must handle that type
     * here. Otherwise it follows the same live-host POST pattern as saveDesignReaction.
     */
    public void updatePostModeChosen(PostModeChosenRequest request, final NetworkManagerListener<String> reqListener) throws MarshallingInternalError
    {

        final String baseUrl = "https://svc-api-live.partner-app.example";
        final String url = baseUrl + "/v1/updatedPostModeChosen";



        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, PostModeChosenResponse.class, false, true,
                        PostModeChosenResponse.class.getSimpleName(), true, reqListener);
    }

    /**
     * Posts the caller's UploadPlanRequest as the body to postUpdateDesignLayoutPlan and parses
     * the reply into UploadPlanResponse.
     */
    public void updateDesignLayoutPlan(UploadPlanRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {
        String url = "https://services.partner-app.example/designLibrary" + "/postUpdateDesignLayoutPlan";

        String requestText = "" + request;
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, UploadPlanResponse.class, false, true,
                        UploadPlanResponse.class.getSimpleName(), true,reqListener);
    }

    /**
     * Uses GET on planApproved, while archiveRequest POSTs to the same path, so the verb is what
     * separates the two calls.
     */
    public void approvePlan(SelectLayoutPlanRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {
        final String baseUrl = "https://services.partner-app.example/designLibrary";
        final String url = baseUrl + "/planApproved";


        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET, url, request, SelectLayoutPlanResponse.class, false, true,
                        SelectLayoutPlanResponse.class.getSimpleName(), true,reqListener);
    }

    /**
     * Puts both serviceRequestId and stage into the query map, so a call with 42 and a stage
     * string sends two query parameters. The reply is parsed into
     * RequestForFeedbackStatusResponse.
     */
    public void isReactionSubmitted(long serviceRequestId, String stage, final NetworkManagerListener<String> reqListener) throws RestError
    {

        String url = "https://services.partner-app.example/designLibrary" + "/isReactionSubmitted";


        SimpleGetRequest request = new SimpleGetRequest();
        request.getQueryParams().put("serviceRequestId",serviceRequestId);
        request.getQueryParams().put("stage",stage);



        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET, url, request, RequestForFeedbackStatusResponse.class, false, true,
                        RequestForFeedbackStatusResponse.class.getSimpleName(), true,reqListener);
    }

    /**
     * Sends a SimpleGetRequest with no query parameters, so no argument from this side narrows
     * what the summary covers.
     */
    public void getDesignRequestSummary(final NetworkManagerListener<String> reqListener) throws RestError
    {

        String url = "https://services.partner-app.example/designLibrary" + "/designRequestSummary";

        SimpleGetRequest request = new SimpleGetRequest();



        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET, url, request, GetMyDesignVRResponse.class, false, true,
                        GetMyDesignVRResponse.class.getSimpleName(), true,reqListener);
    }

    /**
     * Posts a Design2DTo3DRequest to the same post2DTo3DDesign path that postDesign2DTo3DPresigned
     * writes into an upload request's endpoint.
     */
    public void post2DTo3DDesign(Design2DTo3DRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {

        String url = "https://services.partner-app.example/designLibrary" + "/post2DTo3DDesign";



        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, SketchTo2DDesignResponse.class, false, true,
                        Design2DTo3DRequest.class.getSimpleName(), true,reqListener);

    }

    /**
     * Builds the request itself from the id, sets the app id to null, and posts it to the live v1
     * host. The catch block rethrows whatever it receives unchanged, so exceptions reach the
     * caller just as they would without it.
     */
    public void getPlotHomeDetails(Long serviceReqId, final NetworkManagerListener<String> reqListener) throws RestError
    {

        try {
            final String baseUrl = "https://svc-api-live.partner-app.example";
            final String url = baseUrl + "/v1/get-plot-home-details";

            GetPlotHomeDetailsRequestTwoD request = new GetPlotHomeDetailsRequestTwoD();
            String s = "Service Req Id => " + serviceReqId;
            request.setServiceRequestId(serviceReqId);
            request.setAppId(null);



            NetworkManager.getOrCreateInstance(context)
                    .executeRequest(Request.Method.POST, url, request, GetPlotHouseDetailsResponse.class, false, true,
                            GetPlotHouseDetailsResponse.class.getSimpleName(), true,reqListener);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Tags the call with SketchTo2DDesignRequest's name while parsing the reply into
     * SketchTo2DDesignResponse; postSketchTo2DDesignPresigned points an upload at this same path.
     */
    public void postSketchTo2DDesign(SketchTo2DDesignRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {
        String url = "https://services.partner-app.example/designLibrary" + "/postSketchTo2DDesign";

        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, SketchTo2DDesignResponse.class, false, true,
                        SketchTo2DDesignRequest.class.getSimpleName(), true,reqListener);

    }

    /**
     * Works like postDesign2DTo3DPresigned but writes the postSketchTo2DDesign path into the
     * request's endpoint, replacing any value already there.
     */
    public void postSketchTo2DDesignPresigned(UpdateProfileImageRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {
        request.setEndPoint("designLibrary/postSketchTo2DDesign");
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, "https://ms-api.partner-app.example/v1/getPresignedURL", request, UpdateProfileImageResponse.class, false, true,
                        UpdateProfileImageRequest.class.getSimpleName(), true,reqListener);

    }

    /**
     * GETs the getFeedbackValues path on the designLibrary base with the caller's
     * ReasonInfoRequest. This is a different call from getFeedbackValues in this class, which
     * POSTs to the live host.
     */
    public void getReasonInfo(ReasonInfoRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {

        String url = "https://services.partner-app.example/designLibrary" + "/getFeedbackValues";



        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET, url, request, ReasonInfoResponse.class, false, true,
                        ReasonInfoResponse.class.getSimpleName(), true,reqListener);
    }

    /**
     * POSTs the caller's FinalizeDesignRequest to finalizeDesign and parses the reply into
     * FinalizeDesigneResponse.
     */
    public void finalizeDesign(FinalizeDesignRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {
        String url = "https://services.partner-app.example/designLibrary" + "/finalizeDesign";

        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, FinalizeDesigneResponse.class, false, true,
                        FinalizeDesigneResponse.class.getSimpleName(), true,reqListener);

    }

    /**
     * Shares postScheduleVRVisit with postScheduleStoreVRVisit. The two send different request
     * types to the one path, and both parse into SketchTo2DDesignResponse with that class's name
     * as tag.
     */
    public void postSchedule3DVisit(ThreedModeVRRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {

        String url = "https://services.partner-app.example/designLibrary" + "/postScheduleVRVisit";


        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, SketchTo2DDesignResponse.class, false, true,
                        SketchTo2DDesignResponse.class.getSimpleName(), true,reqListener);
    }

    /**
     * Sends a GetUBSStoreVRRequest body to the same path, verb, reply class and tag as
     * postSchedule3DVisit, so the request body is the only thing this code varies between the two.
     */
    public void postScheduleStoreVRVisit(GetUBSStoreVRRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {

        String url = "https://services.partner-app.example/designLibrary" + "/postScheduleVRVisit";


        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, SketchTo2DDesignResponse.class, false, true,
                        SketchTo2DDesignResponse.class.getSimpleName(), true,reqListener);
    }

    /**
     * Third caller of designReaction, after getDesignReaction and postDesignReaction. It parses
     * the reply into updateDesignResponse and uses its own request class name as the tag.
     */
    public void postDesignVasFeedback(PostDesignVasFeedbackRequest request, final NetworkManagerListener<String> reqListener) throws RestError
    {

        String url = "https://services.partner-app.example/designLibrary" + "/designReaction";


        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, updateDesignResponse.class, false, true,
                        PostDesignVasFeedbackRequest.class.getSimpleName(), true,reqListener);
    }

    /**
     * POSTs the caller's RequestForArchieve to planApproved, the path approvePlan reads with GET,
     * and parses the reply into ResponseForArchieve.
     */
    public void archiveRequest(RequestForArchieve request, final NetworkManagerListener<String> reqListener) throws RestError
    {

        String url = "https://services.partner-app.example/designLibrary" + "/planApproved";



        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, request, ResponseForArchieve.class, false, true,
                        ResponseForArchieve.class.getSimpleName(), true,reqListener);
    }

}
