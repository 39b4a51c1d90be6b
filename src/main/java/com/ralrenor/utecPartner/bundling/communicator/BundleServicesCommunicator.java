/*
 * Wraps the backend calls for services, bundles, vendors, construction advisories, solar savings
 * and user details behind one shared object. Callers create it once with initInstance and then
 * reach it through getInstance. Each call method joins a fixed host with an endpoint path and
 * passes NetworkManager.executeRequest the HTTP method, the request, the class the reply is parsed
 * into and the caller's listener. No method waits for or returns the reply, which arrives through
 * the listener. The two nested listener interfaces turn that generic reply into typed success or
 * failure callbacks, and some methods clear the request's app id before sending.
 */
package com.ralrenor.utecPartner.bundling.communicator;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.activities.construction_advisory.model.request.MclAvailableDatesAndSlotsRequest;
import com.ralrenor.utecPartner.activities.construction_advisory.model.request.MclFetchVehicleMappingRequest;
import com.ralrenor.utecPartner.activities.construction_advisory.model.request.PinCodeWiseCARequest;
import com.ralrenor.utecPartner.activities.construction_advisory.model.request.ReScheduleCARequest;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.MclAvailableDatesAndSlots;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.MclFetchVehicleMappingResponse;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.PinCodeWiseCAResponse;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.ReScheduleCAResponse;
import com.ralrenor.utecPartner.activities.my_project.model.request.ServiceRequestListRequest;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_filter.ServiceFilterListResponse;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResponse;
import com.ralrenor.utecPartner.api.modal.ServiceRequest;
import com.ralrenor.utecPartner.api.modal.ServiceResponse;
import com.ralrenor.utecPartner.bundling.addon.response_model.AddOnsListingResponse;
import com.ralrenor.utecPartner.bundling.addon.response_model.SelectedAddOnsResponse;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateConstructionAdvisoryRequest;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateConstructionAdvisoryResponse;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateServiceRequestResponse;
import com.ralrenor.utecPartner.bundling.communicator.model.home.request.HomeBundleRequest;
import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomeBundleResponse;
import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomePageSolutionsResponse;
import com.ralrenor.utecPartner.bundling.model.request.GetUserDetailsByMobileRequest;
import com.ralrenor.utecPartner.bundling.model.response.GetUserDetailsByMobileResponse;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.GetEmpaneledVendorRequest;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.GetVendorListRequest;
import com.ralrenor.utecPartner.bundling.vendor_selection.response_model.GetEmpaneledVendorResponse;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.request.SaveUserDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.response.SaveUserDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.GetSummaryPDFRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.PDFResponse;
import com.ralrenor.utecPartner.serviceObjects.solarServiceObjects.CalculateSolarSavingsRequest;
import com.ralrenor.utecPartner.serviceObjects.solarServiceObjects.CalculateSolarSavingsResponse;

/**
 * Its only state is the Context captured at construction, which every method using
 * getOrCreateInstance hands to NetworkManager. The constructor is public, so objects other than
 * the shared one can also be built.
 */
public class BundleServicesCommunicator {

    /**
     * Holds the shared object. It is null until initInstance runs, and neither static method here
     * replaces it once it is set.
     */
    public static BundleServicesCommunicator instance;
    /**
     * Fixed at construction. It is passed to NetworkManager.getOrCreateInstance by every call
     * method except listPartnerCustomerServices, getServiceRequestStatus and listCustomerServices.
     */
    public final Context context;

