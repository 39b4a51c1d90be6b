/*
 * Keeps app state as key/value entries in one SharedPreferences file named "SETTING", reached
 * through a process-wide singleton that getOrCreateInstance builds from the first Context it
 * receives; the no-argument getInstance throws until that has happened. Nearly every accessor
 * reads or writes through the static instance rather than its receiver, so the singleton must
 * exist before they run. Most values are strings: setters turn booleans, numbers and coordinates
 * into text, and the typed getters parse them back, using 0.0, null, false or "en" when an entry
 * is missing. Lists and address objects are stored as Gson JSON, and the refresh token is
 * AES-encrypted with a key kept beside it in the same file.
 */
package com.ralrenor.utecPartner.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomeServiceItem;
import com.ralrenor.utecPartner.helpers.deviceHelpers.CryptoHelper;
import com.ralrenor.utecPartner.models.AddressListing;
import com.ralrenor.utecPartner.models.BPDRewardModel;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.AlertPreferenceResult;

import java.lang.reflect.Type;
import java.security.Key;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Each key constant below names one stored entry. Several constants hold the same string, and the
 * accessors built on them then read and write a single shared value; those collisions are noted
 * beside the constants and the methods concerned.
 */
public class SharedPreferencesHelper {
    /**
     * Set once by getOrCreateInstance and never cleared here. It is public and assignable, so any
     * code that replaces it changes which helper all the instance.preferences accessors below go
     * through.
     */
    public static SharedPreferencesHelper instance;
    /**
     * Handle to the "SETTING" file opened in the constructor. Most methods reach it as
     * instance.preferences, a few as this object's own field; both are the same object whenever
     * the receiver is the singleton.
     */
    public final SharedPreferences preferences;
    private final String USERNAME_KEY = "User Name";
    /**
     * Holds the basic profile as a JSON string exactly as setBasicProfileJson receives it; this
     * class never parses or checks it.
     */
    private final String USERJSON_KEY = "User Json";
    private final String FIRST_TIME_USER = "firstTimeUser";
    private final String FIRST_TIME_ENTERED_INTERIOR_GALLERY = "firstTimeGallery";
    /**
     * Despite its name, this key backs setGst and getGst.
     */
    private final String TYPE_WORKS = "type_work";
    private final String LOAN_AMOUNT = "loanAmount";
    private final String MONTHLY_INSTALLMENT = "monthlyInstallment";
    private final String LOAN_TENURE_UNIT = "loanUnit";
    private final String LOAN_TENURE = "loanValue";
    private final String INTEREST_RATE = "interest";
    /**
     * Holds the AES ciphertext written by setRefreshToken, kept as ISO-8859-1 text so that each
     * stored char stands for exactly one ciphertext byte.
     */
    private final String REFRESH_TOKEN = "refreshToken";
    private final String AADHAAR_CARD_NAME = "aadhaarName";
    private final String AADHAAR_CARD_NUMBER = "aadhaarNumber";
    /**
     * AADHAAR_CARD_NUMBER ("aadhaarNumber") and AADHAAR_ID ("aadhaarnumber") differ only in letter
     * case. SharedPreferences keys are case-sensitive, so these are two separate entries, one
     * behind set/getAadhaarCardNumber and one behind set/getAadhaarNumber.
     */
    private final String AADHAAR_ID = "aadhaarnumber";
    private final String PAN_CARD_NAME = "panName";
    private final String PAN_CARD_NUMBER = "panNumber";
    private final String MY_HOME_FLAG = "myHomeFlag";
    private final String MY_PRIVACY_POLICY_FLAG = "myPrivacyPolicyFlag";
    private final String SET_2D_ROUGH_UPLOAD_URL = "set2DRoughUploadUrl";
    private final String SET_3D_ROUGH_UPLOAD_URL = "set3DRoughUploadUrl";
    private final String SET_2D_SITE_UPLOAD_URL = "set2DSiteUploadUrl";
    private final String SET_3D_SITE_UPLOAD_URL = "set3DSiteUploadUrl";
    private final String IMAGE_INTRO_SCREEN = "imageIntoScreen";
    /**
     * PROFILE_UPLOAD_URL and the six INSIDE_ and OUTSIDE_ constants below all hold "uploadURL".
     * The profile, inside and outside upload setters therefore overwrite one entry, and all seven
     * getters return whichever URL was stored last.
     */
    private final String PROFILE_UPLOAD_URL = "uploadURL";
    private final String INSIDE_SIDE_TWO_UPLOAD_URL = "uploadURL";
    private final String INSIDE_SIDE_THREE_UPLOAD_URL = "uploadURL";
    private final String INSIDE_SIDE_FOUR_UPLOAD_URL = "uploadURL";
    private final String OUTSIDE_SIDE_TWO_UPLOAD_URL = "uploadURL";
    private final String OUTSIDE_SIDE_THREE_UPLOAD_URL = "uploadURL";
    private final String OUTSIDE_SIDE_FOUR_UPLOAD_URL = "uploadURL";
    /**
     * The key string itself is "false". set/getIsProfileListedConfettiShown store and read the
     * text "true" or "false" under that key.
     */
    private final String IS_PROFILE_LISTED_CONFETTI_SHOWN = "false";
    private final String IS_PROFILE_APPROVED_CONFETTI_SHOWN = "isProfileApprovedConfettiShown";
    private final String PROFILE_IMAGE = "profilePicture";
    private final String SELECTED_TOPICS_NAME = "selected_topics_name";
    /**
     * Holds the same "isApproved" string as APPROVAL_STATUS, so setProfileStatus and
     * setApprovalStatus write the same entry.
     */
    private final String ISPROFILE_APPROVED = "isApproved";
    private final String DIGITALLY_VERIFIED = "Digitally Verified";
    private final String REFERRAL_CODE = "referralCode";
    private final String REFERRAL_FLAG = "referralFlag";
    private final String RENT_ANY_SECTION_OF_PROPERTY = "rent_any_section_of_property";
    private final String PLOT_AREA = "PLOT_AREA";

    /**
     * MY_WORK_IMPORT_FLAG and MY_WORK_REDIRECT_FLAG both hold "openMyWorkRedirectFlag". Each
     * import/redirect accessor uses the other pair's constant, but because the strings are equal
     * all four methods touch one entry.
     */
    private final String MY_WORK_IMPORT_FLAG = "openMyWorkRedirectFlag";
    private final String CANCELLATION_FLAG = "mycancellationFlag";
    private final String MY_WORK_REDIRECT_FLAG = "openMyWorkRedirectFlag";
    private final String PLAN_TYPE = "plan_type";
    private final String CUSTOM_ADDRESS = "CUSTOM_ADDRESS";
    private final String LANGUAGE_SELECTED = "languageSelected";

    private final String IS_FROM_DETAILED_ESTIMATION = "is_from_detailed_estimate";
    private final String SELECTED_CUSTOMER_NAME = "selected_customer_name";
    private final String SELECTED_CUSTOMER_ID = "selected_customer_id";
    private final String SELECTED_CUSTOMER_ADDRESS = "selected_customer_address";
    private final String SELECTED_CUSTOMER_NUMBER = "selected_customer_number";
    private final String SELECTED_CUSTOMER_PROFILE = "selected_customer_profile";
    private final String USER_FLAG = "userFlag";
    private final String WHATS_APP_DIALOG = "showWhatsAppDialog";
    private final String CUSTOM_LOC_ADDRESS = "custom_loc_address";
    private final String IS_FROM_MY_CUSTOMER = "is_From_my_Customer";
    private final String IS_VISITED = "is_visited";
    private final String CERTIFICATE = "certificate";
    /**
     * PIN and PINCODE_CUSTOMER_FLOW both hold "pincode". setPin and setPinCode overwrite each
     * other, and getPin and getPinCode return the same text.
     */
    private final String PIN = "pincode";
    private final String PLOT_WIDTH_1 = "PLOT_WIDTH";
    private final String ADVISORY_INFO_IMAGE = "AdvisoryInfoImage";
    private final String ADVISORY_CONTENT = "AdvisoryContent";
    private final String REDIRECT_ENTRY = "redirect_entry";
    /**
     * Written by setFromWhere and read back by getIs3DRequestRaised; no other accessor uses it.
     */
    private final String FROM_WHERE = "from_where";
    private final String EPIC = "epic";
    private final String DESIGN_NAME = "design_name";
    private final String SERVICE_NAME = "service_plan";
    private final String SERVICE_COST = "serviceCost";
    private final String TRANSACTION_ID = "transaction_id";
    private final String AMOUNT = "amount";
    private final String TOTAL = "total";
    private final String TEAM_ID = "teamId";
    private final String EKYC_UPDATE = "eKYCupdate";
    private final String REWORK_TEXT = "rework_text";
    private final String CACHE_ADDRESS = "cacheAddress";
    private final String CACHE_ADDRESS_NUMBER = "cacheAddressNumber";
    private final String CACHE_ADDRESS_LATITUDE = "cacheAddressLatitude";
    private final String CACHE_ADDRESS_LONGITUDE = "cacheAddressLongitude";
    private final String CACHE_ADDRESS_CITY = "cacheAddressCity";
    private final String CACHE_ADDRESS_PINCODE = "cacheAddressPincode";
    private final String OFFICE_ADDRESS_NUMBER = "officeAddressHouse";
    /**
     * OFFICE_ADDRESS_LATITUDE and OFFICE_ADDRESS_LONGITUDE hold the same strings as the cache
     * coordinate keys above, so office and cache coordinates are one pair of entries. The office
     * house number, city and pincode keys are distinct from the cache ones.
     */
    private final String OFFICE_ADDRESS_LATITUDE = "cacheAddressLatitude";
    private final String OFFICE_ADDRESS_LONGITUDE = "cacheAddressLongitude";
    private final String OFFICE_ADDRESS_CITY = "officeAddressCity";
    private final String OFFICE_ADDRESS_PINCODE = "officeAddressPincode";
    /**
     * Receives the JSON array that saveEncodedKeys writes.
     */
    private final String ENCODED_KEYS_LIST = "encodedKeys";
    private final String TYPE_OF_HOME = "typeOfHome";
    private final String MULTI_RESIDENTIAL = "multiResidential";
    private final String VAASTU_COMPLIANT = "vaastuCompliant";
    private final String OPEN_AREAS = "openAreas";
    private final String BASIC_AMENITIES = "basicAmenities";
    private final String SPECIAL_AMENITIES = "specialAmenities";
    private final String NO_OF_BEDROOMS = "noOfBedrooms";
    private final String NO_OF_FLOORS = "noOfFloors";
    private final String MIN_AREA = "min_area";
    private final String MAX_AREA = "max_area";
    private final String SENIOR_CITIZEN = "seniorCitizen";
    private final String NEW_USER = "newUserFilter";
    private final String PLOT_ENTRANCE_WIDTH = "plotWidth";
    private final String PLOT_DIRECTION = "plotDirection";
    private final String PLOT_AREA_FILTER = "plotArea";
    private final String HOME_FOR_RENT = "homeForRenting";
    private final String RESIDENTIAL_COMMERCIAL = "residentialCommercial";
    private final String OPEN_DETAILED_ON_HOME_DESIGN_CLICK_FLAG = "OpenDetailedOnHomeDesignClickFlag";
    private final String HOME_DATA = "home_data";

