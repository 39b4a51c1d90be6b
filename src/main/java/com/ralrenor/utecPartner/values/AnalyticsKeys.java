/*
 * Declares one holder class whose members are all public static final String fields set from
 * string literals, with no methods and no changing state. Each field is a compile-time constant,
 * so Java copies its value into every class that reads it when that class is compiled; a changed
 * value reaches other classes only once they are recompiled, and reading a field never triggers
 * initialization of the holder. Many fields share the exact same value under different names, and
 * many others differ only in case, spacing or punctuation. String.equals, switch labels and hash
 * lookups are exact and case-sensitive, so the literal value, not the field name, decides what
 * matches.
 */
package com.ralrenor.utecPartner.values;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one. Every field is
 * static, so an instance holds nothing and fields are read through the class name.
 */
public class AnalyticsKeys {

    //New keys start
    public static final String NEW_SERVICE_PAYMENT_STATUS = "Service Payment Status";
    /**
     * Values here come in two styles, space-separated phrases such as "Service Payment Status" and
     * joined CamelCase words such as "IsExistingUser". Any code that compares against them must
     * use the exact form stored in the field.
     */
    public static final String NEW_IS_EXISTING_USER = "IsExistingUser";
    public static final String NEW_PAYMENT_STATUS = "PaymentStatus";
    /**
     * The two calling-language fields are not aliases: one holds "Calling Language Preference" and
     * the other "CallingLanguage", so choosing one over the other changes the string produced.
     */
    public static final String NEW_CALLING_LANGUAGE = "Calling Language Preference";
    public static final String NEW_CALLING_LANGUAGE_EVENTS = "CallingLanguage";
    /**
     * These two field names differ by a single letter, but their values have nothing in common:
     * "Notification Language Preference" against "NotificationLanguage". Mistyping the name still
     * compiles and silently yields the other string.
     */
    public static final String NEW_NOTIFICATION_LANGAGE = "Notification Language Preference";
    public static final String NEW_NOTIFICATION_LANGUAGE = "NotificationLanguage";
    /**
     * Three alert-preference strings exist and no two are equal. This one is "AlertPreferences",
     * the next is the singular "Alert Preference" with a space, and ALERT_PREF further down is
     * "Alert Preferences".
     */
    public static final String NEW_ALERT_PREFERNECES = "AlertPreferences";
    public static final String NEW_ALERT_PREFERENCES = "Alert Preference";
    public static final String NEW_SELECTED_LANG = "SelectedLang";
    public static final String NEW_SCREEN_NAME = "ScreenName";
    /**
     * The value is "ServiceStatus", whatever the field name suggests. It differs from
     * SERVICE_STATUS ("Service Status") only by the space, and equals treats the two as unequal.
     */
    public static final String NEW_SCREEN_STATUS = "ServiceStatus";
    /**
     * All three ServiceName fields hold the identical literal "ServiceName". Since equal string
     * literals are interned, even == is true between them. Two of them as case labels in one
     * switch are a compile error for a duplicate label, and as keys of one map the later put
     * replaces the earlier entry.
     */
    public static final String NEW_SERVICE_NAME = "ServiceName";
    public static final String NEW_SERVICE_NAME_EVENTS = "ServiceName";
    public static final String NEW_SERVICE_NAME_REFER = "ServiceName";
    public static final String NEW_STAGE_NAME = "StageName";
    public static final String NEW_EPIC_NAME = "EpicName";
    /**
     * Holds the same "ArticleName" literal as ARTICLE_NAME further down, so the two can be swapped
     * without changing behaviour.
     */
    public static final String NEW_ARTICLE_NAME= "ArticleName";
    public static final String SECTION_NAME = "SectionName";
    public static final String NEW_SUPPORT_TYPE = "SupportType";
    /**
     * "PlotArea" is shared with PLOT_ARE_A, while PLOT_AREA holds "Plot Area" with a space. Only
     * the first two compare equal.
     */
    public static final String NEW_PLOT_AREA = "PlotArea";
    public static final String NEW_RESOURCEPATH = "ResourcePath";
    public static final String NEW_SRID = "SRID";
    public static final String NEW_SERVICE_RATING_PLANS = "ServiceRating";
    public static final String NEW_ARTICLE_VIWED = "Article Viewed";
    public static final String NEW_VIDEO_WATCHED = "Video Watched";
    public static final String NEW_SELECTED_MODE_OF_COMMUNICATION = "Selected mode of communication";
    /**
     * Same "VideoName" literal as VIDEO_NAME; either field yields an equal, interned string.
     */
    public static final String NEW_VIDEO_NAME = "VideoName";
    public static final String NEW_REGISTERING_TO_THE_APP = "Registering to the app";
    public static final String NEW_EXPERT_NAME = "ExpertName";
    public static final String NEW_REFERRAL = "Referral";

    //New keys end

    public static final String NEW_USER_TYPE = "UserType";
    public static final String NEW_SUPPORT_SECTION = "Support section";
    public static final String NEW_SERVICE_DETAILS_SUBMITTED = "Service Details Submitted";
    public static final String NEW_SERVICE_DETAILS_VISITED = "Service Details Visited";
    public static final String SERVICE_AVAILED = "Service Availed";
    public static final String NEW_SEARCH_CRITERIA = "Search criteria";
    /**
     * Differs from HOME_BUILDING_STAGE_UPDATE ("Home Building Stage Update") only in the case of
     * two words. equals returns false for the pair, equalsIgnoreCase returns true.
     */
    public static final String NEW_HOME_BUILDING_STAGE_UPDATE = "Home Building stage update";
    public static final String NEW_HOME_BUILDER_NAME = "HomeBuilderName";
    public static final String NEW_HOME_BUILDER_NUMBER = "HomeBuilderNumber";
    //Errors.
    public static final String ERROR = "Error";

    /**
     * Many values in the class end in "_Click" after a capitalised word, e.g. "Back_Click". The
     * suffix and its capital C are part of the literal, so any string assembled at run time must
     * reproduce them exactly to compare equal.
     */
    public static final String BACK_CLICK = "Back_Click";
    public static final String NEW_NO_OF_BEDROOMS = "NoOFBedrooms";
    public static final String NEW_NO_OF_FLOORS = "NoOfFloors";

    //FilterBar
    public static final String FILTER = "Filter";
    public static final String EMPTY_FIELDS = "filedsleftout";
    public static final String INCORRECT_OTP = "incorrect_OTP";

    //Home Design
    public static final String HOUSE_PLAN="HousePlan";
    /**
     * Selection values use differing forms, e.g. "Plan Type Selected" here against
     * "gatetypeSelected" on the next field, and "Column Type Selected" further down. Each has to
     * be matched exactly as written.
     */
    public static final String PLAN_TYPE_SELECTED ="Plan Type Selected";
    public static final String GATETYPE_SELECTED = "gatetypeSelected";
    public static final String AREA_BUDGING = "AreaForBudgeting";
    public static final String BUDGET_TYPE_SELECTED =  "BudgetTypeSelected";
    public static final String MATERIALS_CHOOSEN = "MaterialsChoosen";
    public static final String LINE_NUMBER = "Line NUmber";
    public static final String PRODUCTS = "Products";

    // *************** App Events  *********************
    public static final String APP_LAUNCH = "AppLaunch" ;
    /**
     * The visit fields come in two spellings per concept: "Date of visit" against "dateofvisit",
     * and "Time Slot selected" against "timeslotselected". Each pair is unequal even with
     * equalsIgnoreCase, because of the spaces.
     */
    public static final String DATE_OF_VISIT = "Date of visit";
    public static final String TIME_SLOT_SELECTED = "Time Slot selected";
    public static final String DATE_OF_VISIT_ON_SITE = "dateofvisit";
    public static final String TIME_SLOT_SELECTED_ON_SITE = "timeslotselected";
    public static final String DATE_OF_VISIT_CLICK = "Dateofvisit_Click";
    /**
     * The two confirmation-dialog fields hold different dialog titles, package services and
     * executive visit, so each identifies a distinct string.
     */
    public static final String SERVICE_CONFIRMTION_POPUP = "Package Services Confirmation Dialog";
    public static final String SERVICE_CONFIRMTION_EXECUTIVE_POPUP = "Executive Visit Confirmation Dialog";
    public static final String CONTINUE_CLICKED = "Continue_Click";
    public static final String HOME_BUILDING_STAGE = "Home Building Stage";
    /**
     * Case differs from NEW_HOME_BUILDING_STAGE_UPDATE, so the two are distinct under equals and
     * hashing.
     */
    public static final String HOME_BUILDING_STAGE_UPDATE = "Home Building Stage Update";
    /**
     * The construction-stage strings vary. This one is "Stage of construction",
     * STAGES_OF_CONSTRUCTION is "Stages of Construction", STAGEOF_CONSTRUCTION is
     * "StageOfConstruction", and the two click fields are "StageOfConstruction_Click" and "Stage
     * of Construction_Click". No two of them are equal.
     */
    public static final String STAGE_OF_CONSTRUCTION ="Stage of construction";
    public static final String RAISE_SERVICE_REQUEST = "Raise service request";
    /**
     * The value starts with a space, so it is not equal to "My Referrals". trim() on it would
     * produce that text.
     */
    public static final String MY_REFERRALS = " My Referrals";
    /**
     * This value starts with the whole of RAISE_SERVICE_REQUEST's value followed by "-request to
     * join team", so a startsWith test on the shorter string matches both.
     */
    public static final String RAISE_SERVICE_REQUEST_JOIN_THE_TEAM = "Raise service request-request to join team";
    public static final String EVENTS = "Events";
    public static final String PLAN = "Plan";
    public static final String REWARDS_AND_REFERRALS = "Rewards and Referrals";
    public static final String FAQS = "FAQs";
    public static final String VALUE_ADDEDSERVICES = "ValueAddedServices";