    public BundleServicesCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Throws IllegalStateException while the shared object is still null, so initInstance must run
     * before any caller uses this. It locks the same class monitor as initInstance, so the two
     * never interleave.
     */
    public static synchronized BundleServicesCommunicator getInstance() {
        if (null == instance) {
            throw new IllegalStateException(BundleServicesCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Builds the shared object only on the first call. Later calls return that same object and
     * ignore the Context they pass, so the first caller's Context stays in use from then on.
     */
    public static synchronized BundleServicesCommunicator initInstance(Context context) {
        if (null == instance) {
            instance = new BundleServicesCommunicator(context);
        }
        return instance;
    }

    /**
     * Sends the request by POST to the save-user-details path on the first host and parses the
     * reply as SaveUserDetailsResponse. Like every method here, it returns at once and the outcome
     * reaches networkListener.
     */
    public void saveUserDetails(SaveUserDetailsRequest request,
                                NetworkManagerListener<String> networkListener) throws RestError {
        String url = "https://srt-api.example" + "/v1/save-user-details";

        // Arguments in order: HTTP method, full URL, request body object, class the reply is
        // parsed into, two flags, the response class's simple name, a third flag, and the
        // listener. Every call in this class passes the same flag values, so only the method, URL,
        // request and response class differ between them.
        NetworkManager.getOrCreateInstance(context).executeRequest(
                Request.Method.POST
                , url
                , request
                , SaveUserDetailsResponse.class
                , false
                , true
                , SaveUserDetailsResponse.class.getSimpleName()
                , true
                , networkListener
        );
    }

    /**
     * Posts to the same create-service-request path as createService, createServiceRequest and
     * createServiceRequestAdvisory. What sets these four apart is only the request type and the
     * class the reply is parsed into, which here is CreateConstructionAdvisoryResponse.
     */
    public void createConstructionAdvisory(CreateConstructionAdvisoryRequest request,
                                           final NetworkManagerListener<String> networkListener) throws RestError {

        String url = "https://svc-api.example" + "/v1/create-service-request";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                Request.Method.POST
                , url
                , request
                , CreateConstructionAdvisoryResponse.class
                , false
                , true
                , CreateConstructionAdvisoryResponse.class.getSimpleName()
                , true
                , networkListener
        );
    }

    public void getSummaryPdf(final GetSummaryPDFRequest request, NetworkManagerListener<String> networkListener) throws RestError {

        String url = "https://svc-api.example" + "/v1/get-summary-pdf";
        // Sets the app id to null on the caller's own request object, not a copy, so it is already
        // null when the body is built. The caller also sees it as null after this method returns.
        request.setAppId(null);

        NetworkManager.getOrCreateInstance(context).executeRequest(
                Request.Method.POST
                , url
                , request
                , PDFResponse.class
                , false
                , true
                , PDFResponse.class.getSimpleName()
                , true
                , networkListener
        );
    }

    /**
     * Takes a CreateServiceRequest but parses the reply as CreateConstructionAdvisoryResponse. Its
     * body matches createServiceRequestAdvisory line for line.
     */
    public void createService(CreateServiceRequest request,
                              final NetworkManagerListener<String> networkListener) throws RestError {

        String url = "https://svc-api.example" + "/v1/create-service-request";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                Request.Method.POST
                , url
                , request
                , CreateConstructionAdvisoryResponse.class
                , false
                , true
                , CreateConstructionAdvisoryResponse.class.getSimpleName()
                , true
                , networkListener
        );
    }

    /**
     * The only create method whose reply is parsed as CreateServiceRequestResponse, which is the
     * type that CreateServiceRequestCallback's default onResponse tests for.
     */
    public void createServiceRequest(CreateServiceRequest request
            , final NetworkManagerListener<String> networkListener) throws RestError {

        String url = "https://svc-api.example" + "/v1/create-service-request";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                Request.Method.POST
                , url
                , request
                , CreateServiceRequestResponse.class
                , false
                , true
                , CreateServiceRequestResponse.class.getSimpleName()
                , true
                , networkListener
        );
    }