    private final String MY_SERVICES_FLAG = "serviceFlag";
    /**
     * One entry per area band. Each setter/getter pair passes caller text through unchanged, so
     * what a stored value means is decided by callers.
     */
    private final String AREA_LESS_THAN_500 = "areaLessThan500";
    private final String AREA_500_TO_749 = "area500to749";
    private final String AREA_750_TO_999 = "area750to999";
    private final String AREA_1000_TO_1249 = "area1000to1249";
    private final String AREA_1250_TO_1499 = "area1250to1499";

    private final String LEARN_TAB = "learnTab";

    private final String AREA_1500_TO_1999 = "area1500to1999";
    private final String AREA_2000_TO_2499 = "area2000to2499";

    private final String AREA_2500_TO_2999 = "area2500to2999";
    private final String AREA_3000_TO_3999 = "area3000to3999";
    private final String AREA_4000_TO_4999 = "area4000to4999";
    private final String AREA_5000_TO_5999 = "area5000to5999";
    private final String AREA_GREATER_THAN_6000 = "areaGreaterThan6000";

    /**
     * SELECTED_CITY, FLATNO, ADDRESS, LANDMARK and PINCODE are each used by both the plot and the
     * residential accessors. For example, setPlotCity and setResidentialCity write the same entry,
     * and getPlotCity returns what setResidentialCity stored.
     */
    private final String SELECTED_CITY = "residentialCity";
    private final String FLATNO = "residentialFlatNumber";
    private final String ADDRESS = "residentialStreetAddress";
    private final String LANDMARK = "residentialLandmark";
    private final String PINCODE = "residentialPincode";

    private final String ISFROM_DESIGN_CUSTOMER = "isFromDesignCustomer";
    /**
     * Holds a Gson-serialized SaveAddressDetails written by saveNewSelectedAddress and parsed by
     * getNewSelectedAddress.
     */
    private final String NEW_SELECTED_ADDRESS = "address_new_selected";
    private final String PINCODE_CUSTOMER_FLOW = "pincode";
    private final String CITY_CUSTOMER_FLOW = "city";
    private final String PHONE_NUMBER_CUSTOMER_FLOW = "phoneNumber";
    /**
     * Stored as text by setUserId; getUserId parses it into a Long.
     */
    private final String USER_ID = "userId";
    private final String FIRST_NAME = "firstName";
    private final String NAME = "name";
    private final String IS_FIRST_TIME_DATA_COLLECTION_OPENED = "datacollection";
    private final String IS_FIRST_TIME_MY_SERVICE_DATA_COLLECTION_OPENED = "datacollectionservice";
    private final String CUSTOM_LATITUDE = "custom_latitude";
    private final String CUSTOM_LONGITUDE = "custom_longitude";
    private final String LATITUDE = "latitude";
    private final String LONGITUDE = "longitude";
    private final String OFFICE_ADDRESS_STREET = "officeAddress";
    /**
     * The key string is "MP"; it backs set/getMPFlow.
     */
    private final String FROM_PLAN_SERVICE = "MP";
    private final String TYPE_VIEW_ALL = "typeViewAll";
    private final String UBS_LATITUDE = "ubs_latitude";
    private final String UBS_LONGITUDE = "ubs_longitude";
    private final String LOCATION_CHOICE_SELECTED = "locationChoice";
    /**
     * Read by getAddressList as a Gson JSON array of AddressListing.
     */
    private final String ADDRESS_LIST = "address_list";
    private final String SELECTED_REF_CODE = "referral_code";
    private final String img_view_count = "plan_view_count";
    private final String three_d_view_count = "three_d_view_count";
    private final String vr_view_count = "vr_view_count";
    private final String pc_view_count = "pc_count";
    private final String rwh_view_count = "rwh_count";

    /**
     * Shared by the plot-entrance and location-depot accessors, so setDataPlotEntranceId and
     * setLocationDepot overwrite one another.
     */
    private final String PLOT_ENTRANCE_DATA = "plot_entrance_data";
    private final String CURRENT_SERVICE = "currentService";
    private final String SHARED_INTENT_URI = "SHARED_INTENT_URI";
    private final String REDEEM_POINTS = "RedeemPoints";
    private final String latestVersionName = "latestVersionName";
    private final String INFO_DIALOG = "info_dialog";
    /**
     * Names a second SharedPreferences file that only getBpdRewardList opens, so
     * clearPreservingLanguage leaves its contents alone. bpdList is the key inside that file.
     */
    private final String bpdSharedFramework = "bpd_sf";

    private final String bpdList = "bpd_list";

    private final String PLANS_COMPASS_TUTORIAL = "plansCompassTutorial";

    private final String FLOOR_PLAN_DESIGN_IMAGE_LIST = "plansDesignImageList";

    private final String APPROVAL_STATUS = "isApproved"; // the profile's approval, as setProfileStatus keeps it
    private final String VIDEO_LINK = "Video_Link";
    private final String profile_complete_status = "videoStatus";

    private final String USER_NAME_FLOW = "username";
    private final String USER_PROFESSION_FLOW = "profession";
    private final String MY_PROJECT_FLAG = "myProjectFlag";
    private final String PROJECT_DETAILS = "project";
    private final String PROJECT_HOME_PLAN_FLAG = "myProjectHomePlanFlag";
    private final String MY_LEARN_FLAG = "myLearnFlag";
    private final String MY_TERMS_OF_USEFLAG = "mytermsofuseFlag";

    private final String LOCALITY = "locality";
    private final String ADVANCED_FILTERS = "advancedFilters";
    private final String ACCESS_TOKEN = "access_token";
    /**
     * Holds the Base64 text of the AES key. setRefreshToken replaces it on each successful call,
     * and getRefreshToken decodes it to decrypt the token.
     */
    private final String SECRET_KEY = "secret_key";
    /**
     * These six flags store "true"/"false" text written by setAlertPreferences;
     * getAlertPreferences reads each one back with Boolean.valueOf.
     */
    private final String PUSH_ALL_ALERTS_SWITCH = "pushAllAlertsSwitch";
    private final String EMAIL_CHECKBOX = "emailCheckBox";
    private final String SMS_CHECKBOX = "smsCheckBox";
    private final String PHONECALL_CHECKBOX = "phoneCallCheckBox";
    private final String WHATSAPP_CHECKBOX = "whatsappCheckBox";
    private final String PUSH_NOTIFICATIONS_CHECKBOX = "pushNotificationsCheckBox";
    /**
     * Read by getSavedObjectFromPreference as a Gson JSON list of HomeServiceItem.
     */
    private final String FETCH_HOME_DATA_KEY = "bundle_list_key";
    /**
     * The key string is "0"; setServiceRequestId stores the id under it as text.
     */
    private final String SERVICE_REQUEST_ID = "0";
    private final String SHIPPING_ADDRESS = "address";
    private final String TAB_SELECTED = "tabSelected";
    private final String TEAMIMAGE = "teamImage";
    private final String EMAIL = "emailId";
    private final String RESIDENTIAL = "residential";
    private final String PLOT_ADDRESS = "PLOT_ADDRESS";
    private final String RESIDENTIAL_ADDRESS = "RESIDENTIAL_ADDRESS";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Opens the "SETTING" file only. Building a helper this way does not set instance, so most
     * accessors on the new object still go through the static instance and fail if it was never
     * created.
     */
    public SharedPreferencesHelper(Context context) {
        preferences = context.getSharedPreferences("SETTING", Context.MODE_MULTI_PROCESS);
    }

    /**
     * Synchronized so that concurrent first calls build only one helper. The Context matters only
     * on the first call; later calls return the existing helper whatever Context they pass.
     */
    public static synchronized SharedPreferencesHelper getOrCreateInstance(final Context context) {
        if (instance == null) {
            instance = new SharedPreferencesHelper(context);
        }
        return instance;
    }

    /**
     * Same as getOrCreateInstance. Calling this (or getOrCreateInstance) is what makes the
     * no-argument getInstance usable.
     */
    public static SharedPreferencesHelper getInstance(Context context) {
        return getOrCreateInstance(context);
    }

    /**
     * For callers without a Context. It throws IllegalStateException instead of building a helper,
     * so one of the Context-taking calls must have run first.
     */
    public static synchronized SharedPreferencesHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(SharedPreferencesHelper.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }


    /**
     * Reads the reward list from its own "bpd_sf" file, opened through the passed Context rather
     * than the singleton's "SETTING" file.
     */
    public List<BPDRewardModel> getBpdRewardList(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(bpdSharedFramework, Context.MODE_PRIVATE);

        List<BPDRewardModel> rewardModels = new ArrayList<>();
        // Null when the list was never saved. Gson.fromJson returns null for null input, and the
        // check below turns that into an empty list.
        String rewardListJson = preferences.getString(bpdList, null);
        // convert json to  model list
        Type type = new TypeToken<List<BPDRewardModel>>() {
        }.getType();
        // Malformed JSON makes Gson throw a JsonSyntaxException, which this method does not catch.
        List<BPDRewardModel> rewardModelList = new Gson().fromJson(rewardListJson, type);

        if (rewardModelList == null) {
            rewardModelList = new ArrayList<>();
        }

        return rewardModelList;
    }


    /**
     * Raw lookup by any key string through this object's own field. It returns null when the key
     * is absent. SharedPreferences throws ClassCastException if the key holds a non-string value,
     * such as the boolean and int entries a few setters here store.
     */
    public String getPreference(String key) {
        return  preferences.getString(key, null);
    }