    // other constants
    public static final String ADDED_SERVICE ="AddedService" ;
    public static final String AUTHOR  =  "Author";
    /**
     * Equal to NEW_ARTICLE_NAME; both hold "ArticleName".
     */
    public static final String ARTICLE_NAME  =  "ArticleName";
    /**
     * Three material-filter strings differ: "MaterialsFilter" here, "Materials Filter" in
     * MATERIAL_FILTER and "material filter" in MATERIAL_FILTERR. None equals another, and only the
     * last two differ by case alone, besides the "s".
     */
    public static final String MATERIALFILTER  =  "MaterialsFilter";
    public static final String MATERIAL_CATEGORY  =  "MaterialCategory";
    public static final String VR_OPTION  =  "VR option chosen";
    public static final String PROJECT_BUDGET  =  "ProjectBudget";
    /**
     * The value is "Permission", the same literal PERMISSION holds, so the two fields are
     * interchangeable by value.
     */
    public static final String REG_INFO  =  "Permission";
    public static final String CUSTOMER_DETAILS  =  "Customer Details";
    public static final String FEEDBACK  =  "Feedback";
    public static final String TERMS_OF_USE =  "Terms of Use";
    public static final String SETTINGS = "Settings";
    public static final String EDIT_PROFILE_CLICKED = "EditProfile_Click";
    public static final String MY_ACCOUNT =  "My account";

    //Home
    public static final String NEW_INFANTS = "Infants";
    public static final String NEW_ADULTS = "Adults";
    public static final String NEW_KIDS = "Kids";
    public static final String NEW_SENIOR_CITIZENS = "SeniorCitizens";
    public static final String PLAN_CLICK =  "Plan_Click" ;
    public static final String ENTRY_FACING =  "EntryFacing" ;
    public static final String PUBLISHEDON =  "PublishedOn" ;
    public static final String UINQUE_ID =  "UniqueID" ;
    public static final String PLANNUMBER =  "PlanNumber" ;
    public static final String DIRECTION =  "Direction" ;
    public static final String NO_OF_ROOM =  "NoOfRooms" ;
    public static final String NEW_PLOT_ENTRANCE =  "PlotEntrance" ;
    public static final String BUDGETING =  "Budgeting" ;
    public static final String TOTAL_AREA =  "TotalArea" ;
    public static final String TOTAL_MRP =  "Total MRP" ;
    /**
     * "Share_Click" is held by four fields: this one, SHARE_PLAN_CLICK, SHARE_CLICK_SMALL and
     * SHARE_CLICK_SPACE. Anything keyed on the string cannot tell which field supplied it.
     */
    public static final String SHARE_CLICK =  "Share_Click" ;
    /**
     * All lower case with no spaces, unlike NO_OF_FLOOR_TO_BUILD's "No.of floors planning to
     * build", so the two never compare equal.
     */
    public static final String NO_OF_FLOORS_PLANNING_TO_BUILD_FILTER="nooffloorsplanningtobuildfilter";
    public static final String NEW_PINCODE = "Pincode";
    /**
     * Equal to RESIDENTIAL_ADDRESS_NEW ("Residential address"). RESIDENTIAL_ADDRESS holds
     * "Residential Address" with a capital A and differs from both.
     */
    public static final String NEW_RESIDENTIAL_ADDRESS = "Residential address";
    public static final String NEW_FAMILY_INFORMATION = "Family information";
    public static final String OTHER_OFFICES_CLICK = "OtherOffices_Click";
    public static final String NEW_CONNECT_TO_EXPERT = "Connect to expert";
    public static final String NEW_CONTENT_NAME = "ContentName";
    public static final String NEW_CONTENT_TYPE = "ContentType";
    public static final String NEW_CONTENT_VIEWED = "Content Viewed";
    public static final String NEW_CONTENT_LIKED = "Content Liked";
    public static final String NEW_CONTENT_SHARED = "Content Shared";
    public static final String NEW_FEEDBACK_PROVIDED_VIA_APP = "Feedback provided via app";

    public static final String SAVED = "Saved" ;
    public static  final String CALLUS_CLICK = "CallUs_Click" ;
    public static  final String CONTACTUS_CLICK = "ContactUs_Click" ;
    public static  final String CHATUS_CLICK = "ChatUs_Click" ;


    public static final String KEYBOARD_SEARCH_CLICK = "KeyboardSearch_Click" ;


    /**
     * CHANGE_LANG holds the same "Change Language" literal. SELECT_LANGUAGE ("Select Language")
     * and SELECT_LANG ("Select language") differ only by the case of one letter.
     */
    public static final String CHANGE_LANGUAGE = "Change Language" ;
    public static final String SELECT_LANGUAGE = "Select Language" ;
    public static final String LANGUAGE_SPOKEN =  "LanguageSpoken";
    public static final String LANGUAGE_CONTINUE_CLICK = "LanguageContinue_Click";
    public static final String SELECT_PROFESSION = "Select profession";
    public static final String CHANGE_LANG= "Change Language";
    /**
     * Same "Language" literal as LANGUAGE further down.
     */
    public static final String LANDGUAGE= "Language";

    public static final String HOME = "Home";
    public static final String OTP_SCREEN = "OTP Verification";
    /**
     * "OTP_Verify_Click" is its own string. VERIFYOTP_CLICK and VERIFY_OTP_CLICK both hold
     * "VerifyOTP_Click", so that pair is equal while this one matches neither.
     */
    public static final String OTP_VERIFY_CLICK = "OTP_Verify_Click";
    /**
     * Equal to RESENDOTP_CLICK; both are "ResendOTP_Click".
     */
    public static final String RESEND_OTP_CLICK = "ResendOTP_Click";

    //Saved

    public static final String SAVED_DESIGN_ELEMENTS  = "Saved: Design-Elements";
    public static final String SAVED_DESIGN_GALLERY  = "Saved : Design gallery";
    public static final String SAVED_MATERIALS = "saved- materials" ;
    public static final String SAVED_ARTICLES = "Saved : Articles" ;
    public static final String SAVED_VIDEO = "Saved : Video" ;
    public static final String SAVED_EXPERT = "saved -expert" ;

