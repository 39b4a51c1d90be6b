/*
 * Holds the app's shared string constants in one place, so other code can refer to a value by
 * field name instead of repeating the literal. Most values read as lookup keys or field names; a
 * smaller number are display texts, status words, time slots or file extensions. Nothing here runs
 * and the class keeps no state beyond its static final fields. Apart from the one field typed
 * Object, each field is a compile-time constant, so the compiler copies its value into every class
 * that reads it, and a changed value takes effect in those classes only once they are recompiled.
 * Several fields share a value, and any two fields with equal values address the same entry in
 * whatever map or store they are used with.
 */
package com.ralrenor.utecPartner.values;

/**
 * All members are static, so no instance is needed to read them. With no constructor declared,
 * Java supplies a public no-argument one, which creates an object that carries no data of its own.
 * Because equal string literals are interned by the language, two fields with the same text, such
 * as FLAG and FLAG_BPD, hold the very same String object, so even an identity comparison with ==
 * sees them as one value.
 */
public class Keys {

    /**
     * Declared as Object rather than String, so under the language rules it is not a constant
     * variable: readers load it from this field at run time instead of having the text copied in.
     * Code that needs a String parameter must call toString() or cast before passing it, and it
     * cannot appear as a case label in a switch over strings.
     */
    public static final Object PARTNER = "partner";
    public static final String UTECH = "UTECH";
    public static final String CATEGORY = "CATEGORY";
    public static final String USER_NAME = "User Name";
    /**
     * USER_NAME, USER_AVATAR and USER_JSON contain spaces, and USER_STATUS is the single word
     * "Status". String equality is exact, so spacing and capitals must match character for
     * character; "user name" in lower case would be a different key from "User Name".
     */
    public static final String USER_AVATAR = "User Avatar";
    public static final String USER_STATUS = "Status";
    public static final String USER_JSON = "User Json";
    public static final String ID = "id";
    public static final String TITLE = "TITLE";

    /**
     * BUNDLE is all lower case, while DESIGN_ELEMENT_BUNDLE_D further down holds "BUNDLE" in
     * capitals. Under equals() the two are distinct keys and do not overwrite each other.
     */
    public static final String BUNDLE = "bundle";
    public static final String BITMAP = "bitmap";

    public static final String INFO_DIALOG = "info_dialog";
    public static final String QUERY_TERM = "QUERY_TERM";

    public static final String USER_DATA = "UserData";

    public static final String SA_GAMEROOM = "gameRoom";
    public static final String SA_HOME_THEATRE = "homeTheatre";
    public static final String SA_STUDY_ROOM = "studyRoom";
    public static final String SA_LIBRARY = "library";
    public static final String SA_GYM = "gym";
    public static final String SA_SWIMMING_POOL = "swimmingPool";

    public static final String BA_SHOPS = "shops";
    public static final String BA_CAR_PARKING = "carParking";
    public static final String BA_TWO_WHEELER = "twoWheelerParking";
    public static final String BA_STORE_ROOM = "storeRoom";
    public static final String BA_POOJA_ROOM = "poojaRoom";
    public static final String BA_DINING_ROOM = "diningRoom";
    public static final String BA_FAMILY_ROOM = "familyRoom";

    /**
     * The four group names are plain camelCase words. None of them equals an item value from the
     * SA_, BA_ or OA_ blocks, so a group name and its items can share one flat map without
     * clashing.
     */
    public static final String ROOMS = "rooms";
    public static final String OPEN_AREAS = "openAreas";
    public static final String SPECIAL_AMENITIES = "specialAmenities";
    public static final String BASIC_AMENITIES = "basicAmenities";
    public static final String OA_PORCH = "porch";
    public static final String OA_COURTYARD = "courtyard";
    public static final String OA_FRONTYARD = "frontyard";
    public static final String OA_BACKYARD = "backyard";
    public static final String OA_GARDEN = "garden";
    public static final String OA_BALCONY = "balcony";
    public static final String OA_TERRACE = "terrace";

    /**
     * Address and location keys mix naming styles: CACHE_ADDRESS_LATITUDE holds
     * "cacheAddressLatitude" in camelCase, while CUSTOM_LATITUDE holds "custom_latitude" with
     * underscores. Each latitude has a longitude partner in the same style, and a reader must use
     * the exact partner of the key the writer chose.
     */
    public static final String ADDRESS_LIST = "address_list";
    public static final String CACHE_ADDRESS = "cacheAddress";
    public static final String CACHE_ADDRESS_LATITUDE = "cacheAddressLatitude";
    public static final String CACHE_ADDRESS_LONGITUDE = "cacheAddressLongitude";
    public static final String CUSTOM_LOC_ADDRESS = "custom_loc_address";
    public static final String CUSTOM_LATITUDE = "custom_latitude";
    public static final String CUSTOM_LONGITUDE = "custom_longitude";
    public static final String JSON_QUERY = "jsonQuery";
    public static final String AREA_FROM_RESPONSE = "area_from_response";
    public static final String LIST = "List";
    /**
     * ADULTS, KIDS and INFANTS are three separate keys, so each count is stored and read on its
     * own. DATE_OF_VISIT ("date_of_visit") and VISIT_DATE ("visitDate") further down are different
     * strings and so name different entries.
     */
    public static final String ADULTS = "adults";
    public static final String KIDS = "kids";
    public static final String INFANTS = "infants";
    public static final String DATE_OF_VISIT = "date_of_visit";
    public static final String PASS_DATE = "passDate";
    public static final String PASS_TIME = "passTime";
    public static final String FROM_WHERE = "from_where";
    public static final String RATING_STATUS = "rating_status";
    public static final String HOUSEOBJECTEXTRA = "houseObjectExtra";
    public static final String RELATED_VIDEOS = "relatedVideos";
    public static final String MY_PROFILE_REDIRECT_FLAG = "myProfileFlag";
    public static final String USER_MOBILE = "userMobileNumber";
    public static final String MY_SUPPORT_REDIRECT_FLAG = "mySupportFlag";
    public static final String MY_PROJECT_REDIRECT_FLAG = "myProjectFlag";
    public static final String MY_USER_FLAG = "userFlag";
    public static final String MY_REFERRAL_FLAG = "referralFlag";
    public static final String MY_SERVICE_FLAG = "serviceFlag";
    public static final String MY_TEARMSOFUSE_FLAG = "mytermsofuseFlag";
    /**
     * Same text as MY_PROJECT_REDIRECT_FLAG, so writing under either name replaces what was stored
     * under the other, and reading through either returns the same value.
     */
    public static final String MY_PROJECT_FLAG = "myProjectFlag";
    public static final String MY_LEARN_FLAG = "myLearnFlag";
    public static final String MY_HOME_FLAG = "myHomeFlag";
    public static final String VENDOR_ID = "vendor_id";
    public static final String PLAN_ID = "planId";
    public static final String REFER_USER = "refer_user";
    /**
     * Three referral-code keys exist with different text. NEW_REFERRAL_CODE is "referral_code",
     * REF_CODE is "refcode" and REFERRAL_CODE further down is "referralCode". A value written
     * under one is not found under the others.
     */
    public static final String NEW_REFERRAL_CODE = "referral_code";
    public static final String REF_CODE = "refcode";
    public static final String REF_UTM_BANSIZE = "ref_utm_bansize";
    public static final String REF_UTM_SOURCE = "ref_utm_source";
    public static final String REF_UTM_MEDIUM = "ref_utm_medium";
    public static final String REF_UTM_CAMPAIGN = "ref_utm_campaign";
    public static final String REF_UTM_PUBLISHER = "ref_utm_publisher";
    public static final String REF_UTM_CONTENT = "ref_utm_content";
    public static final String REF_UTM_TERM = "ref_utm_term";
    public static final String REF_UTM_SEGMENT = "ref_utm_segment";
    public static final String MY_PROJECT_HOME_PLAN_FLAG="myProjectHomePlanFlag";
    public static final String MY_CANCELLATION_FLAG = "mycancellationFlag";
    public static final String FROM_PARTNER = "fromPartner";
    public static final String FROM_VAASTU = "fromVaastu";
    public static final String ALL_STATES = "allStates";
    public static final String UNIT = "unit";
    public static final String PLOT_AREA_UNIT = "plotAreaUnit";
    public static final String PLOT_ENTRANCE_WIDTH_UNIT = "plotEntranceWidthUnit";
    public static final String LATEST_VERSION_NAME = "latestVersionName";
    public static final String FORCE_UPDATE_HEADER = "force_update_header";
    public static final String FORCE_UPDATE_BODY = "force_update_body";
    public static final String MY_PRIVACYPOLICY_FLAG = "myPrivacyPolicyFlag";
    public static final String APP_ID = "appId";
    public static final String SET_ADDRESS = "set address";
    public static final String REDIRECT_ENTRY = "redirect_entry";
    public static final String MSG = "message";
    public static final String SERVICE_DATE = "service_date";
    public static final String SERVICE_TIME = "service_time";
    /**
     * FLAG and FLAG_BPD both hold "flag". They are one key under two names, and each is a String
     * instance equal to the other.
     */
    public static final String FLAG = "flag";
    public static final String CONFIRM_FLAG = "confirm_flag";
    public static final String FLAG_BPD = "flag";
    public static final String ADD = "add";
    public static final String PROFILE_PICTURE = "profilePicture";
    /**
     * Name, EmailId and MartialStatus are mixed-case field names with lower-case or capitalised
     * values. Name holds "Name" with a capital N, while NAME further down holds "name", so the two
     * do not match under equals().
     */
    public static final String Name = "Name";
    public static final String MOBILE_NUMBER = "mobileNumber";
    public static final String ALTERNATE_MOBILE_NUMBER = "alternateMobileNumber";
    public static final String DOB = "dob";
    public static final String EmailId = "emailId";
    public static final String MartialStatus = "martialStatus";
    /**
     * The rate, tenure, income, emi, principle and existingEmi keys are single words, each stored
     * under its own entry. LOAN_AMOUNT, LOAN_TENURE_VALUE and LOAN_TENURE_UNIT further down use
     * different text ("loanAmount", "loanValue", "loanUnit") and so never collide with these.
     */
    public static final String Rate = "rate";
    public static final String Tenure = "tenure";
    public static final String ModeOfIncome = "modeOfIncome";
    public static final String Emi = "emi";
    public static final String Principle = "principle";
    public static final String ExistingEmi = "existingEmi";
    /**
     * Key holds "key", the same text as KEY further down. Java field names are case-sensitive, so
     * both fields can exist side by side while still naming one entry.
     */
    public static final String Key = "key";
    public static final String RAISEDREQUEST="raised_request";
    public static final String HOUSELISTKEYEXTRA = "houseList";
    public static final String FIRST_NAME = "firstName";
    /**
     * City matches CITY, PanNumber matches PAN_NUMBER, and PinCode matches PINCODE further down.
     * Each pair is two spellings of one key, so a value written through one field is read back
     * through the other.
     */
    public static final String City = "city";
    public static final String CurrentEmployer = "currentEmployer";
    public static final String PROFESSION = "profession";
    public static final String PanNumber = "panNumber";
    /**
     * ResidentialAddress holds "residentialAddress" in camelCase, while RESIDENTIAL_ADDRESS
     * further down holds "RESIDENTIAL_ADDRESS" in capitals. These are distinct keys, so a value
     * stored under one is not found under the other.
     */
    public static final String ResidentialAddress = "residentialAddress";
    public static final String Landmark = "landmark";
    public static final String StreetAddress = "streetAddress";
    public static final String CUSTOM_ADDRESS = "CUSTOM_ADDRESS";
    public static final String PlotAddress = "plotAddress";
    public static final String OFFICE_ADDRESS = "officeAddress";
    public static final String PinCode = "pincode";
    public static final String LoanObjective = "loanObjective";
    public static final String TotalIncome = "totalIncome";
    public static final String FLAG_PLOT_ADDRESS = "flagPlotAddress";
    public static final String FLAG_RESIDENTIAL_ADDRESS = "flagResidentialAddress";
    public static final String SERVICE_DESCRIPTION = "serviceDescription";
    public static final String IS_NORMAL_FLOW_REQUESTED = "isNormalFLowRequested";