    /**
     * Same path, request type and response class as createService. A caller picking between the
     * two gets identical behaviour.
     */
    public void createServiceRequestAdvisory(CreateServiceRequest request
            , final NetworkManagerListener<String> networkListener) throws RestError {

        String url = "https://svc-api.example" + "/v1/create-service-request";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                Request.Method.POST
                , url
                , request
                , CreateConstructionAdvisoryResponse.class
                , false
                , true
                , CreateConstructionAdvisoryResponse.class.getSimpleName()
                , true
                , networkListener
        );
    }

    /**
     * Posts the shared ServiceRequest model to the service-availability path and parses the reply
     * as ServiceResponse. The request is sent unchanged.
     */
    public void checkServiceAvailable(final ServiceRequest request
            , final NetworkManagerListener<String> networkListener) throws RestError {

        String url = "https://svc-api.example" + "/v1/is_service_available";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                Request.Method.POST
                , url
                , request
                , ServiceResponse.class
                , false
                , true
                , ServiceResponse.class.getSimpleName()
                , true
                , networkListener
        );
    }

    /**
     * Clears the app id on the caller's request. It then reaches NetworkManager through
     * getInstance rather than getOrCreateInstance(context), so it depends on a NetworkManager
     * already existing and does not pass this object's context.
     */
    public void listPartnerCustomerServices(ServiceRequestListRequest
                                                    request, NetworkManagerListener<String> networkListener) throws RestError {
        String url = "https://svc-api.example" + "/v1/list-partner-customer";
        request.setAppId(null);
        NetworkManager.getInstance().executeRequest(Request.Method.POST, url, request, ServiceRequestListResponse.class, false, true, ServiceRequestListResponse.class.getSimpleName(), true, networkListener);
    }

    /**
     * The only GET call in this class. It sends a SimpleGetRequest with its app id cleared, and
     * its reply is parsed as ServiceFilterListResponse. Like the two list methods around it, it
     * reaches NetworkManager through getInstance.
     */
    public void getServiceRequestStatus(SimpleGetRequest
                                                request, NetworkManagerListener<String> networkListener) throws RestError {
        String url = "https://svc-api.example" + "/v1/get-sr-end-user-status";
        request.setAppId(null);
        NetworkManager.getInstance().executeRequest(Request.Method.GET, url, request, ServiceFilterListResponse.class, false, true, ServiceFilterListResponse.class.getSimpleName(), true, networkListener);
    }

    /**
     * Same request and response types as listPartnerCustomerServices, and it clears the app id the
     * same way. It differs only in the endpoint path.
     */
    public void listCustomerServices(ServiceRequestListRequest
                                             request, NetworkManagerListener<String> networkListener) throws RestError {
        String url = "https://svc-api.example" + "/v1/customer-services";
        request.setAppId(null);
        NetworkManager.getInstance().executeRequest(Request.Method.POST, url, request, ServiceRequestListResponse.class, false, true, ServiceRequestListResponse.class.getSimpleName(), true, networkListener);
    }
    /**
     * Its reply is parsed as GetUserDetailsByMobileResponse. Passing a GetUserDetailsByMobile
     * listener lets that interface's default onResponse check the status and route the reply.
     */
    public void getUserDetailsByMobile(GetUserDetailsByMobileRequest request,
                                       NetworkManagerListener<String> networkListener) throws RestError {
        String url = "https://svc-api.example" + "/v1/user-details-by-mobile";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                Request.Method.POST
                , url
                , request
                , GetUserDetailsByMobileResponse.class
                , false
                , true
                , GetUserDetailsByMobileResponse.class.getSimpleName()
                , true
                , networkListener
        );
    }

   /**
    * Posts to the vendor-listing path it shares with listEmpaneledVendors, but parses the reply as
    * AddOnsListingResponse. The chosen response class alone decides how the same endpoint's reply
    * is read.
    */
   public void listVendors(GetVendorListRequest request, NetworkManagerListener<String> networkListener) throws RestError {

       String url = "https://svc-api.example" + "/payments/v1/vendor-listing";

       NetworkManager.getOrCreateInstance(context).executeRequest(
               Request.Method.POST
               , url
               , request
               , AddOnsListingResponse.class
               , false
               , true
               , AddOnsListingResponse.class.getSimpleName()
               , true
               , networkListener
       );

   }

    /**
     * Same path as listVendors. It uses a GetEmpaneledVendorRequest body, and the reply is parsed
     * as GetEmpaneledVendorResponse.
     */
    public void listEmpaneledVendors(GetEmpaneledVendorRequest request, NetworkManagerListener<String> networkListener) throws RestError {

        String url = "https://svc-api.example" + "/payments/v1/vendor-listing";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                Request.Method.POST
                , url
                , request
                , GetEmpaneledVendorResponse.class
                , false
                , true
                , GetEmpaneledVendorResponse.class.getSimpleName()
                , true
                , networkListener
        );

    }


    /**
     * Takes the same HomeBundleRequest type as listServiceBundles. This one goes to the second
     * host and is read as HomeBundleResponse, while listServiceBundles uses the first host and
     * HomePageSolutionsResponse.
     */
    public void listServicesAndBundles(HomeBundleRequest request, final NetworkManagerListener<String> networkListener) throws RestError {

         String url = "https://svc-api.example" + "/v1/listSevicesAndBundles";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                Request.Method.POST
                , url
                , request
                , HomeBundleResponse.class
                , false
                , true
                , HomeBundleResponse.class.getSimpleName()
                , true
                , networkListener
        );
    }

    public void getAvailableDatesAndSlots(final MclAvailableDatesAndSlotsRequest request,
                                          final NetworkManagerListener<String> networkListener) throws RestError {

        String url = "https://svc-api.example" + "/v1/get-available-dates-and-slots";
        // Clears the caller's app id before the call, as getSummaryPdf does. The caller sees the
        // change.
        request.setAppId(null);

        NetworkManager.getOrCreateInstance(context).executeRequest(
                Request.Method.POST
                , url
                , request
                , MclAvailableDatesAndSlots.class
                , false
                , true
                , MclAvailableDatesAndSlots.class.getSimpleName()
                , true
                , networkListener
        );
    }

    public void fetchVehicleMappings(final MclFetchVehicleMappingRequest request,
                                     final NetworkManagerListener<String> networkListener) throws RestError {

        String url = "https://svc-api.example" + "/v1/fetchVehicleMappings";
        // Clears the app id on the caller's object before the request is built. The reply is
        // parsed as MclFetchVehicleMappingResponse.
        request.setAppId(null);

        NetworkManager.getOrCreateInstance(context).executeRequest(
                Request.Method.POST
                , url
                , request
                , MclFetchVehicleMappingResponse.class
                , false
                , true
                , MclFetchVehicleMappingResponse.class.getSimpleName()
                , true
                , networkListener
        );
    }

    /**
     * Unlike the two slot and vehicle methods above, this one sends its request with the app id
     * left as the caller set it.
     */
    public void listPinCodeWiseAdvisories(final PinCodeWiseCARequest request,
                                          final NetworkManagerListener<String> networkListener) throws RestError {

        String url = "https://svc-api.example" + "/v1/pincode-wise-construction-advisory-list";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                Request.Method.POST
                , url
                , request
                , PinCodeWiseCAResponse.class
                , false
                , true
                , PinCodeWiseCAResponse.class.getSimpleName()
                , true
                , networkListener
        );
    }

    /**
     * Posts the reschedule request to the date-and-time path and parses the reply as
     * ReScheduleCAResponse. The request is sent unchanged.
     */
    public void rescheduleConstructionAdvisory(ReScheduleCARequest request,
                                               final NetworkManagerListener<String> networkListener) throws RestError {

        String url = "https://svc-api.example" + "/v1/reschedule-date-time";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                Request.Method.POST
                , url
                , request
                , ReScheduleCAResponse.class
                , false
                , true
                , ReScheduleCAResponse.class.getSimpleName()
                , true
                , networkListener
        );
    }

    /**
     * Goes to the same first host as saveUserDetails and calculateSolarSavings, and to no other
     * host. Its reply is parsed as HomePageSolutionsResponse.
     */
    public void listServiceBundles(HomeBundleRequest request, final NetworkManagerListener<String> networkListener) throws RestError {

        String url = "https://srt-api.example" + "/v1/listing-service-bundles";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                Request.Method.POST
                , url
                , request
                , HomePageSolutionsResponse.class
                , false
                , true
                , HomePageSolutionsResponse.class.getSimpleName()
                , true
                , networkListener
        );
    }

    /**
     * Posts the solar savings request to the first host. The reply is parsed as
     * CalculateSolarSavingsResponse.
     */
    public void calculateSolarSavings(CalculateSolarSavingsRequest request, final NetworkManagerListener<String> networkListener) throws RestError {

        String url = "https://srt-api.example" + "/v1/calculate-savings-new";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                Request.Method.POST
                , url
                , request
                , CalculateSolarSavingsResponse.class
                , false
                , true
                , CalculateSolarSavingsResponse.class.getSimpleName()
                , true
                , networkListener
        );
    }

    /**
     * Reuses the GetVendorListRequest type from listVendors, but sends it to the add-ons path and
     * parses the reply as SelectedAddOnsResponse.
     */
    public void getSelectedAddOns(GetVendorListRequest request, NetworkManagerListener<String> networkListener) throws RestError {

        String url = "https://svc-api.example" + "/payments/v1/get-add-ons";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                Request.Method.POST
                , url
                , request
                , SelectedAddOnsResponse.class
                , false
                , true
                , SelectedAddOnsResponse.class.getSimpleName()
                , true
                , networkListener
        );
    }


    /**
     * Takes createServiceRequest's reply as a success whenever it parsed as a
     * CreateServiceRequestResponse, whatever its status; anything else is an error.
     */
    public interface CreateServiceRequestCallback extends NetworkManagerListener<String> {
        /**
         * The default onResponse always passes 0 as identifier, so the value cannot tell one
         * request from another.
         */
        void onSuccessResponse(long identifier, CreateServiceRequestResponse response);

        /**
         * When called from the default onResponse, error is always null. Implementations must
         * check it before reading it.
         */
        void onErrorResponse(long identifier, RestError error);

        @Override
        default void onResponse(RestResponse response) {
            // A null response fails instanceof and so falls to the error branch.
            if (response instanceof CreateServiceRequestResponse) {
                onSuccessResponse(0, (CreateServiceRequestResponse) response);
            } else {
                onErrorResponse(0, null);
            }
        }
    }

    /**
     * Hands getUserDetailsByMobile's reply on when its status is success; any other reply, null
     * included, is a failure.
     */
    public interface GetUserDetailsByMobile extends NetworkManagerListener<String> {
        /**
         * Receives the reply already cast, and only after its status has matched "success".
         */
        void onUserDetailsFetched(GetUserDetailsByMobileResponse data);

        /**
         * Receives an Exception built from the reply's message, not a thrown one, so its stack
         * trace points here rather than at the network layer.
         */
        void onFailure(Exception error);

        @Override
        default void onResponse(RestResponse response) {
            // Calling equalsIgnoreCase on the literal keeps a null status from throwing, and it
            // accepts any casing. For example, "SUCCESS" goes to onUserDetailsFetched, while
            // "failed" goes to onFailure.
            if (response instanceof GetUserDetailsByMobileResponse && "success".equalsIgnoreCase(response.getStatus())) {
                onUserDetailsFetched((GetUserDetailsByMobileResponse) response);
            } else {
                // The message is the reply's own message. When response is null, it yields an
                // Exception whose message is null.
                onFailure(new Exception(response == null ? null : response.getMessage()));
            }
        }
    }
}