    public static final String ENGINEER_NAME = "EngineerName";
    public static final String DOCUMENT_REQUIRED_CLICK = "DocumentsRequired_Click";
    public static final  String ADVISORY_SERVICE_CLICKED = "AdvisoryService_Click" ;
    public static final String NOTIFICATIONS = "Notifications";
    /**
     * Holds "My Folder", the same literal as MY_FOLDER. The M_F_ values all begin with "My Folder
     * " plus more text, so a startsWith("My Folder") test matches them as well as this exact
     * value.
     */
    public static final String FAVOURITES = "My Folder";
    /**
     * Same "Videos" literal as VIDEOS.
     */
    public static final String VIDEO ="Videos";
    public static final String VIDEO_NAME = "VideoName";
    public static final String READ_MORE_OPTION = "ReadMoreOption";
    public static final String FAQ_ACTIVITY_OPTION = "FAQActivityOption";
    public static final String HIRE_NOW_CLICK = "HireNow_Click";
    public static final String READ_DISCLAIMER = "ReadDisclaimer_Click";
    public static final String OPTIONS = "Options";
    /**
     * Differs from CONSULTANCY_SERVICE_VIDEO ("Consultancy service Video") only in the case of one
     * letter, so equals returns false for the pair.
     */
    public static final String ADVISORY_VIDEO_PLAYER = "Consultancy Service Video";
    public static final String EVENT_DETAILS = "Event Details";
    public static final String KNOW_MORE_CLICK = "Knowmore_click";
    public static final String EXPERTS = "Experts";
    public static final String EXPERT_CLICK = "Experts_Click";
    public static final String CONTRACTORS = "Contractors";
    public static final String CONTRACTOR_CLICK = "Contractors_Click";
    public static final String CONTRACTOR_NAME = "ContractorName";
    public static final String ENGINEERS = "Engineers";
    public static final String ENGINEER_CLICK = "Engineers_Click";
    public static final String ARCHITCT = "Architects";
    public static final String ARCHITECT_CLICK = "Architect_Click";
    public static final String ARCHITECT_NAME = "ArchitectName";
    public static final String ARTICLES = "Articles";
    /**
     * ARTILE_CLICK holds the same "Article_Click" literal, so the two are equal by value.
     */
    public static final String ARTICLE_CLICK = "Article_Click";
    public static final String VIDEOS = "Videos";
    public static final String VIDEO_CLICK = "Videos_Click";
    public static final String ARTILE_CLICK = "Article_Click";
    public static final String DESIGNELEMENT_CLICK = "DesignElement_Click";
    public static final String PRODUCT_DETAIL_CLICK = "ProductDetails_Click" ;
    public static final String CHECK_VAASTU_CLICK = "Check Vastu_Click" ;
    public static final String DESIGN_GALLARY_CLICK = "DesignGallery_Click" ;
    /**
     * Both lower-case-initial fields here hold "DesignLibrary2D_Click", so using either produces
     * the identical string.
     */
    public static final String dl2Dto3D_CLICK = "DesignLibrary2D_Click" ;
    public static final String dl2D_CLICK = "DesignLibrary2D_Click" ;
    public static final String SERVICE_OFFERED_CLICK = "ServicesOffered_Click" ;
    public static final String STORE_DETAILS_CLICK = "StoreDetails_Click" ;
    public static final String REQUEST_SERVICE_CLICK = "requestservice_click" ;
    public static final String SELECT_FROM_CONTACT_CLICK = "SelecrFromContact_Click" ;
    /**
     * These values form two series. One is "0-5", "5-10", "10-15", ">15"; the other is "500",
     * "501-1000", "1001-1500", ">1500", each followed by "_Click". The bucket a field stands for
     * is read from its value: FIFTEEN_THOUSAND_PLUS_CLICK holds ">1500_Click" and
     * GERATER_THAN_FIFTEEN_CLICK holds ">15_Click".
     */
    public static final String ZERO_FIVE_CLICK = "0-5_Click" ;
    public static final String FIVE_TEN_CLICK = "5-10_Click" ;
    public static final String TEN_FIFTEEN_CLICK = "10-15_Click" ;
    public static final String FIFTEEN_THOUSAND_PLUS_CLICK = ">1500_Click" ;
    public static final String FIVE_HAUNDRED_PLUS_CLICK = "501-1000_Click" ;
    public static final String THOUSAND_PLUS_CLICK = "1001-1500_Click" ;
    public static final String GERATER_THAN_FIFTEEN_CLICK = ">15_Click" ;
    public static final String FIVE_HUNDREN_CLICK = "500_Click" ;
    public static final String VIEW_ALL_CLICK = "viewall_click" ;
    /**
     * NEXT_CLICK further down holds the same "Next_Click" literal.
     */
    public static final String NEXT_CLICKED = "Next_Click" ;
    public static final String PREMIUM_CLICK = "Premium_Click" ;
    public static final String GOVT_CLICK = "Government_Click" ;
    public static final String CUSTOM_CLICK = "Custom_Click" ;
    public static final String FULLTIME_CLICK = "FullTime_Click" ;
    public static final String PARTTIME_CLICK = "PartTime_Click" ;
    public static final String FREELAN_CLICK = "Freelancer_Click" ;
    public static final String KICHEN_CLICK = "Kitchen_Click" ;
    public static final String RESI_CLICK = "Residential_Click" ;
    public static final String COMMERCIAL_CLICK = "Commercial_Click" ;
    public static final String ESTIMATE_OPTION = "Estimate Option";
    public static final String FINALISE_ESTIMATE_POP_UP  =  "Detailed EStimator Dialog";
    public static final String FINALISE_ESTIMATE  =  "FinaliseThisEstimate_Click";
    public static final String SAVE_ESTIMATE_DIALOG   =  "Save Budget Estimate Dialog";
    public static final String APPLY_NOW_CLICK = "ApplyNow_Click";
    public static final String HOME_LOAN_SUCCESS_DIALOG   =  "Home Loan Success Dialog";

    public static final String PROFESSION  =  "Profession";
    public static final String ENTER_CODE  =   "Enter Code";
    public static final String SCAN_CODE_CLICK  =   "Scan code_click";
    public static final String QR_CODE_SCANNER = "QR code Scanner";
    //Events
    public static final String EVENT_NAME = "Event Name";
    public static final String EVENT_DESCRIPTION = "Event Description";
    public static final String EVENT_ADDRESS_DETAILS = "Event Address Details";

    public static final String SEARCHED_CLICKED = "Search_Click" ;
    public static final String VIDEO_ASSIST_CLICKED = "VideoAssist_Click" ;
    /**
     * The VR and 3D click values are close but all distinct: "ExperiencePlanInVR_Click",
     * "ExperienceThisPlanInVR_Click", "ExperienceThisIn3D_Click" and
     * "ExperienceThisPlanIn3D_Click". Each one has to be matched exactly.
     */
    public static final String VR_CLICK =  "ExperiencePlanInVR_Click" ;
    public static final String GET_VR_WALKTHROUGH_CLICK =   "Get_VRWalkthrough" ;
    public static final String EXPERIENCE_PLAN_IN_VR =   "ExperienceThisPlanInVR_Click" ;
    public static final String SHARE_PLAN_CLICK =  "Share_Click" ;
    public static final String GET_PLAN_IN_3D =  "ExperienceThisIn3D_Click" ;
    public static final String EXP_PLAN_CLICK =  "ExperienceThisPlanIn3D_Click" ;
    public static final String DESIGN_ELEMENT_CARD_CLICK =  "DesignElementCard_Click" ;
    /**
     * Six of these seven values end in " persent", but PRODUCT_DETAIL_PERCENT's value ends in "
     * present". An endsWith test on the shared ending therefore matches six fields and skips that
     * one.
     */
    public static final String PROJECT_DETAIL_PERCENT =  "ProjectDetail persent" ;
    public static final String PERSONAL_DETAIL_PERCENT =  "PersonalDetail persent" ;
    public static final String STORE_DETAIL_PERCENT =  "StoreDetail persent" ;
    public static final String PRODUCT_DETAIL_PERCENT =  "ProductDetail present" ;
    public static final String SERVICE_DETAIL_PERCENT =  "ServicesDetail persent" ;
    public static final String PROFESSIONAL_DETAIL_PERCENT =  "ProfessionalDetail persent" ;
    public static final String EKYC_VERIFICATION_PERCENT =  "eKYC Verification persent" ;


    public static final String USER_ID ="User ID" ;
    public static final String REFFERED_BY ="Reffered by" ;
    public static final String STYLE_QUIZ = "StyleQuiz" ;
    public static final String STYLE_QUIZ_CLICK = "Style_Quiz_Click" ;
    //Profile
    public static final String PROFESSIONAL_DETAILS_PERCENTAGE = "Professional Details Percentage";
    public static final String BUSINESS_DETAILS_PERCENTAGE = "Business Details Percentage";
    public static final String SERVICES_OFFERED_PERCENTAGE = "Services Offered Percentage";
    public static final String PRODUCT_DETAILS_PERCENTAGE = "Product Details Percentage";
    public static final String STORE_DETAILS_PERCENTAGE = "Store Details Percentage";
    public static final String PERSONAL_DETAILS_PERCENTAGE = "Personal Details Percentage";
    //Home Design Filter
    public static final String ENTRY_FACING_PLAN_FILTER  =  "entryfacingfilter";

    // Auto type filter
    public static final String TOTAL_ROOM_FILTER = "No of bedroom filter";
    public static final String MATERIAL_FILTER = "Materials Filter";
    public static final String BUDGETING_TOOLS = "BudgetingTools";
    public static final String TOTAL_AREA_FILTER = "Plot area filter";
    public static final String STYLE_FILTER  =  "stylefilter";
    public static final String REPORT_PROBLEM_ISSUE  =  "reportproblemissuetype";
    /**
     * Several search-term strings exist: "Search Term" here, "SearchTerm" in SERACHTERM, and
     * "Internal Search Term" and "Internal search term" among the internal-search fields. Only
     * INTERNAL_SEARCH and INTERNAL_SEARCH_TERM_NEW are equal to each other.
     */
    public static final String SEARCH_TEARM  =  "Search Term";
    public static final String YOUR_LOCATION  =  "Your location";