    public static final String IS_CAMERA = "isCamera";
    /**
     * Token-related names follow no single style. REFRESH_TOKEN_SMALL ("refreshtoken") and
     * REFRESH_TOKEN ("refreshToken") differ only in the capital T, which equals() treats as
     * different keys; equalsIgnoreCase would treat them as one. AUTH_TOKEN_EXPIRY is the short
     * text "exp", and REFRESH_TOKEN_EXPIRY further down is "refreshExpiryTime".
     */
    public static final String ACCESS_TOKEN = "access_token";
    public static final String AUTH_TOKEN_EXPIRY = "exp";
    public static final String REFRESH_TOKEN_SMALL = "refreshtoken";
    public static final String REFRESH_TOKEN = "refreshToken";
    public static final String REFRESH_KEY = "refresh_key";
    public static final String AUTH_TOKEN = "auth_token";
    public static final String STYLES_NAME = "styleName";
    public static final String AADHAAR_NUMBER = "aadhaarNumber";
    public static final String AADHAAR_NAME = "aadhaarName";
    /**
     * Seven MANDATORY_FIELDS_FOR_ keys, each with its own "mandatoryField" value and none
     * repeating another. Adding one more needs a value not already used here, or it will share an
     * entry with an existing key.
     */
    public static final String MANDATORY_FIELDS_FOR_AADHAAR_CARD = "mandatoryFieldAadhaarCard";
    public static final String MANDATORY_FIELDS_FOR_DRIVING_LICENCE = "mandatoryFieldDrivingLicence";
    public static final String MANDATORY_FIELDS_FOR_VOTER_ID_CARD = "mandatoryFieldVoterIdCard";
    public static final String MANDATORY_FIELDS_FOR_PERSONAL_DETAIL = "mandatoryFieldPersonal";
    public static final String MANDATORY_FIELDS_FOR_PROFESSIONAL_DETAIL = "mandatoryFieldProfessional";
    public static final String MANDATORY_FIELDS_FOR_PROJECT_DETAIL = "mandatoryFieldProject";
    public static final String MANDATORY_FIELDS_FOR_PAN_CARD = "mandatoryFieldPanCard";
    public static final String TXN_ID = "Txnid";
    public static final String VALUE_VISUALIZATION = "visualization";
    public static final String VALUE_DETAILESTIMATE = "detailEstimate";
    public static final String VALUE_ADVISORY_SERVICE = "advisoryService";
    public static final String VALUE_FINANCIAL_ASSITANCE = "financialService";
    public static final String CUSTOMER_VISUALIZATION = "visualization";
    public static final String CUSTOMER_DETAIL_ESTIMATE = "detailEstimate";
    public static final String CUSTOMER_IMAGE_CLICK = "imageClick";
    public static final String CUSTOMER_ID = "customerId";
    /**
     * These DETAIL_ESTIMATE_ keys repeat several DE_ values further down. "estimate_id" appears
     * twice, and "title", "status", "date", "amount" and "is_finalized" each appear more than
     * once. DE_ESTIMATEID is "estimateId" and so is separate from "estimate_id".
     */
    public static final String DETAIL_ESTIMATE_ID = "estimate_id";
    public static final String DETAIL_ESTIMATE_TITLE = "title";
    public static final String DETAIL_ESTIMATE_STATUS = "status";
    public static final String DETAIL_ESTIMATE_DATE = "date";
    public static final String DETAIL_ESTIMATE_AMOUNT = "amount";
    public static final String DETAIL_ESTIMATE_IS_FINALIZED = "is_finalized";
    /**
     * The USER_*_DETAILS and USER_SERVICES_OFFERED values are title-case phrases with spaces, such
     * as "Personal Details". Unlike most neighbours they can double as display headings and must
     * match exactly when used as keys.
     */
    public static final String USER_PERSONAL_DETAILS = "Personal Details";
    public static final String USER_PROFESSIONAL_DETAILS = "Professional Details";
    public static final String USER_PROJECT_DETAILS = "Project Details";
    public static final String USER_PRODUCT_DETAILS = "Product Details";
    public static final String USER_STORE_DETAILS = "Store Details";
    public static final String USER_SERVICES_OFFERED = "Services Offered";
    public static final String SERVICES_LIST = "cacheAddress";
    public static final String SERVICE_LIST = "service_list";
    public static final String PC_COUNT = "pc_count";
    public static final String PROCESS_ID = "process_id";
    public static final String SHARE_WITH_TEAMS_BOOLEAN = "share";
    /**
     * DE_PDF has no leading dot, so it equals EXT_PDF ("pdf") and not DE_IS_PDF (".pdf"). DE_ZIP
     * is likewise "zip", while DE_ZIP_NEW is ".zip".
     */
    public static final String DE_PDF = "pdf";
    public static final String DE_IS_FINALIZED = "is_finalized";
    public static final String DE_IS_ANY_ESTIMATE_FINALIZED_ALREADY = "is_any_estimate_finalized_already";
    public static final String DE_MY_PROJECT = "detailed_estimate_my_project";
    public static final String DE_ZIP = "zip";
    /**
     * DE_STATUS, DE_DATE, DE_AMOUNT, DE_TITLE and DE_TYPE share their text with KEY_STATUS,
     * DETAIL_ESTIMATE_DATE, AMOUNT, DETAIL_ESTIMATE_TITLE and TYPE. Each such group names one
     * entry, so switching which field is used does not change what is read or written.
     */
    public static final String DE_STATUS = "status";
    public static final String DE_ESTIMATEID = "estimateId";
    public static final String DE_DATE = "date";
    public static final String DE_AMOUNT = "amount";
    public static final String DE_PLOT_AREA = "plot_area";
    public static final String DE_TITLE = "title";
    public static final String DE_ESTIMATE_ID = "estimate_id";
    public static final String DE_TYPE = "type";
    public static final String DE_BIN = "bin";
    public static final String PROFILEPICTURE = "Profile Picture";
    public static final String TOTAL = "total";
    public static final String ERROR_RETRY_COUNT = "errorRetryCount";
    public static final String CONTENT_SEARCH = "suggest";
    public static final String CONTENT_CONTEXT = "context";
    /**
     * SEARCH_SVC_ENDPOINT and AUTH_SVC_ENDPOINT hold plain names such as
     * "search_service_endpoint", not addresses. The actual endpoint value must come from wherever
     * a value is stored under that name.
     */
    public static final String SEARCH_SVC_ENDPOINT = "search_service_endpoint";
    public static final String AUTH_SVC_ENDPOINT = "auth_service_endpoint";
    public static final String SYSTEM_MAINTENANCE = "system_maintenance";
    public static final String FLAG_PROFILE_VIEW = "FLAG_PROFILE_VIEW";
    public static final String UPDATE_PROFILE_STAGE = "update_profile_stage";
    public static final String BPD_LIST = "bpd_list";
    public static final String BPD_CODE = "bpd_code";
    public static final String BPD_PRODUCT_DETAIL = "bpd_product_detail";
    public static final String FLAG_MY_ACCOUNT = "my_account";
    public static final String CALLING_FROM = "calling_from";
    public static final String FROM_SHARE = "fromShare";
    public static final String UBS_STORE_INFO = "ubsStoreInfo";
    public static final String DESIGN_ID = "design_id";
    public static final String UP_SERVICE_REQUEST_ID = "service_request_id";
    /**
     * EXCEPTION_ERROR_CODE and the four FAULT_ keys each hold a distinct camelCase name, so all
     * five values can be stored side by side in one map without overwriting one another.
     */
    public static final String EXCEPTION_ERROR_CODE = "exceptionErrorCode";
    public static final String FAULT_CODE = "faultCode";
    public static final String FAULT_MODULE_NAME = "faultModuleName";
    public static final String FAULT_MODULE_VERSION = "faultModuleVersion";
    public static final String FAULT_TIMESTAMP = "faultTimestamp";
    public static final String TYPE_WORK = "type_work";
    public static final String FINANCE_REQUEST_STATUS = "finance_request_status";
    public static final String APPROVAL_STATUS = "approval_status";
    public static final String ON_SITE_STATUS = "onSiteStatus";
    /**
     * ResourcePath ("ResourcePath") and RESOURCE_PATH ("resourcePath") differ only in the first
     * letter's case, so under equals() they are separate keys. CLIENT_RESOURCE_PATH,
     * VIDEO_RESOURCE_PATH and RESOURCE_PATH_PROFILE are further distinct values.
     */
    public static final String ResourcePath = "ResourcePath";
    public static final String DEFAULT_PATH = "defaultPath";
    public static final String IMAGE_URL = "imageUrl";
    public static final String WEBVIEW_IMAGE = "webViewImage";
    public static final String IS_FROM_DETAILED_ESTIMATE = "is_from_detailed_estimate";
    public static final String SHOW_WHATSAPP_DIALOG = "showWhatsAppDialog";
    /**
     * SERVICE_TYPE_ID contains spaces ("service type id"). Any code that splits or trims keys on
     * whitespace would break it into parts or change it, so it must be passed as a whole,
     * unchanged string.
     */
    public static final String SERVICE_TYPE_ID = "service type id";
    public static final String CHILD_REQUEST_ID = "childRequestId";
    /**
     * Four service-request spellings coexist: "designRequestId" here, which equals
     * SERVICE_Design_Req_ID, then "service_requestId", "service_request_id"
     * (UP_SERVICE_REQUEST_ID) and "serviceRequestId" (SERVICE_REQUEST_ID). Only the first pair
     * share an entry.
     */
    public static final String DESIGN_REQUEST_ID = "designRequestId";
    public static final String SERVICE_REQUESTID = "service_requestId";
    public static final String SELECTED_SERVICES = "selectedServices";
    public static final String SERVICE_NAME = "serviceName";
    public static final String DESIGNDETAILRESPONSE = "designDetailResponse";
    public static final String SERVICECOST = "serviceCost";
    public static final String CHECKEDLIST = "checkedlist";
    public static final String VALUE_ADDED_SERVICE = "valueAddedServices";
    public static final String RESOURCE_PATH = "resourcePath";
    public static final String BUYER_MOBILE_NUMBER = "buyerMobileNumber";
    public static final String BUYER_NAME = "buyerName";
    public static final String CUSTOMER_MOBILE_NUMBER = "customerMobileNumber";
    public static final String CUSTOMER_NAME = "CUSTOMER_NAME";
    public static final String CUSTOMER_NUMBER = "CUSTOMER_NUMBER";
    public static final String ORDER_PAYMENT = "order_payment";
    public static final String ORDER_DETAILS = "order_details";
    public static final String LANGUAGE = "Language";
    public static final String TYPE = "type";
    public static final String ACTIVITY_NAME = "ActivityName";
    public static final String ACTIVITIES = "Activities";
    public static final String HEDIS_REFRESH_TOKEN = "hedisRefreshToken";
    public static final String HEDIS_ACCESS_TOKEN = "hedisAccessToken";
    public static final String SERVICE_NAME_LINK = "servicename";
    public static final String PAN_NAME = "panName";
    public static final String PAN_NUMBER = "panNumber";
    public static final String SERVICE_TYPE = "Service_Type";
    public static final String LINK = "link";
    public static final String DESIGN_ELEMENT_TYPE = "DESIGN_ELEMENT_TYPE";
    public static final String DESIGN_ELEMENT_NAME = "DESIGN_ELEMENT_NAME";
    public static final String FLOW_FLAG = "flowFlag";
    public static final String LOCATION_CHOICE = "locationChoice";
    public static final String DESIGN_ELEMENT_RESOURCE_PATH = "DESIGN_ELEMENT_RESOURCE_PATH";
    public static final String PINCODE = "pincode";
    public static final String CITY = "city";
    public static final String YOUR_LOCATION = "yourLocation";
    public static final String PLANS_COMPASS_TUTORIAL = "plansCompassTutorial";
    /**
     * KEY_VIRTUAL_REALITY and VIRTUAL_REALITY both hold "Virtual Reality", with a space and
     * capitals. VR further down is "VR" and STAGE_VR is "vr", so these are three different keys.
     */
    public static final String KEY_STATUS = "status";
    public static final String KEY_DATA = "data";
    public static final String KEY_VIRTUAL_REALITY = "Virtual Reality";
    public static final String VIRTUAL_REALITY = "Virtual Reality";
    public static final String PAYMENT_TYPE = "payment_type";
    public static final String Download_FLAG = "Download_FLAG";
    public static final String CHECK_VR_VISIT = "check_vr_visit";
    public static final String EPIC = "epic";
    public static final String AADHAARNUMBER = "aadhaarnumber";
    /**
     * ARTICLE_VIDEO_LIST and ARTICLE_VIDEO_POSTION hold names ending in "_video_article", and
     * ARTICLE_VIDEO_DATA further down follows the same pattern with "data_video_article". The
     * three values are distinct, so each names its own entry.
     */
    public static final String ARTICLE_VIDEO_LIST  = "list_video_article";
    public static final String ARTICLE_VIDEO_POSTION  = "position_video_article";
    public static final String LEARN_TOPIC_LIST = "learn_topic_list";
    public static final String FLOORS_KEY = "floors_key";
    public static final String ENTRANCE = "entrance";
    public static final String DIGITALLY_VERIFIED = "Digitally Verified";
    public static final String REWARD = "reward";
    public static final String PAYABLE_SERVICE = "payable";
    public static final String IS_REFERRER_MATERAIL_PROVIDER_API_CALLED = "IsReferrerMaterialProviderApiCalled";
    public static final String IS_REFERRER_EXPERT_API_CALLED = "IsReferrerMaterialProviderApiCalled";
    public static final String REFERRAL_CODE = "referralCode";
    public static final String REFERRED_USER_ID = "referredUserId";
    public static final String RECOMMENDED_COUNT = "recommendedCount";
    /**
     * LIMIT and OFFSET are separate keys holding plain lowercase words, so two numbers can be
     * stored side by side without one overwriting the other.
     */
    public static final String LIMIT = "limit";
    public static final String OFFSET = "offset";
    public static final String REFERRER_MATERIAL_PROVIDER_NUMBER = "referrerMaterialProviderNumber";
    public static final String REFERRER_EXPERT_NUMBER = "referrerMaterialProviderNumber";
    public static final String REFERRER_EXPERT_ROLE = "referrerExpertRole";
    public static final String IMAGE_INTRO_SCREEN = "imageIntoScreen";
    public static final String PAYMENT_NOT_COMPLETED = "paymentNotCompleted";
    public static final String FOR_CUSTOMER = "forCustomer";
    public static final String FOR_REFERRER = "forReferrer";
    public static final String LOANID = "loanId";
    public static final String GET_ADDREESS_SOURCE = "get_address_ource";


