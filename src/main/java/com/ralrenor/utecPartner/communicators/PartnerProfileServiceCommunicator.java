package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.ralrenor.utecPartner.FileUpload.ImageUploadPresignedResponse;
import com.ralrenor.utecPartner.activities.my_project.pojo.GetSrDetailsRequest;
import com.ralrenor.utecPartner.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utecPartner.activities.partner_profile.modals.GetProfileCompletionStatusRequest;
import com.ralrenor.utecPartner.activities.partner_profile.modals.ProfileCompletionStatus;
import com.ralrenor.utecPartner.bundling.communicator.model.image_upload.response.ImageUploadResponseBundle;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.models.DigitallyVerifiedRequest;
import com.ralrenor.utecPartner.models.DigitallyVerifiedStatus;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequestNew;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetBasicProfileRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.SelectedServicesRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateProfileImageRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateProfilePicRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateResidentialAddressRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateOfficeAddressResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateProfileImageResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateProfilePicResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.requestObjects.CustomerInfoRequest;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.requestObjects.CustomerSearchFilterRequest;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.requestObjects.GetCustomerByStatusRequest;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.requestObjects.MyCustomerSearchFilterRequest;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.requestObjects.UpdateCustomerStatusRequest;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects.CustomerInfoResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects.GetCustomerByStatusResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects.MyCustomerSearchFilterResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects.UpdateCustomerStatusResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.AddAwardCertificateRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.ApprovalRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.CheckUtclRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.DeleteProjectRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetBasicProfileDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetPartnerPersonalDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetProfessionalDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetProjectDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PartnerSFAProjectRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostPartnerPersonalDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostPartnerProfessionalDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostPartnerProjectRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostProfessionRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostServiceOfferedFilterRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostServiceOfferedRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostStoreProductServiceRequestNew;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostTypicalDataRequestNew;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.ServiceOfferedFilterRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.ServiceOfferedRequestNew;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.ApprovalResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.CheckUtclResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.DeleteProjectResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.FetchAwardAndCertificateResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetBasicProfileDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetPartnerPersonalDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProfessionalDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProfileTypicalDataResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProjectDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetStoreProductResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostPartnerPersonalDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostPartnerProfessionalDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostPartnerProjectResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostProfessionResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostServiceOfferedResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostStoreProductResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostTypicalResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.SelectedServiceResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.ServiceOfferedFilterResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.ServiceOfferedResponse;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.requestObjects.ServiceFilterRequest;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.responseObjects.ServiceRequestInformationResponse;
import com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.requestObjects.GetStoreDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.responseObjects.StoreDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.requestObjects.GetStorePersonalRequestNew;
import com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.responseObjects.StorePersonalDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.responseObjects.TeamServiceRequestInformationResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.ServiceRequestForTeamsRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.ShareServiceRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.ShareServiceResponse;
import com.ralrenor.utecPartner.serviceObjects.updateStoreAddress.requestObject.UpdateStoreAddressNew;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;

/**
 * Client for the profile, store, customer and service-request endpoints. Every method builds a
 * URL, may adjust the request object, and hands both to NetworkManager with the same fixed flags:
 * caching off and the replace-previous flag on. Nothing is returned; success and failure reach the
 * caller only through the listener. The seventh argument is only a tag string, and several methods
 * pass the same one, as noted at each call. Since caching is off in every call, the expire-on-exit
 * flag after it has nothing to act on unless caching is turned on.
 */
public class PartnerProfileServiceCommunicator {

    /**
     * Set only by initialize and never cleared here; getInstance depends on it being non-null.
     */
    public static PartnerProfileServiceCommunicator instance;
    /**
     * Kept from construction and passed to NetworkManager.getOrCreateInstance on every call.
     */
    public final Context context;