    public static final String NO_OF_CUSTOMERS = "No. of customer";
    /**
     * Unequal to TYPE_OF_PROJECT ("typeofprojects"). The case, spaces and final letter all differ.
     */
    public static final String TYPEOF_PROJECT="Type of Projects";
    /**
     * ADVANCE_FILTER holds "advancefilter", a different string from this "Advanced filter".
     */
    public static final String ADVANCED_FILTER = "Advanced filter";
    public static final String ADVISORY_SERVICES = "Advisory Services";
    public static final String ADD_PROJECT = "Add Project";
    public static final String OTHER_OFFICE = "Other Offices";
    public static final String MATERIALS = "Materials";
    public static final String ALERTS = "Alerts";
    public static final String EXPERT_FILTER = "Experts Filter";
    public static final String MATERIAL_FILTERR = "material filter";
    public static final String CONST_DETAIL_DOC_CLICK = "Construction details doc_Click";
    public static final String PLOT_DETAIL_DOC_CLICK  = "Plot details doc_Click";

    public static final String EXECUTIVE_VISIT = "Executive Visit";
    public static final String PACKAGE_SERVICE = "Package Service";
    public static final String CALL_CUSOMER_CLICKED = "Callcustomer_Click";
    public static final String   BUDGETING_TOOL_CLICKED = "BudgetingTool_Click";
    public static final String   SUPPORT = "Support";
    public static final String   PAST_SERVICES = "Past Services";
    public static final String   UTEC_CORNER = "Utec Corner";
    public static final String ALERT = "Alert";
    public static final String  ALERT_PRE_CLICK =  "AlertPreferences_Click";
    public static final String  FIND_MATERIALS_CLICKED =  "FindMaterials_Click";
    public static final String  FIND_EXPERT_CLICKED =  "FindExperts_Click";
    /**
     * See ADVISORY_VIDEO_PLAYER: the two consultancy-video values differ only by the case of the
     * "s" in "service".
     */
    public static final String  CONSULTANCY_SERVICE_VIDEO =  "Consultancy service Video";
    /**
     * "Screen Name" with a space is not equal to NEW_SCREEN_NAME's "ScreenName".
     */
    public static final String  SCREEN_NAME =  "Screen Name";
    public static final String  SEARCH =  "Search";
    public static final String  SCREEN_LOAD=  "ScreenLoad";

    // Loan app
    public static final String  FINANCIAL_SERVICE_CLICKED =  "FinancialServices_Click";

    public static final String  ESTIMATE_CATEGORY  =  "Estimate Category";
    public static final String  AREA  =  "Area";
    // Design Library
    public static final String  DESIGN_LIBRARY_CLICKED =  "DesignLibrary_Click";
    public static final String  DESIGN_LIB_CLICK =  "DesignLibrary_Click";
    public static final String  PROJECT_DETAIL_CLICK =  "ProjectDetails_Click" ;
    public static final String  PESONAL_DETAIL_CLICK =  "PersonalDetails_Click" ;

    public static final String  REGULATORY_INFO_CLICKED =  "Permissions_Click" ;

    public static final String  FAV_CATEGORY =  "Favourites Category" ;
    public static final String  ENTER_CODE_CLICK  =  "Enter code_click";

    public static final String FILTER_CLICK = "Filters_Click" ;
    //my folder
    public static final String MY_FOLDER = "My Folder";
    /**
     * FAVOURITE_CLICK is equal to this one ("Favourites_Click"). FAV_CLICKED is a different
     * string, "My Folder_Click".
     */
    public static final String  FAV_CLICK =  "Favourites_Click" ;

    public static final String  BPD_CATALOGUE_WEBVIEW =  "BPD Catalogue WebView" ;

    public static final String  LIKE =  "Like" ;
    public static final String  LIKE_CLICK =  "Like_Click" ;
    //USB Store
    public static final String TYPE_OF_STORE = "Type Of Store";
    public static final String STORE_ADDRESS  = "Store Address";
    public static final String STORE_DETAILS  = "Store Details";

    public static final String  ECONOMICAL_CLICK =  "Economical_Click" ;
    public static final String  MEDIUM_CLICK =  "Medium_Click" ;
    public static final String DEBUG = "Debug";
    public static final String WEB_VIEW = "Web View";
    public static final String SERACHTERM="SearchTerm";
    public static final String PLAN_NAME = "Plan Name";

    /**
     * The value is "Save_Click", equal to SAVE_CLICK, whatever the field name suggests.
     */
    public static final String BOOKMARK_CLICK = "Save_Click" ;
    //Rate plan screen
    public static final String   NO_OF_STARS = "No.of Stars" ;


    //Share And Like
    public static final String   SHARE_CLICK_EXTERNAL = "shareviaexternallink_click" ;
    public static final String   SHARE_CLICK_TEAM = "sharewithteam_click";
    /**
     * Both fields hold "Share_Click", the same as SHARE_CLICK and SHARE_PLAN_CLICK.
     */
    public static final String   SHARE_CLICK_SMALL = "Share_Click" ;
    public static final String   SHARE_CLICK_SPACE = "Share_Click";

    //Feedbak Popup
    public static final String FEEDBACK_CLICK = "Feedback_Click" ;
    public static final String FEEDBACK_CHECKBOX_CLICK = "FeedbackCheckBox_Click" ;
    public static final String NO_FEEDBACK_CLICK = "NoFeedback_Click" ;
    public static final String YES_FEEDBACK_CLICK = "YesFeedback_Click" ;
    //Rate on playstore
    public static final String RATE_ON_PLAY_STORE_CLICKED = "RateOnPlaystore_Click" ;

    /**
     * Each *_KEY field holds a slash-separated string and the field after it a label, but nothing
     * in the code links the two; the pairing exists only in the names. The label cannot be derived
     * from the key in general: the last segment of DEVICE_MODEL_KEY is "deviceModel", which equals
     * DEVICE_MODEL, whereas that of DEVICE_NAME_KEY is "deviceName" and DEVICE_NAME is "Device
     * Name".
     */
    public static final String  DEVICE_NAME_KEY = "device/deviceName" ;
    public static final String  DEVICE_NAME = "Device Name" ;
    public static final String  DEVICE_MODEL_KEY = "device/deviceModel" ;
    public static final String  DEVICE_MODEL = "deviceModel" ;
    public static final String  DEVICE_BRAND_KEY = "device/deviceBrand" ;
    public static final String  DEVICE_BRAND = "DeviceBrand" ;
    public static final String  DEVICE_MANUFACTURER_KEY = "device/deviceManufacturer" ;
    public static final String  DEVICE_MANUFACTURER = "DeviceManufacturer" ;

    /**
     * Unlike its neighbours it has no *_KEY partner, and it holds the same "Language" literal as
     * LANDGUAGE.
     */
    public static final String  LANGUAGE = "Language" ;
    /**
     * The OS entries use a "system/" first segment where the device entries use "device/".
     * Splitting on "/" yields two parts for every one of them.
     */
    public static final String  OS_VERSION_KEY = "system/systemVersion" ;
    public static final String  OS_VERSION = "OS Version" ;
    public static final String  OS_NAME_KEY = "system/systemName" ;
    public static final String  OS_NAME = "OS Name" ;
    public static final String  OS_LANGUAGE_KEY = "system/systemLanguage" ;
    public static final String  OS_LANGUAGE = "OS Language" ;
    public static final String  DEVICE_ID_KEY = "device/deviceId" ;
    public static final String  DEVICE_ID = "DeviceID" ;
    /**
     * This key has no slash, so splitting it on "/" yields a single element, unlike the device and
     * system keys above.
     */
    public static final String  REGISTRATION_DATE_KEY = "registrationDate" ;
    public static final String  REGISTRATION_DATE = "Registration date" ;

    public static final String  USER_KEY = "userKey" ;
    // App information
    public static final String  DISABLED_KEY = "disabled" ;
    public static final String  DISABLED = "Disabled" ;

    //FAQ Activity open Events
    public static final String FAQ_CLICKED = "FAQs_Click";
    // Profile % complete
    public static final String PROFILE_PERCENT_COMPLETION = "Profile % complete";