    /**
     * Four floor keys and five side keys follow. NO_SIDE is "NO_SIDE" in capitals while the
     * numbered sides are lower case with underscores ("side_one" and so on), so none of the five
     * values collide.
     */
    public static final String THIRD_FLOOR = "thirdFloor";
    public static final String SECOND_FLOOR = "secondFloor";
    public static final String FIRST_FLOOR = "firstFloor";
    public static final String GROUND_FLOOR = "groundFloor";
    public static final String NO_SIDE = "NO_SIDE";
    public static final String SIDE_ONE = "side_one";
    public static final String SIDE_TWO = "side_two";
    public static final String SIDE_THREE = "side_three";
    public static final String SIDE_FOUR = "side_four";
    public static final String FLOOR_COUNT = "floorCount";
    public static final String HOUSE_PLANS_LIST = "housePlansList";
    public static final String IS_APPROVED = "isApproved";
    /**
     * Eight image keys, one for each pairing of inside or outside with sides one to four. For
     * example, outside images of side three use "outsideSideThree". They never equal the SIDE_
     * values above, so side and image entries can coexist.
     */
    public static final String INSIDE_IMAGES_SIDE_ONE = "insideSideOne";
    public static final String INSIDE_IMAGES_SIDE_TWO = "insideSideTwo";
    public static final String INSIDE_IMAGES_SIDE_THREE = "insideSideThree";
    public static final String INSIDE_IMAGES_SIDE_FOUR = "insideSideFour";
    public static final String OUTSIDE_IMAGES_SIDE_ONE = "outsideSideOne";
    public static final String OUTSIDE_IMAGES_SIDE_TWO = "outsideSideTwo";
    public static final String OUTSIDE_IMAGES_SIDE_THREE = "outsideSideThree";
    public static final String OUTSIDE_IMAGES_SIDE_FOUR = "outsideSideFour";
    public static final String Q_TYPE = "qType";