    /**
     * Stores the text under FROM_WHERE, the entry getIs3DRequestRaised reads back.
     */
    public void setFromWhere(String fromWhere) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, FROM_WHERE, fromWhere);
    }



    /**
     * Clears every entry in "SETTING", including tokens, the AES key, profile data and flags, but
     * keeps the language choice by capturing it first and rewriting it afterwards. The separate
     * "bpd_sf" file is untouched.
     */
    public void clearPreservingLanguage() {

        // Must be read before clear() removes it. If no language was chosen, this yields the "en"
        // fallback, so after the call the file holds "en" explicitly.
        String currentLanguage = instance.getSelectedLanguageCode();


        SharedPreferences.Editor editor = instance.preferences.edit();
        editor.clear();
        // commit writes the empty state synchronously, so the language entry stored next is the
        // only entry left.
        editor.commit();


        instance.setSelectedLanguageCode(currentLanguage);
    }



    public void setLatitudeLongitude(Double lat, Double lng) {

        // Both coordinates must be non-null, otherwise nothing is written and any earlier pair
        // remains; latitude is therefore never updated without longitude. Example: (12.97, 77.59)
        // stores "12.97" and "77.59", which getSavedLocation parses back.
        if (lat != null && lng != null) {
            com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, LATITUDE, String.valueOf(lat));
            com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, LONGITUDE, String.valueOf(lng));
        }

    }

    /**
     * A null Uri leaves any previously stored one in place. getSharedIntentUri turns the stored
     * text back into a Uri with Uri.parse.
     */
    public void setSharedIntentUri(Uri uri) {
        if (uri != null) {
            String uriStr = uri.toString();
            com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SHARED_INTENT_URI, uriStr);
        }
    }

    /**
     * These four getters each return null until the matching set...UploadUrl call stores a value.
     * Unlike the inside/outside ones, their keys are distinct.
     */
    public String get2DRoughUploadUrl() {
        return instance.preferences.getString(SET_2D_ROUGH_UPLOAD_URL, null);
    }

    public String get2DSiteUploadUrl() {
        return instance.preferences.getString(SET_2D_SITE_UPLOAD_URL, null);
    }

    public String get3DRoughUploadUrl() {
        return instance.preferences.getString(SET_3D_ROUGH_UPLOAD_URL, null);
    }

    public String get3DSiteUploadUrl() {
        return instance.preferences.getString(SET_3D_SITE_UPLOAD_URL, null);
    }

    public String getAadhaarCardName() {
        return instance.preferences.getString(AADHAAR_CARD_NAME, null);
    }

    public String getAadhaarCardNumber() {
        return instance.preferences.getString(AADHAAR_CARD_NUMBER, null);
    }

    /**
     * Reads the lowercase "aadhaarnumber" entry, not the "aadhaarNumber" entry behind
     * getAadhaarCardNumber.
     */
    public String getAadhaarNumber() {
        return instance.preferences.getString(AADHAAR_ID, null);
    }

    /**
     * Stored as given by setAccessToken, without the encryption that setRefreshToken applies to
     * the refresh token.
     */
    public String getAccessToken() {
        return instance.preferences.getString(ACCESS_TOKEN, null);
    }
    /**
     * Reads through this object's own field. When nothing is stored it returns a new empty list;
     * otherwise it returns the Gson-parsed list directly in place of savedData.
     */
    public List<AddressListing> getAddressList() {
        List<AddressListing> savedData = new ArrayList<>();
        String addressListJson = preferences.getString(ADDRESS_LIST, null);
        if (addressListJson != null) {
            Type type = new TypeToken<List<AddressListing>>() {
            }.getType();
            Gson gson = new Gson();
            return gson.fromJson(addressListJson, type);
        }
        return savedData;
    }

    public String getAdvancedFilter() {
        return instance.preferences.getString(ADVANCED_FILTERS, null);
    }

    public String getAdvisoryContentStr() {
        return instance.preferences.getString(ADVISORY_CONTENT, null);
    }

    public String getAdvisoryInfoImage() {
        return instance.preferences.getString(ADVISORY_INFO_IMAGE, null);
    }

    /**
     * Builds a fresh result on each call. Boolean.valueOf yields false for null and for any text
     * other than "true" (case ignored), so before setAlertPreferences runs every channel reads as
     * disabled.
     */
    public AlertPreferenceResult getAlertPreferences() {
        AlertPreferenceResult alreadyExistingAlertPreferences = new AlertPreferenceResult();
        alreadyExistingAlertPreferences.setCustomAlerts(Boolean.valueOf(instance.preferences.getString(PUSH_ALL_ALERTS_SWITCH, null)));
        alreadyExistingAlertPreferences.setEmailEnabled(Boolean.valueOf(instance.preferences.getString(EMAIL_CHECKBOX, null)));
        alreadyExistingAlertPreferences.setSmsEnabled(Boolean.valueOf(instance.preferences.getString(SMS_CHECKBOX, null)));
        alreadyExistingAlertPreferences.setPhoneCallEnabled(Boolean.valueOf(instance.preferences.getString(PHONECALL_CHECKBOX, null)));
        alreadyExistingAlertPreferences.setWhatsappEnabled(Boolean.valueOf(instance.preferences.getString(WHATSAPP_CHECKBOX, null)));
        alreadyExistingAlertPreferences.setPushNotificationsEnabled(Boolean.valueOf(instance.preferences.getString(PUSH_NOTIFICATIONS_CHECKBOX, null)));
        return alreadyExistingAlertPreferences;
    }

    /**
     * A real boolean entry, unlike most flags here; it is false when absent.
     */
    public Boolean getAlreadyVisited() {
        return instance.preferences.getBoolean(IS_VISITED, false);
    }

    public String getAmount() {
        return instance.preferences.getString(AMOUNT, null);
    }

    /**
     * Reads the same "isApproved" entry as getProfileStatus, so it may return the "true"/"false"
     * text that setProfileStatus writes.
     */
    public String getApprovalStatus() {
        return instance.preferences.getString(APPROVAL_STATUS, null);
    }

    /**
     * The area band getters return stored text or null. No range or format check is made.
     */
    public String getArea1000To1249(){
        return instance.preferences.getString(AREA_1000_TO_1249, null);
    }

    public String getArea1250To1499(){
        return instance.preferences.getString(AREA_1250_TO_1499, null);
    }

    public String getArea1500To1999(){
        return instance.preferences.getString(AREA_1500_TO_1999, null);
    }

    public String getArea2000To2499(){
        return instance.preferences.getString(AREA_2000_TO_2499, null);
    }

    public String getArea2500To2999(){
        return instance.preferences.getString(AREA_2500_TO_2999, null);
    }

    public String getArea3000To3999(){
        return instance.preferences.getString(AREA_3000_TO_3999, null);
    }

    public String getArea4000To4999(){
        return instance.preferences.getString(AREA_4000_TO_4999, null);
    }

    public String getArea5000To5999(){
        return instance.preferences.getString(AREA_5000_TO_5999, null);
    }

    public String getArea500To749(){
        return instance.preferences.getString(AREA_500_TO_749, null);
    }

    public String getArea750To999(){
        return instance.preferences.getString(AREA_750_TO_999, null);
    }

    public String getAreaGreaterThan6000(){
        return instance.preferences.getString(AREA_GREATER_THAN_6000, null);
    }

    public String getAreaLessThan500(){
        return instance.preferences.getString(AREA_LESS_THAN_500, null);
    }

    /**
     * Returns the amenities filter text exactly as setBasicAmenities stored it, or null.
     */
    public String getBasicAmenities(){
        return instance.preferences.getString(BASIC_AMENITIES, null);
    }

    /**
     * Returns the JSON text without parsing it, or null before setBasicProfileJson has run.
     */
    public String getBasicProfileJson() {
        return instance.preferences.getString(USERJSON_KEY, null);
    }

    public String getCacheAddress() {
        return instance.preferences.getString(CACHE_ADDRESS, null);
    }

    public String getCacheAddressCity() {
        return instance.preferences.getString(CACHE_ADDRESS_CITY, null);
    }

    /**
     * Falls back to 0.0 when the entry is missing, empty, or the text "null", which
     * setCacheAddressLatitude stores when given a null Double. Example: "12.97" gives 12.97 and
     * "null" gives 0.0. Any other non-numeric text still makes parseDouble throw
     * NumberFormatException. The same entry is written by setOfficeAddressLatitude.
     */
    public Double getCacheAddressLatitude() {

        if (!TextUtils.isEmpty(instance.preferences.getString(CACHE_ADDRESS_LATITUDE, null)) && !instance.preferences.getString(CACHE_ADDRESS_LATITUDE, null).equals("null")) {
            return Double.parseDouble(instance.preferences.getString(CACHE_ADDRESS_LATITUDE, null));
        } else {
            return 0.0;
        }

    }

    /**
     * Follows the same fallback rules as the latitude getter; this entry is also written by
     * setOfficeAddressLongitude.
     */
    public Double getCacheAddressLongitude() {

        if (!TextUtils.isEmpty(instance.preferences.getString(CACHE_ADDRESS_LONGITUDE, null)) && !instance.preferences.getString(CACHE_ADDRESS_LONGITUDE, null).equals("null")) {

            return Double.parseDouble(instance.preferences.getString(CACHE_ADDRESS_LONGITUDE, null));

        } else {
            return 0.0;
        }

    }

    public String getCacheAddressNumber() {
        return instance.preferences.getString(CACHE_ADDRESS_NUMBER, null);
    }

    public String getCacheAddressPincode() {
        return instance.preferences.getString(CACHE_ADDRESS_PINCODE, null);
    }

    /**
     * Returns null unless both coordinates are non-empty. Unlike getCacheAddressLatitude, it does
     * not screen out the text "null", on which Double.valueOf throws NumberFormatException.
     */
    public Location getCacheSavedLocation() {

        Location savedLocation = null;
        String latitude = instance.preferences.getString(CACHE_ADDRESS_LATITUDE, null);
        String longitude = instance.preferences.getString(CACHE_ADDRESS_LONGITUDE, null);
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
        } else {
            // The provider string only labels the Location; all four location builders in this
            // class use the same label.
            savedLocation = new Location("Utec Partner");
            savedLocation.setLatitude(Double.valueOf(latitude));
            savedLocation.setLongitude(Double.valueOf(longitude));
        }

        return savedLocation;
    }
    public String getCancellationFlag() {
        return instance.preferences.getString(CANCELLATION_FLAG, null);
    }

    public String getCertificate() {
        return instance.preferences.getString(CERTIFICATE, null);
    }

    /**
     * The customer-flow city under key "city", separate from the SELECTED_CITY entry used for plot
     * and residential addresses.
     */
    public String getCity() {
        return instance.preferences.getString(CITY_CUSTOMER_FLOW, null);
    }

    public String getCurrentServiceUsed() {
        return instance.preferences.getString(CURRENT_SERVICE, null);
    }

    public String getCustomAddress() {
        return instance.preferences.getString(CUSTOM_ADDRESS, null);
    }

    public String getCustomLocAddress(){
        return instance.preferences.getString(CUSTOM_LOC_ADDRESS, null);

    }

    /**
     * Builds a Location from the custom_latitude and custom_longitude entries; it returns null if
     * either is empty and throws NumberFormatException on non-numeric text.
     */
    public Location getCustomSavedLocation() {
        Location savedLocation = null;
        String latitude = instance.preferences.getString(CUSTOM_LATITUDE, null);
        String longitude = instance.preferences.getString(CUSTOM_LONGITUDE, null);
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
        } else {
            savedLocation = new Location("Utec Partner");
            savedLocation.setLatitude(Double.valueOf(latitude));
            savedLocation.setLongitude(Double.valueOf(longitude));
        }

        return savedLocation;

    }

    public String getCustomerAddress(){
        return instance.preferences.getString(SELECTED_CUSTOMER_ADDRESS, null);
    }

    public String getCustomerId(){
        return instance.preferences.getString(SELECTED_CUSTOMER_ID, null);
    }
    public String getCustomerMobileNo(){
        return instance.preferences.getString(SELECTED_CUSTOMER_NUMBER, null);
    }

    public String getCustomerName(){
        return instance.preferences.getString(SELECTED_CUSTOMER_NAME, null);
    }

    public String getCustomerProfile(){
        return instance.preferences.getString(SELECTED_CUSTOMER_PROFILE, null);
    }

    /**
     * Same entry as getLocationDepot, so both return the same text.
     */
    public String getDataPlotEntranceId() {
        return instance.preferences.getString(PLOT_ENTRANCE_DATA, null);
    }

    public String getDatacollectionId() {
        return instance.preferences.getString(IS_FIRST_TIME_DATA_COLLECTION_OPENED, null);
    }

    public String getDatacollectionserviceId() {
        return instance.preferences.getString(IS_FIRST_TIME_MY_SERVICE_DATA_COLLECTION_OPENED, null);
    }

    public String getDesignname() {
        return instance.preferences.getString(DESIGN_NAME, null);
    }

    public String getDialogFirstTime() {
        return instance.preferences.getString(INFO_DIALOG, null);
    }

    public String getDigitallyVerified() {
        return instance.preferences.getString(DIGITALLY_VERIFIED, null);
    }

    public String getEpicName() {
        return instance.preferences.getString(EPIC, null);
    }

    public String getEventAddressLocality() {
        return instance.preferences.getString(LOCALITY, null);
    }

    public String getFirstName() {
        return instance.preferences.getString(FIRST_NAME, null);
    }

    /**
     * Reads the key named for the interior gallery, despite this method's name.
     */
    public String getFirstTimeEnteredDesignGallery() {
        return instance.preferences.getString(FIRST_TIME_ENTERED_INTERIOR_GALLERY, null);
    }

    /**
     * Returns "true" or "false" as written by setFirstTimeUser, or null before any write, so
     * callers compare text rather than test a boolean.
     */
    public String getFirstTimeUser() {
        return instance.preferences.getString(FIRST_TIME_USER, null);
    }

    public String getFloorPlanViewCount() {
        return instance.preferences.getString(img_view_count, null);
    }

    /**
     * Reads the "type_work" entry.
     */
    public String getGst() {
        return instance.preferences.getString(TYPE_WORKS, null);
    }

    public String getHomeData() {
        return instance.preferences.getString(HOME_DATA, null);
    }

    public String getHomeForRentFilter(){
        return instance.preferences.getString(HOME_FOR_RENT, null);
    }

    public String getImageIntroTag() {
        return instance.preferences.getString(IMAGE_INTRO_SCREEN, null);
    }

    /**
     * Reads the shared "uploadURL" entry, so it returns whichever profile, inside or outside
     * upload URL was stored last.
     */
    public String getInsideSideFourUploadUrl() {
        return instance.preferences.getString(INSIDE_SIDE_FOUR_UPLOAD_URL, null);
    }

    public String getInsideSideThreeUploadUrl() {
        return instance.preferences.getString(INSIDE_SIDE_THREE_UPLOAD_URL, null);
    }

    public String getInsideSideTwoUploadUrl() {
        return instance.preferences.getString(INSIDE_SIDE_TWO_UPLOAD_URL, null);
    }

    public String getInterestRate() {
        return instance.preferences.getString(INTEREST_RATE, null);
    }

    /**
     * Returns the FROM_WHERE text stored by setFromWhere.
     */
    public String getIs3DRequestRaised() {
        return instance.preferences.getString(FROM_WHERE, null);
    }

    public String getIsDesignFromCustomer() {
        return instance.preferences.getString(ISFROM_DESIGN_CUSTOMER, null);
    }

    public String getIsFromDetailedEstimaion() {
        return instance.preferences.getString(IS_FROM_DETAILED_ESTIMATION, null);
    }

    public String getIsProfileApprovedConfettiShown() {
        return instance.preferences.getString(IS_PROFILE_APPROVED_CONFETTI_SHOWN, null);
    }

    /**
     * Reads the entry whose key is the string "false".
     */
    public String getIsProfileListedConfettiShown() {
        return instance.preferences.getString(IS_PROFILE_LISTED_CONFETTI_SHOWN, null);
    }

    public String getLatestVersionName() {
        return instance.preferences.getString(latestVersionName, null);
    }

    public String getLearnOpenFlow() {
        return instance.preferences.getString(TYPE_VIEW_ALL, null);
    }

    public String getLearnTag() {
        return instance.preferences.getString(LEARN_TAB, null);
    }

    public String getLoanAmount() {
        return instance.preferences.getString(LOAN_AMOUNT, null);
    }

    public String getLoanTenure() {
        return instance.preferences.getString(LOAN_TENURE, null);
    }

    public String getLoanTenureUnit() {
        return instance.preferences.getString(LOAN_TENURE_UNIT, null);
    }

    /**
     * Same entry as getDataPlotEntranceId.
     */
    public String getLocationDepot() {
        return instance.preferences.getString(PLOT_ENTRANCE_DATA, null);

    }

    /**
     * Reads the entry keyed "MP".
     */
    public String getMPFlow() {
        return instance.preferences.getString(FROM_PLAN_SERVICE, null);
    }

    public String getMaxArea(){
        return instance.preferences.getString(MAX_AREA, null);
    }

    public String getMinArea(){
        return instance.preferences.getString(MIN_AREA, null);
    }
    public String getMobileNumber() {
        return instance.preferences.getString(PHONE_NUMBER_CUSTOMER_FLOW, null);
    }

    public String getMonthlyInstallment() {
        return instance.preferences.getString(MONTHLY_INSTALLMENT, null);
    }

    public String getMultiResidential(){
        return instance.preferences.getString(MULTI_RESIDENTIAL, null);
    }
    public String getMyHomeFlag() {
        return instance.preferences.getString(MY_HOME_FLAG, null);
    }

    public String getMyLearnFlag() {
        return instance.preferences.getString(MY_LEARN_FLAG, null);
    }

    public String getMyProjectFlag() {
        return instance.preferences.getString(MY_PROJECT_FLAG, null);
    }

    public String getMyProjectHomePlanFlag() {
        return instance.preferences.getString(PROJECT_HOME_PLAN_FLAG, null);
    }

    /**
     * Reads "openMyWorkRedirectFlag", so it always equals getMyWorkRedirectFlag.
     */
    public String getMyWorkImportFlag() {
        return instance.preferences.getString(MY_WORK_REDIRECT_FLAG, null);
    }

    public String getMyWorkRedirectFlag() {
        return instance.preferences.getString(MY_WORK_IMPORT_FLAG, null);
    }

    public String getName() {
        return instance.preferences.getString(NAME, null);
    }

    /**
     * Parses the JSON saved by saveNewSelectedAddress through this object's own field; Gson
     * returns null when nothing was saved. The returned city and locality fields hold the locality
     * and city arguments of that save, in that order.
     */
    public SaveAddressDetails getNewSelectedAddress() {
        return new com.google.gson.Gson().fromJson(preferences.getString(NEW_SELECTED_ADDRESS, null), SaveAddressDetails.class);
    }

    public String getNewUserFilter() {
        return instance.preferences.getString(NEW_USER, null);
    }

    public String getNoOfBedroomsFilter(){
        return instance.preferences.getString(NO_OF_BEDROOMS, null);
    }

    public String getNoOfFloorsFilter(){
        return instance.preferences.getString(NO_OF_FLOORS, null);
    }

    public String getOfficeAddress() {
        return instance.preferences.getString(OFFICE_ADDRESS_STREET, null);
    }

    public String getOfficeAddressCity() {
        return instance.preferences.getString(OFFICE_ADDRESS_CITY, null);
    }

    public String getOfficeAddressHouse() {
        return instance.preferences.getString(OFFICE_ADDRESS_NUMBER, null);
    }

    /**
     * Reads CACHE_ADDRESS_LATITUDE, which holds the same key string as OFFICE_ADDRESS_LATITUDE. It
     * therefore returns whatever setOfficeAddressLatitude or setCacheAddressLatitude wrote last,
     * with the same 0.0 fallback for missing, empty or "null" text.
     */
    public Double getOfficeAddressLatitude() {
        if (!TextUtils.isEmpty(instance.preferences.getString(CACHE_ADDRESS_LATITUDE, null)) && !instance.preferences.getString(CACHE_ADDRESS_LATITUDE, null).equals("null")) {
            return Double.parseDouble(instance.preferences.getString(CACHE_ADDRESS_LATITUDE, null));
        } else {
            return 0.0;
        }

    }

    /**
     * Like the office latitude getter, it reads the shared cache longitude entry and falls back to
     * 0.0.
     */
    public Double getOfficeAddressLongitude() {
        if (!TextUtils.isEmpty(instance.preferences.getString(CACHE_ADDRESS_LONGITUDE, null)) && !instance.preferences.getString(CACHE_ADDRESS_LONGITUDE, null).equals("null")) {

            return Double.parseDouble(instance.preferences.getString(CACHE_ADDRESS_LONGITUDE, null));

        } else {
            return 0.0;
        }

    }

    /**
     * Returns null for missing, empty or non-digit text, including the "null" that
     * setOfficeAddressPincode(null) stores. Example: "560001" gives 560001L. Digit-only text too
     * large for a long still makes parseLong throw NumberFormatException.
     */
    public Long getOfficeAddressPincode() {

        String pinCode = instance.preferences.getString(OFFICE_ADDRESS_PINCODE, null);

        if (!TextUtils.isEmpty(pinCode) && TextUtils.isDigitsOnly(pinCode)) {
            return Long.parseLong(instance.preferences.getString(OFFICE_ADDRESS_PINCODE, null));
        } else {
            return null;
        }


    }

    public String getOpenAreas(){
        return instance.preferences.getString(OPEN_AREAS, null);
    }
    public String getOpenDetailedOnHomeDesignClickFlag() {
        return instance.preferences.getString(OPEN_DETAILED_ON_HOME_DESIGN_CLICK_FLAG, null);
    }

    /**
     * Reads the shared "uploadURL" entry, like the inside getters and getProfileUploadUrl.
     */
    public String getOutsideSideFourUploadUrl() {
        return instance.preferences.getString(OUTSIDE_SIDE_FOUR_UPLOAD_URL, null);
    }

    public String getOutsideSideThreeUploadUrl() {
        return instance.preferences.getString(OUTSIDE_SIDE_THREE_UPLOAD_URL, null);
    }

    public String getOutsideSideTwoUploadUrl() {
        return instance.preferences.getString(OUTSIDE_SIDE_TWO_UPLOAD_URL, null);
    }
    public String getPanCardName() {
        return instance.preferences.getString(PAN_CARD_NAME, null);
    }

    public String getPanCardNumber() {
        return instance.preferences.getString(PAN_CARD_NUMBER, null);
    }

    public String getPestControlCount() {
        return instance.preferences.getString(pc_view_count, null);
    }

    public String getPin() {
        return instance.preferences.getString(PIN, null);
    }

    /**
     * Returns String.valueOf of the Long given to setPinCode, for example "560001", or "null" if
     * that Long was null. This is the same entry as getPin.
     */
    public String getPinCode() {
        return instance.preferences.getString(PINCODE_CUSTOMER_FLOW, null);
    }

    public String getPlanType() {
        return instance.preferences.getString(PLAN_TYPE, null);
    }
    public String getPlansCompassTutorial() {
        return instance.preferences.getString(PLANS_COMPASS_TUTORIAL, null);
    }

    public String getPlansDesignImageList() {
        return instance.preferences.getString(FLOOR_PLAN_DESIGN_IMAGE_LIST, null);
    }

    public String getPlotAddress() {
        return instance.preferences.getString(PLOT_ADDRESS, null);
    }

    public String getPlotArea() {
        return instance.preferences.getString(PLOT_AREA, null);
    }

    public String getPlotAreaFilter(){
        return instance.preferences.getString(PLOT_AREA_FILTER, null);
    }

    /**
     * Same entry as getResidentialCity.
     */
    public String getPlotCity() {
        return instance.preferences.getString(SELECTED_CITY, null);
    }

    public String getPlotDirectionFilter(){
        return instance.preferences.getString(PLOT_DIRECTION, null);
    }

    public String getPlotEntranceWidthFilter(){
        return instance.preferences.getString(PLOT_ENTRANCE_WIDTH, null);
    }

    /**
     * Same entry as getResidentialFlatNumber; the plot and residential address getters share their
     * keys.
     */
    public String getPlotFlatNumber() {
        return instance.preferences.getString(FLATNO, null);
    }

    public String getPlotLandmark() {
        return instance.preferences.getString(LANDMARK, null);
    }

    public String getPlotPincode() {
        return instance.preferences.getString(PINCODE, null);
    }

    public String getPlotStreetAddress() {
        return instance.preferences.getString(ADDRESS, null);
    }

    public String getPlotWidth() {
        return instance.preferences.getString(PLOT_WIDTH_1, null);
    }
    public String getPrivacyPolicyFlag() {
        return instance.preferences.getString(MY_PRIVACY_POLICY_FLAG, null);
    }

    public String getProfileImage() {
        return instance.preferences.getString(PROFILE_IMAGE, null);
    }

    /**
     * Holds "true" or "false" from setProfileStatus, unless setApprovalStatus has since written
     * other text to the shared "isApproved" entry.
     */
    public String getProfileStatus() {
        return instance.preferences.getString(ISPROFILE_APPROVED, null);
    }

    /**
     * Reads the shared "uploadURL" entry, which the inside and outside upload setters also
     * overwrite.
     */
    public String getProfileUploadUrl() {
        return instance.preferences.getString(PROFILE_UPLOAD_URL, null);
    }

    public String getRainWaterCount() {
        return instance.preferences.getString(rwh_view_count, null);
    }

    public String getRedeemPoints() {
        return instance.preferences.getString(REDEEM_POINTS, null);
    }

    public String getRedirectFlagForMyCustomer() {
        return instance.preferences.getString(IS_FROM_MY_CUSTOMER, null);
    }

    public String getRedirection() {
        return instance.preferences.getString(REDIRECT_ENTRY, null);
    }

    public String getReferralCode() {
        return instance.preferences.getString(REFERRAL_CODE, null);
    }

    public String getReferralFlag() {
        return instance.preferences.getString(REFERRAL_FLAG, null);
    }

    // Decrypts the stored refresh token with the stored AES key; empty on any failure
    public String getRefreshToken() {
        // This value is returned unchanged whenever a step throws, for example when the key or
        // token is missing, the key has an invalid length, or the ciphertext fails its padding
        // check. An empty result therefore covers both failure and an empty token.
        String refreshToken = "";
        try {
            String encryptedKey = instance.preferences.getString(REFRESH_TOKEN, null);
            String getKey = instance.preferences.getString(SECRET_KEY, null);
            // Rebuilds the raw key bytes from the Base64 text stored by setRefreshToken.
            byte[] data = Base64.decode(getKey, Base64.DEFAULT);
            Key secretKey = new SecretKeySpec(data, 0, data.length, "AES");
            // Uses the same transformation string as setRefreshToken, so both sides get the
            // provider's default mode and padding and stay compatible.
            Cipher pbeCipher = Cipher.getInstance("AES");
            pbeCipher.init(Cipher.DECRYPT_MODE, secretKey);
            // ISO-8859-1 maps each stored char back to one byte, undoing the byte-to-char step
            // used when the ciphertext was saved.
            byte[] byteData = pbeCipher.doFinal(encryptedKey.getBytes("ISO-8859-1"));

            // Matches the UTF-8 encoding applied to the token before encryption.
            refreshToken = new String(byteData, "UTF-8");
        } catch (Exception e) {
            String errormsg = e.getMessage();
        }
        return refreshToken;

    }

    /**
     * Boolean entry written by setRentProperty; it is false when absent.
     */
    public boolean getRentPropertySelection() {
        return instance.preferences.getBoolean(RENT_ANY_SECTION_OF_PROPERTY, false);
    }

    /**
     * Reads "RESIDENTIAL_ADDRESS", an entry distinct from the street address shared by the plot
     * and residential getters.
     */
    public String getResidentialAddress() {
        return instance.preferences.getString(RESIDENTIAL_ADDRESS, null);
    }

    public String getResidentialCity() {
        return instance.preferences.getString(SELECTED_CITY, null);
    }

    public String getResidentialCommercialFilter(){
        return instance.preferences.getString(RESIDENTIAL_COMMERCIAL, null);
    }

    public String getResidentialFilter(){
        return instance.preferences.getString(RESIDENTIAL, null);
    }

    public String getResidentialFlatNumber() {
        return instance.preferences.getString(FLATNO, null);
    }

    public String getResidentialLandmark() {
        return instance.preferences.getString(LANDMARK, null);
    }

    public String getResidentialPincode() {
        return instance.preferences.getString(PINCODE, null);
    }

    public String getResidentialStreetAddress() {
        return instance.preferences.getString(ADDRESS, null);
    }

    public String getReworkText() {
        return instance.preferences.getString(REWORK_TEXT, null);
    }

    /**
     * Reads the pair written by setLatitudeLongitude and returns null if either part is empty.
     * Non-numeric text makes Double.valueOf throw NumberFormatException. Example: "12.97" and
     * "77.59" give a Location at 12.97, 77.59.
     */
    public Location getSavedLocation() {
        Location savedLocation = null;
        String latitude = instance.preferences.getString(LATITUDE, null);
        String longitude = instance.preferences.getString(LONGITUDE, null);
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
        } else {
            savedLocation = new Location("Utec Partner");
            savedLocation.setLatitude(Double.valueOf(latitude));
            savedLocation.setLongitude(Double.valueOf(longitude));
        }

        return savedLocation;
    }

    /**
     * Reads through this object's own field. With nothing stored, the default "" reaches Gson,
     * which returns null for empty input, so callers get null rather than an empty list.
     */
    public List<HomeServiceItem> getSavedObjectFromPreference() {
        Type type = new TypeToken<List<HomeServiceItem>>() {
        }.getType();
        return new com.google.gson.Gson().fromJson(preferences.getString(FETCH_HOME_DATA_KEY, ""), type);
    }

    /**
     * Falls back to "en" for a missing or empty entry. clearPreservingLanguage relies on this to
     * get a code to rewrite even when none was ever chosen.
     */
    public String getSelectedLanguageCode() {

        String currentMobileLanguage = "en";
        String selectedLanguage = instance.preferences.getString(LANGUAGE_SELECTED, null);
        if (TextUtils.isEmpty(selectedLanguage)) {
            return currentMobileLanguage;
        } else {
            return selectedLanguage;
        }

    }

    public String getSelectedReferralCode() {
        return instance.preferences.getString(SELECTED_REF_CODE, null);
    }

    public String getSelectedTopicName() {
        return instance.preferences.getString(SELECTED_TOPICS_NAME, null);
    }

    public String getSeniorCitizenFilter(){
        return instance.preferences.getString(SENIOR_CITIZEN, null);
    }

    public String getServiceCost() {
        return instance.preferences.getString(SERVICE_COST, null);
    }

    public String getServiceFlag() {
        return instance.preferences.getString(MY_SERVICES_FLAG, null);
    }

    public String getServiceName() {
        return instance.preferences.getString(SERVICE_NAME, null);
    }

    /**
     * Returns the id as text, for example "42", or "null" if setServiceRequestId received null.
     * The key is the string "0".
     */
    public String getServiceRequestId() {
        return instance.preferences.getString(SERVICE_REQUEST_ID, null);
    }

    /**
     * Returns null when no Uri was stored or the stored text is empty; otherwise it returns
     * Uri.parse of that text.
     */
    public Uri getSharedIntentUri() {
        String uriStr = instance.preferences.getString(SHARED_INTENT_URI, null);
        if (!TextUtils.isEmpty(uriStr)) {
            return Uri.parse(uriStr);
        } else {
            return null;
        }
    }

    public String getShippingAddress() {
        return instance.preferences.getString(SHIPPING_ADDRESS, null);
    }
    public String getSpecialAmenities(){
        return instance.preferences.getString(SPECIAL_AMENITIES, null);
    }

    public String getTabSelected() {
        return instance.preferences.getString(TAB_SELECTED, null);
    }

    /**
     * Int entry with 0 as the default. SharedPreferences throws ClassCastException if "teamId"
     * holds a value of another type.
     */
    public int getTeamId() {
        return instance.preferences.getInt(TEAM_ID, 0);
    }

    public String getTeamImageStatus() {
        return instance.preferences.getString(TEAMIMAGE, null);
    }

    public String getTermsOfUseFlag() {
        return instance.preferences.getString(MY_TERMS_OF_USEFLAG, null);
    }

    public String getThreeDElevationViewCount() {
        return instance.preferences.getString(three_d_view_count, null);
    }

    public String getTotal() {
        return instance.preferences.getString(TOTAL, null);
    }

    public String getTransactionId() {
        return instance.preferences.getString(TRANSACTION_ID, null);
    }

    /**
     * Filter getters such as this one return caller-defined text; this class does not parse or
     * validate it.
     */
    public String getTypeOfHomeFilter(){
        return instance.preferences.getString(TYPE_OF_HOME, null);
    }

    /**
     * Same pattern as getSavedLocation, but for the ubs_latitude and ubs_longitude entries: it
     * returns null if either is empty and throws NumberFormatException on non-numeric text.
     */
    public Location getUBSStoreLocation() {
        Location savedLocation = null;
        String latitude = instance.preferences.getString(UBS_LATITUDE, null);
        String longitude = instance.preferences.getString(UBS_LONGITUDE, null);
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
        } else {
            savedLocation = new Location("Utec Partner");
            savedLocation.setLatitude(Double.valueOf(latitude));
            savedLocation.setLongitude(Double.valueOf(longitude));
        }

        return savedLocation;
    }

    public String getUserEmail() {
        return instance.preferences.getString(EMAIL, null);
    }

    public String getUserFlag() {
        return instance.preferences.getString(USER_FLAG, null);
    }

    /**
     * Returns null for a missing or empty entry. Otherwise Long.valueOf parses the text, so "1024"
     * gives 1024L, and non-numeric text throws NumberFormatException.
     */
    public Long getUserId() {
        String userId = instance.preferences.getString(USER_ID, null);
        return !TextUtils.isEmpty(userId) ? Long.valueOf(userId) : null;
    }

    /**
     * Reads the "User Name" entry, which is separate from the "username" entry behind
     * getUserNameDetails.
     */
    public String getUserName() {
        return instance.preferences.getString(USERNAME_KEY, null);
    }

    public String getUserNameDetails() {
        return instance.preferences.getString(USER_NAME_FLOW, null);
    }

    public String getUserProfession() {
        return instance.preferences.getString(USER_PROFESSION_FLOW, null);
    }

    public String getVRPlanViewCount() {
        return instance.preferences.getString(vr_view_count, null);
    }


    public String getVaastuCompliantFilter(){
        return instance.preferences.getString(VAASTU_COMPLIANT, null);
    }


    /**
     * Returns "true", "false" or "null" as setVideoStatus wrote it, or null before any write.
     */
    public String getVideoStatus(){
        return instance.preferences.getString(profile_complete_status, null);
    }

    public String getWhatsAppDialog() {
        return instance.preferences.getString(WHATS_APP_DIALOG, null);
    }

    /**
     * Int entry with 0 as the default, written with putInt by seteKYCupdate.
     */
    public int geteKYCupdate() {
        return instance.preferences.getInt(EKYC_UPDATE, 0);
    }

    public String getprojectDetails() {
        return instance.preferences.getString(PROJECT_DETAILS, null);
    }

    public String getvideoLink() {
        return instance.preferences.getString(VIDEO_LINK, null);
    }
    /**
     * Writes key "username", which is distinct from the "User Name" entry that setUserName uses.
     */
    public void setUserNameDetails(String UserName) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, USER_NAME_FLOW, UserName);
    }
    public void setUserProfession(String UserProfession) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, USER_PROFESSION_FLOW, UserProfession);
    }

    // Stores the fixed encoded keys as a JSON list
    public void saveEncodedKeys() {

        // The three strings are fixed and added in this order. Every call overwrites the stored
        // list with the same array.
        List<String> encodedKeys = new ArrayList<>();
        encodedKeys.add("rbyljb+dwd2g0DpJHO8smcQg5fdt2nb19i7cgRkj8sWTggNFmAEiSjAgurzGLYhSC8aQqwqaGQ5Jl1C7b9erdRJPgofTl/EtB+/leSUPg9rbGJhOZBu5RYxGdNkXJ2dsH9CrE050+c55slsMQcFRuufyF3N1Bxt2ZXR+jEdJL/QBrmyEPo93tbdpXqnFoi8NZ4tiyRpHn8IYfhEuE867UniLM4XODWZhSy5Z841KdKB2p0Yc24kXtrv7TKamCXoPhydCS7xJ7UGU0T2eq3yHhP+wiHVmjVSxp4571Qo8hzbgSr2FFXkPZuB2rujS2fXVD4nJHqZXbRRgpW2oEvx9o3P/nZ/T0irmWVVLPlk6WQel3ehf6TKrSvPsTR8l59FCJ1EA0o5cLDn6At5HaRMoeFK0ML7osq4jaGwMykswt+WZQzobl/7c12H0QN/En2b4Nmuyn5jqzqxKYv5GbnnfUgULXxe3hk3jYEoukqF+rue2xw6aI+9Y1a8DSqpiFiUX6wskXpltKm9066PPTJgk+ieyLi9/jQguZy5A5uxjJcz/uYyy2X3J4qtynKGi/LLYGZdZFvhR0Japflm+FuXBz5Ako6FW5OidEmVKAuU730Cxl5zwP9vwkBlHxrVRR8ra+oIxnOyXVKnqtDXjzRoSccHtGGRjI6khL9TawT5OvrIWUhbyUf+5OU7KBOLIAHnFdMdCcFs9kY1lu3gUXJgSD5ugzltdJ0u0j9If9l1xkYy2H7QmXKJ6z5B/OejnirPIWjBfeqK3JNbkjOFZ8Pln1w==");
        encodedKeys.add("rbyljb+dwd2g0DpJHO8smcQg5fdt2nb19i7cgRkj8sWTggNFmAEiSjAgurzGLYhSC8aQqwqaGQ5Jl1C7b9erde+kucATDKA7MZCmmlQ9zL4Wf1TvytTo4gn2P/ZCNbWVL+Uwg4d2ffBPp2pbcw66z79lPqq5FoMK98SqYnOodegbFSBbX05YWJ2BIufcc12xyXpdrLlkfi4i3gmwLJtbPwKNdZev/iSPM+ssVBDBxb8Qj4ORB5LHyXHK4GwsnQRycMqqwzMbBD9Koqt8nT8Dupep8T6+9SoPHYMDdbykkWZTa2OUgorJMNcgpzuWAyzMIxYlB5kZNKsZilg62Hp/19KDeF2DRlmQVVH/tXwje95V1Rblim5Y9ORXIWuLeEPPf3vpiYoa/LSER05J8zZ1qpYIGtnrLfnKg/IkPMYUJVnJz8jB+8hs4eG+sPeqPaTEGBTuuokhmXJKa7xxU4wp4SUOWCXBoWsrowCdrQSeibLeuZBXaVJ5c++iIHcYs4HKPzmn8I8vzmtSspcSVSbcY/Mibx/c4ivSEzElsUnteoxFRLAG6WyJDXFd09PwWPyA4rvHrcBweN1/MD99y5saaKETwD4aNQdwivlXNaD1MbHRkjbvQEGrouWWn5zehhYUscwy5hYfwpnTjWDxp9J69GaZ8boSqk45RjzcmM37+hNMHiZDeYKad7tSJaK+q2/GAjtW66wVO2wrEe2E5QJjG23pvHXNpRZ8/oCGzam8s6g0GJHjhujEu4atWRfXp7eLdToNyA6E9NClNGH4AHDKGQ==");
        encodedKeys.add("rbyljb+dwd2g0DpJHO8smcQg5fdt2nb19i7cgRkj8sWTggNFmAEiSjAgurzGLYhSC8aQqwqaGQ5Jl1C7b9erdVxhsypQMSjwKIQFJA6e33VqIrN5+RklVU09k1xPcHjv5Z5NHY8sKRv8tJrzh90GKWHqXELLlHSBOZIH/i3S4G26fp60/ePbxT8cFohJg3wdJxd6UfmiuMVyXRQuy0rEedXUIOQDHc66mSrML7wksX58cPHGA26alVapFuQGP2atOJHoHu4Xp8X2vd3DZRPD38nPo2soQCMKwTXQD65hgY3guiAQp5d9Drn190Ze4njs2O0UlhGEsNy4QHATNPJjfcMAUw18Bx6kNaihl2o0pqTu2AZCdz3wXZ19ciUcix+jewEAr87m2bAH9jfqiSN415uSWhCkbN6OxP4wtFCKxjVjR5bgc7wnabwE7CugDEB6CNv6D9Zmjcvy9ke/0pXw5V3sadM3yA/IwHKCxHtOqVlbFqyV2lDjhXNGBGInvBGXEaOJl1hwsBC4REDWdtUnQ7t7B3TuD3gmT8ibGRF2AO2Mtcma85kfLi6qoSWbOQ4BFvzvkgcsCcHST2KxTzoCJD5rm3+L05jJ+HTqZuwGDhlufi75vT5o8MHtECyYE0R9Cwh5rvfR5XDv/ZfpXNr7ZJ3fde9mhjNG/KKDsJPuvUwc8oT0KzvV8RL+Mp1z2OOdHL9X9FTIvTyGNtjnHzOJnx3j22dh1vWRb2aZ9FN5ntrusrf4tmjt8fAOfzYA7NG6WjBfeqK3JNbkjOFZ8Pln1w==");

        // Gson renders the list as a JSON array of three strings, which is stored as one text
        // entry.
        String serializedObject = new Gson().toJson(encodedKeys);
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, ENCODED_KEYS_LIST, serializedObject);

    }

    /**
     * Builds a SaveAddressDetails and stores it as JSON under NEW_SELECTED_ADDRESS through this
     * object's own field. cityObj goes into the locality field and localityObj into the city
     * field.
     */
    public void saveNewSelectedAddress(String cityObj, String addressObj, Double latitudeObj, Double longitudeObj, String pincodeObj, String localityObj) {

        SaveAddressDetails saveAddressDetailsObj = new SaveAddressDetails();
        saveAddressDetailsObj.setLatitude(latitudeObj);
        saveAddressDetailsObj.setLongitude(longitudeObj);
        saveAddressDetailsObj.setCity(localityObj);
        // Parsed before anything is written, so a null or non-numeric pincodeObj throws
        // NumberFormatException and leaves any stored address unchanged. Example: "560001" becomes
        // 560001L.
        saveAddressDetailsObj.setPincode(Long.parseLong(pincodeObj));
        saveAddressDetailsObj.setLocality(cityObj);
        saveAddressDetailsObj.setStreetAddress(addressObj);


        String serializedObject = new Gson().toJson(saveAddressDetailsObj);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(NEW_SELECTED_ADDRESS, serializedObject);
        // commit writes synchronously; its boolean result is not checked.
        editor.commit();
    }

    /**
     * Each of the 2D and 3D upload setters has its own key, so these never overwrite one another.
     */
    public void set2DRoughUploadUrl(String lastImageUploadUrl) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SET_2D_ROUGH_UPLOAD_URL, lastImageUploadUrl);
    }

    public void set2DSiteUploadUrl(String lastImageUploadUrl) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SET_2D_SITE_UPLOAD_URL, lastImageUploadUrl);
    }

    public void set3DRoughUploadUrl(String lastImageUploadUrl) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SET_3D_ROUGH_UPLOAD_URL, lastImageUploadUrl);
    }

    public void set3DSiteUploadUrl(String lastImageUploadUrl) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SET_3D_SITE_UPLOAD_URL, lastImageUploadUrl);
    }

    public void setAadhaarCardName(String AadhaarCardName) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, AADHAAR_CARD_NAME, AadhaarCardName);
    }

    public void setAadhaarCardNumber(String AadhaarCardNumber) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, AADHAAR_CARD_NUMBER, AadhaarCardNumber);
    }

    public void setAadhaarNumber(String AadhaarID) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, AADHAAR_ID, AadhaarID);
    }

    /**
     * The token is stored as given and read back unchanged by getAccessToken.
     */
    public void setAccessToken(String accessToken) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, ACCESS_TOKEN, accessToken);
    }

    public void setAdvancedFilter(String advancedFilterString){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, ADVANCED_FILTERS, advancedFilterString);
    }

    public void setAdvisoryContentStr(String advisoryContentStr) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, ADVISORY_CONTENT, advisoryContentStr);
    }

    public void setAdvisoryInfoImage(String advisoryInfoImageUrl) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, ADVISORY_INFO_IMAGE, advisoryInfoImageUrl);
    }

    /**
     * Writes each channel as "true" or "false" text in six separate store calls, push
     * notifications first and the all-alerts switch last; getAlertPreferences reads them back.
     */
    public void setAlertPreferences(AlertPreferenceResult val) {

        String enableToPushNotifications = (Boolean.toString(val.getPushNotificationsEnabled()));
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PUSH_NOTIFICATIONS_CHECKBOX, enableToPushNotifications);
        String enableToEmail = (Boolean.toString(val.getEmailEnabled()));
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, EMAIL_CHECKBOX, enableToEmail);
        String enableToPhoneCall = (Boolean.toString(val.getPhoneCallEnabled()));
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PHONECALL_CHECKBOX, enableToPhoneCall);
        String enableToSms = (Boolean.toString(val.getSmsEnabled()));
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SMS_CHECKBOX, enableToSms);
        String enableToWhatsapp = (Boolean.toString(val.getWhatsappEnabled()));
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, WHATSAPP_CHECKBOX, enableToWhatsapp);
        String customAlerts = (Boolean.toString(val.getCustomAlerts()));
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PUSH_ALL_ALERTS_SWITCH, customAlerts);
    }

    /**
     * Stores a real boolean. A null argument throws when it is unboxed for putBoolean. commit
     * writes synchronously, and apply on the same editor then queues the same state again.
     */
    public void setAlreadyVisited(Boolean isVisited) {
        SharedPreferences.Editor sharedPreferenceEditor = instance.preferences.edit();
        sharedPreferenceEditor.putBoolean(IS_VISITED, isVisited);
        sharedPreferenceEditor.commit();
        sharedPreferenceEditor.apply();
    }

    /**
     * Stores String.valueOf of the Double, so 1500.0 becomes "1500.0" and null becomes "null";
     * getAmount returns that text.
     */
    public void setAmount(Double val) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, AMOUNT, String.valueOf(val));
    }

    /**
     * Overwrites the same "isApproved" entry that setProfileStatus writes.
     */
    public void setApprovalStatus(String val) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, APPROVAL_STATUS, val);

    }

    /**
     * The area band setters store caller text unchanged, one key per band.
     */
    public void setArea1000To1249(String areaVal){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, AREA_1000_TO_1249, areaVal);
    }
    public void setArea1250To1499(String areaVal){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, AREA_1250_TO_1499, areaVal);
    }
    public void setArea1500To1999(String areaVal){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, AREA_1500_TO_1999, areaVal);
    }
    public void setArea2000To2499(String areaVal){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, AREA_2000_TO_2499, areaVal);
    }
    public void setArea2500To2999(String areaVal){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, AREA_2500_TO_2999, areaVal);
    }
    public void setArea3000To3999(String areaVal){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, AREA_3000_TO_3999, areaVal);
    }
    public void setArea4000To4999(String areaVal){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, AREA_4000_TO_4999, areaVal);
    }
    public void setArea5000To5999(String areaVal){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, AREA_5000_TO_5999, areaVal);
    }
    public void setArea500To749(String areaVal){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, AREA_500_TO_749, areaVal);
    }

    public void setArea750To999(String areaVal){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, AREA_750_TO_999, areaVal);
    }
    public void setAreaGreaterThan6000(String areaVal){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, AREA_GREATER_THAN_6000, areaVal);
    }
    public void setAreaLessThan500(String areaVal){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, AREA_LESS_THAN_500, areaVal);
    }

    public void setBasicAmenities(String basicAmenitiesString){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, BASIC_AMENITIES, basicAmenitiesString);
    }

    /**
     * The JSON is stored as given; getBasicProfileJson returns it unparsed.
     */
    public void setBasicProfileJson(String basicProfileJson) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, USERJSON_KEY, basicProfileJson);

    }

    public void setCacheAddress(String cacheAddress) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, CACHE_ADDRESS, cacheAddress);
    }

    public void setCacheAddressCity(String plotCity) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, CACHE_ADDRESS_CITY, plotCity);
    }

    /**
     * A null Double is stored as the text "null", which the cache and office latitude getters turn
     * into 0.0. setOfficeAddressLatitude writes this same entry.
     */
    public void setCacheAddressLatitude(Double paramCacheLatitude) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, CACHE_ADDRESS_LATITUDE, String.valueOf(paramCacheLatitude));
    }

    /**
     * Same rules as the latitude setter; setOfficeAddressLongitude writes this same entry.
     */
    public void setCacheAddressLongitude(Double paramCacheLongitude) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, CACHE_ADDRESS_LONGITUDE, String.valueOf(paramCacheLongitude));
    }

    public void setCacheAddressNumber(String paramCacheAddressNumber) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, CACHE_ADDRESS_NUMBER, paramCacheAddressNumber);
    }

    /**
     * Stored as text as given, unlike setOfficeAddressPincode, which takes a Long.
     */
    public void setCacheAddressPincode(String pinCode) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, CACHE_ADDRESS_PINCODE, pinCode);
    }

    public void setCancellationFlag(String flag) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, CANCELLATION_FLAG, flag);
    }

    public void setCertificate(String vrCerificate) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, CERTIFICATE, vrCerificate);
    }

    /**
     * Writes the customer-flow "city" entry, not the shared plot/residential city.
     */
    public void setCity(String city) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, CITY_CUSTOMER_FLOW, city);
    }

    public void setCurrentServiceUsed(String serviceName) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, CURRENT_SERVICE, serviceName);
    }

    public void setCustomAddress(String address) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, CUSTOM_ADDRESS, address);
    }

    public void setCustomLocAddress(String address) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, CUSTOM_LOC_ADDRESS, address);
    }

    public void setCustomerAddress(String address){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SELECTED_CUSTOMER_ADDRESS, address);
    }

    public void setCustomerId(String customer_id){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SELECTED_CUSTOMER_ID, customer_id);
    }

    public void setCustomerMobileNo(String mobile_no) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SELECTED_CUSTOMER_NUMBER, mobile_no);

    }

    public void setCustomerName(String cus_name){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SELECTED_CUSTOMER_NAME, cus_name);
    }

    public void setCustomerProfile(String cus_profile){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SELECTED_CUSTOMER_PROFILE, cus_profile);
    }

    /**
     * Same entry as setLocationDepot; whichever call runs later wins.
     */
    public void setDataPlotEntranceId(String plotEntranceCode) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PLOT_ENTRANCE_DATA, plotEntranceCode);
    }

    public void setDatacollectionId(String cno) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, IS_FIRST_TIME_DATA_COLLECTION_OPENED, cno);
    }

    public void setDatacollectionserviceId(String cno) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, IS_FIRST_TIME_MY_SERVICE_DATA_COLLECTION_OPENED, cno);
    }

    public void setDesignname(String designname) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, DESIGN_NAME, designname);
    }

    public void setDialogFirstTime(String first) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, INFO_DIALOG, first);
    }

    public void setDigitallyVerified(String val) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, DIGITALLY_VERIFIED, val);
    }

    public void setEpicName(String epicName) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, EPIC, epicName);
    }

    public void setEventAddressLocality(String val) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, LOCALITY, val);
    }

    public void setFirstName(String firstName) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, FIRST_NAME, firstName);
    }

    public void setFirstTimeEnteredDesignGallery(String isFirstTimeEntered) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, FIRST_TIME_ENTERED_INTERIOR_GALLERY, isFirstTimeEntered);
    }

    /**
     * Stores "true" or "false", which getFirstTimeUser returns as text.
     */
    public void setFirstTimeUser(boolean firstTimeUser) {
        String isFirstTime = String.valueOf(firstTimeUser);
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, FIRST_TIME_USER, isFirstTime);
    }

    public void setFloorPlanViewCount(String val) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, img_view_count, val);
    }

    /**
     * Writes the "type_work" entry.
     */
    public void setGst(String gst) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, TYPE_WORKS, gst);
    }

    public void setHomeData(String val) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, HOME_DATA, val);
    }

    public void setHomeForRentFilter(String homeForRentString){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, HOME_FOR_RENT, homeForRentString);
    }

    /**
     * Writes the shared "uploadURL" entry, replacing any profile, inside or outside upload URL
     * stored before.
     */
    public void setInsideSideFourUploadUrl(String lastImageUploadUrl) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, INSIDE_SIDE_FOUR_UPLOAD_URL, lastImageUploadUrl);
    }

    public void setInsideSideThreeUploadUrl(String lastImageUploadUrl) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, INSIDE_SIDE_THREE_UPLOAD_URL, lastImageUploadUrl);
    }

    public void setInsideSideTwoUploadUrl(String lastImageUploadUrl) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, INSIDE_SIDE_TWO_UPLOAD_URL, lastImageUploadUrl);
    }

    public void setInterestRate(String interestVal) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, INTEREST_RATE, interestVal);
    }

    public void setIsDesignFromCustomer(String isFromCustomer) {

        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, ISFROM_DESIGN_CUSTOMER, isFromCustomer);
    }

    public void setIsFromDetailedEstimation(String isFrom) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, IS_FROM_DETAILED_ESTIMATION, isFrom);

    }

    /**
     * Stores "true" or "false" under "isProfileApprovedConfettiShown".
     */
    public void setIsProfileApprovedConfettiShown(boolean value) {
        String isproediii = String.valueOf(value);
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, IS_PROFILE_APPROVED_CONFETTI_SHOWN, isproediii);
    }

    /**
     * Stores "true" or "false" under the key whose string is "false".
     */
    public void setIsProfileListedConfettiShown(boolean value) {
        String isprofilelisted = String.valueOf(value);
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, IS_PROFILE_LISTED_CONFETTI_SHOWN, isprofilelisted);

    }

    public void setLatestVersionName(String newVersion) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, latestVersionName, newVersion);

    }

    public void setLearnOpenFlow(String typeViewAllString){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, TYPE_VIEW_ALL, typeViewAllString);
    }

    public void setLearnTag(String learnFlow){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, LEARN_TAB, learnFlow);
    }

    public void setLoanAmount(String plansCost) {

        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, LOAN_AMOUNT, plansCost);
    }

    public void setLoanTenure(String loanTerm) {

        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, LOAN_TENURE, loanTerm);
    }

    public void setLoanTenureUnit(String loanTermm) {

        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, LOAN_TENURE_UNIT, loanTermm);
    }

    public void setLocationChoice(String locationFlag){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, LOCATION_CHOICE_SELECTED, locationFlag);
    }

    /**
     * Same entry as setDataPlotEntranceId; whichever call runs later wins.
     */
    public void setLocationDepot(String plotEntranceCode) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PLOT_ENTRANCE_DATA, plotEntranceCode);

    }

    /**
     * Writes the entry keyed "MP", read back by getMPFlow.
     */
    public void setMPFlow(String mp) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, FROM_PLAN_SERVICE, mp);
    }

    public void setMaxArea(String areaVal){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, MAX_AREA, areaVal);
    }

    public void setMinArea(String areaVal){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, MIN_AREA, areaVal);
    }

    public void setMobileNumber(String mobile) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PHONE_NUMBER_CUSTOMER_FLOW, mobile);
    }

    public void setMonthlyInstallment(String planCost) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, MONTHLY_INSTALLMENT, planCost);
    }

    public void setMultiResidential(String multiResidentialString){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, MULTI_RESIDENTIAL, multiResidentialString);
    }

    public void setMyHomeFlag(String homeFlag) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, MY_HOME_FLAG, homeFlag);
    }

    public void setMyLearnFlag(String learnFlag) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, MY_LEARN_FLAG, learnFlag);

    }

    public void setMyProjectFlag(String projectFlag) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, MY_PROJECT_FLAG, projectFlag);
    }

    public void setMyProjectHomePlanFlag(String homePlanFlag) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PROJECT_HOME_PLAN_FLAG, homePlanFlag);

    }

    /**
     * Writes "openMyWorkRedirectFlag", the same entry that setMyWorkRedirectFlag writes.
     */
    public void setMyWorkImportFlag(String workImportData) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, MY_WORK_REDIRECT_FLAG, workImportData);

    }

    public void setMyWorkRedirectFlag(String workRedirectData) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, MY_WORK_IMPORT_FLAG, workRedirectData);
    }

    public void setName(String name) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, NAME, name);
    }

    public void setNewUserFilter(String newUserString){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, NEW_USER, newUserString);
    }

    public void setNoOfBedroomsFilter(String noOfBedroomsString){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, NO_OF_BEDROOMS, noOfBedroomsString);
    }

    public void setNoOfFloorsFilter(String noOfFloorsString){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, NO_OF_FLOORS, noOfFloorsString);
    }

    public void setOfficeAddress(String address) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, OFFICE_ADDRESS_STREET, address);
    }

    public void setOfficeAddressCity(String plotCity) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, OFFICE_ADDRESS_CITY, plotCity);
    }

    public void setOfficeAddressHouse(String paramCacheAddressNumber) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, OFFICE_ADDRESS_NUMBER, paramCacheAddressNumber);
    }

    /**
     * Writes the "cacheAddressLatitude" entry, so it replaces the cached latitude as well. A null
     * Double becomes "null", which reads back as 0.0.
     */
    public void setOfficeAddressLatitude(Double paramCacheLatitude) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, OFFICE_ADDRESS_LATITUDE, String.valueOf(paramCacheLatitude));
    }

    /**
     * Writes the "cacheAddressLongitude" entry, replacing the cached longitude too; null is stored
     * as "null".
     */
    public void setOfficeAddressLongitude(Double paramCacheLongitude) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, OFFICE_ADDRESS_LONGITUDE, String.valueOf(paramCacheLongitude));
    }

    /**
     * String.valueOf turns 560001L into "560001" and null into "null"; getOfficeAddressPincode
     * reads "null" back as null.
     */
    public void setOfficeAddressPincode(Long pinCode) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, OFFICE_ADDRESS_PINCODE, String.valueOf(pinCode));

    }

    public void setOpenAreas(String areas){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, OPEN_AREAS, areas);

    }

    public void setOpenDetailedOnHomeDesignClickFlag(String flag) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, OPEN_DETAILED_ON_HOME_DESIGN_CLICK_FLAG, flag);

    }

    /**
     * Writes the shared "uploadURL" entry, like the inside upload setters and setProfileUploadUrl.
     */
    public void setOutsideSideFourUploadUrl(String lastImageUploadUrl) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, OUTSIDE_SIDE_FOUR_UPLOAD_URL, lastImageUploadUrl);
    }

    public void setOutsideSideThreeUploadUrl(String lastImageUploadUrl) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, OUTSIDE_SIDE_THREE_UPLOAD_URL, lastImageUploadUrl);
    }

    public void setOutsideSideTwoUploadUrl(String lastImageUploadUrl) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, OUTSIDE_SIDE_TWO_UPLOAD_URL, lastImageUploadUrl);
    }

    public void setPanCardName(String panCardName) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PAN_CARD_NAME, panCardName);
    }

    public void setPanCardNumber(String panCardNumber) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PAN_CARD_NUMBER, panCardNumber);

    }

    public void setPestControlCount(String val) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, pc_view_count, val);

    }

    /**
     * Writes "pincode", the entry that setPinCode also writes.
     */
    public void setPin(String pin) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PIN, pin);

    }

    /**
     * Stores the Long as text in the "pincode" entry shared with setPin; null becomes "null".
     */
    public void setPinCode(Long pincode) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PINCODE_CUSTOMER_FLOW, String.valueOf(pincode));

    }

    public void setPlanType(String planType) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PLAN_TYPE, planType);
    }

    public void setPlansCompassTutorial(String tutorialShown){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PLANS_COMPASS_TUTORIAL, tutorialShown);
    }
    public void setPlansDesignImageList(String imageListArray){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, FLOOR_PLAN_DESIGN_IMAGE_LIST, imageListArray);
    }

    public void setPlotAddress(String plotAddress) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PLOT_ADDRESS, plotAddress);

    }

    public void setPlotArea(String plotArea) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PLOT_AREA, plotArea);

    }

    public void setPlotAreaFilter(String plotAreaString){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PLOT_AREA_FILTER, plotAreaString);
    }

    /**
     * Writes the SELECTED_CITY entry that setResidentialCity also writes.
     */
    public void setPlotCity(String plotCity) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SELECTED_CITY, plotCity);

    }

    public void setPlotDirectionFilter(String plotDirectionString){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PLOT_DIRECTION, plotDirectionString);
    }

    public void setPlotEntranceWidthFilter(String plotEntranceWidthString){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PLOT_ENTRANCE_WIDTH, plotEntranceWidthString);
    }

    /**
     * Writes the FLATNO entry that setResidentialFlatNumber also writes.
     */
    public void setPlotFlatNumber(String plotFlatNo) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, FLATNO, plotFlatNo);

    }

    public void setPlotLandmark(String plotLandmark) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, LANDMARK, plotLandmark);

    }

    public void setPlotPincode(String cno) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PINCODE, cno);

    }

    public void setPlotStreetAddress(String streetAddress) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, ADDRESS, streetAddress);

    }

    public void setPlotWidth(String plotWidth) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PLOT_WIDTH_1, plotWidth);
    }

    public void setPrivacyPolicyFlag(String flag) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, MY_PRIVACY_POLICY_FLAG, flag);

    }

    public void setProfileImage(String image) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PROFILE_IMAGE, image);
    }

    /**
     * Stores "true" or "false" text in the "isApproved" entry that setApprovalStatus shares.
     */
    public void setProfileStatus(boolean b) {
        String ispprofileapproved = String.valueOf(b);
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, ISPROFILE_APPROVED, ispprofileapproved);
    }

    /**
     * Writes the shared "uploadURL" entry, so a later inside or outside upload setter call
     * replaces this URL.
     */
    public void setProfileUploadUrl(String url) {
        String uploadImageUrl = url;
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PROFILE_UPLOAD_URL, uploadImageUrl);
    }

    public void setRainWaterCount(String val) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, rwh_view_count, val);

    }

    public void setRedeemPoints(String first) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, REDEEM_POINTS, first);
    }

    public void setRedirectFlagForMyCustomer(String flag) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, IS_FROM_MY_CUSTOMER, flag);

    }

    public void setRedirection(String val) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, REDIRECT_ENTRY, val);
    }

    public void setReferralCode(String redeem) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, REFERRAL_CODE, redeem);
    }

    public void setReferralFlag(String flag) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, REFERRAL_FLAG, flag);
    }

    // Stores a new AES key, then saves the token encrypted with it
    public void setRefreshToken(String refreshToken) {
        try {

            String getKey = "";
            // The key must be stored before the encryption step below, which reads it back from
            // the preferences rather than using this local variable.
            Key secretKey = CryptoHelper.getSecretKey();

            // The Base64 text may contain line breaks. Base64.decode in both readers skips them,
            // so the same bytes come back.
            getKey = Base64.encodeToString(secretKey.getEncoded(), Base64.DEFAULT);
            android.content.SharedPreferences.Editor sharedPreferenceEditor1 = instance.preferences.edit();
            sharedPreferenceEditor1.putString(SECRET_KEY, getKey);
            // commit writes synchronously, so the in-memory entries already hold the new key when
            // the next block reads it.
            sharedPreferenceEditor1.commit();
            sharedPreferenceEditor1.apply();

        } catch (Exception e) {
            // If getting or storing the key fails, the old SECRET_KEY entry remains, so the
            // encryption below uses whatever key was stored before and decryption still matches
            // it.
            String errormsg = e.getMessage();
        }

        // Stays empty if encryption fails; that empty string is then stored as the token.
        String encryptedKey = "";
        try {
            String getKey = "";
            getKey = instance.preferences.getString(SECRET_KEY, null);
            byte[] data = Base64.decode(getKey, Base64.DEFAULT);
            Key secretKey = new SecretKeySpec(data, 0, data.length, "AES");

            Cipher pbeCipher = Cipher.getInstance("AES");
            pbeCipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // A null refreshToken throws here, which ends in the empty-token path.
            byte[] byteData = pbeCipher.doFinal(refreshToken.getBytes("UTF-8"));

            // ISO-8859-1 maps each of the 256 byte values to exactly one char, so the ciphertext
            // survives as text and getRefreshToken recovers the same bytes. Example: a 16-byte
            // block becomes 16 chars.
            encryptedKey = new String(byteData, "ISO-8859-1");
        } catch (Exception e) {
            String errormsg = e.getMessage();
        }
        // Written last, after the key; a failed encryption stores "" here.
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, REFRESH_TOKEN, encryptedKey);
    }

    /**
     * Stores a real boolean that getRentPropertySelection reads with a false default. commit is
     * followed by apply on the same editor.
     */
    public void setRentProperty(boolean rentAnySectionOfPropertyBoolean) {
        SharedPreferences.Editor sharedPreferenceEditor = instance.preferences.edit();
        sharedPreferenceEditor.putBoolean(RENT_ANY_SECTION_OF_PROPERTY, rentAnySectionOfPropertyBoolean);
        sharedPreferenceEditor.commit();
        sharedPreferenceEditor.apply();
    }

    public void setResidentialAddress(String address) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, RESIDENTIAL_ADDRESS, address);

    }

    /**
     * Writes the SELECTED_CITY entry that setPlotCity also writes.
     */
    public void setResidentialCity(String plotCity) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SELECTED_CITY, plotCity);

    }

    public void setResidentialCommercialFilter(String residentialCommercialString){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, RESIDENTIAL_COMMERCIAL, residentialCommercialString);
    }

    public void setResidentialFilter(String residentialString){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, RESIDENTIAL, residentialString);
    }

    /**
     * Writes the FLATNO entry shared with setPlotFlatNumber.
     */
    public void setResidentialFlatNumber(String plotFlatNo) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, FLATNO, plotFlatNo);

    }

    public void setResidentialLandmark(String plotLandmark) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, LANDMARK, plotLandmark);

    }

    public void setResidentialPincode(String cno) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PINCODE, cno);

    }

    public void setResidentialStreetAddress(String streetAddress) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, ADDRESS, streetAddress);
    }

    public void setReworkText(String val) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, REWORK_TEXT, val);
    }


    /**
     * This is the one entry that clearPreservingLanguage rewrites after clearing.
     */
    public void setSelectedLanguageCode(String languageCode) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, LANGUAGE_SELECTED, languageCode);
    }

    public void setSelectedReferralCode(String refCode){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SELECTED_REF_CODE, refCode);
    }
    public void setSelectedTopicName(String selectedTopicName) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SELECTED_TOPICS_NAME, selectedTopicName);
    }

    public void setSeniorCitizenFilter(String seniorCitizenString){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SENIOR_CITIZEN, seniorCitizenString);
    }


    public void setServiceCost(String serviceCost) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SERVICE_COST, serviceCost);

    }

    public void setServiceFlag(String flag) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, MY_SERVICES_FLAG, flag);

    }

    public void setServiceName(String mp) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SERVICE_NAME, mp);
    }
    /**
     * "" + id turns 42 into "42" and null into "null"; the key is the string "0".
     */
    public void setServiceRequestId(Integer serviceRequestId) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SERVICE_REQUEST_ID, "" + serviceRequestId);
    }

    public void setShippingAddress(String address) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SHIPPING_ADDRESS, address);

    }
    public void setSpecalAmenities(String specalAmenitiesString){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, SPECIAL_AMENITIES, specalAmenitiesString);
    }

    public void setTabSelected(String tabSelected) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, TAB_SELECTED, tabSelected);

    }

    /**
     * Stored as an int so that getTeamId can read it with getInt. commit is followed by apply on
     * the same editor.
     */
    public void setTeamId(int selectedTopicName) {

        SharedPreferences.Editor sharedPreferenceEditor = instance.preferences.edit();
        sharedPreferenceEditor.putInt(TEAM_ID, selectedTopicName);
        sharedPreferenceEditor.commit();
        sharedPreferenceEditor.apply();
    }

    public void setTeamImageStatus(String value) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, TEAMIMAGE, value);
    }

    public void setTermsOfUseFlag(String flag) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, MY_TERMS_OF_USEFLAG, flag);

    }
    public void setThreeDElevationViewCount(String val) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, three_d_view_count, val);

    }

    public void setTotal(String total) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, TOTAL, total);

    }

    public void setTransactionId(String tra) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, TRANSACTION_ID, tra);

    }

    public void setTypeOfHomeFilter(String typeOfHomeString){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, TYPE_OF_HOME, typeOfHomeString);
    }

    public void setUserEmail(String email) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, EMAIL, email);
    }

    public void setUserFlag(String flag) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, USER_FLAG, flag);

    }

    /**
     * Stored as given. getUserId later parses it, so only numeric text reads back without an
     * exception.
     */
    public void setUserId(String paramUserId) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, USER_ID, paramUserId);
    }
    /**
     * Writes "User Name", an entry separate from the "username" entry written by
     * setUserNameDetails.
     */
    public void setUserName(String userName) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, USERNAME_KEY, userName);
    }
    public void setVRPlanViewCount(String val) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, vr_view_count, val);

    }
    public void setVaastuCompliantFilter(String vaastuCompliantString){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, VAASTU_COMPLIANT, vaastuCompliantString);
    }

    /**
     * String.valueOf yields "true", "false" or, for null, "null"; getVideoStatus returns that
     * text.
     */
    public void setVideoStatus( Boolean val1){
        String videostatus= String.valueOf(val1);
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, profile_complete_status, videostatus);
    }
    public void setWhatsAppDialog(String val) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, WHATS_APP_DIALOG, val);

    }

    /**
     * Stored as an int for geteKYCupdate's getInt read, which defaults to 0.
     */
    public void seteKYCupdate(int selectedTopicName) {

        SharedPreferences.Editor sharedPreferenceEditor = instance.preferences.edit();
        sharedPreferenceEditor.putInt(EKYC_UPDATE, selectedTopicName);
        sharedPreferenceEditor.commit();
        sharedPreferenceEditor.apply();
    }

    public void setprojectDetails(String projectDetailsString){
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, PROJECT_DETAILS, projectDetailsString);
    }

    public void setvideoLink(String videoLink) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(instance.preferences, VIDEO_LINK, videoLink);


    }
}