    // Home Design Plan Card
    public static final String PLAN_NAME_CARD_CLICK  = "PlanCard_Click";
    // add New
    public static final String ADD_ESTIMATE_CLICK  = "AddNewEstimate_Click";
    // Floorwise estimate
    public static final String FLOOR_WISE_ESTIMATE_CLICK  = "FloorWiseEstimates_Click";
    // Go for detailed estimate
    public static final String DETAILED_ESTIMATE_CLICKED  = "DetailedEstimate_Click";




    // Change Language
    public static final String CHANGE_LANG_CLICK  = "ChangeLanguage_Click";
    /**
     * GET_DETAILED_ESTIMATE holds the same "Detailed Estimate" literal. DETAIL_ESTIMATE is
     * "Detailed Estimator", which starts with this value, so a startsWith test matches all three.
     */
    public static final String DETAILED_ESTIMATE  = "Detailed Estimate";
    public static final String PERMISSION = "Permission";
    /**
     * The construction and plot groups are parallel: each has Documents, Feedback Dialog and Rate
     * App Dialog values that differ only in their first word, "Construction Details" or "Plot
     * Details".
     */
    public static final String CONST_DETAIL_DOCUMENT = "Construction Details Documents";
    public static final String CONST_DETAIL_FEEDBACK_DIALOG = "Construction Details Feedback Dialog";
    public static final String CONST_DETAIL_RATE_DIALOG = "Construction Details Rate App Dialog";
    public static final String PLOT_DETAIL_DOCUMENT = "Plot Details Documents";
    public static final String PLOT_DETAIL_FEEDBACK_DIALOG = "Plot Details Feedback Dialog";
    public static final String PLOT_DETAIL_RATE_DIALOG = "Plot Details Rate App Dialog";
    //Activity Click
    public static final String ACTIVITY_CLICK = "Activity_Click";
    public static final String   HOUSE_DETAILS = "House Details";
    public static final String   STAGES_OF_CONSTRUCTION = "Stages of Construction";
    public static final String DESIGN_ELEMENT = "Design Element";
    /**
     * The building-stage values join their parts inconsistently: "Building stage -Design",
     * "-Construction" and "-Plot" use " -", while "Building stage-Finishing" has no space.
     * Splitting on " -" therefore yields two parts for three of them and one for the Finishing
     * value.
     */
    public static final String BUILDING_STAGE_DESIGN = "Building stage -Design";

    public static final String PLOT_ADDRESS_CLICK  = "PlotAddress_Click";
    //Home Design Explore Options
    public static final String EXPLORE_OPTION = "Explore Option";
    public static final String READ_MORE_CLICK = "ReadMore_Click";
    public static final String AVAILABILITY_SCREEN = "Select location";
    public static final String FIND_NOW_OPTION = "Find Now Option";
    public static final String SEARCH_NOW_OPTION  = "Search Now Option";
    /**
     * Has the "_Click" suffix. GET_DETAILED_ESTIMATE_CLICK further down holds
     * "GetDetailedEstimate" without it, so the two are not equal.
     */
    public static final String GET_DETAILED_ESTDCLICK  = "GetDetailedEstimate_Click";
    public static final String FINALIZE_CLICK  = "Finalize_click";
    public static final String CATEGORY  = "Category";
    public static final String AUTHOR_TYPE  = "AuthorType";
    public static final String HOME_DESIGN = "Home Design";
    public static final String MILESTONE_EXPLORE = "Milestone-Exploring";
    public static final String MILESTONE_FINANCE = "Milestone-Finance";
    public static final String PROFILE = "Profile";

    public static final String BRANCH = "Branch";

    public static final String PLOT_LOCATION = "Plot Location";
    /**
     * This value and ON_SITE_TESTING differ in the case of "Consultancy", so a startsWith test
     * using ON_SITE_TESTING's value against this one returns false.
     */
    public static final String ON_SITE_TESTING_DATE = "On- site Consultancy & Testing - select date";

    //ALERTS
    public static final String ALERT_TYPE = "type of alert";
    public static final String LIST_CLICK  =  "List_Click";
    public static final String MAP_CLICK = "Map_Click";
    public static final String PROCEED_SELECTED_DATE = "proceedwithselecteddate_click";
    public static final String SELECT_ANOTHER_DATE = "selectanotherdate_click";
    //date picker
    public static final String TIME_SLOT_SELECT_CLICK  =  "TimeSlotSelect_Click";
    // OTP validation
    public static final String RESENDOTP_CLICK = "ResendOTP_Click";
    public static final String VERIFYOTP_CLICK = "VerifyOTP_Click";


    //logout dialog
    public static final String LOGOUT_DIALOG = "Logout dialog";
    public static final String DELETE_DIALOG = "Delete dialog";
    public static final String LOAN_CONFIRM  =  "Loan application confirm dialog";

    //NEGATIVE FEEDBACK
    public static final String NEGATIVE_FEEDBACK = "Negative Feedback";
    public static final String APPLY_FOR_LOAN = "Apply for loan";
    public static final String EXPERT  =  "Expert";
    public static final String APPLY_FOR_LOAN_CLICK = "ApplyForLoan_Click";
    //Support
    public static final String SUPPORT_REPORT_PROBLEM = "Support: Report a Problem";
    public static final String PROBLEM_ISSUE_RAISED = "Issue Registered - success Dialog";
    public static final String SUPPORT_ISSUE_HISTORY = "Support: Issue History";
    public static final String SUPPORT_FAQS = "Support:FAQs";
    // Mcl services
    public static final String MCL_SERVICE_REQUEST_DIALOG = "MCL service - service request dialogue";
    public static final String MCL_BOOKING_DATE = "MCL service - Booking date dialogue";
    public static final String SERVICE_CONM = "Service Confirmation";
    public static final String MCL_SERVICES_SELECTED = "mcl_services selected";

    //Request to 3 D plan
    public static final String GET_3D_PLAN = "Get 3D Plan";
    public static final String SUMMARY = "Summary" ;
    /**
     * Starts with a space, as DETAILED_ESTD_PROCEED_TO_UPLOAD further on does. Both are unequal to
     * their trimmed forms.
     */
    public static final String REQUEST_FOR_3D_DIALOG = " Summary Request For 3D Plan Dialog";
    public static final String PROCEED_TO_UPLOAD_CLICK  =  "ProceedToUpload_Click";
    public static final String PROCEED_CLICK = "Proceed_Click";
    public static final String DETAILED_ESTD_PROCEED_TO_UPLOAD = " Detailed EstimateProceed To Upload Dialog";
    public static final String CALL_NOW_CLICK = "CallNow_Click";

    // Assist and Engineer Button
    public static final String ASK_OUR_EXPERT  =  "Expert- Ask our Expert";

    public static final String ROOM_SELECTION = "Room Selection";
    public static final String PLAN_FILTER = "Plan Filter";
    public static final String ROOM_SELECTED = "Room Selected";
    public static final String GET_DIRECTION_CLICK  =  "GetDirection_Click";
    /**
     * Joined CamelCase, unlike STAGE_OF_CONSTRUCTION ("Stage of construction"), and unequal to it
     * even ignoring case because of the spaces.
     */
    public static final String STAGEOF_CONSTRUCTION ="StageOfConstruction";
    public static final String STAGE_OF_CONSTRUCTION_CLICK  =  "StageOfConstruction_Click";
    public static final String START_DATE_OF_STAGE = "Start date of stage";
    public static final String BUILDING_STAGE_CONSTRUCTION = "Building stage -Construction";
    public static final String BUILDING_STAGE_FINISHING = "Building stage-Finishing";
    public static final String BUILDING_STAGE_PLOT = "Building stage -Plot";
    public static final String FAMILY_MEMBER = "Family Members";
    /**
     * "My Customers" is not equal to MY_CUSTOMERS, which holds "My Projects : My customers".
     */
    public static final String MY_CUSTOMER = "My Customers";


    public static final String   MOBILE_NUMBER = "Mobile Number" ;
    public static final String   OFFICE_ADDRESS  =  "Office Address";
    public static final String   RESIDENTIAL_ADDRESS = "Residential Address";
    public static final String   RESIDENTIAL_ADDRESS_NEW = "Residential address";
    /**
     * SERVICE_OFFERED holds this same literal. SERVICES_OFFERED_NEW ("Services offered") and
     * SERVICE_OFFER ("ServicesOffered") differ from it in case or spacing.
     */
    public static final String   SERVICES_OFFERED  =  "Services Offered";
    public static final String   REMOVED_CUSTOMER = "Removed Customers";
    public static final String   ADD_REVIEW = "Add Review";