    public static final String FAVOURITE_TITLE = "favouriteTitle";
    /**
     * NET_AMOUNT holds "amount", the same as AMOUNT, DE_AMOUNT and DETAIL_ESTIMATE_AMOUNT. All
     * four names read and write one entry.
     */
    public static final String NET_AMOUNT = "amount";
    public static final String TRANSACTION_ID = "transaction_id";
    public static final String FAVOURITE_TYPE = "favouriteType";
    public static final String RAM = "ram";
    public static final String PRICE = "price";
    public static final String REWORK_TEXT = "rework_text";
    public static final String VIDEO_TYPE = "videoType";

    /**
     * TYPE_VIDEO and TYPE_ARTICLE are lower-case words, while ARTICLE further down is "Article".
     * equals() tells "article" from "Article"; equalsIgnoreCase would not.
     */
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_ARTICLE = "article";
    public static final String PROJECT = "project";
    public static final String HOME_STAGE = "home_stage";
    public static final String POSITION = "POSITION";
    public static final String NUMBER_OF_ROOMS = "numberOfRooms";
    public static final String PLAN_TYPE = "plan_type";
    public static final String AMOUNT = "amount";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String EVENT_ID = "eventId";
    /**
     * COMPLETED, IN_PROGRESSS, PENDING, CANCELLED, EXPIRED and NOT_COMPLETED hold capitalised
     * words with spaces. IN_PROGRESSS has the same text as SERVER_DE_KEY_IN_PROGRESS, so comparing
     * a value against either one gives the same result.
     */
    public static final String COMPLETED = "Completed";
    public static final String IN_PROGRESSS = "In Progress";
    public static final String THREED_DESIGN = "3D_DESIGN";
    public static final String TWOD_DESIGN = "2D_DESIGN";
    /**
     * THREED_STAGE_OF_CONSTRUCTION holds "stageOfConstruction" while STAGE_OF_CONSTRUCTION holds
     * "stageOfConstrunction", one letter apart. They are separate keys. The translation key
     * extends the second spelling and SELECTED_STAGE_OF_CONSTRUCTION uses yet another.
     */
    public static final String THREED_STAGE_OF_CONSTRUCTION = "stageOfConstruction";
    public static final String STAGE_OF_CONSTRUCTION = "stageOfConstrunction";
    public static final String STAGE_OF_CONSTRUCTION_TRANSLATION = "stageOfConstrunctiontranslation";
    public static final String SELECTED_STAGE_OF_CONSTRUCTION = "selectedStageOfConstruction";
    public static final String HEADERS = "headers";
    public static final String THREED_ELEVATION = "threed_elevation";
    public static final String CURRENT_SERVICE = "currentService";
    public static final String IS_NEW_USER = "isNewUser";
    public static final String NEW_USER_FILTER = "newUserFilter";
    public static final String PERSONA_ARTICLE_FILTER = "personaArticleFilter";
    public static final String FIRST_TIME_USER = "firstTimeUser";
    public static final String USER_CREATION_DATE = "userCreationDate";
    public static final String IS_PROFILE_APPROVED = "IS_PROFILE_APPROVED";
    public static final String SELECT_SERVICE_TYPE = "Select_Service_Type";
    public static final String URL = "URL";
    public static final String UTEC_CONTENT = "utecContent";
    public static final String TIME_UNIT = "timeUnit";
    public static final String FLOORS_COUNT_TEXT = "floorsCountText";
    public static final String NUMBER_OF_FLOORS = "numberOfFloors";
    public static final String NUMBER_OF_ROOMS_TEXT = "numberOfRoomsText";
    public static final String FAMILY_MEMBER_COUNT_TEXT = "familyMemberCountText";
    public static final String FAMILY_DETAILS = "familyDetails";
    public static final String ROOM_DIRECTION_LIST = "roomDirectionList";
    public static final String DIMENSIONS = "dimensions";
    public static final String AREA_ENTERED_MANUALLY = "areaEnteredManually";
    /**
     * Four stage values: "rough_sketch", "2D", "3D" and "vr". STAGE_THREE_D ("3D") differs from
     * ThreeDType ("3d") only by case, and THREED_DESIGN ("3D_DESIGN") is a longer string again.
     */
    public static final String STAGE_ROUGH_SKETCH = "rough_sketch";
    public static final String STAGE_TWO_D = "2D";
    public static final String STAGE_THREE_D = "3D";
    public static final String STAGE_VR = "vr";
    public static final String WHATSAPP_CHECK_BOX = "whatsappCheckBox";
    public static final String EMAIL_CHECK_BOX = "emailCheckBox";
    public static final String PUSH_NOTIFICATION_CHECK_BOX = "pushNotificationsCheckBox";
    public static final String SMS_CHECK_BOX = "smsCheckBox";
    public static final String PHONE_CALL_CHECK_BOX = "phoneCallCheckBox";
    public static final String HDFC_PAYMENT_LINK = "hdfc_payment_link";
    public static final String ALL = "All";
    public static final String GENERAL = "General";
    /**
     * PLOT_AREA holds "PLOT_AREA" in capitals, while PLOT_AREA_NEW and F_PLOT_AREA both hold
     * "plotArea". So there are two distinct keys, one of which has two names.
     */
    public static final String PLOT_AREA = "PLOT_AREA";
    public static final String PLOT_WIDTH = "PLOT_WIDTH";
    public static final String PLOT_ENTRANCE = "plotEntrance";
    public static final String PLOT_IMAGE = "PLOT_IMAGE";
    public static final String PLOT_ADDRESS = "PLOT_ADDRESS";
    public static final String PLOT_AREA_MIN = "plotAreaMin";
    public static final String PLOT_AREA_MAX = "plotAreaMax";
    /**
     * Twelve area-band keys whose names and values give bounds that follow on from each other.
     * Steps are 250 wide up to 1499, then 500 wide to 2999, then 1000 wide to 5999, with
     * open-ended bands at each end. By name, an area of 1300 falls in AREA_1250_TO_1499 and 2600
     * in AREA_2500_TO_2999; no code here maps an area to a band.
     */
    public static final String AREA_LESS_THAN_500 = "areaLessThan500";
    public static final String AREA_500_TO_749 = "area500to749";
    public static final String AREA_750_TO_999 = "area750to999";
    public static final String AREA_1000_TO_1249 = "area1000to1249";
    public static final String AREA_1250_TO_1499 = "area1250to1499";
    public static final String AREA_1500_TO_1999 = "area1500to1999";
    public static final String AREA_2000_TO_2499 = "area2000to2499";
    public static final String AREA_2500_TO_2999 = "area2500to2999";
    public static final String AREA_3000_TO_3999 = "area3000to3999";
    public static final String AREA_4000_TO_4999 = "area4000to4999";
    public static final String AREA_5000_TO_5999 = "area5000to5999";
    public static final String AREA_GREATER_THAN_6000 = "areaGreaterThan6000";
    public static final String PLOT_DIMENSION = "plot_dimension";
    public static final String DEPOT = "depot_name";
    public static final String ZONE = "zone_name";
    public static final String REGION = "region_name";
    public static final String POSITION_LIST = "positionList";
    public static final String IMAGE_ZOOM = "image_zoom";
    /**
     * DATE_FOR_SCHEDULED_CALL and TIME_SLOT_FOR_SCHEDULED_CALL are keys. The slot texts themselves
     * are five one-hour ranges spread through the sorted block below: 9:30-10:30 am, 10:30-11:30
     * am, 2:30-3:30 pm, 3:30-4:30 pm and 4:30-5:30 pm.
     */
    public static final String DATE_FOR_SCHEDULED_CALL = "dateForScheduledCall";
    public static final String TIME_SLOT_FOR_SCHEDULED_CALL = "timeSlotForScheduledCall";
    public static final String TIME_SLOT = "timeSlot";
    public static final String EMAIL = "Email";
    public static final String PHONE = "Phone";
    public static final String RECOMMEND = "recommend";
    public static final String REMIND = "remindOrReferAgain";
    public static final String REJECTION = "Rejection";
    public static final String REJECTION_POS = "Rejection_pos";
    public static final String IDENTITY = "Identity";
    public static final String LOCATION = "location";
    public static final String SERVICE = "service";
    public static final String SERVICE_NAME_KEY = "service_name";
    public static final String SERVICE_NAME_TRANSLATED_KEY = "service_name_translated";
    public static final String SERVICE_ID_KEY = "serviceID";
    public static final String SELECT_IMAGE = "selectImage";
    public static final String MATERIAL = "MATERIAL";
    public static final String ADDRESS_NEW = "addressNew";
    public static final String SERVICE_DETAILS = "service_details";
    public static final String ADDRESS_MAP = "address_map";
    public static final String ROOM_COUNT = "roomCount";
    public static final String ROOM_REQUIREMENT = "roomRequirement";
    public static final String PURPOSE_OF_HOME_BUILDING = "purposeOfHomeBuilding";
    public static final String MEMBER_COUNT = "memberCount";
    public static final String SENIOR_CITIZENS = "seniorCitizens";
    public static final String EXPERIENCE = "experience";
    public static final String REQUESTED_ON = "requestedOn";
    public static final String EXPECTED_ON = "expectedOn";
    public static final String ISSUE_ID = "issueId";
    public static final String CONSULTING_SERVICE = "consultingService";
    public static final String NAME = "name";
    public static final String CLIENT_NUMBER = "clientNumber";
    public static final String VISIT_DATE = "visitDate";
    public static final String REQUEST_ID = "requestId";
    public static final String EXPERT = "EXPERT";
    public static final String S3BASEPATH = "s3BasePath";
    public static final String CLIENT_RESOURCE_PATH = "clientResourcePath";
    public static final String IMAGE_PATH = "image_path";
    public static final String IMAGE_SIDE = "image_side";
    public static final String ADVISORY_CONTENT = "AdvisoryContent";
    public static final String ALL_SERVICE_DETAIL_INFO = "all_service_detail_info";
    public static final String REQUEST_ON_DATE = "requestOnDate";
    public static final String SR_ID = "srid";
    /**
     * Eight UTM_ keys plus MOBILE_CORE_UTM_MEDIUM. Each value is the field name in lower case, for
     * example UTM_SEGMENT is "utm_segment", which keeps them apart from the "ref_"-prefixed set.
     */
    public static final String UTM_SOURCE = "utm_source";
    public static final String UTM_MEDIUM = "utm_medium";
    public static final String UTM_CAMPAIGN = "utm_campaign";
    public static final String UTM_PUBLISHER = "utm_publisher";
    public static final String UTM_CONTENT = "utm_content";
    public static final String UTM_TERM = "utm_term";
    public static final String UTM_SEGMENT = "utm_segment";
    public static final String UTM_BANSIZE = "utm_bansize";
    public static final String MOBILE_CORE_UTM_MEDIUM = "mobile_core_utm_medium";
    public static final String IS_SR_SUBMITTED = "isSRSubmitted";
    /**
     * Application and device description keys. DEVICE_MODEL ("deviceModel") and
     * DEVICE_MODEL_VERSION further down ("deviceModelVersion") are separate entries, so each value
     * is stored on its own.
     */
    public static final String APPLICATION_NAME = "applicationName";
    public static final String APPLICATION_VERSION = "applicationVersion";
    public static final String ANDROID_VERSION = "androidVersion";
    public static final String DEVICE_NAME = "deviceName";
    public static final String DEVICE_MODEL = "deviceModel";

