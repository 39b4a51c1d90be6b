/*
 * Wraps a set of user-profile web calls as one method per endpoint, each building a full URL from
 * a fixed base plus a path and passing it to NetworkManager.executeRequest. Each call also passes
 * the caller's request object, the response class to parse into, a tag string and the listener.
 * One shared instance is made by initInstance with a Context and then fetched by getInstance, and
 * every method hands that Context to NetworkManager.getOrCreateInstance. Some methods change the
 * request they are given before sending: the update calls overwrite its platform id, isFavourite
 * adds a query parameter, and addPreferences also pushes its four flags to CleverTapUtils. Every
 * executeRequest call here passes the same false, true, true flags, so calls differ only in verb,
 * URL, body, response type and tag.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.requestObjects.SaveRecentSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects.GetRecentLocationResponse;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects.RecentSearchSaveResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.UpdateFamilyDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetHouseDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetPlotAddressRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetProfilePercentageRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostAlertPreferencesRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostChangeLanguageRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostViewRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UnfavouriteExpertTypeRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateHouseDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateNameRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdatePersonalDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdatePlotAddressRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateResidentialAddressRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetAlertPreferencesResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetChangeLanguageResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetExpertTypeResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetExpertsCountResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetFamilyDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetFavouritesCountResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetHouseDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetMaterialDealersResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetPersonalDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetPlotAddressResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetProfilePercentageResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetUBSStoresResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.IsFavouriteResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.PostAlertPreferencesResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.PostChangeLanguageResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UnfavouriteArchitectsResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UnfavouriteMaterialDealersResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateFamilyDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateHouseDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateNameResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdatePersonalDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdatePlotAddressResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateResidentialAddressResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.WhatsAppEnabledResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.DataCollectionRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.DataCollectionResponse;
import com.ralrenor.utecPartner.serviceObjects.learnRealatedArticleVideos.RealatedArticleRequest;
import com.ralrenor.utecPartner.serviceObjects.learnRealatedArticleVideos.RealatedArticleResponse;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.StyleLikeResponse;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.requestObjects.PostLanguagePreferences;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.responseObjects.DefaultSelectedLanguageResponse;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.responseObjects.LanguageKeyValueResponse;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.responseObjects.LanguageKeyValueResponseNew;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.responseObjects.PostLanguagePreferencesResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetUserVisitedFirstTimeRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.PostUserVisitToModuleRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetUserVisitedFirstTimeResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.PostUserVisitToModuleResponse;
import com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.requestObjects.postUserAddressRequest;
import com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.responseObjects.UserAddressResponse;
import com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.responseObjects.UserAddressUpdateResponse;
import com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.FirstInteractionRequest;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.MainStagePostRequest;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.PostUpdatedStageRequestNew;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.StageRequestForCustomer;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.FirstInteractionResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.MainStagePostResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;
import com.ralrenor.utecPartner.utils.CleverTapUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Holds no per-call state beyond the Context, so one instance can serve any number of requests,
 * and the methods can be called in any order.
 */
public class UserProfileServiceCommunicator {
    /**
     * Null until initInstance runs, and getInstance throws while it is null; once set, the
     * instance is never cleared or replaced by this class.
     */
    public static UserProfileServiceCommunicator instance;

    /**
     * Read only to reach NetworkManager.getOrCreateInstance on each call. The shared instance
     * keeps whichever Context was passed to the first initInstance for as long as it lives.
     */
    public final Context context;