    public static final String   CONST_DETAIL_DOCUMENT_DETAILS = "Construction Details Documents Details";
    public static final String   CONST_DETAIL_DOCUMENT_PROCESS = "Construction Details Documents Process";
    public static final String   PLOT_DETAIL_DOCUMENT_PROCESS = "Plot Details Documents Process";
    public static final String   PLOT_DETAIL_DOCUMENT_DETAIL = "Plot Details Documents Details";
    /**
     * This value and MY_WORK share the prefix "My Projects : ", so a startsWith test on that
     * prefix picks out exactly these two fields.
     */
    public static final String    MY_CUSTOMERS = "My Projects : My customers";
    public static final String   DESIGN_ELEMENT_CARD = "Design Elements Card";
    public static final String   MY_WORK = "My Projects : My work";
    public static final String   SELECT_ROOMS_CLICK = "Select Rooms_click";
    //Home Loan
    public static final String DOCUMENTS_LOAN = "Documents to apply loan";
    public static final String RESET_CLICK = "Reset_Click";
    public static final String NO_VALUE_SELECTED = "No value selected";
    public static final String TYPE_OF_LOAN = "Type of loan";
    public static final String BUSS_OWNERSHIP = "Business ownership";
    public static final String   FAMILY_MEMBER_AGE_GROUP = "Family Members Age Group";
    /**
     * Same "ExperienceYears" literal as EXP_YEAR.
     */
    public static final String   EXPERIENCE_YEARS = "ExperienceYears";
    public static final String  NO_OF_FLOOR_TO_BUILD  =  "No.of floors planning to build";
    public static final String  ENTRY_FACING_FILTER  =  "Entry facing filter";
    public static final String   SIZE_OF_PROJECT_DONE = "Size of projects done";
    public static final String   PRICERANGE = "PriceRange";
    public static final String   EXPERT_SELECT = "ExpertSelect" ;
    public static final String   STYLE_NAME = "stylename" ;
    //Spash Screen
    public static final String SPLASH_SCREEN = "Splash screen" ;
    //change language
    public static final String   SELECT_LANG = "Select language" ;
    // login screen
    public static final String LOGIN_CONTINUE_CLICKED = "LoginContinue_Click" ;
    public static final String LOGOUT_CLICKED = "Logout_Click" ;
    public static final String SUMMARY_3D_PLAN  = "Summary: 3D Plan";
    public static final String SUMMARY_GET_PLAN  = "Summary: Get Layout Plan";
    /**
     * The value spells the store as "UBS", as SELECT_USB_STORE does, while M_F_USB_STORE uses
     * "USB". A search for either letter order finds only part of these fields.
     */
    public static final String USB_STORE_CLICK  = "UBS Stores_Click" ;
    public static final String FIND_MATERIAL  = "Find Materials" ;
    public static final String ON_SITE_TESTING = "On- site consultancy & Testing";
    public static final String CONSTRUCTION_ADVISORY = "construction Advisory";
    public static final String GET_LAYOUT_PLAN = "Get Layout Plan";
    public static final String COMPASS_TOOL = "compass Tool";
    public static final String VAASTU = "Vaastu";
    public static final String GET_QUICK_ESTIMATE_CLICK  = "GetQuickEstimate_Click";
    public static final String GET3D_PLAN_CLICK  = "Get3DPlan_Click";
    public static final String GET_LAYOUT_PLAN_CLICK  = "GetLayoutPlan_Click";
    public static final String   TOTAL_FLOOR_FILTER  =  "No of Floors filter";
    //Events
    public static final String INTERNAL_CAMPAIGN = "Internal Campaign";
    public static final String BUDGET_PLANNER = "Budget Planner";
    public static final String UPDATE_CLICK  = "Update_Click";
    //Advance Filter
    public static final String ADVANCE_FILTER  =  "advancefilter";
    //Visualisation
    public static final String VISUALIZATION = "Visualization";
    public static final String   PRODUCTS_SLECTED = "ProductsSelected";
    public static final String   SEARCH_EXPERT = "Experts Search" ;
    public static final String   SEARCH_MATERIAL = "Material Search" ;
    /**
     * Holds "My Folder_Click", distinct from FAV_CLICK and FAVOURITE_CLICK, which both hold
     * "Favourites_Click".
     */
    public static final String   FAV_CLICKED= "My Folder_Click" ;
    public static final String   SETTNG_CLICKED= "Setting_Click" ;

    //Experts
    public static final String   CALENDER_CLICK = "Calendar_Click" ;

    public static final String   COMMUNITY_CLICKED = "Community_Click" ;

    public static final String    VIDEO_PLAY= "VideoPlay";
    public static final String    VIDEO_PAUSE= "VideoPause";
    public static final String    VIDEO_END = "VideoEnd";

    public static final String    MATERIALS_GET_STARTED = "Materials - Get Started";
    public static final String     EXPERT_GET_STARTED = "Expert -Get Started";
    public static final String     DESIGN_ELEMENTS_CLICK= "DesignElements_Click";
    /**
     * FIND_EXPERT further down holds the same "Find Experts" literal.
     */
    public static final String      FIND_EXPERTS= "Find Experts";

    // Reveiws
    public static final String      ADD_REVIEW_CLICK= "AddReview_Click";

    public static final String      DESIGN_GALLERY= "Design gallery";
    public static final String  MODIFY_ESTIMATE_CLICK  = "ModifyEstimate_Click";
    public static final String  FLOOR_SELECTED_FOR_ESTIMATE  = "FloorselectedForEstimate";
    public static final String  SERVICE_OFFERED  = "Services Offered";
    public static final String  PLOT_ADDRESS  = "Plot Address";
    public static final String  EXECUTIVE_VISIT_CLICK  = "ExecutiveVisit_Click";
    public static final String  CALCULATE_SCORE_CLICK  = "Calculate Score_Click";
    public static final String  PLOT_ADDRESS_SAVE  = "Plot Address- Save Address";
    public static final String  SELECT_USB_STORE  = "Select UBS Store";

    // MY Folder Events


    public static final String M_F_EXPERT = "My Folder Experts";
    /**
     * Each value is "My Folder " followed by a section name, so removing that ten-character prefix
     * gives, for example, "Articles" here.
     */
    public static final String M_F_ARTICLE = "My Folder Articles";
    public static final String M_F_VIDEO_LIB = "My Folder Video Library";
    public static final String M_F_MATERIALS = "My Folder Materials";
    public static final String M_F_DESIGN_GALLARY ="My Folder Design Gallary";
    public static final String M_F_USB_STORE = "My Folder USB Store";
    public static final String M_F_DESIGN_ELEMENT= "My Folder Design Element";
    /**
     * Equal to BOOKMARK_CLICK; both are "Save_Click".
     */
    public static final String SAVE_CLICK  = "Save_Click";

    public static final String LOGIN_REGISTER  = "Login/Register";
    public static final String SCHEDULE_VISIT = "Schedule Visit";
    public static final String HOME_DESIGN_VIEW_ALL = "Home Design View All Plan";
    public static final String SERVICE_STATUS = "Service Status";
    public static final String HOME_DESIGN_FILTER = "Home Design Filter";
    public static final String STYLE_QUIZ_LANDING = "StyleQuizLanding";
    public static final String VAASTU_SCORE_CHECK = "Vaastu Score Check";
    public static final String STYLE_QUIZ_SUMMARY = "StyleQuizSummary";
    public static final String STYLE_QUIZ_PDF_CLICK = "PDF_Dwn_Click";
    public static final String VAASTU_SCORE = "Vaastu Score";
    public static final String STYLE_QUIZ_POPUP_CLICK = "SQ_Pop_Click";
    public static final String RETAKE_QUIZ  =  "RetakeQuizActionSheet";
    public static final String STYLES  =  "Styles";
    public static final String COLUMN_TYPE =  "Column Type Selected";
    public static final String DOOR_TYPE = "Door Type Selected";
    public static final String ROOF_TYPE = "Roof Type Selected";
    public static final String   TYPE_OF_PROJECT = "typeofprojects";

    public static final String   SERVICE_OFFER = "ServicesOffered";
    public static final String   NAME_ONBOARDING= "Name Onboarding";
    public static final String   SERVICE_SELECETED = "ServicesSelected";
    // Reasons Dialog
    public static final String PROFILE_STATUS = "Profile Status";
    public static final String PROFILE_APPROVED_STATUS = "Profile Approved Status";
    public static final String PROFILE_APROVAL_DIALOG = "Profile Approval Dialog";
    public static final String SAVE_PROFILE_CLICK = "Save_Profile_Click";
    public static final String SUBMIT_CLICK = "Submit_Click";
    public static final String SUBMIT_REVIEW_CLICK = "SubmitReview_Click";
    public static final String FINANCIAL_ASSISTANCE = "Financial Assistance";