    public static final String AREA_MANUAL = "areaManual";
    public static final String REQUEST_SERVICE_TYPE = "requestedService";
    public static final String CAT = "cat";
    public static final String ISREFERRED = "is_referred";
    public static final String ISVISTED = "is_visited";
    public static final String CURRENT_STATE = "currentState";
    public static final String NEWSERVICEADDRESS = "NewServiceAddress";

    public static final String SERVICE_DRAFT_FLAG = "serviceDraft";
    public static final String Detail_Estimate_Flag = "detailEstimateFlag";
    public static final String IS_FRESH_CONSTRUCTION = "isFreshConstruction";
    public static final String FCM_TOKEN = "fcmtoken";

    public static final String IS_PROFILE_APPROVED_CONFETTI_SHOWN = "false";
    public static final String IS_PROFILE_LISTED_CONFETTI_SHOWN = "false";

    public static final String SUMMARY_PLAN_DETAILS = "summary_plan_details";
    public static final String HOME_DESIGN_FLAG = "home_design_flag";
    /**
     * The _D names repeat several plain names: RESOURCE_PATH and NAME match DESIGN_ELEMENT_*
     * above, and POSITION_D equals POSITION ("POSITION"). DESIGN_ELEMENT_ARRAYLIST_D ("ARRAYLIST")
     * and DESIGN_ELEMENT_BUNDLE_D ("BUNDLE") have no lower-case twin under the same spelling.
     */
    public static final String DESIGN_ELEMENT_RESOURCE_PATH_D = "DESIGN_ELEMENT_RESOURCE_PATH";
    public static final String DESIGN_ELEMENT_ARRAYLIST_D = "ARRAYLIST";
    public static final String DESIGN_ELEMENT_NAME_D = "DESIGN_ELEMENT_NAME";
    public static final String DESIGN_ELEMENT_POSITION_D = "POSITION";
    public static final String VISUALIZATION_DETAILS_CONTAINER_VIEW_D = "visualizationDetailsContainerViewD";
    /**
     * Five SELECTED_CUSTOMER_ keys share the "selected_customer_" prefix and differ only in the
     * last word, so all five can be held together.
     */
    public static final String SELECTED_CUSTOMER_ID = "selected_customer_id";
    public static final String SELECTED_CUSTOMER_NUMBER = "selected_customer_number";
    public static final String SELECTED_CUSTOMER_NAME = "selected_customer_name";
    public static final String SELECTED_CUSTOMER_ADDRESS = "selected_customer_address";
    public static final String SELECTED_CUSTOMER_PROFILE = "selected_customer_profile";
    public static final String IS_CONVERTER_REQUIRED = "isConverterRequired";
    public static final String IS_FINAL = "IS_FINAL";
    public static final String EXISTING_USER = "existingUser";
    public static final String ISDOCVERIFICATION = "isDocVerification";
    public static final String SHARED_INTENT_URI = "SHARED_INTENT_URI";
    public static final String ADVISORY_INFO_IMAGE = "AdvisoryInfoImage";
    /**
     * Extension constants come in two forms. DE_ values begin with a dot and match a file-name
     * suffix, so "plan.dwg" ends with DE_DWG. EXT_ values have no dot and equal the text after the
     * last dot, so the same name yields "dwg", which equals EXT_DE_DWG. DE_IS_DWG repeats DE_DWG.
     */
    public static final String DE_DXF = ".dxf";
    public static final String DE_DWG = ".dwg";
    public static final String DE_3DS = ".3ds";
    public static final String DE_OBJ = ".obj";
    public static final String DE_PNG = ".png";
    public static final String DE_CAD = ".cad";
    public static final String EXT_DE_DWG = "dwg";
    public static final String EXT_DE_DXF = "dxf";
    public static final String EXT_DE_3DS = "3ds";
    public static final String EXT_DE_PNG = "png";
    public static final String EXT_DE_JPG = "jpg";
    public static final String EXT_DE_JPEG = "jpeg";
    public static final String EXT_DE_SKP = "skp";
    public static final String EXT_CAD = "cad";
    public static final String EXT_PDF = "pdf";
    public static final String EXT_STL = "stl";
    public static final String EXT_OBJ = "obj";
    public static final String EXT_IFC = "ifc";
    public static final String EXT_FBX = "fbx";
    public static final String EXT_DE_ZIP = "zip";
    public static final String DE_ZIP_NEW = ".zip";
    public static final String DE_STL = ".stl";
    public static final String DE_IFC = ".ifc";
    public static final String DE_SKP = ".skp";
    public static final String DE_FBX = ".fbx";
    public static final String DE_JPG = ".jpg";
    public static final String DE_JPEG = ".jpeg";
    public static final String DE_IS_PDF = ".pdf";
    public static final String DE_IS_DWG = ".dwg";
    /**
     * RESOURCE_PATH_PROFILE holds "RESOURCE_PATH_PROFILE" in capitals. It does not match
     * RESOURCE_PATH ("resourcePath") or ResourcePath ("ResourcePath").
     */
    public static final String RESOURCE_PATH_PROFILE = "RESOURCE_PATH_PROFILE";
    public static final String FAQs_ACTIVITIES_TITLE = "FAQsTitle";
    public static final String FAQS_ACTIVITIES_DATA = "FAQsActivityData";
    public static final String VIEW_COUNT = "viewCount";
    public static final String DIRECTION = "direction";
    public static final String LOCALITY = "locality";
    public static final String PLOT_ENTRANCE_WIDTH = "plotEntranceWidth";
    public static final String STAGE = "stage";
    /**
     * HIGHLIGHT_CAM and HIGHLIGHT_LENSE share the "ishighlightshown" stem; the second adds
     * "lense", so each flag is stored separately.
     */
    public static final String HIGHLIGHT_CAM = "ishighlightshown";
    public static final String HIGHLIGHT_LENSE = "ishighlightshownlense";
    public static final String VIDEO_QUERY = "video_query";
    public static final String ASSIST_VIDEO_DETAIL = "assist_video_detail";
    public static final String VIDEO_DETAIL = "video_detail";
    public static final String VIDEO_URL = "videoUrl";
    public static final String SCHEDULE_VR_DETAIL = "schedule_vr_detail";
    public static final String VR_DEMO_INFO = "vrDemoInfo";
    public static final String VIDEO_RESOURCE_PATH = "video_resource_path";
    public static final String ADDRESS_NEW_SELECTED = "address_new_selected";
    public static final String COMPLETION_YEAR = "completedIn";
    public static final String PLAN_AREA = "plan_area";