    /**
     * Public, so a caller can build a separate communicator with its own Context that is not
     * stored in instance; the shared one is only made through initInstance.
     */
    public UserProfileServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Never creates anything. If initInstance has not run at least once, it throws
     * IllegalStateException, so start-up code must call initInstance before any getInstance. Both
     * methods lock on the class, so a getInstance that runs after initInstance on another thread
     * sees the stored object.
     */
    public static synchronized UserProfileServiceCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException("UserProfileServiceCommunicator is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Idempotent: the first call stores a communicator bound to its Context, and later calls
     * ignore their argument. For example, initInstance(a) followed by initInstance(b) returns the
     * same object both times, and it still holds a.
     */
    public static synchronized UserProfileServiceCommunicator initInstance(Context context) {
        if (instance == null) {
            instance = new UserProfileServiceCommunicator(context);
        }
        return instance;
    }

    /**
     * Stamps platform id 2 onto the caller's object before it is handed to executeRequest. Any
     * value the caller set is replaced, and the object stays changed after the call returns. The
     * tag is the request class name, while many methods here use the response class name.
     */
    public void updateLanguage(PostChangeLanguageRequestNew postChangeLanguageRequest, NetworkManagerListener<String> listener) throws
            RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/updateLanguage";
        postChangeLanguageRequest.setPlatformId(2);
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, postChangeLanguageRequest, PostChangeLanguageResponse.class, false, true, PostChangeLanguageRequestNew.class.getSimpleName(), true, listener);
    }

    /**
     * Parses the reply into the generic RestResponse rather than a call-specific type, so the
     * listener gets no favourite-specific fields from this parse. removeFavourite posts to the
     * matching remove path on the same base.
     */
    public void addFavourite(PostFavouriteRequest postFavouriteRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/addFavourite";
        NetworkManager.getOrCreateInstance(context).
                executeRequest(Request.Method.POST, url, postFavouriteRequest,
                        RestResponse.class, false, true, PostFavouriteRequest.class.getSimpleName(), true, listener);
    }

    /**
     * Posts to a different host than addFavourite and most other POST calls. The tag is the
     * response class name, not the FirstInteractionRequest being sent.
     */
    public void postInteraction(FirstInteractionRequest postInteractionRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.partner-cloud.example/userProfileService" + "/interaction";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, postInteractionRequest, FirstInteractionResponse.class, false, true, FirstInteractionResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Sends the request exactly as given, without the platform-id stamp that
     * updateHomeBuildingStage applies. It also targets a different base from that method.
     */
    public void postHomeSubStages(MainStagePostRequest mainStagePostRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/postUserHomeSubStages";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, mainStagePostRequest, MainStagePostResponse.class, false, true, MainStagePostResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Same URL, body type, response type and tag as addStyleLike, so the two methods produce
     * identical requests for the same input.
     */
    public void addLike(PostLikeRequest postLikeRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/addLike";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, postLikeRequest, StyleLikeResponse.class, false, true, StyleLikeResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Identical in effect to addLike. Any change to one of these two methods must be mirrored in
     * the other if callers rely on them behaving the same.
     */
    public void addStyleLike(PostLikeRequest postLikeRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/addLike";
        NetworkManager.getOrCreateInstance(context).
                executeRequest(Request.Method.POST, url, postLikeRequest,
                        StyleLikeResponse.class, false, true, StyleLikeResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Writes a recent-search entry on one host, while getRecentLocations reads recent locations
     * from another base. An entry saved here is therefore not read back through the same address.
     */
    public void saveSearchLocation(SaveRecentSearchRequest saveRecentSearchRequest, NetworkManagerListener<String> listener) throws
            RestError {
        String url = "https://ms-api.partner-cloud.example/userProfileService" + "/saveSearchLocation";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, saveRecentSearchRequest,
                        RecentSearchSaveResponse.class, false, true, RecentSearchSaveResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Copies the four channel flags into CleverTapUtils first, then posts the full request.
     * Because the profile update runs before the network call, it happens whether or not the
     * server later accepts the change.
     */
    public void addPreferences(PostAlertPreferencesRequest postAlertPreferencesRequest, NetworkManagerListener<String> listener) throws
            RestError {
        // HashMap accepts null values, so an unset flag is forwarded as null under its key rather
        // than being skipped.
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("MSG-whatsapp", postAlertPreferencesRequest.getWhatsappEnabled());
        profile.put("MSG-push", postAlertPreferencesRequest.getPushNotificationsEnabled());
        profile.put("MSG-sms", postAlertPreferencesRequest.getSmsEnabled());
        profile.put("MSG-email", postAlertPreferencesRequest.getEmailEnabled());
        // Called synchronously before the request is queued; if it throws, executeRequest is never
        // reached and nothing is sent.
        CleverTapUtils.updateProfileData(profile);
        String url = "https://ms-api.partner-cloud.example/userProfileService" + "/addPreferences";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, postAlertPreferencesRequest,
                        PostAlertPreferencesResponse.class, false, true, PostAlertPreferencesResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Stamps platform id 2 before sending. The reply parses into StageUpdatedResponse, the same
     * type getHomeBuildingStage uses, so both calls can feed one handler.
     */
    public void updateHomeBuildingStage(PostUpdatedStageRequestNew postUpdatedStageRequest, NetworkManagerListener<String> listener) throws
            RestError {
        String url = "https://ms-api.partner-cloud.example/userProfileService" + "/homeBuildingStage";
        postUpdatedStageRequest.setPlatformId(2);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, postUpdatedStageRequest, StageUpdatedResponse.class, false, true, StageUpdatedResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Shares its endpoint with removeExpertTypeFavourite. The two methods differ only in request
     * and response classes, so the listener sees whichever parse this method picked.
     */
    public void removeFavourite(PostUnfavouriteRequest postUnfavouriteRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/removeFavourite";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, postUnfavouriteRequest, UnfavouriteMaterialDealersResponse.class, false, true, UnfavouriteMaterialDealersResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Writes module visits that getUserModuleVisits later reads from the same base; neither method
     * stamps a platform id.
     */
    public void updateUserModuleVisits(PostUserVisitToModuleRequest postUserVisitToModule, NetworkManagerListener<String> listener)
            throws
            RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/updateUserModuleVisits";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, postUserVisitToModule, PostUserVisitToModuleResponse.class, false, true, PostUserVisitToModuleResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Reply is parsed as StyleLikeResponse, like addLike. The tag is the simple name of
     * PostLikeRequest, not that of the PostViewRequest actually sent.
     */
    public void addView(PostViewRequest postViewRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/addView";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, postViewRequest, StyleLikeResponse.class, false, true, PostLikeRequest.class.getSimpleName(), true, listener);
    }

    /**
     * Posts to the same removeFavourite path as removeFavourite, but parses the reply into
     * UnfavouriteArchitectsResponse instead of UnfavouriteMaterialDealersResponse.
     */
    public void removeExpertTypeFavourite(UnfavouriteExpertTypeRequest unfavouriteExpertTypeRequest, NetworkManagerListener<String> listener) throws
            RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/removeFavourite";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST, url, unfavouriteExpertTypeRequest,
                        UnfavouriteArchitectsResponse.class, false, true, UnfavouriteArchitectsResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Stamps platform id 2 on the caller's object before the call, so the id is already in the
     * body when the manager takes it.
     */
    public void updateFamilyMembers(UpdateFamilyDetailsRequestNew updateFamilyDetailsRequest, NetworkManagerListener<String> listener) throws
            RestError {
        String url = "https://ms-api.partner-cloud.example/userProfileService" + "/updateFamilyMembers";
        updateFamilyDetailsRequest.setPlatformId(2);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, updateFamilyDetailsRequest, UpdateFamilyDetailsResponse.class, false, true, UpdateFamilyDetailsRequestNew.class.getSimpleName(), true, listener);
    }

    /**
     * Stamps platform id 2 like the other updates. Its tag is the UpdateFamilyDetailsRequestNew
     * name, so it is identical to the tag updateFamilyMembers passes.
     */
    public void updateHouseDetails(UpdateHouseDetailsRequestNew updateHouseDetailsRequest, NetworkManagerListener<String> listener) throws
            RestError {
        String url = "https://ms-api.partner-cloud.example/userProfileService" + "/updateHouseDetails";
        updateHouseDetailsRequest.setPlatformId(2);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, updateHouseDetailsRequest, UpdateHouseDetailsResponse.class, false, true, UpdateFamilyDetailsRequestNew.class.getSimpleName(), true, listener);
    }

    /**
     * Goes to a v1 base rather than a userProfileService one, and getLanguagePreference reads from
     * that same base. The platform id is stamped before sending.
     */
    public void updateLanguagePreference(PostLanguagePreferences postLanguagePreferences, NetworkManagerListener<String> listener) throws
            RestError {
        String url = "https://ms-api.partner-cloud.example/v1" + "/updateLanguagePreference";
        postLanguagePreferences.setPlatformId(2);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, postLanguagePreferences, PostLanguagePreferencesResponse.class, false, true, PostLanguagePreferencesResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Stamps platform id 2 and uses the request class name as the tag.
     */
    public void updateName(UpdateNameRequestNew updateNameRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/updateName";
        updateNameRequest.setPlatformId(2);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, updateNameRequest, UpdateNameResponse.class, false, true, UpdateNameRequestNew.class.getSimpleName(), true, listener);
    }

    /**
     * Stamps platform id 2 before sending, and the reply parses into
     * UpdatePersonalDetailsResponse; getUserProfile reads profile data through a separate GET on
     * another base.
     */
    public void updateProfile(UpdatePersonalDetailsRequestNew updatePersonalDetailsRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.partner-cloud.example/userProfileService" + "/updateProfile";
        updatePersonalDetailsRequest.setPlatformId(2);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, updatePersonalDetailsRequest, UpdatePersonalDetailsResponse.class, false, true, UpdatePersonalDetailsRequestNew.class.getSimpleName(), true, listener);
    }

    /**
     * Stamps platform id 2 and posts to the same base as updateProfile; getPlotDetails reads plot
     * data back from the other base.
     */
    public void updatePlotDetails(UpdatePlotAddressRequestNew updatePlotAddressRequest, NetworkManagerListener<String> listener) throws
            RestError {
        String url = "https://ms-api.partner-cloud.example/userProfileService" + "/updatePlotDetails";
        updatePlotAddressRequest.setPlatformId(2);
        NetworkManager.getOrCreateInstance(context).executeRequest(com.android.volley.Request.Method.POST, url, updatePlotAddressRequest, UpdatePlotAddressResponse.class, false, true, UpdatePlotAddressRequestNew.class.getSimpleName(), true, listener);
    }

    /**
     * Unlike the neighbouring update calls, it leaves the platform id alone, so the body goes out
     * exactly as the caller built it.
     */
    public void updateUserAddress(UpdateResidentialAddressRequest updateAddressRequest, NetworkManagerListener<String> listener) throws
            RestError {
        String url = "https://ms-api.partner-cloud.example/userProfileService" + "/updateUserAddress";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(com.android.volley.Request.Method.POST, url, updateAddressRequest, UpdateResidentialAddressResponse.class
                        , false, true, UpdateResidentialAddressRequest.class.getSimpleName(), true, listener);
    }

    /**
     * Uses a third host, which getAllLanguages and getAllLanguagesNew also use. The reply parses
     * into UserAddressUpdateResponse.
     */
    public void postCurrentGpsLocation(postUserAddressRequest postUserAddressRequest, NetworkManagerListener<String> listener) throws
            RestError {
        String url = "https://srt-api-live.partner-cloud.example/userProfileService" + "/postCurrentGpsLocation";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(com.android.volley.Request.Method.POST, url, postUserAddressRequest, UserAddressUpdateResponse.class, false, true, UserAddressUpdateResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Posts to the v1 base used by the language-preference calls, sending a DataCollectionRequest
     * and parsing a DataCollectionResponse.
     */
    public void fetchSrDetailsForDeeplink(DataCollectionRequest getsrclickedRequest, NetworkManagerListener<String> listener) throws
            RestError {
        String url = "https://ms-api.partner-cloud.example/v1" + "/getSrDetailsForDeeplink";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(com.android.volley.Request.Method.POST, url, getsrclickedRequest, DataCollectionResponse.class, false, true, DataCollectionResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Despite its get prefix, this sends a POST with the request as the body, not a GET.
     */
    public void getPopularContent(RealatedArticleRequest popularRequest, NetworkManagerListener<String> listener) throws
            RestError {
        String url = "https://ms-api.partner-cloud.example/userProfileService" + "/getPopularContent";
        NetworkManager.getOrCreateInstance(context).executeRequest(com.android.volley.Request.Method.POST, url, popularRequest, RealatedArticleResponse.class, false, true, RealatedArticleResponse.class.getSimpleName(), true, listener);
    }

    /**
     * The GET counterpart of updateLanguage, on the same base. Query contents come entirely from
     * the SimpleGetRequest the caller fills in.
     */
    public void getUserLanguage(SimpleGetRequest getRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/getUserLanguage";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(com.android.volley.Request.Method.GET, url, getRequest, GetChangeLanguageResponse.class, false, true, GetChangeLanguageResponse.class.getSimpleName(), true, listener);
    }

    /**
     * One of three methods that call the same getFavourite path. getMaterialDealers and
     * getUBSStores send identical GETs and differ only in the response class, so any difference in
     * what comes back depends on what the caller puts in getRequest.
     */
    public void getFavourite(SimpleGetRequest getRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/getFavourite";
        NetworkManager.getOrCreateInstance(context).executeRequest(com.android.volley.Request.Method.GET, url, getRequest, GetExpertTypeResponse.class, false, true, GetExpertTypeResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Same URL as getFavouritesCount, but it parses into GetExpertsCountResponse; the caller picks
     * whichever shape it needs.
     */
    public void getFavouriteCount(SimpleGetRequest simpleGetRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/getFavouriteCount";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(com.android.volley.Request.Method.GET, url, simpleGetRequest, GetExpertsCountResponse.class, false, true, GetExpertsCountResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Same endpoint, response type and tag as getFamilyMembersSimple; only the declared request
     * type differs.
     */
    public void getFamilyMembers(GetPersonalDetailsRequest getPersonalDetailsRequest, NetworkManagerListener<String> listener) throws
            RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/getFamilyMembers";
        NetworkManager.getOrCreateInstance(context).executeRequest(com.android.volley.Request.Method.GET, url, getPersonalDetailsRequest, GetFamilyDetailsResponse.class, false, true, GetPersonalDetailsRequest.class.getSimpleName(), true, listener);
    }

    /**
     * Same call as getFamilyMembers, but it accepts a plain SimpleGetRequest; the tag is still the
     * GetPersonalDetailsRequest name.
     */
    public void getFamilyMembersSimple(SimpleGetRequest simpleGetRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/getFamilyMembers";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(com.android.volley.Request.Method.GET, url, simpleGetRequest, GetFamilyDetailsResponse.class, false, true, GetPersonalDetailsRequest.class.getSimpleName(), true, listener);
    }

    /**
     * Changes the caller's request before sending it, by storing the JSON object in its query
     * parameters.
     */
    public void isFavourite(SimpleGetRequest getRequest,
                            JSONObject jsonObject,
                            NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/isFavourite";
        // Writes into the map owned by getRequest, so the jsonQuery entry stays there afterwards;
        // reusing the same request for another call sends it again unless the caller removes it.
        getRequest.getQueryParams().put("jsonQuery", jsonObject);
        NetworkManager.getOrCreateInstance(context).executeRequest(com.android.volley.Request.Method.GET, url, getRequest, IsFavouriteResponse.class, false, true, IsFavouriteResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Same request as getFavouriteCount, parsed into GetFavouritesCountResponse instead.
     */
    public void getFavouritesCount(SimpleGetRequest simpleGetRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/getFavouriteCount";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(com.android.volley.Request.Method.GET, url, simpleGetRequest, GetFavouritesCountResponse.class, false, true, GetFavouritesCountResponse.class.getSimpleName(), true, listener);
    }

    /**
     * A plain GET using the request class name as the tag; updateHouseDetails writes the same data
     * on the other base.
     */
    public void getHouseDetails(GetHouseDetailsRequest getHouseDetailsRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/getHouseDetails";
        NetworkManager.getOrCreateInstance(context).executeRequest(com.android.volley.Request.Method.GET, url, getHouseDetailsRequest, GetHouseDetailsResponse.class, false, true, GetHouseDetailsRequest.class.getSimpleName(), true, listener);
    }


    /**
     * Reads from the v1 base that updateLanguagePreference writes to, parsing into
     * DefaultSelectedLanguageResponse.
     */
    public void getLanguagePreference(SimpleGetRequest getRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.partner-cloud.example/v1" + "/getLanguagePreference";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(com.android.volley.Request.Method.GET, url, getRequest, DefaultSelectedLanguageResponse.class, false, true, DefaultSelectedLanguageResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Calls an adminPanelService path on the third host. It is identical to getAllLanguagesNew
     * except that it parses into LanguageKeyValueResponse.
     */
    public void getAllLanguages(SimpleGetRequest simpleGetRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://srt-api-live.partner-cloud.example/adminPanelService" + "/getAllLanguages";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, simpleGetRequest, LanguageKeyValueResponse.class, false, true, LanguageKeyValueResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Same URL and request as getAllLanguages; only the parsed class, LanguageKeyValueResponseNew,
     * and the tag differ.
     */
    public void getAllLanguagesNew(SimpleGetRequest simpleGetRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://srt-api-live.partner-cloud.example/adminPanelService" + "/getAllLanguages";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, simpleGetRequest, LanguageKeyValueResponseNew.class, false, true, LanguageKeyValueResponseNew.class.getSimpleName(), true, listener);
    }

    /**
     * Sends the same GET to getFavourite as getFavourite and getUBSStores; only the parse target,
     * GetMaterialDealersResponse, differs.
     */
    public void getMaterialDealers(SimpleGetRequest getRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/getFavourite";
        NetworkManager.getOrCreateInstance(context).executeRequest(com.android.volley.Request.Method.GET, url, getRequest, GetMaterialDealersResponse.class, false, true, GetMaterialDealersResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Takes the same request type as getFamilyMembers and parses into GetPersonalDetailsResponse.
     */
    public void getUserProfile(GetPersonalDetailsRequest getPersonalDetailsRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/getUserProfile";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET, url, getPersonalDetailsRequest, GetPersonalDetailsResponse.class, false, true, GetPersonalDetailsRequest.class.getSimpleName(), true, listener);
    }

    /**
     * GET for plot data using the request class name as tag; the matching write is
     * updatePlotDetails.
     */
    public void getPlotDetails(GetPlotAddressRequest getPlotDetailsRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/getPlotDetails";
        NetworkManager.getOrCreateInstance(context).executeRequest(com.android.volley.Request.Method.GET, url, getPlotDetailsRequest, GetPlotAddressResponse.class, false, true, GetPlotAddressRequest.class.getSimpleName(), true, listener);
    }

    /**
     * Reads the completion value from the completionPercent path, parsing into
     * GetProfilePercentageResponse.
     */
    public void getCompletionPercent(GetProfilePercentageRequest getProfilePercentageRequest, NetworkManagerListener<String> listener) throws
            RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/completionPercent";
        NetworkManager.getOrCreateInstance(context).executeRequest(com.android.volley.Request.Method.GET, url, getProfilePercentageRequest, GetProfilePercentageResponse.class, false, true, GetProfilePercentageRequest.class.getSimpleName(), true, listener);
    }

    /**
     * Builds its own empty SimpleGetRequest, so the caller cannot add query parameters; only the
     * listener is supplied.
     */
    public void getRecentLocations(NetworkManagerListener<String> listener) throws RestError {
        SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
        String url = "https://services.partner-portal.example/userProfileService" + "/getRecentLocations";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(com.android.volley.Request.Method.GET, url, simpleGetRequest, GetRecentLocationResponse.class, false, true, GetRecentLocationResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Returns the stored address parsed as GetResidentialAddressResponse. getUserAddressStatus
     * calls a separate path with no caller input.
     */
    public void getUserAddress(GetResidentialAddressRequest getUserAddressRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/getUserAddress";
        NetworkManager.getOrCreateInstance(context).executeRequest(com.android.volley.Request.Method.GET, url, getUserAddressRequest, GetResidentialAddressResponse.class, false, true, GetResidentialAddressRequest.class.getSimpleName(), true, listener);
    }

    /**
     * Reads the general alert preferences; getPreferencesForWhatsApp calls a separate path on the
     * same base with its own response type.
     */
    public void getPreferences(SimpleGetRequest simpleGetRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/getPreferences";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(com.android.volley.Request.Method.GET, url, simpleGetRequest, GetAlertPreferencesResponse.class, false, true, GetAlertPreferencesResponse.class.getSimpleName(), true, listener);
    }

    /**
     * The third caller of the getFavourite path, parsing into GetUBSStoresResponse; its request is
     * sent exactly as the caller built it.
     */
    public void getUBSStores(SimpleGetRequest getRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/getFavourite";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(com.android.volley.Request.Method.GET, url, getRequest, GetUBSStoresResponse.class, false, true, GetUBSStoresResponse.class.getSimpleName(), true, listener);
    }

    /**
     * A GET on the ms-api userProfileService base whose reply parses into the StageUpdatedResponse
     * type that updateHomeBuildingStage also uses.
     */
    public void getHomeBuildingStage(StageRequestForCustomer requestForCustomer, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.partner-cloud.example/userProfileService" + "/getHomeBuildingStage";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, requestForCustomer, StageUpdatedResponse.class, false, true, StageUpdatedResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Like getRecentLocations, it creates a fresh empty SimpleGetRequest internally, so every call
     * sends the same request.
     */
    public void getUserAddressStatus(NetworkManagerListener<String> listener) throws RestError {
        SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
        String url = "https://services.partner-portal.example/userProfileService" + "/getUserAddressStatus";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET, url, simpleGetRequest, UserAddressResponse.class, false, true, UserAddressResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Reads the visits that updateUserModuleVisits writes to the same base, with the tag taken
     * from the response class name.
     */
    public void getUserModuleVisits(GetUserVisitedFirstTimeRequest getUserVisitedFirstTimeRequest, NetworkManagerListener<String> listener)
            throws
            RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/getUserModuleVisits";
        NetworkManager.getOrCreateInstance(context).executeRequest(com.android.volley.Request.Method.GET, url, getUserVisitedFirstTimeRequest, GetUserVisitedFirstTimeResponse.class, false, true, GetUserVisitedFirstTimeResponse.class.getSimpleName(), true, listener);
    }

    /**
     * GET on its own path, parsing into WhatsAppEnabledResponse; the request object is passed
     * through unchanged.
     */
    public void getPreferencesForWhatsApp(SimpleGetRequest simpleGetRequest, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.partner-portal.example/userProfileService" + "/getPreferencesForWhatsApp";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(com.android.volley.Request.Method.GET, url, simpleGetRequest, WhatsAppEnabledResponse.class, false, true, WhatsAppEnabledResponse.class.getSimpleName(), true, listener);
    }
}