    public static final String   APPLY_EXPERT_FILTER_CLICK = "ApplyExpertFilter_Click";
    public static final String   MATERIAL_CLICK = "Material_Click";
    public static final String   TERM_PRIVARY_CLICK = "TermsAndPrivacyPolicy_Click";
    public static final String   TERM_OF_USE_CLICK = "TermsOfUse_Click";
    public static final String   DATA_POLICY_CLICK = "DataPolicy_Click";
    public static final String   DOWNLOAD_CLICK = "Download_click";
    public static final String   BUDGET_PLANNER_INPUT_AREA = "Budget Planner Input Area";
    public static final String   BUDGET_PLANNER_MODIFY_ESTIMATE = "Budget Planner Modify Estimate";

    public static final String   CONST_DETAIL_DOCUMENT_INPUT_AREA = "Construction Details Documents Input Area";
    public static final String   BUDGET_PLANNER_FLOOR_WISE_ESTIMATE = "Budget Planner FloorWise Estimate";
    public static final String   EMI_CALCULATOR_DETAILS = "EMI calculator";
    public static final String   APPLY_FOR_LOAN_FORM1 = "Apply for Loan Form1";
    public static final String   APPLY_FOR_LOAN_FORM2 = "Apply for Loan Form2";

    public static final String   GET_DETAILED_ESTC_REQUEST_FOR_ESTIMATE = "RequestForEstimate_Click";
    public static final String   CONSTRUCTION_SUBMIT_CLICK = "Construction Submit_Click";
    public static final String   GET_DETAILED_ESTC_REUPLOAD_PLAN = "ReuploadPlan_Click";

    // Permission
    public static final String   PERMISSIONS = "Permissions";
    public static final String   PERMISSIONS_CONSTRUCTION = "Permission - Construction";
    public static final String   PERMISSIONS_PLOT = "Permissions : Plot";
    public static final String   PERMISSIONS_CALCULATION = "Permission- Calculations";
    public static final String   APPLY_MATERIAL_CLICK = "ApplyMaterialsFilter_Click";
    /**
     * Unequal to NEW_ALERT_PREFERNECES ("AlertPreferences") because of the space, and to
     * NEW_ALERT_PREFERENCES because of the final "s".
     */
    public static final String   ALERT_PREF = "Alert Preferences";
    public static final String   PERMISSION_ARTICLE = "Permission -Article";

    //Article
    public  static final String VIEW_MORE_CLICK = "ViewMore_Click";
    /**
     * Begins with a space, so it does not equal "Delete Customer Dialog".
     */
    public  static final String DELETE_CUSTOMER_DIALOG = " Delete Customer Dialog";
    public  static final String   SHOW_RATING_PROMPT = "show_rating_prompt";

    //New
    public  static final String   PLAN_NAME_SMALL = "planname";
    public  static final String   APPLY_CLICK = "Apply_Click";
    public  static final String   PLOT_ANALYTICS_CLICK = "PlotLocation_Click";
    public  static final String   VIEW_MORE_PLAN_CLICK = "ViewMorePlans_Click";
    public  static final String   PLOT_SUBMIT_CLICK = "PlotSubmit_Click";
    public  static final String   ROOM_SELECTOR_DIRECTION = "Room Selector Direction";
    /**
     * These two values repeat SHARE_CLICK_EXTERNAL and SHARE_CLICK_TEAM exactly. Only the
     * invite-link value after them is new.
     */
    public  static final String     SHARE_VIA_EXTERNAL_LINK = "shareviaexternallink_click";
    public  static final String     SHARE_WITH_TEAMS = "sharewithteam_click";
    public  static final String     SHARE_AN_INVITE_LINK = "invitelink_click";
    public  static final String     VIEW_POINTS_CLICK = "View point_click";
    public  static final String   REFER_ON_UTEC = "Refer on Utec";
    public  static final String   REFER_A_HOME_BUILDER_CLICK = "Referahomebulider_click";
    public  static final String   REFER_A_PARTNER_BUILDER_CLICK = "referapartner_click";
    /**
     * The refer fields hold either joined keys ("ReferServiceType", "ReferUserType") or readable
     * phrases ("Refer a Partner", "Refer an IHB"). The phrases differ in article and target, so
     * each must be matched whole.
     */
    public  static final String   NEW_REFER_SERVICE_TYPE = "ReferServiceType";
    public  static final String    NEW_REFER_USER_TYPE = "ReferUserType";
    public  static final String   NEW_SERVICE_RAISED = "Service Raised";
    public  static final String   NEW_REFER_PARTNER = "Refer a Partner";
    public  static final String   NEW_REFER_IHB = "Refer an IHB";
    public  static final String   NEW_REFER_SERVICE_PARTNER = "Refer a Service to Partner";
    public  static final String   NEW_REFER_SERVICE_IHB = "Refer a Service to IHB";
    public static final String REPORT_PROBLEM_CLICKED = "Reportproblem_Click";