    public static final String SUM_ADDRESS = "sumAddress";
    public static final String PLOT_DIMENSIONS = "plotDimensions";
    public static final String PLAN_PRICE = "plan_price";


    public static final String DESIGN_ELEMENT_CONTAINER = "container";
    public static final String Delete = "delete";
    public static final String REQUEST_TYPE = "requestType";
    public static final String SERVICE_REQUEST_ID_BUNDLE = "0";
    public static final String IsFromDesignCustomer = "isFromDesignCustomer";
    public static final String IS_TC_ACCEPTED = "isTcAccepted";
    public static final String EXPIRED = "Expired";
    public static final String SERVER_PLAN_LEARN = "Plans";
    public static final String SERVER_STYLES_LEARN = "Style";
    public static final String FIRST_TIME = "firstTime";
    public static final String ALREADYFEEDBACKSUBMITTED = "alreadyFeedbackSubmitted";
    public static final String REPEAT_VIDEO_TYPE = "repeat_video_type";
    public static final String MODULE_TYPE = "module_type";
    public static final String ARTICLE_VIDEO_DATA = "data_video_article";
    public static final String PLAN_NAME = "plan_name";
    public static final String FROM_DASHBOARD = "FromDashboard";
    public static final String NAME_OF_PLAN = "name_of_plan";
    public static final String TYPE_OF_REQUEST = "type_of_request";
    public static final String REASON_FOR_TYPICAL = "reason_for_typical";
    public static final String IS_REFERRAL_PROFILE_CREATED = "isReferralProfileCreated";
    /**
     * Loan keys. LOAN_TENURE_VALUE is "loanValue" and LOAN_TENURE_UNIT is "loanUnit", so a tenure
     * is held as a number and a unit in two separate entries.
     */
    public static final String LOAN_AMOUNT = "loanAmount";
    public static final String LOAN_TENURE_VALUE = "loanValue";
    public static final String LOAN_TENURE_UNIT = "loanUnit";
    public static final String MONTHLY_INSTALLMENT = "monthlyInstallment";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String PLAN_LABEL = "plan_label";
    public static final String PLAN_DATE = "plan_date";
    public static final String CURRENT_DESIGN_LIBRARY_STATUS = "CURRENT_DESIGN_LIBRARY_STATUS";
    public static final String PLAN_REQUEST_STATUS = "plan_request_status";
    public static final String PLAN_STATUS = "plan_status";
    public static final String EXPERT_DETAILS_PAGE = "EXPERT_DETAILS_PAGE";
    public static final String PROMOCODE_NAME = "promocode_name";
    public static final String PROMOCODE_ID = "promoCodeId";

    /**
     * SELECTED_TOPICS_ALL is "all" while ALL is "All". A case-sensitive comparison against one
     * will not match a value produced from the other.
     */
    public static final String SELECTED_TOPICS_ALL = "all";
    public static final String IMAGE_PASS = "image_pass";
    public static final String RWH_COUNT = "rwh_count";
    public static final String REDEEM_POINT = "RedeemPoints";
    public static final String MATERIAL_OBJECT = "materialObject";
    public static final String EXPERT_OBJECT = "expertObject";
    /**
     * ThreeDType ("3d") is lower case, unlike STAGE_THREE_D ("3D") and THREED_DESIGN
     * ("3D_DESIGN"); each of the three is a distinct value.
     */
    public static final String ThreeDType = "3d";
    public static final String REQUEST_STATUS = "requestStatus";
    public static final String SERVER_DE_KEY_IN_PROGRESS = "In Progress";
    public static final String AMOUNT_PAYMENT = "amount_payment";
    public static final String FINANCE_REQUEST = "finance_request";
    public static final String TYPE_CONSULTANCY_SERVICE = "consultancyServices";
    public static final String MATERIAL_SEARCH_FLAG = "MATERIAL_SEARCH_FLAG";
    public static final String BUNDLE_TYPE = "bundleType";
    public static final String PLAN_ROOM = "plan_room";
    public static final String SERVICE_SKU_TYPE = "service_sku_type";
    public static final String PROBLEM_EVENT_NAME = "problemEventName";
    public static final String DATACOLLECTIONSERVICE = "datacollectionservice";
    public static final String DATACOLLECTION = "datacollection";
    public static final String DRAFT_SR_TYPE = "draft_sr_type";
    public static final String CHANGE_DELIVERED = "Change Delivered";
    public static final String DRAWING_IMAGE = "drawingImage";
    public static final String PLOT_IMAGES = "plotImages";
    public static final String SITE_DIAGRAM = "siteDiagram";
    public static final String SITE_SURROUNDING = "siteSurrounding";
    public static final String SITE_IMAGE = "siteImage";
    /**
     * Four upload-URL keys whose values repeat their own field names exactly, such as
     * set3DRoughUploadUrl holding "set3DRoughUploadUrl". They differ from UPLOADURL ("uploadURL").
     */
    public static final String set2DSiteUploadUrl = "set2DSiteUploadUrl";
    public static final String set2DRoughUploadUrl = "set2DRoughUploadUrl";
    public static final String set3DSiteUploadUrl = "set3DSiteUploadUrl";
    public static final String set3DRoughUploadUrl = "set3DRoughUploadUrl";
    public static final String PLAN_FLOOR = "plan_floor";