    /**
     * Returns the shared instance and throws IllegalStateException until initialize has run once.
     * Both static methods lock on the class, so this method sees a completed initialize or none.
     */
    public static synchronized PartnerProfileServiceCommunicator getInstance() {
        if (instance == null) {
            // This method takes no Context, so it cannot build the instance itself; initialize
            // must run first.
            throw new IllegalStateException(PartnerProfileServiceCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }

        return instance;
    }

    /**
     * Can be called repeatedly. The first call creates the instance, and later calls return that
     * same instance and ignore the context they pass.
     */
    public static synchronized PartnerProfileServiceCommunicator initialize(Context context) {
        if (instance == null) {
            instance = new PartnerProfileServiceCommunicator(context);
        }

        return instance;
    }

    /**
     * Public, so separate instances can also be built. Those are not stored in instance, and
     * getInstance never returns them.
     */
    public PartnerProfileServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Reads store products with method code 0. postStoreProducts writes to the same path with code
     * 1.
     */
    public void getStoreProducts(SimpleGetRequestNew simpleGetRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/dealer/store/products";
        // Overwrites any platform id the caller set. The request object is changed in place, so
        // reusing it later keeps this value.
        simpleGetRequest.setPlatformId(2);
        // The tag is the SimpleGetRequestNew class name and is used only here.
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                simpleGetRequest,  // Request Object
                GetStoreProductResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                SimpleGetRequestNew.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Reads team service requests from the services host, not from the ms-api host that most
     * methods here use.
     */
    public void fetchTeamServiceRequests(ServiceRequestForTeamsRequest serviceRequestForTeamsRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://services.partner-services.example/partnerProfile" + "/customerServicesForTeams";
        // The tag is the response class name and is unique in this class, so only a repeat of this
        // call is replaced.
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                serviceRequestForTeamsRequest,  // Request Object
                TeamServiceRequestInformationResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                TeamServiceRequestInformationResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Posts an approval request and sends the object unchanged.
     */
    public void requestApproval(ApprovalRequest approvalRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/approvalRequest";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                approvalRequest,  // Request Object
                ApprovalResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                ApprovalResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * A profession is required. It is lowercased and becomes a path segment, so a null throws
     * NullPointerException before any request is made. Example: "Architect" gives
     * ".../partnerProfile/architect/officeAddress".
     */
    public void updateOfficeAddress(UpdateResidentialAddressRequestNew updateResidentialAddressRequestNew, final NetworkManagerListener<String> networkManagerListener, String profession) throws RestError {
        // Reassigns only the parameter; the caller's string is unchanged.
        profession = profession.toLowerCase();

        // The platform id is written into the caller's request object, so reusing that object
        // later keeps this value.
        updateResidentialAddressRequestNew.setPlatformId(2);
        String uri = "https://ms-api.partner-portal.example/partnerProfile/" + profession + "/officeAddress";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                updateResidentialAddressRequestNew,  // Request Object
                UpdateOfficeAddressResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                UpdateOfficeAddressResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Posts personal details. The same /personalDetails path is also posted to by
     * postStorePersonalDetails and read by getPersonalDetails and getStorePersonalDetails, each
     * with its own request type.
     */
    public void postPersonalDetails(PostPartnerPersonalDetailsRequestNew postPartnerPersonalDetailsRequestNew, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/personalDetails";
        postPartnerPersonalDetailsRequestNew.setPlatformId(2);
        // The tag is unique to this method, so it does not replace a pending
        // postStorePersonalDetails call.
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                postPartnerPersonalDetailsRequestNew,  // Request Object
                PostPartnerPersonalDetailsResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                PostPartnerPersonalDetailsResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Posts the primary profession. Unlike the profession-specific calls, it adds no platform id
     * and no path segment.
     */
    public void postPrimaryProfession(PostProfessionRequest postProfessionRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/primaryProfession";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                postProfessionRequest,  // Request Object
                PostProfessionResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                PostProfessionResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Same profession rule as updateOfficeAddress: a null throws, and mixed case is lowercased.
     * Example: "Engineer" gives ".../partnerProfile/engineer/professionalDetails".
     */
    public void postProfessionalDetails(PostPartnerProfessionalDetailsRequestNew postPartnerProfessionalDetailsRequestNew, final NetworkManagerListener<String> networkManagerListener, String profession) throws RestError {
        profession = profession.toLowerCase();
        // Overwrites any platform id the caller set on the request.
        postPartnerProfessionalDetailsRequestNew.setPlatformId(2);
        String uri = "https://ms-api.partner-portal.example/partnerProfile/" + profession + "/professionalDetails";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                postPartnerProfessionalDetailsRequestNew,  // Request Object
                PostPartnerProfessionalDetailsResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                PostPartnerProfessionalDetailsResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Posts a project for verification. The response type and tag are PostPartnerProjectResponse,
     * the same as in postProjectDetails.
     */
    public void verifyProject(PartnerSFAProjectRequest partnerSFAProjectRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/projectVerification";
        // Shared tag: with replace-previous on, starting this call replaces a pending
        // postProjectDetails call, and the reverse.
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                partnerSFAProjectRequest,  // Request Object
                PostPartnerProjectResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                PostPartnerProjectResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Chooses the path from the stored "profession" preference, not from an argument. Only the
     * exact, case-sensitive value "dealerRetailer" selects the dealer path; any other value
     * selects the generic one.
     */
    public void postOfferedServices(PostServiceOfferedRequest postServiceOfferedRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        postServiceOfferedRequest.toString();
        // The preference must have been written before this call. With no stored value this is
        // null, and the equals call below throws NullPointerException.
        String profession = SharedPreferencesHelper.getInstance().preferences.getString("profession", null);
        String uri = "https://ms-api.partner-portal.example/partnerProfile";
        if (profession.equals("dealerRetailer")) {
            uri = uri + "/dealer/offeredServices";
        } else {
            uri = uri + "/offeredServices";
        }

        // The tag PostServiceOfferedResponse is shared with postOfferedServicesFilter, so with
        // replace-previous on, each call replaces a pending call of the other.
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                postServiceOfferedRequest,  // Request Object
                PostServiceOfferedResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                PostServiceOfferedResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Always posts to the generic /offeredServices path. Unlike postOfferedServices, it has no
     * dealer branch and reads no preference.
     */
    public void postOfferedServicesFilter(PostServiceOfferedFilterRequest postServiceOfferedFilterRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError
    {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/offeredServices";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                postServiceOfferedFilterRequest,  // Request Object
                PostServiceOfferedResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                PostServiceOfferedResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Posts store details with method code 1. getStoreDetails reads the same path with code 0.
     */
    public void postStoreDetails(GetStoreDetailsRequestNew getStoreDetailsRequestNew, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/dealer/store/details";
        getStoreDetailsRequestNew.setPlatformId(2);
        // The tag PostStoreProductResponse is shared with postStorePersonalDetails and
        // postStoreProducts. A new call to any of the three replaces a pending call of the others.
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                getStoreDetailsRequestNew,  // Request Object
                PostStoreProductResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                PostStoreProductResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Posts to the shared /personalDetails path, which postPersonalDetails also posts to. Its tag
     * is shared with postStoreDetails and postStoreProducts, not with postPersonalDetails.
     */
    public void postStorePersonalDetails(GetStorePersonalRequestNew getStorePersonalRequestNew, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/personalDetails";
        // Overwrites any platform id the caller set on the request.
        getStorePersonalRequestNew.setPlatformId(2);
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                getStorePersonalRequestNew,  // Request Object
                PostStoreProductResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                PostStoreProductResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Posts store products with method code 1 to the same path that getStoreProducts reads with
     * code 0. The tag is shared as noted at postStoreDetails.
     */
    public void postStoreProducts(PostStoreProductServiceRequestNew postStoreProductServiceRequestNew, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/dealer/store/products";
        postStoreProductServiceRequestNew.setPlatformId(2);
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                postStoreProductServiceRequestNew,  // Request Object
                PostStoreProductResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                PostStoreProductResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Sends to /postIntermediateData after overwriting the caller's platform id.
     */
    public void postTypicalData(PostTypicalDataRequestNew postTypicalDataRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/postIntermediateData";
        postTypicalDataRequest.setPlatformId(2);
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                postTypicalDataRequest,  // Request Object
                PostTypicalResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                PostTypicalResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Posts project details to the v2 path, while getProjectDetails reads the unversioned
     * /projectDetails path.
     */
    public void postProjectDetails(PostPartnerProjectRequest postPartnerProjectRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/projectDetails/v2";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                postPartnerProjectRequest,  // Request Object
                PostPartnerProjectResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                PostPartnerProjectResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Posts a share to the services host; fetchTeamServiceRequests reads from that same host.
     */
    public void shareServiceRequest(ShareServiceRequest shareServiceRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://services.partner-services.example/partnerProfile" + "/postCustomerServicesForTeams";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                shareServiceRequest,  // Request Object
                ShareServiceResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                ShareServiceResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Posts a customer status update and sends the request unchanged.
     */
    public void updateCustomerStatus(UpdateCustomerStatusRequest updateCustomerStatusRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/updateCustomer";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                updateCustomerStatusRequest,  // Request Object
                UpdateCustomerStatusResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                UpdateCustomerStatusResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Posts the profile picture request as given. The tag is the request class name and is used
     * only here.
     */
    public void updateProfilePic(UpdateProfilePicRequestNew updateProfilePicRequestNew, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/uploadProfilePic";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                updateProfilePicRequestNew,  // Request Object
                UpdateProfilePicResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                UpdateProfilePicRequestNew.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Posts the store address. The response type is PostStoreProductResponse, and the tag is taken
     * from another class name, PostStoreProductServiceRequestNew.
     */
    public void updateStoreAddress(UpdateStoreAddressNew updateStoreAddressNew, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/dealer/store/address";

        updateStoreAddressNew.setPlatformId(2);
        // This tag is not shared with the PostStoreProductResponse tag, so it replaces only a
        // pending call of this same method.
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                updateStoreAddressNew,  // Request Object
                PostStoreProductResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                PostStoreProductServiceRequestNew.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Asks the presigned-URL endpoint for an upload target. The request's endpoint is fixed to the
     * store details path, overwriting whatever the caller set.
     */
    public void updateProfileImage(UpdateProfileImageRequest updateProfileImageRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/v1" + "/getPresignedURL";
        updateProfileImageRequest.setEndPoint("partnerProfile/dealer/store/details");
        // The tag UpdateProfileImageRequest is also used by both branches of requestImageUpload,
        // so these calls replace each other's pending requests.
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                updateProfileImageRequest,  // Request Object
                UpdateProfileImageResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                UpdateProfileImageRequest.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }


    /**
     * Posts an award or certificate to the v1 path. The response type passed is
     * SaveDraftResponseThreeD, which is also the tag.
     */
    public void addAwardCertificate(AddAwardCertificateRequest addAwardCertificateRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/v1" + "/add-awards-certificates";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                addAwardCertificateRequest,  // Request Object
                SaveDraftResponseThreeD.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                SaveDraftResponseThreeD.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }


    /**
     * Checks a code with method code 0 and sends the request unchanged.
     */
    public void checkUtclCode(CheckUtclRequest checkUtclRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/checkUtclCode";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                checkUtclRequest,  // Request Object
                CheckUtclResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                CheckUtclResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Sends a deletion with method code 1 to its own path, like the other writes here.
     */
    public void deleteProject(DeleteProjectRequest deleteProjectRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/deleteProjectDetails";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                deleteProjectRequest,  // Request Object
                DeleteProjectResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                DeleteProjectResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Reads awards and certificates from the v1 path with method code 0.
     */
    public void fetchAwardsCertificates(SimpleGetRequest simpleGetRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/v1" + "/fetch-awards-certificates";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                simpleGetRequest,  // Request Object
                FetchAwardAndCertificateResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                FetchAwardAndCertificateResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Reads the basic profile. The tag is the response class name and is unique in this class.
     */
    public void getBasicProfile(GetBasicProfileDetailsRequest getBasicProfileDetailsRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/basicProfile";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                getBasicProfileDetailsRequest,  // Request Object
                GetBasicProfileDetailsResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                GetBasicProfileDetailsResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Reads customers by status from the services host.
     */
    public void getCustomersByStatus(GetCustomerByStatusRequest getCustomerByStatusRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://services.partner-services.example/partnerProfile" + "/myCustomersByStatus";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                getCustomerByStatusRequest,  // Request Object
                GetCustomerByStatusResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                GetCustomerByStatusResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Same URL as getServiceRequests, but with different request and response types. The tags
     * differ, so neither call replaces the other.
     */
    public void getCustomerInfo(CustomerInfoRequest customerInfoRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://srt-api-live.partner-portal.example/partnerProfile" + "/customerServices";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                customerInfoRequest,  // Request Object
                CustomerInfoResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                CustomerInfoResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * The tag MyCustomerSearchFilterResponse is shared with getMyCustomersServiceRequestCount. The
     * two replace each other's pending calls even though they go to different hosts.
     */
    public void searchMyCustomers(CustomerSearchFilterRequest customerSearchFilterRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://services.partner-services.example/partnerProfile" + "/myCustomersWithServiceDetail";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                customerSearchFilterRequest,  // Request Object
                MyCustomerSearchFilterResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                MyCustomerSearchFilterResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * The only call here under the adminPanelService path. It uses method code 1 even though it
     * reads a status.
     */
    public void getDigitallyVerifiedStatus(DigitallyVerifiedRequest digitallyVerifiedRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/adminPanelService" + "/getDigitallyVerifiedStatus";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                digitallyVerifiedRequest,  // Request Object
                DigitallyVerifiedStatus.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                DigitallyVerifiedStatus.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }



    /**
     * Picks the host from the endpoint stored in the request. Only the exact string
     * "/v1/get-presigned-url-sr-config" goes to the svc host, with ImageUploadResponseBundle as
     * the response type. Every other value, including one that differs only in case or by a
     * trailing slash, goes to the ms-api presigned-URL path with ImageUploadPresignedResponse.
     */
    public void requestImageUpload(UpdateProfileImageRequest imageUploadPressignedRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {

        // getEndPoint must return non-null, since a null here throws NullPointerException before
        // any request is made.
        if (imageUploadPressignedRequest.getEndPoint().equals("/v1/get-presigned-url-sr-config")){

            // This URL is the svc host followed by the same endpoint value matched above.
            String uri = "https://svc-api-live.partner-portal.example/v1/get-presigned-url-sr-config";
            NetworkManager.getOrCreateInstance(context).executeRequest(
                    1, // GET or POST
                    uri,  // URL
                    imageUploadPressignedRequest,  // Request Object
                    ImageUploadResponseBundle.class, // Response Object Type
                    Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                    Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                    UpdateProfileImageRequest.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                    Boolean.TRUE,	 // Deletes previous request if any with same tag
                    networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
            );

         } else {

            // Same URL as updateProfileImage, but this branch keeps the caller's endpoint instead
            // of overwriting it.
            String uri = "https://ms-api.partner-portal.example/v1" + "/getPresignedURL";
            NetworkManager.getOrCreateInstance(context).executeRequest(
                    1, // GET or POST
                    uri,  // URL
                    imageUploadPressignedRequest,  // Request Object
                    ImageUploadPresignedResponse.class, // Response Object Type
                    Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                    Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                    UpdateProfileImageRequest.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                    Boolean.TRUE,	 // Deletes previous request if any with same tag
                    networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
            );



        }
    }

    /**
     * Reads from the services host with method code 0 and sends the request unchanged.
     */
    public void getProfileTypicalData(SimpleGetRequest simpleGetRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://services.partner-services.example/partnerProfile" + "/getIHBProfileDataAtypical";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                simpleGetRequest,  // Request Object
                GetProfileTypicalDataResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                GetProfileTypicalDataResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Shares its tag with searchMyCustomers, so a pending call of either is replaced by the other.
     */
    public void getMyCustomersServiceRequestCount(MyCustomerSearchFilterRequest myCustomerSearchFilterRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/myCustomersServiceRequestCount";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                myCustomerSearchFilterRequest,  // Request Object
                MyCustomerSearchFilterResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                MyCustomerSearchFilterResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Reads the generic /offeredServices path with code 0, the path postOfferedServicesFilter
     * posts to. It has no dealer branch.
     */
    public void getServiceOfferedFilter(ServiceOfferedFilterRequest higherBudgetViewRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
         String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/offeredServices";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                higherBudgetViewRequest,  // Request Object
                ServiceOfferedFilterResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                ServiceOfferedFilterResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Same profession rule as updateOfficeAddress: a null throws, and the value is lowercased into
     * the path.
     */
    public void getOfficeAddress(GetResidentialAddressRequestNew getResidentialAddressRequestNew, final NetworkManagerListener<String> networkManagerListener, String profession) throws RestError {
        profession = profession.toLowerCase();

        getResidentialAddressRequestNew.setPlatformId(2);
        String uri = "https://ms-api.partner-portal.example/partnerProfile/" + profession + "/officeAddress";
        // The tag GetResidentialAddressRequestNew is shared with getStoreAddress, so an office
        // address read and a store address read replace each other's pending calls.
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                getResidentialAddressRequestNew,  // Request Object
                GetResidentialAddressResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                GetResidentialAddressRequestNew.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Reads personal details after overwriting the caller's platform id.
     */
    public void getPersonalDetails(GetPartnerPersonalDetailsRequestNew getPartnerPersonalDetailsRequestNew, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/personalDetails";
        getPartnerPersonalDetailsRequestNew.setPlatformId(2);
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                getPartnerPersonalDetailsRequestNew,  // Request Object
                GetPartnerPersonalDetailsResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                GetPartnerPersonalDetailsResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Same profession rule as the other profession calls: a null throws, and the value is
     * lowercased into the path.
     */
    public void getProfessionalDetails(GetProfessionalDetailsRequestNew getProfessionalDetailsRequestNew, final NetworkManagerListener<String> networkManagerListener, String profession) throws RestError {
        profession = profession.toLowerCase();

        getProfessionalDetailsRequestNew.setPlatformId(2);
        String uri = "https://ms-api.partner-portal.example/partnerProfile/" + profession + "/professionalDetails";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                getProfessionalDetailsRequestNew,  // Request Object
                GetProfessionalDetailsResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                GetProfessionalDetailsRequestNew.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Reads the profile completion state from the v1 fetch-partner-profile path.
     */
    public void getProfileCompletionStatus(GetProfileCompletionStatusRequest getProfileCompletionStatusRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/v1" + "/fetch-partner-profile";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                getProfileCompletionStatusRequest,  // Request Object
                ProfileCompletionStatus.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                ProfileCompletionStatus.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Reads from the unversioned /projectDetails path. postProjectDetails writes to the v2 path.
     */
    public void getProjectDetails(GetProjectDetailsRequest getProjectDetailsRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/projectDetails";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                getProjectDetailsRequest,  // Request Object
                GetProjectDetailsResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                GetProjectDetailsRequest.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Reads selected services and sends the request unchanged.
     */
    public void getSelectedServices(SelectedServicesRequest selectedServicesRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/selectedServices";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                selectedServicesRequest,  // Request Object
                SelectedServiceResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                SelectedServiceResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Same URL as getCustomerInfo, with a different request type, response type and tag.
     */
    public void getServiceRequests(ServiceFilterRequest serviceFilterRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://srt-api-live.partner-portal.example/partnerProfile" + "/customerServices";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                serviceFilterRequest,  // Request Object
                ServiceRequestInformationResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                ServiceRequestInformationResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Reads service request details from the svc host using method code 1.
     */
    public void getServiceRequestDetails(GetSrDetailsRequest getSrDetailsRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://svc-api-live.partner-portal.example" + "/v1/get-sr-details";
        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // GET or POST
                uri,  // URL
                getSrDetailsRequest,  // Request Object
                GetSrDetailsResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                GetSrDetailsResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Two sources decide the path. The stored "profession" preference picks the dealer branch, and
     * the profession argument fills the path only in the other branch. The argument is lowercased
     * even when it goes unused, so a null argument throws in either case.
     */
    public void getOfferedServices(ServiceOfferedRequestNew serviceOfferedRequestNew, final NetworkManagerListener<String> networkManagerListener, String profession) throws RestError {
        profession = profession.toLowerCase();

        serviceOfferedRequestNew.setPlatformId(2);

        // The preference must have been stored before this call. With no stored value this is
        // null, and the equals call below throws NullPointerException.
        String storedProfession = SharedPreferencesHelper.getInstance().preferences.getString("profession", null);


        String uri = "https://ms-api.partner-portal.example/partnerProfile";
        // Example: a stored preference of "dealerRetailer" gives
        // ".../partnerProfile/dealer/offeredServices" whatever the argument is. Any other stored
        // value with the argument "Engineer" gives ".../partnerProfile/engineer/offeredServices".
        if (storedProfession.equals("dealerRetailer")) {
            uri = uri + "/dealer/offeredServices";
        } else {
            uri = uri + "/" + profession + "/offeredServices";
        }

        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                serviceOfferedRequestNew,  // Request Object
                ServiceOfferedResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                ServiceOfferedRequestNew.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Reads the store address with GetResidentialAddressRequestNew. The tag is shared with
     * getOfficeAddress, so either read replaces a pending call of the other.
     */
    public void getStoreAddress(GetResidentialAddressRequestNew getResidentialAddressRequestNew, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/dealer/store/address";
        getResidentialAddressRequestNew.setPlatformId(2);
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                getResidentialAddressRequestNew,  // Request Object
                GetResidentialAddressResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                GetResidentialAddressRequestNew.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Takes no request from the caller. It builds a fresh request on each call, so no caller
     * object is changed.
     */
    public void getStoreDetails(final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/dealer/store/details";
        GetBasicProfileRequestNew getBasicProfileRequest = new GetBasicProfileRequestNew();
        getBasicProfileRequest.setPlatformId(2);
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                getBasicProfileRequest,  // Request Object
                StoreDetailsResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                StoreDetailsResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }

    /**
     * Reads store personal details from the shared /personalDetails path. The caller's request
     * object gets the platform id written into it.
     */
    public void getStorePersonalDetails(GetBasicProfileRequestNew getBasicProfileRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String uri = "https://ms-api.partner-portal.example/partnerProfile" + "/personalDetails";
        getBasicProfileRequest.setPlatformId(2);
        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET or POST
                uri,  // URL
                getBasicProfileRequest,  // Request Object
                StorePersonalDetailsResponse.class, // Response Object Type
                Boolean.FALSE,  // Enable Caching (if-true Object and Response should be JSON Serializable)
                Boolean.TRUE,  // EXPIRE_ON_APP EXIT, the request & response doesn't get cleared until app restarts // If Caching Enabled (expire when app closes)
                StorePersonalDetailsResponse.class.getSimpleName(), // Just Class name for Request withOut Package name(This is added in Key)
                Boolean.TRUE,	 // Deletes previous request if any with same tag
                networkManagerListener  // NetworkManagerListener of the Success and Error/FAIL/EXCEPTION (Down stream)
        );
    }
}