    public static final String ABOUT = "About";
    public static final String ABOUT_CLICKED = "About_Click";
    public static final String ABOUT_UTEC = "About Utec";
    /**
     * Starts with a space, like DELETE_CUSTOMER_DIALOG, so its trimmed form is a different string.
     */
    public static final String APPLY_BUSINESS_LOAN = " Apply for Business Loan";
    public static final String ARTICLE = "Article";
    public static final String BUDGETING_ESTIMATE = "Budgeting estimate";
    public static final String BUDGET_PLANNER_SELECT_TYPE = "Budget Planner Select Type";
    public static final String BUILD_PROFILE_CLICKED = "BuildYourProfile_Click";
    public static final String CAMERA_CLICK = "Camera_Click";
    public static final String CHEVRON_CLICK = "Chevron_Click";
    public static final String CONFIRM_CLICK = "Confirm_Click";
    public static final String CONSULTANCY_SERVICE = "Consultancy service";
    public static final String CONTACT_CLICK = "Contact_Click";
    public static final String DATA_POLICY = "Data Policy";
    public static final String DETAIL_ESTIMATE = "Detailed Estimator";
    public static final String DISCRIPTION = "Description";
    public static final String EDIT_CLICK = "Edit_Click";
    public static final String EKYC_VERIFICATION_CLICK = "eKYCVerification_Click";
    public static final String EMI_CALCULATOR_CLICK = "EMICalculator_Click";
    /**
     * EMI_CALCULATOR_DETAILS holds "EMI calculator", differing from this "EMI Calculator" only in
     * case. EMI_CALCULTOR_DETAILS appends " Details" to this value instead.
     */
    public static final String EMI_CALCULTOR = "EMI Calculator";
    public static final String EMI_CALCULTOR_DETAILS = "EMI Calculator Details";
    public static final String EXPLORE_CLICK = "Explore_Click";
    public static final String EXP_YEAR = "ExperienceYears";
    public static final String FAMILY_DETAILS = "Family Details";
    public static final String FAVOURITE_CLICK = "Favourites_Click";
    public static final String FINANCE = "Finance";
    public static final String FINANCIAL_ASSISTANCE_DOCUMENTS = "Financial Assistance Documents";
    public static final String FIND_EXPERT = "Find Experts";
    public static final String FINISHING_CLICK = "Finishing_Click";
    public static final String GALLERY_FILTER = "gallery filter";
    public static final String GARDERADD_CLICK = "GardenAdd_Click";
    /**
     * Ends with a space, as GET_LAYOUT_PLAN_VIDEO_SCREEN does, so neither equals its trimmed text.
     */
    public static final String GET_3D_PLAN_VIDEO_SCREEN = "Get 3D Plan Video Screen ";
    public static final String GET_DETAILED_ESTIMATE = "Detailed Estimate";
    /**
     * Has no "_Click" ending, unlike GET_DETAILED_ESTDCLICK ("GetDetailedEstimate_Click"), which
     * starts with this value.
     */
    public static final String GET_DETAILED_ESTIMATE_CLICK = "GetDetailedEstimate";
    public static final String GET_IN_TOUCH_DIALOG_BOX = "GetInTouch_DailogBox";
    public static final String GET_LAYOUT_PLAN_VIDEO_SCREEN = "Get Layout Plan Video Screen ";
    public static final String GET_NEW_ESTIMATE_CLICK = "GetNewEstimate_Click";
    public static final String INTERESTED_CLICK = "interested_click";
    /**
     * Of the five internal-search values, INTERNAL_SEARCH and INTERNAL_SEARCH_TERM_NEW are the
     * same literal. INTERNAL_SEARCH_TERM differs from them only in case, and the remaining two are
     * joined forms with and without "_Click".
     */
    public static final String INTERNALSEARCH = "InternalSearch";
    public static final String INTERNAL_SEARCH = "Internal Search Term";
    public static final String INTERNAL_SEARCH_CLICK = "InternalSearch_Click";
    public static final String INTERNAL_SEARCH_TERM = "Internal search term";
    public static final String INTERNAL_SEARCH_TERM_NEW = "Internal Search Term";
    public static final String LEARN = "Learn";
    public static final String LEARN_CATEGORY = "Learn Category";
    public static final String LOAN_OBJECTIVE_CLICK = "LoanObjective_Click";
    public static final String LOAN_OBJECTIVE_OPTION = "Loan Objective Options";
    public static final String LOAN_UPDATE_LOCATION = "Apply for loan : Update Location";
    public static final String LOGIN_LOCATION = "Login Location";
    public static final String MARITAL_STATUS = "Marital Status";
    public static final String MODE_OF_INCOME = "Mode of Income";
    public static final String MY_DESIGN = "My Designs";
    public static final String MY_DESIGN_PLAN = "MyDesignPlanName";
    public static final String MY_DESIGN_PLAN_CLICKED = "MyDesignPlanName_click";
    public static final String MY_TEAMS_M = "Media";
    public static final String MY_TEAMS_SR = "Service Requests";
    public static final String MY_TEAMS_TL = "Timeline";
    public static final String NATURE_OF_JOB = "Nature of Job";
    public static final String NEW_ADDRESS = "Address";
    public static final String NEW_ADVANCED = "Advanced";
    public static final String NEW_CITY = "City";
    public static final String NEW_LAT = "Lat";
    public static final String NEW_LONG = "Long";
    public static final String NEW_MOBILE_NUMBER = "MobileNumber";
    public static final String NEW_PARTNER_MOBILE_NUMBER = "PartnerMobileNumber";
    public static final String NEW_PARTNER_NAME = "PartnerName";
    public static final String NEW_SELECTED_LANGUAGE = "Selected Language";
    public static final String NEW_SELECT_ALERT_TYPE = "SelectAlertType";
    public static final String NEW_SERVICE_RATING = "Service Rating";
    public static final String NEXT_CLICK = "Next_Click";
    public static final String NO = "No";
    /**
     * "NumberOfFloors" is not equal to NEW_NO_OF_FLOORS ("NoOfFloors"), even though both describe
     * a floor count.
     */
    public static final String NO_OF_FLOOR = "NumberOfFloors";
    public static final String NO_OF_ROOMS_PLANNING_TO_BUILD_FILTER = "noofroomsplanningtobuildfilter";
    /**
     * The two referral-count keys differ only by "un" after "noof". Both end in
     * "successfulreferrals", so an endsWith test on that ending matches both, while equals
     * separates them.
     */
    public static final String NO_OF_SUCCESSFULL_REFERRALS = "noofsuccessfulreferrals";
    public static final String NO_OF_UN_SUCCESSFULL_REFERRALS = "noofunsuccessfulreferrals";
    public static final String OK_CLICK = "ok_click";
    public static final String OTP_DIALOGUE = "OTP dialogue";
    public static final String PACKAGE_SERVICE_CLICK = "PackageService_Click";
    public static final String PARKINGADD_CLICK = "ParkingAdd_Click";
    public static final String PARKING_CLICK = "Parking_Click";
    public static final String PAYABLE_AMOUNT = "Payable Amount";
    /**
     * PERSONAL_DETAIL and PERSONAL_DETAILS hold the same "Personal Details" literal.
     * PERSONAL_DETAILS_NEW is one of several values with the prefix "Profile : ", alongside the
     * professional, project and service-offered ones.
     */
    public static final String PERSONAL_DETAIL = "Personal Details";
    public static final String PERSONAL_DETAILS = "Personal Details";
    public static final String PERSONAL_DETAILS_NEW = "Profile : Personal details";
    public static final String PLANS = "Plans";
    public static final String PLAN_CARD = "Plan Card";
    /**
     * "Plot Area" with a space. The next field holds "PlotArea", the same as NEW_PLOT_AREA.
     */
    public static final String PLOT_AREA = "Plot Area";
    public static final String PLOT_ARE_A = "PlotArea";
    /**
     * The two rate-app values differ only in the section word before " : Rate our app", so
     * splitting on " : " gives "Construction" or "Plot" as the first part.
     */
    public static final String POSITIVE_FEEDBACK_CONSTRUCTION = "Construction : Rate our app";
    public static final String POSITIVE_FEEDBACK_PLOT = "Plot : Rate our app";
    public static final String PROFESSIONAL_CLICK = "ProfessionalDetails_Click";
    public static final String PROFESSIONAL_DETAIL = "Professional Details";
    public static final String PROFESSIONAL_DETAILS_NEW = "Profile : Professional details";
    public static final String PROFESSION_NEXT_CLICK = "ProfessionNext_Click";
    public static final String PROJECT = "Project";
    public static final String PROJECT_DETAILS_NEW = "Profile : Project Details";
    public static final String PROJECT_DETAILS_PERCENTAGE = "Project Details Percentage";
    public static final String PROMOCODE_DISCOUNT = "Promocode Discount";
    public static final String RATING_SCORE = "ratingscore";
    public static final String RECEIVE_ALERT_CLICK = "ReceiveAlert_Click";
    public static final String REFER_ON_UTEC_QR = "Refer on Utec QR code";
    public static final String REPORT_A_PROBLEM = "Report A Problem";
    public static final String REVIEWS = "Reviews";
    public static final String ROOM = "Room";
    public static final String ROUGH_SKETCH_DIALOG = "Rough Sketch Selected Dialogue";
    public static final String SAVE_ESTIMATE_CLICK = "SaveThisEstimate_Click";
    public static final String SAVE_SAVE_ADDRESS_CLICK = "SaveAddress_Click";
    public static final String SELECT_A_ROOM_CLICK = "Select a Room_Click";
    public static final String SERVICES_OFFERED_NEW = "Services offered";
    public static final String SERVICE_OFFERED_NEW = "Profile : Service offered";
    /**
     * The value is "No. of service request raised", a count label rather than the request itself,
     * whatever the field name suggests.
     */
    public static final String SERVICE_REQUEST = "No. of service request raised";
    public static final String STAGE_OF_CONSTRUCTION_CLICKED = "Stage of Construction_Click";
    public static final String STORE = "Stores";
    /**
     * These three values are joined CamelCase titles that share the prefix "StyleQuiz" in two
     * cases, while the third ends in "StyleQuizWorksPopup". A contains("StyleQuiz") test matches
     * all three.
     */
    public static final String STYLES_BACK_BUTTON = "StyleQuizGoBackPopup";
    public static final String STYLES_TOOL_TIP = "StyleQuizToolTip";
    public static final String STYLE_QUIZ_WORK_POPUP = "HowStyleQuizWorksPopup";
    public static final String SUBMIT_APPROVAL_CLICK = "SubmitApproval_Click";
    public static final String SUPPORTCALL_CLICK = "SupportCall_Click";
    public static final String SUPPORTMAIL_CLICK = "SupportMail_Click";
    public static final String SUPPORTWHTSUP_CLICK = "SupportWhasapp_Click";
    public static final String SUPPORT_SUBMIT_CLICKED = "SupportSubmit_Click";
    public static final String TRACK_ARTICLE_NAME = "Track article name";
    public static final String TRACK_VIDEO_NAME = "Track video name";
    public static final String TRAINING_CERT = "Training/Certifications";
    public static final String TYPE_OF_PLAN = "Type of Plan";
    public static final String UPLOAD_CLICK = "Upload_Click";
    public static final String UTEC_POINTS = "Utec Points";
    public static final String VALUE_ADDED_SERVICES = "Value Added Services";
    /**
     * Differs from VAASTU_SCORE ("Vaastu Score") in letters as well as case, so neither equals nor
     * equalsIgnoreCase matches the two.
     */
    public static final String VASTU_SCORE = "vastu score";
    public static final String VAS_DETAILS = "Value added services- Details";
    public static final String VAS_SELECT_SERVICES = "Select services";
    /**
     * Same "VerifyOTP_Click" literal as VERIFYOTP_CLICK, and unlike OTP_VERIFY_CLICK.
     */
    public static final String VERIFY_OTP_CLICK = "VerifyOTP_Click";
    public static final String VEW_DETAILS_CLICK = "EMI CalculatorViewDetails_Click";
    public static final String VIEW_PROJECT_CLICK = "ViewProject_Click";
    public static final String VIRTUAL_REALITY = "Virtual Reality";
    /**
     * Capitalised like NO ("No"), so equals("yes") is false, while equalsIgnoreCase matches it.
     */
    public static final String YES = "Yes";
}