    public static final String CALLING_FROM_LEARN = "from_learn";
    public static final String CUSTOMISE_PLAN = "customise_plan";
    public static final String DESIGN_DELIVERED = "Design Delivered";
    public static final String PLAN_VIEW_COUNT = "plan_view_count";
    /**
     * PLAN_VIEW_COUNT, THREE_D_PLAN_VIEW_COUNT and VR_VIEW_COUNT are separate counters, distinct
     * from VIEW_COUNT ("viewCount"), so each count is stored and updated on its own.
     */
    public static final String THREE_D_PLAN_VIEW_COUNT = "three_d_view_count";
    public static final String VR_VIEW_COUNT = "vr_view_count";
    public static final String SERVICE_INFO = "serviceinfo";
    public static final String DESIGN_NAME = "design_name";
    public static final String MY_DESIGN_DETAIL_VR = "myDesignDetailVr";
    public static final String PROJECT_SHARE = "projectShare";
    public static final String SERVICE_CATEGORY = "serviceCat";
    public static final String SERVICE_SUB_CATEGORY = "serviceSubCat";
    public static final String SERVICE_NOT_AVAILABLE = "serviceNotAvailable";
    public static final String TYPE_VIEW_ALL = "typeViewAll";
    public static final String CUSTOM = "CUSTOM";
    public static final String REFRESH = "refresh";
    public static final String ROLE = "role";
    public static final String IMAGE_DELETE_LIST = "image_delete_list";
    public static final String OPEN_MY_WORK_REDIRECT_FLAG = "openMyWorkRedirectFlag";
    public static final String ROLE_NAME = "roleName";
    public static final String RESCHEDULE_PLAN = "reschedulePlan";
    public static final String VR_DETAIL = "vr_detail";
    public static final String FIRST_TIME_ENTERING_GALLERY = "firstTimeGallery";
    public static final String OPEN_DETAILED_ESTIMATE_FLAG = "OpenDetailedOnHomeDesignClickFlag";
    public static final String ROOM_NAME_TRANSALATED = "room_name_translated";
    public static final String SHARE_LINK = "sharelink";
    public static final String SHARE_LINK_PARTNER = "sharelinkpartner";
    public static final String SOLAR_PAYLOAD = "solar_payload";
    /**
     * SERVICE_REQUEST_TYPE is the two-letter text "SR" and SR_ID is "srid"; neither equals
     * REQUEST_TYPE ("requestType") or TYPE_OF_REQUEST.
     */
    public static final String SERVICE_REQUEST_TYPE = "SR";
    public static final String TRACK_ACTION = "Track_action";
    public static final String SERVICE_REQUEST_NAME = "serviceRequestName";
    public static final String TWO_D_MAIN_OBJECT = "two_d_main_object";
    public static final String SHARE_WITH_TEAMS = "share_with_teams";
    public static final String TEAM_ID = "teamId";
    public static final String TEAM_NAME = "teamName";
    public static final String TEAM_IMAGE = "teamImage";
    public static final String VR_PLAN_STATUS = "vr_plan_status";
    public static final String VR_PLAN_TWO_D = "vrPlan2D";
    public static final String VR_PLAN_ROUGH_SKETCH = "vrPlanRoughSketch";
    public static final String FULL_SCREEN_FLAG = "fullScreen";
    public static final String START_POSITION = "start_position";
    public static final String VR_DETAILS = "VRDetails";
    public static final String FILE_NAME = "fileName";
    public static final String PROFILE_COMPLITION_PERC = "PROFILE_COMPLITION_PERC";
    public static final String HOME_DATA = "home_data";
    public static final String RECOMMENDED_VIDEOS = "recommendedVideo";
    public static final String FILENAME = "filename";
    public static final String UPLOADURL = "uploadURL";
    public static final String VIDEO_THUMBNAIL = "videoThumbnail";
    public static final String VIDEO_DETAILS = "video_details_list";
    public static final String ARTICLE = "Article";

    public static final String VR_THREED_DETAIL = "vr_threed_detail";
    public static final String BUDGET = "budget";
    public static final String MIN_AREA = "min_area";
    public static final String MAX_AREA = "max_area";
    public static final String INTEREST = "interest";
    public static final String TWO_D_RC = "Layout \nPlan";
    public static final String THREE_D_RC = "3D \nPlan";
    public static final String THREE_D = "3D Plan";
    public static final String TWO_D = "2D Plan";
    public static final String REFRESH_TOKEN_EXPIRY = "refreshExpiryTime";
    public static final String SCHEDULE = "schedule";
    public static final String ALLOCATED_VISITOR_NAME = "AllocatedVisitorName";
    public static final String CHILD_ID = "childId";
    public static final String ADVANCED = "advanced";
    public static final String CONTENT_TYPE = "contentType";
    public static final String TWO_D_new = "Layout Plan";
    /**
     * UBS_LATITUDE and UBS_LONGITUDE use the "ubs_" prefix, keeping them apart from LATITUDE,
     * LONGITUDE and the CACHE_ and CUSTOM_ coordinate keys.
     */
    public static final String UBS_LATITUDE = "ubs_latitude";
    public static final String UBS_LONGITUDE = "ubs_longitude";

    public static final String LEARN_TAB = "learnTab";
    public static final String BUNDLE_LIST_KEY = "bundle_list_key";

    public static final String IS_ADDRESS_ENTERED = "isAddressEntered";



    public static final String PENDING = "Pending";
    public static final String CANCELLED = "Cancelled";
    public static final String SERVICE_PLAN = "service_plan";
    public static final String REFERRAL = "referral";

    public static final String DESIGN_ELEMENT_BUNDLE_D = "BUNDLE";
    public static final String VISUALIZATION_DETAILS_CONTAINER = "visualizationDetailsContainer";
    public static final String SELECTED_LANGUAGE_CODE = "languageSelected";
    public static final String SELECTED_LANGUAGE_NAME = "languageSelectedName";

    /**
     * From here to the end the fields appear in roughly alphabetical order by name. That is why
     * related values such as the time slots or the plot keys are spread apart and not grouped by
     * meaning.
     */
    public static final String ADDRESS = "Address";
    public static final String ADDRESS_GPS_TAG = "addressGpsTag";
    public static final String ADDRESS_VR_VISIT = "address_vr_visit";
    public static final String ADD_EDIT_ADDRESS = "add edit address";
    public static final String ADVISORY_SERVICES = "Advisory Services";
    public static final String ANDROID_PACKAGE_NAME = "apn";
    /**
     * ASKTHEEXPERT and ASK_THE_EXPERT both hold "askTheExpert", two names for one entry.
     */
    public static final String ASKTHEEXPERT = "askTheExpert";
    public static final String ASK_THE_EXPERT = "askTheExpert";
    public static final String ATYPICAL_2D = "atypicalTwoD";
    public static final String BASE64_STRING = "base64_string";
    public static final String CACHE_ADDRESS_CITY = "cacheAddressCity";
    public static final String CACHE_ADDRESS_NUMBER = "cacheAddressNumber";
    public static final String CACHE_ADDRESS_PINCODE = "cacheAddressPincode";
    public static final String CERTIFICATE = "certificate";
    public static final String CHECK_FOR_UPDATE = "check_for_update";
    public static final String CLEVERTAP_EMAIL_ALLOW = "MSG-email";
    public static final String CLEVERTAP_PHONE_ALLOW = "MSG-phone";
    public static final String CLEVERTAP_PUSH_ALLOW = "MSG-push";
    public static final String CLEVERTAP_SMS_ALLOW = "MSG-sms";
    public static final String CLEVERTAP_WHATSAPP_ALLOW = "MSG-whatsapp";
    public static final String CREDITNOTE = "creditNote";
    public static final String CUSTOMER_ADVISORY_SERVICE = "advisoryService";
    public static final String DESIGN_DETAIL = "DesignDetail";
    /**
     * DESIGN_ELEMENT_VIEW_D ends with an underscore, so text joined after it keeps the separator,
     * for example "view_" + 2 gives "view_2".
     */
    public static final String DESIGN_ELEMENT_VIEW_D = "view_";
    public static final String DEVICE_MODEL_VERSION = "deviceModelVersion";
    /**
     * DISABLED_MESSAGE is a full English sentence rather than a key. Any text shown from it
     * appears exactly as written here, with no translation applied by this class.
     */
    public static final String DISABLED_MESSAGE = "This feature is disabled for your device version";
    public static final String DISTANCE = "distance";
    public static final String DISTRICT = "district_name";
    public static final String ENCODED_KEY = "encodedKeys";
    public static final String FEEDBACK_TYPE = "feedback_type";
    /**
     * Four customer filter values. RECEIVED and REQUESTED further down hold the same "received"
     * and "requested" text as FILTER_RECEIVED_CUSTOMER and FILTER_REQUESTED_CUSTOMER, so each pair
     * compares equal.
     */
    public static final String FILTER_NAME_CUSTOMER = "name";
    public static final String FILTER_RECEIVED_CUSTOMER = "received";
    public static final String FILTER_REQUESTED_CUSTOMER = "requested";
    public static final String FILTER_TIME_CUSTOMER = "time";
    public static final String FOUR_THIRTY_TO_FIVE_THIRTY = "4:30-5:30 pm";
    /**
     * Twelve F_ filter keys. F_PLOT_ENTRANCE holds "plotWidth", so it matches neither
     * PLOT_ENTRANCE ("plotEntrance") nor PLOT_WIDTH ("PLOT_WIDTH"). F_PLOT_AREA matches
     * PLOT_AREA_NEW.
     */
    public static final String F_ADVANCED_FILTERS = "advancedFilters";
    public static final String F_HOME_FOR_RENTING = "homeForRenting";
    public static final String F_MULTI_RESIDENTIAL = "multiResidential";
    public static final String F_NO_OF_BEDROOMS = "noOfBedrooms";
    public static final String F_NO_OF_FLOORS = "noOfFloors";
    public static final String F_PLOT_AREA = "plotArea";
    public static final String F_PLOT_DIRECTION = "plotDirection";
    public static final String F_PLOT_ENTRANCE = "plotWidth";
    public static final String F_RESIDENTIAL = "residential";
    public static final String F_RESIDENTIAL_COMMERCIAL = "residentialCommercial";
    public static final String F_SENIOR_CITIZEN = "seniorCitizen";
    public static final String F_VAASTU_COMPLIANT = "vaastuCompliant";
    public static final String FlatNumber = "flatNumber";
    public static final String HOME_BUILDING_BUDGET_TEXT = "homeBuildingBudgetText";
    public static final String KEY = "key";
    public static final String LIST_IMAGES = "listImages";
    public static final String LIST_OF_STAGE_PACKAGES = "list_of_stage_package";
    public static final String MOBILE = "mobile";
    public static final String MY_CUSTOMER_FLAG_DETAILED_ESTIMATE = "is_From_my_Customer";
    public static final String NINE_THIRTY_TO_TEN_THIRTY = "9:30-10:30 am";
    public static final String NOT_COMPLETED = "Not Completed";
    public static final String OFFICE_ADDRESS_CITY = "officeAddressCity";
    public static final String OFFICE_ADDRESS_HOUSE = "officeAddressHouse";
    public static final String OFFICE_ADDRESS_PINCODE = "officeAddressPincode";
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String PLANS_DESIGN_IMAGE_LIST = "plansDesignImageList";
    public static final String PLAN_DESCRIPTION = "planDescription";
    public static final String PLAN_IMAGE_URL = "plan_image_url";
    /**
     * PLOT_AREA_DIM and PLOT_WIDTH_DIM start with a capital letter ("PlotAreaDim"), unlike most
     * camelCase values here, and must be used in that exact case.
     */
    public static final String PLOT_AREA_DIM = "PlotAreaDim";
    public static final String PLOT_AREA_NEW = "plotArea";
    public static final String PLOT_ENTRANCE_DATA = "plot_entrance_data";
    public static final String PLOT_WIDTH_DIM = "PlotWidthDim";
    public static final String PREFER = "prefer";
    public static final String PROFILE_REDIRECT = "profileRedirect";
    public static final String PROJECT_FLOW_FLAG = "projectFlowFlag";
    public static final String PUSH_ALL_SWITCH = "pushAllAlertsSwitch";
    public static final String ProvisionalDate = "provisionalDate";
    public static final String QUERY_TYPE = "qtype";
    public static final String RATING_STAR = "ratingStar";
    public static final String RECEIVED = "received";
    public static final String RENT_ANY_SECTION_OF_PROPERTY = "rent_any_section_of_property";
    public static final String RENT_YES = "rentYes";
    public static final String REQUESTED = "requested";
    public static final String RESIDENTIAL_ADDRESS = "RESIDENTIAL_ADDRESS";
    public static final String RESIDENTIAL_CITY = "residentialCity";
    public static final String RESIDENTIAL_FLAT_NUMBER = "residentialFlatNumber";
    public static final String RESIDENTIAL_LANDMARK = "residentialLandmark";
    public static final String RESIDENTIAL_PINCODE = "residentialPincode";
    public static final String RESIDENTIAL_STREET_ADDRESS = "residentialStreetAddress";
    public static final String RESULT = "result";
    public static final String RETRY = "retry";
    public static final String ROOM_NAME = "roomName";
    public static final String ROOM_NAME_ENG = "roomNameEng";
    public static final String SAVED_AS_DRAFTS = "draft";
    public static final String SEARCH_TEXT = "searchText";
    public static final String SECRET_KEY = "secret_key";
    public static final String SELECTED_TOPIC_NAME = "selected_topics_name";
    public static final String SELECT_DATE_STAGE_OF_CONSTRUCTION = "selectedDateStageOfConstruction";
    public static final String SERVICE_DETAIL_LIST = "service_detail_list";
    public static final String SERVICE_Design_Req_ID = "designRequestId";
    public static final String SERVICE_REQUEST_ID = "serviceRequestId";
    public static final String SETBACK_REQUIREMENTS = "setBackRequirements";
    public static final String SHARED_PROFILE = "SHARED_PROFILE";
    public static final String SHIPPING_ADDRESS = "address";
    public static final String SOURCE_SETTINGS = "SOURCE_SETTINGS";
    public static final String START_WINDOW = "start_window";
    public static final String TAB_SELECTED = "tabSelected";
    public static final String TEN_THIRTY_TO_ELEVEN_THIRTY = "10:30-11:30 am";
    public static final String THREE_THIRTY_TO_FOUR_THIRTY = "3:30-4:30 pm";
    public static final String TITLE_OF_ARTICLE = "titleOfArticle";
    public static final String TITLE_OF_VIDEO = "titleOfVideo";
    public static final String TOTALVISIT = "totalVisit";
    public static final String TWO_THIRTY_TO_THREE_THIRTY = "2:30-3:30 pm";
    public static final String TYPE_OF_HOME = "typeOfHome";
    /**
     * TYPE_OF_HOME_FILTER shares "typeOfHome" with TYPE_OF_HOME, so the filter and the main value
     * occupy one entry. TYPE_OF_PLAN ("type_of_plan") is separate.
     */
    public static final String TYPE_OF_HOME_FILTER = "typeOfHome";
    public static final String TYPE_OF_PLAN = "type_of_plan";
    public static final String USERTYPE = "user_type";
    public static final String USER_ID = "userId";
    public static final String USER_NAME_DETAILS = "username";
    public static final String Unit = "unit";
    public static final String VAASTU = "vaastu";
    /**
     * Five vaastu tutorial keys, with VAASTU_SINGLE_ROOM_SELECTION last. Two of them are fully
     * lower case ("vaasturoomselectiontutorial", "vaastuscorechecktutorial") while the rest use
     * camelCase, and each must be used exactly as spelled.
     */
    public static final String VAASTU_COMPASS_OUTPUT_TUTORIAL = "vaastuCompassOutputTutorial";
    public static final String VAASTU_COMPASS_ROOM_TUTORIAL = "vaastuCompassRoomTutorial";
    public static final String VAASTU_COMPASS_TUTORIAL = "vaastuCompassTutorial";
    public static final String VAASTU_ROOM_SELECTION_TUTORIAL = "vaasturoomselectiontutorial";
    public static final String VAASTU_SCORE_CHECK_TUTORIAL = "vaastuscorechecktutorial";
    public static final String VAASTU_SINGLE_ROOM_SELECTION = "vaastuSingleRoomSelection";
    public static final String VIDEO_DATE = "videoDate";
    public static final String VIDEO_LIKE_COUNT = "videoLikeCount";
    /**
     * VIDEO_LINK is "Video_Link" with capitals, and VIDEO_TAGS ("videoTags") differs from
     * VIDEO_TAGS_LIST ("video_tag_list"). Each of these names its own entry.
     */
    public static final String VIDEO_LINK = "Video_Link";
    public static final String VIDEO_SORTING_TAGS = "videoSortingTags";
    public static final String VIDEO_STATUS = "videoStatus";
    public static final String VIDEO_TAGS = "videoTags";
    public static final String VIDEO_TAGS_LIST = "video_tag_list";
    public static final String VR = "VR";
    public static final String VR_PLOT_DETAIL = "VR_PLOT_DETAIL";
    public static final String YYYYMMDD = "yyyymmdd";
    /**
     * Seven view labels with lower-case field names and title-case values containing spaces, such
     * as "Rear Side View". These read as display text; first_floor_2d and ground_floor differ from
     * FIRST_FLOOR and GROUND_FLOOR ("firstFloor", "groundFloor").
     */
    public static final String first_floor_2d = "First Floor";
    public static final String front_view_3d = "Front View";
    public static final String front_view_perspective = "Front View Perspective";
    public static final String ground_floor = "Ground Floor";
    public static final String left_side_view = "Left Side View";
    public static final String rear_side_view = "Rear Side View";
    public static final String right_side_view = "Right Side View";
}
