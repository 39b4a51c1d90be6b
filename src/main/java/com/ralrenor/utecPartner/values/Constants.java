/*
 * Gathers the app's fixed text, numbers and flags into one class that other code reads statically.
 * The values include status and stage names, intent and bundle keys, request codes, MIME filters,
 * date patterns, unit labels, tags and error codes. Most members are compile-time constants, which
 * the compiler copies into every class that reads them, so a changed value reaches those classes
 * only after they are recompiled. A small number of fields are not final and act as process-wide
 * state that any caller can read and overwrite. Many different names hold identical text, so
 * comparing by value cannot tell those names apart.
 */
package com.ralrenor.utecPartner.values;

import org.jetbrains.annotations.Nullable;

/**
 * Silences every analyzer warning for all members of the class; it has no effect on any value at
 * run time.
 */
@SuppressWarnings("ALL")
public class Constants {

    /**
     * The three card kinds take the distinct ints 1, 2 and 3. Because they are compile-time
     * constants, each can serve directly as its own case label in a switch on an int.
     */
    public static final int HOME_CARD_VR = 1;
    public static final int NORMAL_CARD_VR = 2;
    public static final int DEMO_CARD_VR = 3;
    /**
     * VOTE_ID and VOTER_ID differ only by the trailing word Card. String.equals compares the whole
     * text, so a value of Voter ID matches VOTE_ID and never VOTER_ID.
     */
    public static final String VOTE_ID = "Voter ID";
    public static final String VOTER_ID = "Voter ID Card";
    public static final String AADHAR_CARD = "Aadhar Card";
    public static final String DRIVING_LICENSE = "Driving License";
    public static final String PAN_CARD = "PAN Card";
    /**
     * The degree labels are short exact texts, and equals is case-sensitive. A value of B tech
     * with a lower-case t therefore matches none of them, while equalsIgnoreCase would match
     * ENGINEER_B_TECH.
     */
    public static final String ENGINEER_BE = "BE";
    public static final String ENGINEER_ME = "ME";
    public static final String ARCHITECT_B_ARCH = "B Arch";
    public static final String ARCHITECT_ENGINEER_PHD = "PhD";
    public static final String ARCHITECT_M_ARCH = "M Arch";
    public static final String ENGINEER_B_TECH = "B Tech";
    public static final String ENGINEER_M_TECH = "M Tech";
    /**
     * DRIVERS_LICENSE and DRIVING_LICENSE hold different texts, one with an apostrophe. A value
     * must match one of them character for character.
     */
    public static final String DRIVERS_LICENSE = "Driver's License";
    /**
     * The text Below SSC contains SSC, so a contains or endsWith check on SSC matches both
     * CONTRACTOR_BELOW_SSC and CONTRACTOR_SSC. Only equals separates the two.
     */
    public static final String CONTRACTOR_BELOW_SSC = "Below SSC";
    public static final String CONTRACTOR_SSC = "SSC";
    public static final String CONTRACTOR_HSC = "HSC";
    public static final String CONTRACTOR_GRADUATE = "Graduate Degree";
    public static final String CONTRACTOR_POST_GRADUATE = "Post Graduate Degree";
    public static final String CERTIFICATE = "certificate";
    /**
     * A result code of 1 is distinct from the platform's OK result of -1 and its canceled result
     * of 0. It is also the same int as INDEX_ONE and INITIAL_FIRST_INDEX.
     */
    public static final int SAMPLE_RESULT_CODE = 1;
    public static final String FILL_FULL_FORM = "filled_full_form";
    public static final String LISTED = "Listed";
    public static final String EXPERT_SEARCH = "expert_search";
    public static final String MATERIAL_SEARCH = "material_search";
    /**
     * SQ_FT_NEW and SQ_FT_AREA hold identical text, as do SQ_FT and SQUARE_FEET. Two names with
     * the same value cannot both be case labels in one switch, because Java rejects duplicate
     * labels. The first pair and the second pair differ only in case, so equalsIgnoreCase merges
     * them and equals does not.
     */
    public static final String SQ_FT_NEW = "Sq.ft";
    public static final String SQ_FT_AREA = "Sq.ft";
    public static final String SQ_FT = "sq.ft";
    public static final String FT3D = "Ft";
    public static final String METER = "m";
    public static final String SQUARE_FEET = "sq.ft";
    public static final String SQUARE_METER = "sq.m";
    /**
     * Concatenating RUPEES, a slash and ELECTRICITY_UNIT produces exactly the text of
     * ELECTRICITY_COST_PER_UNIT. ELECTRICITY_UNIT also equals KWH further down.
     */
    public static final String RUPEES = "Rs";
    public static final String ELECTRICITY_COST_PER_UNIT = "Rs/kWh";
    public static final String ELECTRICITY_UNIT = "kWh";
    public static final String SQFT_NEW = "sqft";
    public static final String SQMT = "sqmt";
    public static final String SQM = "sqm";
    public static final String SQM_NEW = "Sq.m";
    public static final String FT = "ft";
    public static final String DOT_SQM = "sq.m";
    /**
     * SQFT ends with a dot that SQ_FT lacks, so even equalsIgnoreCase treats sq.ft. and sq.ft as
     * different. SQUARE_METER and DOT_SQM share one text, and SQM_NEW differs from them only by
     * its capital S.
     */
    public static final String SQFT = "sq.ft.";


    public static final String REFERRAL = "Referral";
    public static final String VR_PLAN_ROUGH_SKETCH = "vrPlanRoughSketch";
    public static final String VR_PLAN_TWO_D = "vrPlan2D";
    /**
     * The NEW_ labels are display text with spaces and capitals, while entries such as
     * VR_PLAN_TWO_D use camel case. Text checked against one of them must use that constant's
     * exact style.
     */
    public static final String NEW_FAMILY_DETAILS = "Family Details";
    public static final String NEW_MATERIAL_PROVIDER = "Material Provider";
    public static final String NEW_INITIATED = "Initiated";
    public static final String NEW_COLOR_PALETTE = "Color Palette";
    public static final String NEW_VAASTU_REQUIREMENTS = "Vaastu Requirements";
    public static final String NEW_STYLE_QUIZ = "Style Quiz";
    public static final String NEW_ROOM_REQUIREMENTS = "Room Requirements";
    public static final String NEW_BUDGET = "Budget";
    public static final String PLAN_FINALIZED = "Plan Finalized";
    public static final String QUOTATION_SHARED = "Quotation Shared";
    public static final String REQUEST_SEND = "Request Send";
    public static final String REQUEST_IN_PROGRESS = "Request In-Progress";
    /**
     * REQUEST_COMPLETED and COMPLETED both hold Completed, so the two names are interchangeable in
     * comparisons but cannot share one switch. COMPLETED_SMALL differs only in its lower-case
     * first letter.
     */
    public static final String REQUEST_COMPLETED = "Completed";
    public static final String MORE_INFORMATION_REQUIRED = "More Information Required";
    public static final String REQUEST_CANCELLED = "Request Cancelled";
    public static final String PAYMENT_PENDING = "Payment Pending";
    /**
     * NEW_FAIL holds the same text as FAILED. STATUS_FAILURE holds a different, upper-case word,
     * so a check written against one of these will not match a value written with the other.
     */
    public static final String NEW_FAIL = "Failed";
    public static final String NEW_SUCCESS = "Success";
    public static final String NEW_DETAILED_ESTIMAION = "Detailed Estimation";
    public static final String DETAILED_ESTIMATE_CAMEL_CASE = "detailedEstimate";
    public static final String NEW_SCHEDULE_CALL = "Schedule Call";
    /**
     * REQUESTFORCALLBACK and REQUESTFORCHANGE are camel-case keys. They differ in style from the
     * spaced display labels beside them, such as NEW_SCHEDULE_CALL.
     */
    public static final String REQUESTFORCALLBACK = "requestForCallback";
    public static final String NEW_SUMMARY = "Summary";
    public static final String REQUESTFORCHANGE = "requestForChange";
    public static final String REQUEST_SAVED_AS_DRAFTS = "Saved As Drafts";
    public static final String NEW_PLOT_DIMENSION = "Plot Dimension";
    public static final String NEW_SITE_SURROUNDING = "Site Surrounding";
    public static final String NEW_LAYOUT_PLAN = "Layout plan";
    public static final String NEW_SETBACKS = "Setbacks";
    public static final String NEW_PARTNER = "partner";
    public static final String NEW_REFERENCE_IMAGE = "Reference Image";
    public static final String NEW_FLOORS = "Floors";
    public static final String NEW_ROUGH_SKETCH_IMAGE = "Rough Sketch Image";
    public static final String NEW_OTHER_REQUIREMENTS = "Other Requirements";
    /**
     * Unlike its neighbours, this label begins with a lower-case word. A value built with a
     * capital first letter fails equals against it.
     */
    public static final String NEW_PLOT_ENTRANCE_DIRECTION = "plot Entrance Direction";
    /**
     * The four contact channels are lower-case words. NEW_WHATSAPP has the same text as WHATSAPP
     * further down, so either name matches the same value.
     */
    public static final String NEW_WHATSAPP = "whatsapp";
    public static final String NEW_CALL = "call";
    public static final String NEW_MAIL = "mail";
    public static final String OTHER_REQUEST = "other";
    public static final String REQUEST_TYPE = "Request_Type";
    /**
     * In this pair the word Download sits in the file name. In the budget pair on the next lines
     * it sits in the title instead, so each pair must be used as written rather than by pattern.
     */
    public static final String DETAILED_ESTIMATE_FILE_NAME = "Detailed Estimate Download";
    public static final String DETAILED_ESTIMATE_DOWNLOAD_TITLE = "Detailed Estimate";
    public static final String BUDGET_DETAILS_FILE_NAME = "Budget Details";
    public static final String BUDGET_DETAILS_DOWNLOAD_TITLE = "Budget Details Download";
    /**
     * The change-request states are camel case, except CHANGE_REQUEST_CANCELLED, which starts with
     * a capital letter. REQUEST_ACCEPTED holds the same text as STATUS_RA.
     */
    public static final String CHANGE_REQUESTED = "changeRequested";
    public static final String REQUEST_ACCEPTED   = "requestAccepted";
    public static final String CHANGE_REQUESTED_DELIVERED = "changeDelivered";
    public static final String CHANGE_REQUESTED_INPROGRESS = "changeInprogress";
    public static final String NOMENCLATURE = "Nomenclature";
    public static final String CHANGE_REQUEST_CANCELLED = "ChangeRequestCancelled";
    public static final String THREE_D_MODE = "threedmode";
    /**
     * SUCCESSFULL and SUCCESSFUL differ in both spelling and case, so neither equals nor
     * equalsIgnoreCase treats them as the same value.
     */
    public static final String SUCCESSFULL = "Successfull";
    public static final String EXPERT_VIEW_DOWNLOAD = "expert-view-download";
    public static final String SELF_VIEW_DOWNLOAD = "self-view-download";
    public static final String ROW_CLICKED = "Row Clicked";
    /**
     * Several constants, including this one, DESIGN_THREED_PLAN and SUMMARY_PLAN_DETAIL, hold
     * class-style screen names as plain text. Renaming a class leaves these strings untouched.
     */
    public static final String SUMMARY_PLAN  = "SummaryPlanActivity";

    public static final String Basement = "Basement";

    /**
     * PLATFORMID is a primitive int 2, while APP_ID and PLATFORM_ID are boxed Long values of 2.
     * APP_ID.equals(PLATFORMID) autoboxes the int to an Integer and returns false. A numeric
     * comparison needs longValue() or a comparison of primitives.
     */
    public static final int PLATFORMID = 2;
    public static final String INTERIOR_STYLING_FURNITURE = "Interiors Styling & Furniture";
    /**
     * These three fields are not final, so they are not compile-time constants. They cannot be
     * switch case labels, and a reassignment anywhere is seen by every later reader in the
     * process.
     */
    public static String LAYOUT_PLAN_3D = "LAYOUT_PLAN";
    public static String COLOR_PALETTE = "colorPalette";
    public static String LAYOUTPLAN = "layoutPlan";
    /**
     * The plot keys are camel case. ON_SITE_CONSULTING holds the same text as
     * TAG_ON_SITE_CONSULTING.
     */
    public static final String PLOT_DIMENSIONS = "plotDimensions";
    public static final String PLOT_FACING = "plotFacing";
    public static final String MAIN_ROAD_DIRECTION = "mainRoadDirection";
    public static final String MAIN_ROAD_DEGREE  = "mainRoadDegree";
    public static final String PLOT_WALL_SHARE = "plotWallShare";
    public static final String GROUND_COVERAGE_RATIO = "groundCoverageRatio";
    public static final String FLOOR_AREA_RATIO = "floorAreaRatio";
    public static final String FLOORS_ROOM_COUNT = "floorsRoomCount";
    public static final String LEVEL_VAASTU = "levelVaastu";
    public static final String SETBACKS = "setbacks";
    public static final String ON_SITE_CONSULTING = "onSiteConsulting";
    public static final String PLAN_CENTER = "Center";
    /**
     * GROUND_ONE_FLOOR holds the same text as GROUND_1_FLOOR. GROUND_TWO_FLOOR ends in floors, but
     * GROUND_2_FLOOR ends in floor, so equals between those two returns false.
     */
    public static final String SELECT_NUM_FLOOR = "Select Number of Floors";
    public static final String SELECT_BOTTOM_FLOOR = "Select Bottom Floor";
    public static final String GROUND_FLOOR = "Ground floor";
    public static final String GROUND_ONE_FLOOR = "Ground + 1 floor";
    public static final String GROUND_TWO_FLOOR = "Ground + 2 floors";
    public static final String GROUND_THREE_FLOOR = "Ground + 3 floors";
    public static final String TWO_THREE_VR_BUNDLE = "2D_3D_VR_Bundle";
    public static final String THREE_VR_BUNDLE = "3D_VR_Bundle";
    /**
     * The value 3D is shared by _3D, STAGE_THREE_D and TYPE_THREE_D, so a matching value cannot
     * show which of the three was meant.
     */
    public static final String _3D = "3D";
    public static final String SINGLE = "single";
    public static final String BUNDLE = "Bundle";

    public static final String LIVING_DREAM_HOME = "I'm living in my dream home";
    public static final String MAKE_YOUR_HOME_FUTURE_READY = "Make your home future ready!";
    public static final String PLOT_SEARCH_FINALISATION = "Plot search & finalisation";
    public static final String SELECT_YOUR_PREFERRED_LANGUAGE_TYPE = "select your preferred language";
    /**
     * The transaction kinds use upper snake case, while INITIAL_PAYMENT and the other payment keys
     * use lower snake case. A value must be matched in the style of its own constant.
     */
    public static final String INITIAL_PAYMENT = "initial_payment";
    public static final String ADDITIONAL_TRANSACTION = "ADDITIONAL_TRANSACTION";
    public static final String ORIGINAL_TRANSACTION = "ORIGINAL_TRANSACTION";
    public static final String MYPROJECT = "MY_PROJECT";
    public static final String PLAN = "Plan";
    public static final String VR_VISIT_SUMMARY_PLAN = "VRVisitSummaryActivity";
    public static final String EXPERIENCE_THREE_D_VR = "ExperienceThreeDVr";
    public static final String DESIGN_DETAIL = "designdetails";
    public static final String DESIGN_THREED_PLAN = "DESIGNThreeDPlanDetailActivity";
    public static final String PLAN_DOWNLOAD_TITLE = "Plan Download";
    public static final String PLAN_FILE_NAME = "Plan";
    public static final String VERIFICATION_PENDING = "Verification Pending";

    /**
     * Three profile states are lower-case or camel case, but PROFILE_REJECTED starts with a
     * capital letter. An equals check against it therefore fails for rejected written in lower
     * case.
     */
    public static final String PROFILE_STATUS_NOT_SUBMITTED = "notSubmitted";
    public static final String PROFILE_STATUS_SUBMITTED = "submitted";
    public static final String PROFILE_REJECTED = "Rejected";
    public static final String VALID = "Valid";
    public static final String PROFILE_STATUS_APPROVED = "approved";






    /**
     * PACKAGE_NAME is private, so only this class can read it. It serves as the shared prefix for
     * four keys: RECEIVER, RESULT_DATA_KEY, LOCATION_DATA_EXTRA and RESULT_ADDRESS.
     */
    private static final String PACKAGE_NAME = "com.google.android.gms.location.sample.locationaddress";

    /**
     * The concatenation joins two literals, which makes it a constant expression. RECEIVER is
     * therefore still a compile-time constant and is copied into each class that reads it.
     */
    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";

    public static final String RESULT_DATA_KEY = PACKAGE_NAME +
            ".RESULT_DATA_KEY";

    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME +
            ".LOCATION_DATA_EXTRA";

    /**
     * SUCCESS_RESULT is 0 and FAILURE_RESULT is 1. These are plain ints with no link to the
     * platform's activity result codes, where OK is -1.
     */
    public static final int SUCCESS_RESULT = 0;
    /**
     * IN is a two-letter ISO 3166 country code, the same form returned by Locale.getCountry for a
     * locale with that region.
     */
    public static final String INDIA_CODE = "IN";
    public static final int FAILURE_RESULT = 1;
    /**
     * Because this boolean is a compile-time constant, the compiler settles any if on it, and the
     * other branch is left out of the calling class. Changing it takes effect in a caller only
     * after that caller is recompiled.
     */
    public static final boolean ENABLE_WATER_MARK = true;


    /**
     * POSTAL_CODE uses snake case, while PINCODE further down is one lower-case word. The two keys
     * never match each other.
     */
    public static final String NUMBER_OF_FLOORS = "numberOfFloors";
    public static final String POSTAL_CODE = "postal_code";
    public static final String HYPERLINK = "Hyperlink";
    public static final String PROFESSIONAL_DETAILS = "professionalDetails";
    /**
     * The month abbreviations here and further down match what a MMM date pattern prints in an
     * English locale. Other locales produce other words.
     */
    public static final String OCT = "Oct";
    public static final String MAY = "May";
    /**
     * The ten display names on these lines pair in order with the ten lower-case LANGUAGE_ keys
     * that follow, from ENGLISH with LANGUAGE_ENGLISH down to ORIYA with LANGUAGE_ORIA.
     */
    public static final String ENGLISH = "English";
    public static final String HINDI = "हिंदी";
    public static final String MARATHI = "मराठी";
    public static final String BENGALI = "বাংলা";
    public static final String TAMIL = "தமிழ்";
    public static final String TELUGU = "తెలుగు";
    public static final String KANNADA = "ಕನ್ನಡ";
    public static final String MALAYALAM = "മലയാളം";
    public static final String GUJRATI = "ગુજરાતી";
    /**
     * The compiler turns these backslash-u escapes into characters before compiling, so at run
     * time the value is ordinary text, like the native-script names above it.
     */
    public static final String ORIYA = "\u0b13\u0b21\u0b3c\u0b3f\u0b06";
    /**
     * The language keys are compared as exact lower-case text, so each key must be used exactly as
     * written here, including LANGUAGE_TELUGU.
     */
    public static final String LANGUAGE_ENGLISH = "english";
    public static final String LANGUAGE_HINDI = "hindi";
    public static final String LANGUAGE_MARATHI = "marathi";
    public static final String LANGUAGE_BENGALI = "bengali";
    public static final String LANGUAGE_TAMIL = "tamil";
    public static final String LANGUAGE_TELUGU = "telgu";
    public static final String LANGUAGE_KANNADA = "kannada";
    public static final String LANGUAGE_MALAYALAM = "malayalam";
    public static final String LANGUAGE_GUJARATI = "gujarati";
    public static final String LANGUAGE_ORIA = "oriya";
    public static final String VAASTU_SERVICE = "vaastuService";
    public static final String TOTAL_PERCENTAGE = "total";
    public static final String FINANCE_REQUEST  = "finance_request";
    /**
     * INITIAL_ZERO_INDEX, INITIAL_ZERO_VALUE_INT and DEFAULT_ZERO_VALUE are all 0, and INDEX_ONE
     * and INITIAL_FIRST_INDEX are both 1. Swapping one name for its twin changes nothing at run
     * time.
     */
    public static final int INITIAL_ZERO_INDEX = 0;
    public static final int INDEX_TWO = 2;
    /**
     * The key text is percentageCompilation, which is spelled differently from the constant's
     * name. Any map or JSON lookup must use that text.
     */
    public static final String PERCENTAGE_COMPLETIONS = "percentageCompilation";
    public static final String ALL = "All";
    public static final String REQUEST_SUBMITTED = "requestSubmitted";
    /**
     * STATUS_CANCELLED holds Cancelled, but CANCELLED further down holds CANCELLED in upper case.
     * The two are equal only under equalsIgnoreCase.
     */
    public static final String STATUS_CANCELLED = "Cancelled";
    public static final String PAYMENT_NOT_COMPLETED = "paymentNotCompleted";
    /**
     * PENDING and STATUS_PENDING differ only in case. The same holds for STATUS_SUCCESS and
     * STATUS_SUCCESS_SUPPORT.
     */
    public static final String PENDING = "Pending";
    public static final String COMPLETED = "Completed";
    public static final String REQUEST_ACCEPTED_STATUS = "Request Accepted";
    public static final String REQUEST_DELIVERED = "Request Delivered";
    public static final int INDEX_ONE = 1;
    public static final String REQUEST_UNDER_REVIEW = "Request Under Review";
    public static final String REQUEST_INCOMPLETE = "Request Incomplete";
    public static final int INITIAL_FIRST_INDEX = 1;




    public static final String CATEGORY = "category";
    public static final String HOUSE_WALL = "House Wall";
    public static final String HOUSE = "House";
    public static final String COMPOUND_WALL_HOUSE = "Compound Wall - House";
    public static final String NEIGHBOURS_COMPOUND = "Neighbours Compound";
    public static final String SHARED_WALL_HOUSE = "Shared Wall - House";
    public static final String WASH_AREA = "Wash Area";
    /**
     * The borewell answers are lower case, but the water-tank answers and YES start with a
     * capital. A value of yes matches BOREWELL_YES and fails equals against WATERTANK_YES.
     */
    public static final String BOREWELL_YES = "yes";
    public static final String BOREWELL_NO = "no";
    public static final String VIEWS = "Views";
    public static final String WATERTANK_YES = "Yes";
    public static final String WATERTANK_NO = "No";
    public static final String MODE_OF_INCOME = "modeOfIncome";
    public static final String TOTAL_INCOME = "totalIncome";
    public static final String EXISTING_EMI = "existingEmi";
    public static final String CURRENT_EMPLOYER = "currentEmployer";
    public static final String BUSINESS_REVENUE = "businessRevenue";
    public static final String BUSINESS_OWNERSHIP = "businessOwnership";
    public static final String BUSINESS_PROFIT = "businessProfit";
    public static final String BUSINESS_PAN = "businessPan";
    public static final String LOAN_TYPE = "loanType";
    public static final String BUDGET_AMOUNT = "budgetAmount";
    /**
     * The month numbers have no leading zero and count from 1. Calendar.get(Calendar.MONTH) counts
     * from 0, so March gives 2, and String.valueOf(2 + 1) yields 3, which equals MONTH_MAR. A MM
     * pattern prints 03, which does not equal MONTH_MAR.
     */
    public static final String MONTH_JAN = "1";
    public static final String MONTH_FEB = "2";
    public static final String MONTH_MAR = "3";
    public static final String MONTH_APR = "4";
    public static final String MONTH_MAY = "5";
    public static final String MONTH_JUN  = "6";
    public static final String MONTH_JUL = "7";
    public static final String MONTH_AUG = "8";
    public static final String MONTH_SEP = "9";
    public static final String MONTH_OCT = "10";
    public static final String MONTH_NOV = "11";
    public static final String MONTH_DESC = "12";
    /**
     * TWO_D_DESIGN and TYPE_TWO_D_DESIGN share the same text, and so do TYPE_THREE_D_DESIGN and
     * THREE_D_DESIGN.
     */
    public static final String TWO_D_DESIGN ="2D_DESIGN";
    public static final String TYPE_THREE_D_DESIGN ="3D_DESIGN";
    public static final String VR_GUIDE = "VR_GUIDE";

    /**
     * Several MIME types are joined with a bar into one string. String.split takes a regular
     * expression, so splitting on a bare bar matches the empty pattern and splits between every
     * character; the separator has to be escaped as a double backslash followed by the bar.
     */
    public static final String IMG_PDF_MIME_TYPE = "image/*|application/pdf|image/vnd.dwg | image/x-dwg | application/acad";
    /**
     * STATUS_NEW holds the same text as NEW further down. The other marital states are each
     * distinct capitalised words.
     */
    public static final String STATUS_NEW = "New";
    public static final String STATUS_MARRIED = "Married";
    public static final String STATUS_SINGLE = "Single";
    public static final String STATUS_DIVORCED = "Divorced";
    public static final String STATUS_WIDOWED = "Widowed";
    public static final String DATE_OF_BIRTH = "dateOfBirth";
    public static final String STATUS_PENDING = "PENDING";
    /**
     * LOAN_TYPE_DEFAULT holds prompt text that differs from every loan type on these lines.
     * Comparing against it therefore tells the prompt apart from any real choice.
     */
    public static final String LOAN_TYPE_PERSONAL_LOAN = "Personal Loan";
    public static final String LOAN_TYPE_BUSINESS_LOAN = "Business Loan";
    public static final String LOAN_TYPE_AGAINST_PROPERTY = "Loan against property";
    public static final String LOAN_TYPE_BUSINESS_SECURED = "Business Secured";
    public static final String LOAN_TYPE_PROFESSIONAL_UNSECURED = "Professional Unsecured";
    public static final String SELECT_YOUR_MARITAL_STATUS = "Select your marital status";
    public static final String LOAN_TYPE_GOLD_LOAN = "Gold Loans";
    public static final String LOAN_TYPE_HOME_LOAN = "Home Loan";
    public static final String LOAN_TYPE_EQUIPMENT_FINANCING = "Equipment Financing";
    public static final String LOAN_TYPE_BUSINESS_UNSECURED = "Business Unsecured";
    public static final String LOAN_TYPE_DEFAULT = "Select your type of loan";
    public static final String SELECT_YOUR_MODE_OF_INCOME = "Select your mode of Income";
    /**
     * The year ranges share their end points, so 5 appears in both 0-5 and 5-10, and 10 in both
     * 5-10 and 10-15. The text alone does not settle which range a value of exactly 5 or 10 falls
     * in. GREATER_THAN_15 further down holds a separate form, 15+.
     */
    public static final String ZERO_TO_FIVE_YEARS = "0-5";
    public static final String FIVE_TO_TEN_YEARS = "5-10";
    public static final String TEN_TO_FIFTEEN_YEARS = "10-15";
    public static final String FIFTEEN_YEARS_PLUS = "15-99";
    public static final String BUSINESS_OWNERSHIP_DEFAULT = "Select type of business ownership";
    public static final String BUSINESS_OWNERSHIP_PRIVATE = "Private";
    public static final String BUSINESS_OWNERSHIP_PROFESSIONAL ="Professional";
    public static final String BUSINESS_OWNERSHIP_PROPRIETORSHIP  = "Proprietorship";
    public static final String BUSINESS_OWNERSHIP_PARTNERSHIP = "Partnership";
    /**
     * INCOME_MODE_SALARY holds the same text as Salary, and INCOME_MODE_OTHERS the same as OTHERS.
     */
    public static final String INCOME_MODE_AGRICULTURE = "Agriculture";
    public static final String INCOME_MODE_OTHERS = "Others";
    public static final String INCOME_MODE_SALARY = "Salary";
    public static final String INCOME_MODE_SELF_EMPLOYED = "Self-Employed";
    /**
     * This pattern gives a two-digit day, a two-digit month and a four-digit year, separated by
     * dashes. A formatter built from it fails to parse the slash form of
     * DATE_FORMATTER_DD_MM1_YYYY, and the reverse fails too.
     */
    public static final String DATE_FORMATTER_DDMMYYY = "dd-MM-yyyy";
    public static final String STATUS_SUCCESS_SUPPORT = "SUCCESS";
    public static final String CUSTOM = "custom";
    public static final String REQUEST_All = "All";
    /**
     * REQUEST_INPROGRESS holds the same text as INPROGRESS, and STATUS_RS the same as
     * REQUEST_SUBMITTED.
     */
    public static final String REQUEST_INPROGRESS = "In Progress";
    public static final String STATUS_RS = "requestSubmitted";
    public static final String VISIT_SCHEDULED = "Visit Scheduled";
    public static final String VISIT_RESCHEDULED = "Visit Rescheduled";
    public static final String VISIT_COMPLETED = "Visit Completed";
    public static final String SERVICE_DELIVERED = "Service Delivered";

    /**
     * ATYPICAL, ATYPICAL_CAP and CUSTOM_NEW differ from their near twins only by case. CUSTOM_NEW
     * and CUSTOM_ATYPICAL hold identical text.
     */
    public static final String ATYPICAL = "atypical";
    public static final String CUSTOM_NEW = "CUSTOM";
    public static final String ROUGH_SKETCH      = "Rough Sketch";
    /**
     * OPEN_PROFILE_FRAGMENT is an int, while OPEN_PROFILE further down is a string. The two are
     * never equal, even though their names are close.
     */
    public static final int OPEN_PROFILE_FRAGMENT = 1001;
    public static final String SINGLE_SERVICE = "SingleService";
    public static final String FILE = "file";
    public static final String SELF_REQUEST = "self";
    public static final String BPD_SF = "bpd_sf";
    public static final String BPD_CATALOGUE = "bpdCatalogue";
    /**
     * The error codes are strings. They should be compared with equals, because a code read from a
     * parsed response is a separate String object, and == between it and this literal compares
     * references, not text.
     */
    public static final String ERROR_CODE_WHITE_LISTING = "ER456";
    public static final String ERROR_CODE_CHANGE_NUMBER = "ER675";
    public static final String ERROR_CODE_UPDATE_PHONE_NUMBER = "E400";
    public static final String ERROR_CODE_NUMBER_EXIST = "E410";
    public static final String ERROR_CODE_DISABLED_USER = "E403";
    /**
     * CONSTRUCTION_SERVICES holds the same text as IHB_VALUE_PLUS_VAS_TYPE_KEY.
     * VALUE_ADDED_SERVICE adds a trailing s and TAG_VALUE_ADDED_SERVICE drops the final word, so
     * the three values differ from one another.
     */
    public static final String CONSTRUCTION_SERVICES = "valueAddedService";
    public static final String REPEAT = "repeat";
    public static final String HOUSELISTKEYEXTRA = "houseList";
    public static final String HOUSEOBJECTEXTRA = "houseObjectExtra";
    /**
     * SELECTED_ADDRESS and SELECT_ADDRESS hold one key. An extra written under either name is
     * found when read back under the other.
     */
    public static final String SELECTED_ADDRESS = "selectedAddress";
    public static final String SELECT_ADDRESS = "selectedAddress";
    public static final String VALUE_PLOT_DETAIL = "plotDetail";
    public static final String VALUE_FAMILY_DETAIL = "familyDetail";
    public static final String VALUE_HOUSE_DETAIL = "houseDetail";
    public static final String VALUE_PROFILE = "profile";
    public static final String VAASTU_REPORT = "vaastu_report";
    public static final String TYPE_PLOT = "Plot Address";
    public static final String TYPE_RESIDENTIAL = "Residential Address";
    public static final String FEEDBACK = "Feedback";
    public static final String CONTRACTOR = "Contractor";
    public static final String REPORT_PROBLEM_CALL = "REPORT_PROBLEM_CALL";
    public static final String GET_CUSTOMER_CALL = "GET_CUSTOMER_CALL";
    public static final String CUSTOMER_CALL = "18000000000";
    public static final String REQUEST_PER_VISIT = "rate_per_visit";
    /**
     * The professional categories are title-case display text, and several contain spaces or an
     * ampersand. When placed in a URL query they must be percent-encoded, or the ampersand would
     * start a new parameter.
     */
    public static final String BUILDER = "Builder";
    public static final String CIVIL_CONTRACTORS = "Civil Contractor";
    public static final String APPLICATORS_WATERPROOFING_CONTRACTORS = "Applicators & Waterproofing Contractors";
    public static final String ELECTRICAL_WIRING_CONTRACTOR = "Electrical & Wiring Contractor";
    public static final String PAINTING_CONTRACTOR = "Painting Contractor";
    public static final String PLUMBING_CONTRACTOR = "Plumbing Contractor";
    public static final String ARCHITECT = "Architect";
    public static final String ENGINEER = "Engineer";
    /**
     * MATERIAL is upper case, while TYPE_MATERIAL further down is lower case. They match only
     * under equalsIgnoreCase.
     */
    public  static final String MATERIAL ="MATERIAL";
    public static final String VISUALIZATION = "visualization";
    //Short Text key
    public static final String _2D_TO_3D = "2D to 3D";
    //content type
    public static final String ZIP_MIME_TYPE = "application/zip";
    /**
     * The three STL types are alternative spellings for one kind of file, and
     * IMG_PDF_ZIP_STL_MIME_TYPE further down includes all three.
     */
    public static final String STL_MIME_TYPE_ONE = "application/sla";
    public static final String STL_MIME_TYPE_TWO = "application/vnd.ms-pki.stl";
    public static final String STL_MIME_TYPE_THREE = "application/x-navistyle";
    /**
     * CONTENT_TYPE_JSON has no charset, while BODY_CONTENT_TYPE adds one. An equals check of a
     * received Content-Type header against CONTENT_TYPE_JSON fails when the header carries a
     * charset suffix.
     */
    public static final String CONTENT_TYPE_JSON = "application/json";
    public static final String BIN_MIME_TYPE = "application/octet-stream";
    public static final String REDIRECTION_MAIN_ACTIVITY = "confirm_flag";
    // request codes for image selection
    public static final int MULTIPLE_IMAGE_SELECT_TEAM_POST = 10001;
    /**
     * The activity request codes shown, 3, 5, 1001, 1009, 8400, 10001 and 10002, are distinct and
     * all below 65536. That fits the platform's rule that request codes started from a fragment's
     * activity use only the lower 16 bits.
     */
    public static final int DRAW_IMAGE_SELECT_TEAM_POST = 10002;
    public static final int MY_PROJECTS = 8400;
    public static final String IDEA_TO_2D = "Idea to 2D";
    public static final String GET_LAYOUT_PLAN = "Get Layout Plan";
    public static final String GET_3D_PLAN = "Get 3D Plan";
    public static final String GET_VR_WALK_THROUGH = "Get VR walkthrough";
    public static final String GET_THREE_D_ELEVATIONS = "GET 3D Elevations";
    /**
     * Hex 0x11, 0x13 and 0x17 are 17, 19 and 23 in decimal. They are distinct from one another and
     * from the 0x65 to 0x6D group below, so a switch on one type code can tell all of them apart.
     */
    public static final int TYPE_PDF_INT_CODE = 0x11;
    //Short Text key
    public static final String ideaTo2d = "ideato2d";
    /**
     * The short keys are lower case with no spaces, while the matching display forms, such as
     * IDEA_TO_2D, keep spaces and capitals.
     */
    public static final String twoDToThreeD = "2dto3d";

    public static final String STATUS_CLOSED = "Closed";
    public static final String STATUS_DELIVERY_CONFIRMED = "Delivery Confirmed";
    /**
     * These display headings differ from the keys PASS_FUTURE_SERVICE and PASS_PAST_SERVICE
     * further down, so a heading never matches a key.
     */
    public static final String FUTURE_SERVICE = "Future Services";
    public static final String PAST_SERVICE = "Past Services";
    public static final String STATUS_FEEDBACK_IN_PROGRESS = "Feedback In-Progress";
    public static final String STATUS_DESIGNED_DELIVERED = "Design Delivered";
    public static final String STATUS_FEEDBACK_COLLECTED = "Feedback Collected";
    public static final String CHANGE_IN_REQUEST = "Change in Request";
    public static final String GET_CONSULTANT_SERVICES_CUSTOMER_CALL = "GET_CONSULTANT_SERVICES_CUSTOMER_CALL";
    public static final String VR_EXPERIENCE = "VrExperience";
    public static final String IDENTIFIER_MY_TEAMS = "My Teams";
    public static final String VACANT_PLOT = "Vacant Plot";
    public static final String SERVICE_REQUEST_ID = "service_request_id";
    public static final String PLATFORM = "Partner android app";
    public static final String HAMBURGER_CLICK_EVENT = "HAMBURGER_CLICK_EVENT";
    public static final String EVENT_POSITION = "event_position";
    public static final String EVENT_OFFLINE = "Offline";
    public static final String EVENT_ONLINE = "Online";

    /**
     * STATUS_I equals TIMELINE_INPROGRESS, and STATUS_D equals DELIVERED. STATUS_CS reverses the
     * word order of CALL_SCHEDULED and SCHEDULED_CALL, so it matches neither.
     */
    public static final String STATUS_I = "inprogress";
    public static final String STATUS_CS = "callScheduled";
    public static final String STATUS_RA = "requestAccepted";
    public static final String STATUS_D = "delivered";
    /**
     * North East contains East, so contains or endsWith on East matches both STATUS_NORTH_EAST and
     * STATUS_EAST. Only equals separates them. The lower-case DIRECTION_ values further down never
     * equal these.
     */
    public static final String STATUS_NORTH_EAST = "North East";
    public static final String STATUS_EAST = "East";
    public static final String STATUS_SOUTH_EAST = "South East";
    public static final String STATUS_SOUTH = "South";
    public static final String STATUS_SOUTH_WEST = "South West";
    public static final String STATUS_WEST = "West";
    public static final String STATUS_NORTH_WEST = "North West";
    public static final String STATUS_NORTH = "North";

    /**
     * The pattern prints the full month name, a two-digit day, a comma and a four-digit year. The
     * month word depends on the formatter's locale.
     */
    public static final String DATE_FORMATTER_MMMMddYYYY = "MMMM dd, yyyy";

    /**
     * The value is a prefix ending in a query parameter, so the caller appends the destination.
     * That destination should be URL-encoded, or a comma, space or ampersand in it would alter the
     * query. It holds the same text as GOOGLE_DIRECTION_LINK.
     */
    public static final String MAPS_DIRECTION  = "http://maps.google.com/maps?daddr=" ;
    /**
     * NO_PREFERENCES is mutable and not a compile-time constant. It cannot be a switch label, and
     * any reassignment is seen by every later reader.
     */
    public static String NO_PREFERENCES = "No preferences";

    public static final String SITE_DIAGRAM = "siteDiagram";
    public static final String PLOT_SIDE_IMAGE = "Plot Side Image";
    public static final String CHATBOT_WHATSAPP = "chatbot-whatsapp";
    public static final String CONSULTANCY_PACKAGE = "package";
    public static final String EXECUTIVE_VISIT = "Executive Visit";
    /**
     * The rate keys mix an upper-case first letter with lower-case and capitalised words. They
     * must be matched exactly as written.
     */
    public static final String RATE_PER_GUNTHA = "Rate_per_guntha";
    public static final String RATE_PER_SQ_FT = "Rate_per_Sq_ft";
    public static final String RATE_PER_SQ_M = "Rate_per_Sq_m";
    public static final String SERVICES_OFFERED = "servicesOffered";
    public static final String ADVISORY = "Advisory";
    public static final String CONSULTANCYSERVICES = "consultancyServices";
    public static final String GENERAL_ISSUE = "General Issues";
    public static final String APP_RELATED_ISSUE = "App/Account Related Issues";
    public static final String SR_RELATED_ISSUE = "Service Requests Related Issues";
    public static final String UNREGISTERED = "unregistered";
    public static final String STATUS_FAILURE = "FAILURE";

    /**
     * Utech holds the same text as DEFAULT_ORIGIN, and Entity_NAME the same as PARTENER. UTECH
     * differs from Utech only in case.
     */
    public static final String Utech = "utec";
    public static final String IHB = "IHB";
    public static final String Entity_NAME ="PARTNER";
    public static final String Empaneled = "empaneled";

    public static final String SUMMARY_PLAN_DETAIL  = "SummaryPlanDetailActivity";
    public static final String ROUGH_SKETCHES = "roughSketches";
    public static final String FINANCIAL_ASSISTANCE = "financialAssistance";
    public static final String SR_FINANCE = "Finance";
    public static final String SR_3D = "3D Elevation";
    /**
     * 45000 milliseconds is 45 seconds.
     */
    public static final int SOCKET_TIMEOUT_MS = 45000;
    public static final String STATUS_SUCCESS = "success";
    /**
     * ZERO is text with two decimal places. String.format with a %.2f pattern prints 0,00 in a
     * locale that uses a comma as decimal separator, and that result does not equal this constant.
     */
    public static final String ZERO = "0.00";
    public static final String STATUS_NOT_CHECKED = "noChecked";
    public static final String REQUEST_IN_PROCESS = "Request in process";
    public static final String TIMELINE_INPROGRESS = "inprogress";
    public static final String SERVICE_NOT_AVAILABLE = "serviceNotAvailable";

    public static final String THREED_ELEVATION = "threed_elevation";
    public static final String SR_VASTU = "Vastu";
    public static final int FINACE_SR_ID = 16;
    public static final String CALL_SCHEDULED = "scheduledCall";
    public static final String SOLAR_SERVICE = "Solar Service";
    public static final String DIGITALLY_VERIFIED = "Digitally Verified";
    public static final String SR_ID = "sr_id";
    public static final String PARKING = "PARKING";
    public static final String ROOM_DIRECTIONS = "roomDirections";
    /**
     * SR_RAIN_WATER_HAVESTING holds Rain Water Harvesting, but TAG_BUNDLE_RAIN_WATER_HARVESTING
     * holds Rain water harvesting. They are equal only under equalsIgnoreCase.
     * SR_ANTI_TERMITE_TREATMENT and SR_ASK_THE_EXPERT equal their bundle and ASK_THE_EXPERT twins
     * exactly.
     */
    public static final String SR_ANTI_TERMITE_TREATMENT = "Anti-Termite Treatment";
    public static final String SR_RAIN_WATER_HAVESTING = "Rain Water Harvesting";
    public static final String SR_ESTIMATION = "Estimation";
    public static final String SR_ASK_THE_EXPERT = "Ask The Expert";
    public static final String GROUND = "Ground";
    /**
     * GROUND_FIVE_FLOOR ends in floors, like GROUND_FOUR_FLOOR further down.
     * GREATER_THAN_FIVE_FLOOR writes Floors with a capital letter.
     */
    public static final String GROUND_FIVE_FLOOR = "Ground + 5 floors";
    public static final String GREATER_THAN_FIVE_FLOOR = "Greater than Ground + 5 Floors";
    public static final String SELECT_YOUR_PLOT_DIRECTION_TYPE = "Select your plot direction type";
    public static final String IS_APPROVED = "isApproved";
    public static final String SEED = "YOUR_SEED";

    /**
     * The value begins with a dot, so appending it to a package name gives a dotted authority
     * string. That string has to match the authority the file provider is declared with, or URI
     * lookups fail.
     */
    public static final String FILE_PROVIDER_CONSTANT_NAME = ".fileprovider";
    /**
     * Every square-unit label above, whether dotted or not, starts with sq. A startsWith check on
     * SQ therefore accepts all of them and cannot tell feet from metres.
     */
    public static  final String SQ = "sq";
    public static final String IMAGE_TYPE_INSIDE = "INSIDE";
    public static final String IMAGE_TYPE_OUTSIDE = "OUTSIDE";


    /**
     * The stage keys are lower case, except STAGE_THREE_D and STAGE_TWO_D. STAGE_FINISHING,
     * STAGE_FINISHING_NEW and FINISHING hold the same word in three different cases.
     */
    public static final String STAGE_EXPLORING = "exploring";
    public static final String STAGE_PLOT = "plot";
    public static final String STAGE_VR  = "vr";
    public static final String STAGE_DESIGN = "design";
    public static final String STAGE_ROUGH_SKETCH  = "rough_sketch";
    public static final String STAGE_THREE_D  = "3D";
    public static final String STAGE_TWO_D = "2D";
    public static final String STAGE_FINANCE =  "finance";
    public static final String STAGE_CONSTRUCTION = "construction";
    public static final String STAGE_FINISHING = "finishing";
    /**
     * The filter labels are display text. FILTER_INTERIOR_SING_FURNITURE ends with a space, so it
     * equals INTERIOR_STYLING_FURNITURE only after trim().
     */
    public static final String FILTER_BUILT_HOUSE_MAINTENANCE  ="Post Construction Maintenance";
    public static final String FILTER_CONSTRUCTION_HIRING_CONTRACTOR  = "Hiring a contractor";
    public static final String FILTER_CONSTRUCTION_FINALISING_CONTRACTOR  = "Finalising and hiring all contractors";
    public static final String FILTER_CONSTRUCTION_BHOOMI_PUJA  = "Bhoomi Puja";
    public static final String FILTER_CONSTRUCTION_EXCAVATION  = "Excavation";
    public static final String FILTER_CONSTRUCTION_FOUNDATION  = "Foundation";
    public static final String FILTER_CONSTRUCTION_PLINTH  = "Plinth";
    public static final String FILTER_CONSTRUCTION_COLUMN_BEAM  = "Column & Beam";
    public static final String FILTER_CONSTRUCTION_BRICKWORK  = "Brickwork";
    public static final String FILTER_CONSTRUCTION_SLAB_ROOF  = "Slab & Roof";
    public static final String FILTER_CONSTRUCTION_CONCEALED_WIRING  = "Concealed electric wiring & Plumbing";
    public static final String FILTER_CONSTRUCTION_PLASTERING  = "Plastering";
    public static final String FILTER_CONSTRUCTION_TILES_FLOORING  = "Tiles & Flooring";
    public static final String FILTER_ELECTRICALS_PLUMBING  = "Electricals & Plumbing";
    public static final String FILTER_INTERIOR_SING_FURNITURE  = "Interiors Styling & Furniture ";
    public static final String STAGE_FINISHING_NEW = "Finishing";
    public static final String GRIHA_PRAVESH = "Griha Pravesh";
    /**
     * PLANS_KITCHEN and KITCHEN share one text. The two SUBTEXT values are bracketed subtitles
     * shown under a room label, not room names of their own.
     */
    public static final String LIVING_ROOM = "Living Room";
    public static final String MASTER_BEDROOM = "Master Bedroom";
    public static final String MASTER_ROOM_SUBTEXT  =  "(Bedroom + Attached Bathroom & Toilet)";
    public static final String UTILITY_ROOM = "Utility Room";
    public static final String POOJA_ROOM = "Pooja Room";
    public static final String STUDY_ROOM = "Study Room";
    public static final String STORE_ROOM = "Store Room";
    public static final String COMMON_BATHROOM = "Common Bathroom";
    public static final String WASH_AREA_SUBTEXT = "(Outside Kitchen)";
    public static final String PLANS_KITCHEN = "Kitchen";
    public static final String DINING_ROOM = "Dining Room";
    public static final String BEDROOM = "Bedroom";
    public static final String KITCHEN = "Kitchen";
    public static final String TOILET = "Toilet";
    public static final String BALCONY = "Balcony";
    public static final String PORCH = "Porch";
    public static final String UTEC_CORNER = "uteccorner";
    public static final String WASHROOM = "Washroom";
    /**
     * The value contains a space and parentheses. When it is placed in a URL query,
     * URLEncoder.encode turns the space into a plus sign and encodes the parentheses.
     */
    public static final String DESIGN_ELEMENT_QUREY_PARAM = "(design element)";
    public static final String POST_PDF_FILE_NAME = "PDF file";
    public static final String POST_PDF_DOWNLOAD_TITLE = "Download File";

    /**
     * The Residence with Commercial value further down contains Commercial, so
     * contains(COMMERCIAL) matches it. contains(RESIDENTIAL) does not, because it reads Residence
     * rather than Residential.
     */
    public static final String COMMERCIAL = "Commercial";
    public static final String RESIDENTIAL = "Residential";

    public static final String CUSTOMIZED_FLOOR_PLANS = "Customized Floorplans";
    public static final String READYMADE_LAYOUT = "READYMADE_LAYOUT";

    public static final String FIRST = "First Floor";
    public static final String THIRD = "Third Floor";
    public static final String SITE_IMAGE = "Site Image";
    public static final String RESIDENTIAL_ADDRESS = "Add details of your current residential address.";
    public static final String PLOT_ADDRESS = "Add details of your plot address";

    /**
     * The lower-case directions never equal the title-case STATUS_ directions above, except under
     * equalsIgnoreCase.
     */
    public static final String DIRECTION_SOUTH = "south";
    public static final String DIRECTION_NORTH = "north";
    public static final String DIRECTION_EAST = "east";
    public static final String DIRECTION_WEST = "west";
    /**
     * rectangular is a substring of non-rectangular, so contains or endsWith with RECTANGULAR
     * accepts both. Only equals distinguishes them.
     */
    public static final String RECTANGULAR = "rectangular";
    public static final String NON_RECTANGULAR = "non-rectangular";
    public static final String BASIC = "Basic";
    /**
     * MATERIAL_PROVIDER begins with the text of TEAMS_MATERIAL, so a startsWith check on dealer
     * accepts both values.
     */
    public static final String MATERIAL_PROVIDER ="dealerRetailer";

    public static final String  FINALIZE = "Finalize";
    /**
     * FINANCIAL_SERVICE equals FINANCIAL_SERVICE_TAG and FIANANCE, and PEST_CONTROL equals
     * TAG_PEST_CONTROL. SOLAR_PANEL_SERVICE and RAINWATER_HARVEST, though, are shorter than
     * TAG_SOLAR_PANEL_SERVICE and TAG_RAIN_WATER_HARVEST and match neither.
     */
    public static final String  FINANCIAL_SERVICE = "financialService";
    public static final String  SOLAR_PANEL_SERVICE = "solarPanel";
    public static final String  RAINWATER_HARVEST = "rainHarvest";
    public static final String  PEST_CONTROL = "pestControl";
    public static final String  MESSAGE = "message";
    public static final String  STATUS = "SUCCESS";
    public static final String  VALUE_ADDED_SERVICE = "valueAddedServices";
    public static final String  FOR_CUSTOMER = "forCustomer";
    public static final String FOR_SELF = "forSelf";
    /**
     * The identifiers are camel case, unlike IDENTIFIER_MY_TEAMS, which is spaced display text.
     * Each must be matched exactly as written, including IDENTIFIER_GET_2D_PLAN.
     */
    public static final String IDENTIFIER_MY_PROFILE = "myProfile";
    public static final String IDENTIFIER_MY_PROJECT = "myProject";
    public static final String IDENTIFIER_MY_ACCOUNT = "myAccount";
    public static final String IDENTIFIER_GET_3D_PLAN = "get3DPlan";
    public static final String IDENTIFIER_GET_2D_PLAN = "get2Dlan";
    public static final String  IDENTIFIER_VR_DEMO = "vrDemo";
    public static final String IDENTIFIER_GET_VR = "getVR";
    /**
     * VR_DEMO is display text, while IDENTIFIER_VR_DEMO is its camel-case key. VR_VISIT holds the
     * same text as TYPE_VR_VISIT.
     */
    public static final String VR_DEMO = "VR demo";
    public static final String VR_VISIT = "VR_VISIT";
    public static final String PLANNING_TO_BUILD_HOME = "I don't have plot yet but planning to build a home";
    public static final String CREDIT_NOTE = "credit_note";
    // webView
    public static final String PDF_VIEWER = "http://drive.google.com/viewerng/viewer?embedded=true&url=";

    public static final String DELETED = "deleted";
    public static final String PROPERTY_ADDRESS = "Add details of your property address.";
    public static final String VALUE_VR_BOOK_EXPERIENCE = "Book a VR Experience";

    public static final String HAND_DRAWN_PLAN = "Hand drawn plan";
    /**
     * PLANS is upper case, TYPE_PLANS is lower case, and TYPE_PLAN and TAG_PLAN drop the s. Only
     * the last two are equal.
     */
    public static final String PLANS = "PLANS";
    public static final String ROAD = "Road";
    public static final String CUSTOM_ATYPICAL = "CUSTOM";

    public static final String DEFAULT_ORIGIN = "utec";
    public static final String PROMOCODEID = "promoCodeId" ;
    public static final String PROJECT_DETAILS = "projectDetails";
    public static final String ASK_THE_EXPERT = "Ask The Expert";
    public static final String FROM_PROJECTS = "fromProjects";
    public static final int INITIAL_ZERO_VALUE_INT = 0;
    public static final String APP_NAME = "Utec Partner";
    public static final String STATUS_ERROR = "error";
    public static final String STATUS_OK = "success";
    /**
     * DEFAULT_LIMIT is 20, while SEARCH_LIMIT, LEARN_DEFAUT_LIMIT and DEFAULT_LIMIT_LONG are 10.
     * Page sizes thus differ depending on which name a caller picks.
     */
    public static final int DEFAULT_LIMIT = 20;
    public static final String SPECIALITY_HOMEBUILDING = "specialityhomebuilding";
    public static final String PRIMARY = "PRIMARY";
    public static final String JSONQUERY = "jsonQuery";
    public static final String VAASTU_COMPASS = "vaastu_compass";
    public static final String NORMAL = "Normal";
    public static final String ATYPICAL_CAP = "Atypical";
    /**
     * ATYPICAL_COLUMN_BEAMS holds a plural form and does not equal
     * FILTER_CONSTRUCTION_COLUMN_BEAM. ATYPICAL_SLAB_ROOF, by contrast, equals
     * FILTER_CONSTRUCTION_SLAB_ROOF and SLAB_ROOF exactly.
     */
    public static final String ATYPICAL_COLUMN_BEAMS = "Columns & Beams";
    public static final String ATYPICAL_WALL_WORK = "Wall Work";
    public static final String ATYPICAL_ELECTRICALS_PLUMBING = "Electricals & Plumbing";
    public static final String ATYPICAL_SLAB_ROOF = "Slab & Roof";
    public static final String ATYPICAL_TILES_FLOORING  = "Tiles & Flooring";
    public static final String ATYPICAL_PLASTERING   = "Plastering";
    public static final String ATYPICAL_INTERIORS  = "Interiors";
    public static final String ATYPICAL_HOME_MAINTENANCE = "Home Maintenance";
    public static final String ATYPICAL_PLINTH_LEVEL_WORK = "Plinth Level Work";
    public static final String ATYPICAL_PAINTING = "Painting";
    /**
     * The text is a screen class name, which differs from the constant's name. Renaming that class
     * does not update this string.
     */
    public static final String DETAIL_ESTIMATE_PLAN = "RequestServicePromoCodeActivity";
    public static final String DETAIL_ESTIMATE_BANNER = "DETAIL_ESTIMATE";
    public static final String ARTICLE_TEMPLATE_ONE = "article_template_1";
    public static final String ARTICLE_TEMPLATE_TWO = "article_template_2";
    public static final String ARTICLE_TEMPLATE_THREE = "article_template_3";
    public static final String ARTICLE_TEMPLATE_FOUR = "article_template_4";
    public static final String ARTICLE_TEMPLATE_FIVE = "article_template_5";
    public static final String VALUE_BANNER = "banner";
    /**
     * COMMON_BATH_TOILET is a separate label from COMMON_BATHROOM and from SEPARATE_BATH_TOILET,
     * and none of the three equals another.
     */
    public static final String COMMON_BATH_TOILET  = "Common Bathroom & Toilet";
    public static final String REFUND_REASON = "Customer initiated refund for updated Plot/Floor Details";
    public static final String LOAN_OBJ_PURCHASE_HOUSE = "Purchase of under Construction flat";
    public static final String LOAN_OBJ_HOUSE_BUILD = "House Building";
    public static final String LOAN_OBJ_PURCHASE_READY_PROP = "Purchase of Ready property";
    public static final String LOAN_OBJ_YOUR_OBJ = "Your loan objective";
    /**
     * HTTP header names compare case-insensitively on the wire. A Java map keyed by this string,
     * however, needs this exact casing.
     */
    public static final String HEADER_VERSION = "App-Version";
    /**
     * LEARN_DEFALUT_OFFSET starts at 10, not 0 like OFFSET, so paging that begins from it skips
     * the first ten items.
     */
    public static final int LEARN_DEFALUT_OFFSET = 10;
    public static final int DEFAULT_ZERO_VALUE = 0;
    public static final String UTECH = "UTECH";

    public static final String SELECT_YOUR_TYPE_OF_BOREWELL = "Select your type of Borewell";
    public static final String MANDATORY_FIELDS = "mandatoryFieldsFilled";
    /**
     * The single question mark is a bound placeholder. A query using this selection must pass
     * exactly one selection argument, which fills it as a value rather than as SQL text.
     */
    public static final String QUERY_SELCTION  = "_id=?";
    public static final int PICK_CONTACT = 3;
    public static final String JUL = "Jul";
    public static final String AUG = "Aug";
    public static final String SEP = "Sep";
    public static final String NOV = "Nov";
    public static final String DEC = "Dec";
    public static final String JAN = "Jan";
    public static final String FEB = "Feb";
    public static final String JUN = "Jun";
    public static final String MAR = "Mar";
    public static final String OTHERS = "Others";
    /**
     * MANDATORY_MIN_VERSION and MIN_VERSION are two separate keys, and neither value equals the
     * other.
     */
    public static final String MANDATORY_MIN_VERSION  ="MANDATORY_MIN_VERSION";
    /**
     * APP_ID is a boxed Long, so it is not a compile-time constant. Autoboxing uses Long.valueOf,
     * which reuses cached objects for small values like 2, so PLATFORM_ID, assigned from it,
     * refers to the same object.
     */
    public static final Long APP_ID = 2L;
    public static final String FINANCE_ESTIMATE = "DetailedEstimate";
    public static final String CO_APPLICANT = "CO-APPLICANT";
    public static final String EXPERT = "EXPERT";
    /**
     * RATE_PLAYSTORE_URL and MARKET_URL both end with id=, so appending a package name completes
     * each one.
     */
    public static final String RATE_PLAYSTORE_URL = "https://play.google.com/store/apps/details?id=";
    public static final String MARKET_URL = "market://details?id=";
    public static final String SHARE_VIA = "Share via...";
    /**
     * Several contractor filters share text with construction filters. For example,
     * EXPERT_FILTER_CONTRACTOR_COLUMN_BEEM equals FILTER_CONSTRUCTION_COLUMN_BEAM, so the two
     * names cannot be told apart by value.
     */
    public static final String EXPERT_FILTER_ARCHITECT_ARCHITECTURAL   = "Architectural";
    public static final String EXPERT_FILTER_ARCHITECT_INTERIOR_DESIGNERS = "Interior Designers";
    public static final String EXPERT_FILTER_ARCHITECT_LANDSCAPE = "Landscape Architects";
    public static final String EXPERT_FILTER_ARCHITECT_STRUCTURAL = "Architectural & Structural";
    public static final String EXPERT_FILTER_ENGINEER_STRUCTURAL  = "Structural Design";
    public static final String EXPERT_FILTER_ENGINEER_2D_DRAFTING = "Structural 2D Drafting";
    public static final String EXPERT_FILTER_ENGINEER_3D_MODELLING = "Structural 3D Modelling Services";
    public static final String EXPERT_FILTER_ENGINEER_3D_CAD_SERVICES = "3D CAD Services";
    public static final String EXPERT_FILTER_ENGINEER_CONSTRUCTION_DOCS = "Construction Documentation Service (for Licenses, Approvals etc.)";
    public static final String EXPERT_FILTER_CONTRACTOR_COLUMN_BEEM    = "Column & Beam";
    public static final String EXPERT_FILTER_CONTRACTOR_PLASTERING    = "Plastering";
    public static final String EXPERT_FILTER_CONTRACTOR_ROOF_SLAB    = "Slab & Roof";
    public static final String EXPERT_FILTER_CONTRACTOR_FLOORING    = "Flooring";
    public static final String EXPERT_FILTER_CONTRACTOR_PLUMBING    = "Plumbing";
    public static final String EXPERT_FILTER_CONTRACTOR_PAINTING    = "Painting";
    public static final String EXPERT_FILTER_CONTRACTOR_BRICK_WORK    = "Brickwork";
    public static final String EXPERT_FILTER_CONTRACTOR_DOOR_WINDOW    = "Door-window";
    public static final String EXPERT_FILTER_CONTRACTOR_SANITARY_PLUMBING    = "Sanitary & Plumbing";
    public static final String EXPERT_FILTER_CONTRACTOR_CONCRETE    = "Concrete";
    public static final String EXPERT_FILTER_CONTRACTOR_WOODWORK    = "Woodwork";
    public static final String EXPERT_FILTER_CONTRACTOR_REPAIR    = "Repair";
    public static final String EXPERT_FILTER_CONTRACTOR_LANDSCAPE    = "Landscape";
    public static final String EXPERT_FILTER_CONTRACTOR_CONSTRUCTION    = "Construction";
    public static final String EXPERT_FILTER_CONTRACTOR_BUDGETING    = "Budgeting";
    public static final String EXPERT_FILTER_CONTRACTOR_PLANNING    = "Planning";
    public static final String EXPERT_FILTER_CONTRACTOR_FOUNDATION    = "Foundation";
    /**
     * The first three material filters are lower-case keys, while the ones after them are
     * title-case categories. Each must be matched in its own style.
     */
    public static final String MATERIAL_FILTER_LABOR = "labour";
    public static final String MATERIAL_FILTER_TRANSPORT = "transport";
    public static final String MATERIAL_FILTER_LOADING = "unloading";
    public static final String MATERIAL_FILTER_ELECTRICALS    = "Electricals";
    public static final String MATERIAL_FILTER_STEEL    = "Steel";
    public static final String MATERIAL_FILTER_BRICKS    = "Bricks";
    public static final String MATERIAL_FILTER_SAND    = "Sand";
    public static final String MATERIAL_FILTER_CEMENT    = "Cement";
    public static final String MATERIAL_FILTER_HARDWARE    = "Hardware";
    public static final String MATERIAL_FILTER_AGGREGATES    = "Aggregates";
    public static final String MATERIAL_FILTER_PAINTS    = "Paints";
    public static final String MATERIAL_FILTER_SANITARY    = "Sanitary Ware";
    public static final String MATERIAL_FILTER_ELECTRIC    = "Electric wires and fittings";
    public static final String EMPTY_SLOT_PROFESSIONAL_QUALIFICATION    = "Select your professional qualification";
    public static final String BPD_POINTS_ADDED_SUCCESSFULLY  ="Points added successfully.";
    public static final String BPD_POINTS_ALREADY_CLAIMED_BY_SOMEONE = "This code is already redeemed.";
    public static final String BPD_POINTS_YOU_HAVE_ALREADY_CLAIMED = "You have already redeemed this code.";

    /**
     * EVENTS equals TAG_EVENTS, VISUALIZATION_TAG equals VISUALIZATION, and ADVISORY_SERVICE_TAG
     * equals ADVISORY_SERVICE.
     */
    public static final String EVENTS = "events";
    public static final String VISUALIZATION_TAG = "visualization";
    public static final String ADVISORY_SERVICE_TAG = "advisoryService";
    public static final String FINANCIAL_SERVICE_TAG = "financialService";

// Ralrenor category tags
    public static final String TAG_EVENTS = "events";
    /**
     * TAG_SUPPORTS and TAG_PERMISSIONS are singular, while TYPE_PERMISSIONS further down is
     * plural. The tag and type values therefore never match.
     */
    public static final String TAG_LEARN = "learn";
    public static final String TAG_SUPPORTS = "support";
    public static final String TAG_VALUE_ADDED_SERVICE = "valueAdded";
    public static final String TAG_MATERIALS = "materials";
    public static final String TAG_CONSTRUCTION_ADVISORY = "constructionAdvisory";
    public static final String TAG_FINANCE = "finance";
    public static final String TAG_EXPERTS = "experts";
    public static final String TAG_PERMISSIONS = "permission";
    public static final String TAG_PLAN = "plan";
    public static final String TAG_SAVED = "saved";
    public static final String TAG_VIRTUAL_REALITY = "virtualReality";

//    Bundle tags
public static final String TAG_BUNDLE_RALRENOR_CORNER = "Ralrenor Corner";
/**
 * The bundle tags are display text. TAG_BUNDLE_ESTIMATION equals SR_ESTIMATION, TAG_BUNDLE_FINANCE
 * equals SR_FINANCE, and TAG_BUNDLE_3D_ELEVATION equals SR_3D.
 */
public static final String TAG_BUNDLE_VAASTU_CHECK = "Vaastu Check";
public static final String TAG_BUNDLE_STYLES = "Styles";
public static final String TAG_BUNDLE_ESTIMATION = "Estimation";
public static final String TAG_BUNDLE_VIRTUAL_REALITY = "Virtual Reality";
public static final String TAG_BUNDLE_CREDIT_NOTE = "Credit Note";
public static final String TAG_BUNDLE_EVENTS_NEAR_ME = "Events Near me";
public static final String TAG_BUNDLE_CONSTRUCTION_ADVISORY = "Construction Advisory";
public static final String TAG_BUNDLE_FINANCE = "Finance";
public static final String TAG_BUNDLE_EXPERTS = "Experts";
public static final String TAG_BUNDLE_PERMISSIONS = "Permissions";
public static final String TAG_BUNDLE_VIRTUAL_REALITY_EXPERIENCE = "Virtual Reality Experience";
public static final String TAG_BUNDLE_MATERIALS = "Materials";
public static final String TAG_BUNDLE_BUDGETING = "Budgeting";
public static final String TAG_BUNDLE_ROUGH_ESTIMATE = "Rough Estimate";
public static final String TAG_BUNDLE_READYMADE_2D_LAYOUT = "Readymade 2D Layout";
public static final String TAG_BUNDLE_2D_LAYOUT = "2D Layout";
public static final String TAG_BUNDLE_3D_ELEVATION = "3D Elevation";
public static final String TAG_BUNDLE_RAIN_WATER_HARVESTING = "Rain water harvesting";
public static final String TAG_BUNDLE_ANTI_TERMITE_TREATMENT = "Anti-Termite Treatment";

/**
 * These tags are camel-case keys. TAG_STYLE holds styles, which differs from STYLE further down
 * both in case and by its trailing s.
 */
public static final String TAG_IHB_VALUE= "ihbValue";
public static final String TAG_ON_SITE_CONSULTING= "onSiteConsulting";
public static final String TAG_ESTIMATION= "estimation";
public static final String TAG_VAASTU_CHECK = "vaastuCheck";
public static final String TAG_PEST_CONTROL = "pestControl";
public static final String TAG_SOLAR_PANEL_SERVICE = "solarPanelService";
public static final String TAG_FLOOR_PLAN = "floorPlan";
public static final String TAG_RAIN_WATER_HARVEST = "rainWaterHarvest";
public static final String TAG_THREED_ELEVATION = "threedElevation";
public static final String TAG_STYLE = "styles";


public static final String ACTIVITY = "Activity";
public static final String YES = "Yes";


/**
 * The area caps are not converted from one another. At 10.7639 square feet per square metre,
 * SQMT_MAX of 4000 is about 43,056 square feet, below the 50000 of SQFT_MAX, so the effective cap
 * depends on the unit chosen.
 */
public static final int SQFT_MAX = 50000;
/**
 * expert is a prefix of experts, so startsWith with TYPE_EXPERT accepts both. Only equals
 * separates TYPE_EXPERT from TYPE_EXPERTS.
 */
public static final String TYPE_EVENT = "event";
public static final String TYPE_ARTICLE = "article";
public static final String TYPE_MATERIAL = "material";
public static final String TYPE_EXPERT = "expert";
public static final String TYPE_EXPERTS = "experts";
/**
 * TYPE_ASK_THE_EXPERT is the int 175 and sits beside string type names, so it can only be compared
 * with other ints.
 */
public static final int TYPE_ASK_THE_EXPERT = 175;
public static final int TYPE_ARTICLE_INT_CODE = 0x13;
public static final int TYPE_VIDEO_INT_CODE = 0x17;
public static final String TYPE_PDF= "pdf";
public static final String TYPE_VIDEO = "video";
public static final String COMPLETED_SMALL = "completed";
/**
 * In decimal, 0x65 to 0x69 are 101 to 105, and 0x6B to 0x6D are 107 to 109. All are distinct from
 * one another and from the smaller hex codes above, so a switch can give each its own case.
 */
public static final int TYPE_VISUALIZATION = 0x65;
public static final String TYPE_ADVISORY  = "Advisory";
public static final int TYPE_ADVISORY_SERVICE = 0x66;
public static final int TYPE_DETAILED_ESTIMATE = 0x67;
public static final int TYPE_FINANCIAL_ASSISTANCE = 0x68;
public static final int TYPE_IHB_VALUE_PLUS = 0x69;
public static final int TYPE_VALUE_ADDED_SERVICE  = 0x6B;
public static final int TYPE_DESIGN_IDEA_SERVICE   = 0x6C;
public static final int TYPE_CONSULTANCY_SERVICE = 0x6D;
/**
 * ADVISORY_SERVICES and ADVISORY_SERVICES_NAME share one text, and TYPE_ADVISORY equals ADVISORY.
 */
public static final String ADVISORY_SERVICES  = "Advisory Services";
public static final String ADVISORY_SMALL = "advisory";
public static final String FINANCIAL_ASSISTANCE_FLAG = "financialAssistanceFlag";
public static final String ADVISORY_SERVICE = "advisoryService";
public static final String DETAIL_ESTIMATE_FLAG = "detailEstimateFlag";
public static final String ADVISORY_SERVICES_NAME = "Advisory Services";
public static final String ADVISORY_SERVICE_FLAG = "advisoryServiceFlag";
public static final String WHATSAPP_NOTIF_FLAG = "whatsAppNotifFlag";
/**
 * DETAIL_ESTIMATE equals DETAIL_ESTIMATE_TAG, while TYPE_DETAIL_ESTIMATE adds ed and equals
 * DETAILED_ESTIMATE_CAMEL_CASE. detailEstimate and detailedEstimate therefore never match each
 * other.
 */
public static final String DETAIL_ESTIMATE = "detailEstimate";
public static final String TYPE_DETAIL_ESTIMATE = "detailedEstimate";
public static final String TYPE_FINANCE = "finance";
public static final String TYPE_COMPASS = "compass";
public static final String TYPE_PLANS = "plans";
public static final String TYPE_FLOORS = "floors";
/**
 * Lower-casing a NEW_ label and replacing its spaces with underscores gives most of these keys.
 * For example, Family Details becomes family_details. Site Surrounding, however, becomes
 * site_surrounding, which lacks the s of TYPE_SITE_SURROUNDINGS.
 */
public static final String TYPE_FAMILY_DETAILS = "family_details";
public static final String TYPE_LAYOUT_PLAN = "layout_plan";
public static final String TYPE_REFERENCE_IMAGE = "reference_image";
public static final String TYPE_ROUGH_SKETCH_IMAGE = "rough_sketch_image";
public static final String TYPE_PLOT_DIMENSION ="plot_dimension";
public static final String TYPE_SITE_DIAGRAM= "site_diagram";
public static final String TYPE_PLOT_ENTRANCE_DIRECTION ="plot_entrance_direction";
public static final String TYPE_SITE_SURROUNDINGS ="site_surroundings";
public static final String TYPE_SETBACKS= "setbacks";
public static final String TYPE_OTHER_REQUIREMENTS = "other_requirements";
public static final String TYPE_PERMISSIONS  = "permissions";
public static final String TYPE_VAASTU_REQUIREMENTS = "vaastu_requirements";
public static final String TYPE_STYLE_QUIZ = "style_quiz";
public static final String TYPE_ROOM_REQUIREMENT = "room_requirements";
public static final String NO_TEAM_ERROR_CODE  = "ET002";
public static final String TYPE_TWO_D_DESIGN  = "2D_DESIGN";
public static final String TYPE_THREE_D = "3D";
public static final String TYPE_TWO_D ="2D";
public static final String TYPE_BUDGET = "budget";
/**
 * The text is Temporary Location, so a check against TYPE_CUSTOM matches that phrase and not the
 * word custom.
 */
public static final String TYPE_CUSTOM = "Temporary Location";

public static final String DOWNLOAD_TITLE  = "Download";
/**
 * complete is a substring of incomplete, so contains or endsWith with PROFILE_STATUS_COMPLETE also
 * accepts the incomplete state. Only equals separates them.
 */
public static final String  PROFILE_STATUS_COMPLETE  = "complete";
public static final String  PROFILE_STATUS_INCOMPLETE  = "incomplete";
public static final String  IMG_MIME_TYPE = "image/*";
public static final String VIDEO_MIME_TYPE = "video/*";
/**
 * Each joined filter separates its types with a bare bar. IMG_PDF_MIME_TYPE_ONLY is the shortest,
 * with two types, and IMG_PDF_ZIP_STL_MIME_TYPE adds the three STL types to this one.
 */
public static final String IMG_PDF_ZIP_MIME_TYPE = "image/*|application/pdf|application/zip|image/x-dwg|application/octet-stream";
public static final String IMG_PDF_MIME_TYPE_ONLY = "image/*|application/pdf";
public static final String IMG_PDF_ZIP_STL_MIME_TYPE = "image/*|application/pdf|application/zip|image/x-dwg|application/octet-stream|application/sla|application/vnd.ms-pki.stl|application/x-navistyle";
//    Google Location API
public static final float MAX_ZOOM = 20f;
/**
 * The defaults are decimal degrees held as floats. A float keeps about seven significant digits,
 * which is enough for the four decimals written here.
 */
public static final float DEFAULT_LATITUDE = 19.1187f;
public static final float DEFAULT_LONGITUDE = 72.8640f;
/**
 * Each zoom level doubles the map scale, so moving from DEFAULT_ZOOM of 17.5 to MAX_ZOOM of 20
 * enlarges the view by 2 to the power 2.5, about 5.66 times.
 */
public static final float DEFAULT_ZOOM = 17.5f;
/**
 * A tilt of 0 looks straight down, and a bearing of 0 puts north at the top of the map.
 */
public static final float DEFAULT_TILT = 0f;
public static final float DEFAULT_BEARING = 0f;
/**
 * FALSE and TRUE are compile-time constants with the same values as the boolean literals. An if on
 * either is settled by the compiler.
 */
public static final boolean FALSE = false;
public static final boolean TRUE = true;

// MediaPlayer related code
public static final String ACTION_VIEW =
        "com.google.android.exoplayer.demo.action.VIEW";
/**
 * The media action and extra keys are plain strings. A sender and a receiver must use the same
 * constant for an intent extra to be found.
 */
public static final String ACTION_VIEW_LIST =
        "com.google.android.exoplayer.demo.action.VIEW_LIST";
public static final String URI_LIST_EXTRA = "uri_list";
public static final String EXTENSION_LIST_EXTRA = "extension_list";
public static final String AD_TAG_URI_EXTRA = "ad_tag_uri";
public static final String EXTENSION_EXTRA = "extension";

/**
 * The ABR and stereo-mode values are lower-case option words read under ABR_ALGORITHM_EXTRA and
 * similar keys.
 */
public static final String ABR_ALGORITHM_DEFAULT = "default";
public static final String ABR_ALGORITHM_RANDOM = "random";
public static final String ABR_ALGORITHM_EXTRA = "abr_algorithm";
public static final String SPHERICAL_STEREO_MODE_MONO = "mono";
public static final String SPHERICAL_STEREO_MODE_TOP_BOTTOM = "top_bottom";
public static final String SPHERICAL_STEREO_MODE_LEFT_RIGHT = "left_right";
public static final String PREFER_EXTENSION_DECODERS_EXTRA = "prefer_extension_decoders";

// Google viewer and maps links
public static final String GOOGLE_DOC_VIEWER = "http://docs.google.com/viewer?url=";
/**
 * The viewer and navigation prefixes end just before the value they take, so the caller appends
 * it. A document address appended to a viewer prefix must be URL-encoded, or its own question mark
 * and ampersands would be read as parameters of the outer URL.
 */
public static final String GOOGLE_NAVIGATION = "google.navigation:q=";
public static final String GOOGLE_DIRECTION_LINK = "http://maps.google.com/maps?daddr=";
public static final String LOCATION = "Location";
/**
 * An intent limited with setPackage to this package resolves only to that app. If the app is not
 * installed, startActivity throws ActivityNotFoundException.
 */
public static final String MAP_PACKAGE = "com.google.android.apps.maps";

/**
 * The long product 1 × 60 × 60 × 24 is 86400, exactly one thousandth of ONE_DAY_TIMESTAMP.
 */
public static final long SYNC_INTERVAL = 1l*60l*60l*24l;
/**
 * DESIGNGALLERY is mutable and holds the same text as the final IDENTIFIER_DESIGN_GALLERY, but
 * only the final one can serve as a switch label.
 */
public static String DESIGNGALLERY = "designGallery";
public static String LIBRARY = "library";

// Base urls
public static final String FIREBASE_SHARING_BASE_URL = "https://share.example";
/**
 * The base addresses have no trailing slash, so a path appended to them has to begin with one.
 */
public static final String FIREBASE_SERVICE_CHECK_BASE_URL = "https://link.example";
public static final String UTEC_BASE_URL = "https://www.builder.example";

    /**
     * A guntha cap of 40 stands beside the square-foot and square-metre caps, and none of the
     * three is derived from the others.
     */
    public static final int GUNTHA_MAX = 40;
    public static final int SQMT_MAX = 4000;

    /**
     * STR_THUMBNAIL starts with a slash and THUMBNAIL_URL ends with one. Placing a segment between
     * them needs no extra slash, but joining the two directly produces a double slash.
     */
    public static String STR_THUMBNAIL = "/jcr:content/renditions/cq5dam.thumbnail.319.319.png";
    public static String THUMBNAIL_URL = "ralrenor/aws-content/user-generated/on-boarding/";

    public static final String EMPTY_LAND = "Empty Land";

    /**
     * FOUNDATION_PLINTH and BRICKWORK_PLASTERING each hold a single word that differs from their
     * names. BRICKWORK further down holds Brickwork/Blocks and does not equal
     * BRICKWORK_PLASTERING.
     */
    public static final String BUILT_HOUSE_MAINTENANCE = "Built House/Maintenance";
    public static final String EXCAVATION = "Excavation";
    public static final String FOUNDATION_PLINTH = "Foundation";
    public static final String PLINTH_BEAM = "Plinth - Beam";
    public static final String COLUMN = "Column";
    public static final String BRICKWORK_PLASTERING = "Brickwork";
    public static final String SLAB_ROOF = "Slab & Roof";
    public static final String PLASTERING = "Plastering";
    public static final String FIANANCE = "financialService";
    public static final String RESULT = "result";
    public static final String SCHEDULED_CALL = "scheduledCall";
    public static final String TRANSACTION_METHOD = "transactionmethod";
    /**
     * The flag is the text 2, not an int. It is equal only to string values, so an int 2 must be
     * converted before comparing.
     */
    public static final String REDIRECTION_VALUE_FLAG = "2";
    public static final String PAYMENT_KEY = "YOUR_PAYU_MERCHANT_KEY";

    public static final String APR = "Apr";

    public static final String PAYMENT_FURL = "https://www.payumoney.com/mobileapp/payumoney/failure.php";
    public static final String PAYMENT_SURL = "https://www.payumoney.com/mobileapp/payumoney/success.php";
    public static final String AVATAR = "avatar";
    public static final String FAILED = "Failed";
    /**
     * SCHEDULE_CALL equals SCHEDULE_A_CALL, but it differs from NEW_SCHEDULE_CALL and from
     * CALL_SCHEDULED in both case and form.
     */
    public static final String SCHEDULE_CALL = "schedule_call";
    public static final String REFERENCE_IMAGE_FOR_3D = "Reference Image For 3D";
    public static final String STYLE = "Style";
    public static final String LIFT = "Lift";
    public static final String Wheelchair = "Wheelchair Ramp";
    /**
     * The three DWG types also appear inside IMG_PDF_MIME_TYPE, and two of them appear in the
     * longer joined filters.
     */
    public static final String DWG_IMAGE_MIME_TYPE = "image/x-dwg";
    public static final String DWG_IMAGE2_MIME_TYPE = "image/vnd.dwg";
    public static final String DWG_MIME_TYPE = "application/acad";
    public static final String SIDE_1 = "SIDE_1";
    public static final String SIDE_2 = "SIDE_2";
    public static final String SIDE_3 = "SIDE_3";
    public static final String SIDE_4 = "SIDE_4";
    public static final String ADDITIONAL_REQUIREMENTS = "additionalRequirements";

    public static final String ADD = "add";
    public static final String ADVANCED_CONCEPT = "Advanced Concept";
    /**
     * The transformation string names algorithm, mode and padding in that order for
     * Cipher.getInstance. ECB mode takes no initialization vector. With SECURE_RANDOM_KEY_SIZE of
     * 128 bits, a generated key is 16 bytes, which is a valid AES key length.
     */
    public static final String AES = "AES";
    public static final String AES_PKCS5Padding = "AES/ECB/PKCS5Padding";
    public static final String APP = "App";
    public static final String ARCHITECT_DIPLOMA = "Diploma in Architecture";
    public static final String ARTICLE_SORTING_TAGS = "articleSortingTags";
    /**
     * The count of zero is fixed inside the text, so these labels cover only the empty case.
     */
    public static final String ATTENDED_ZERO = "Attended(0)";
    public static final int AUTOCOMPLETE_REQUEST_CODE = 5;
    public static final String Additional_PAYMENT = "additional_payment";
    /**
     * Bitmap.compress accepts quality from 0 to 100, and the four values here, 100, 70, 10 and 1,
     * lie in that range. PNG output ignores the quality setting.
     */
    public static final int BITMAP_IMG_QUALITY_CONSTANT_FULL = 100;
    public static final int BITMAP_IMG_QUALITY_CONSTANT_ONE = 1;
    public static final int BITMAP_IMG_QUALITY_CONSTANT_SEVENTY = 70;
    public static final int BITMAP_IMG_QUALITY_CONSTANT_TEN = 10;
    /**
     * BODY_CONTENT_TYPE is for a JSON body and BODY_CONTENT_TYPES for a form-encoded one. The
     * body's encoding has to match the content type it is sent with.
     */
    public static final String BODY_CONTENT_TYPE = "application/json; charset=utf-8";
    public static final String BODY_CONTENT_TYPES = "application/x-www-form-urlencoded; charset=UTF-8";
    public static final String BRICKWORK = "Brickwork/Blocks";
    public static final String CANCELLATION_REFUND_POLICY = "cancellationAndRefundPolicy";
    public static final String CANCELLED = "CANCELLED";
    /**
     * The value is the platform's standard image-capture action string, the same text as
     * MediaStore.ACTION_IMAGE_CAPTURE.
     */
    public static final String CAPTURE_IMG_INTENT_VALUE = "android.media.action.IMAGE_CAPTURE";
    public static final String CITY = "city";
    public static final String CONNECTED = "connected";
    public static final String CONSTRUCTION = "Construction";
    public static final String CONSTRUCTION_ADVISORY_ASK_EXPERT = "ConstructionAdvisoryAskExpert";
    /**
     * CONSULTANCY_EXECUTIVE equals EXECUTIVE_VISIT, and CONSULTANCY_SERVICES_STAGES equals
     * CONSULTANCY_STAGES.
     */
    public static final String CONSULTANCY_EXECUTIVE = "Executive Visit";
    public static final String CONSULTANCY_SERVICES_STAGES = "Consultancy Services Stages";
    public static final String CONSULTANCY_STAGES = "Consultancy Services Stages";
    public static final String CONTACT_CENTER = "Contact Center";
    public static final String CONTENT = "content";
    public static final String COVERED_PARK = "Covered";
    /**
     * One crore is one hundred lakh, so a budget of 1.5 Crores is 150 Lakhs, or 15,000,000.
     */
    public static final String CRORES_BUDGET = "Crores";
    public static final String DATA_COLLECTION = "dataCollection";
    public static final String DATA_INPUT = "dataInput";
    public static final String DATA_VALIDATION = "dataValidation";
    /**
     * HH is a 24-hour clock from 00 to 23, and SSS is milliseconds. This pattern needs no AM/PM
     * marker, unlike the hh patterns below it.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String DATE_FORMATTER_DDMMMYYYY = "dd MMM, yyyy";
    /**
     * hh is a 12-hour clock from 01 to 12, so aaa, the AM/PM marker, is needed to tell morning
     * from evening.
     */
    public static final String DATE_FORMATTER_DDMMMYYYYHHMMAA = "dd MMM yyyy, hh:mm aaa";
    public static final String DATE_FORMATTER_DDMMYYYY = "dd MMMM yyyy";
    public static final String DATE_FORMATTER_DD_MM1_YYYY = "dd/MM/yyyy";
    public static final String DATE_FORMATTER_DD_MM_YYYY = "dd MMM yyyy";
    /**
     * This layout matches what Date.toString prints. Parsing such text needs an English locale,
     * because the day and month words and the zone name are locale-sensitive. PUBLISH_DATE_FORMTE
     * holds the same pattern.
     */
    public static final String DATE_FORMATTER_EEE_MMM_DD_HH_MM_SS_ZZZ_YYYY = "EEE MMM dd HH:mm:ss zzz yyyy";
    public static final String DATE_FORMATTER_EVENTS_PART_FOUR = "dd MMM yyyy";
    public static final String DATE_FORMATTER_EVENTS_PART_ONE = "EEE, dd MMM";
    /**
     * When parsing, a two-digit yy is placed within 80 years before and 20 years after the time
     * the formatter was created.
     */
    public static final String DATE_FORMATTER_EVENTS_PART_THREE = "dd MMM, yy";
    public static final String DATE_FORMATTER_EVENTS_PART_TWO = "hh:mm aaa";
    /**
     * The quoted Z is matched as a literal letter, not as a zone. The instant therefore comes out
     * in whatever time zone the formatter is set to, which must be UTC for a value stamped with Z.
     * DATE_FORMATTER_YYYYMMDDTHHMMSSSSZ holds the same pattern.
     */
    public static final String DATE_FORMATTER_MMMMddYYYYTSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String DATE_FORMATTER_YYYMMDDHHMMSS = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMATTER_YYYYMMDDTHHMMSSSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * Without .SSS this pattern parses text that has no milliseconds. The millisecond pattern
     * above fails on such text, and this one fails on text that has them.
     */
    public static final String DATE_FORMATTER_YYYYMMDDTHHMMSZ = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String DATE_FORMATTER_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String DATE_FORMAT_DD = "dd";
    public static final String DATE_FORMAT_MM = "MM";
    public static final int DEFAULT_PREFERRED_TIMEOUT_STYLE = 2000;
    public static final String DELIVERED = "delivered";
    /**
     * DESIGN_GALLERY is snake case, while IDENTIFIER_DESIGN_GALLERY is camel case. DESIGN_LIBRARY
     * and DESIGN_LIBRARY_TYPE differ only in their first letter.
     */
    public static final String DESIGN_GALLERY = "design_gallery";
    public static final String DESIGN_IDEAS = "designIdeas";
    public static final String DESIGN_LIBRARY = "designLibrary";
    public static final String DESIGN_LIBRARY_TYPE = "DesignLibrary";
    public static final String DETAILED_ESTIMATE = "Detailed_Estimate";
    public static final String DETAIL_ESTIMATE_TAG = "detailEstimate";
    public static final String DISBURSED = "Disbursed";
    public static final String DISTANCE = "distance";
    public static final String DOWNLOAD_FILE_NAME_CONSTANT = "_file";
    public static final String DUPLEX = "Duplex(Internal)";
    public static final String EKYC_VERIFICATION = "eKYCVerification";
    /**
     * The regex needs one or more local characters, an at sign, one domain label, zero or more
     * further dotted labels, and a final dot followed by letters only. A domain whose last label
     * holds a digit is therefore rejected. String.matches tests the whole input, while
     * Matcher.find would accept a match inside longer text.
     */
    public static final String EMAILPATTERN = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+";
    public static final String EMI_CALCULATOR = "emi_calculator";
    public static final String ENCODING = "UTF-8";
    public static final String ENGINEER_DIPLOMA = "Diploma in Engineering";
    /**
     * EVENT_PRIVATE is capitalised, while PRIVATE_EVENT further down is lower case. They are equal
     * only under equalsIgnoreCase.
     */
    public static final String EVENT_ID = "eventId";
    public static final String EVENT_PRIVATE = "Private";
    public static final String EVENT_PUBLIC = "Public";
    public static final String EXPENSE_BILL_DOWNLOAD_TITLE = "Expense Bill Download";
    public static final String EXPENSE_DETAIL = "Expenses Deails";
    public static final String EXPENSE_DETAIL_DOWNLOAD_TITLE = "Expenses Details Download";
    public static final String EXPERIENCE_3D = "Experience3D";
    public static final String EXPERIENCE_VR = "experienceVr";
    public static final String EXPIRED = "Expired";
    public static final String EXTERNAL = "External";
    public static final String Experience_THREED_PLAN = "ExperienceThreeDPlanDetailActivity";
    public static final String FACEBOOK_EVENT = "https://www.facebook.com/examplebrand";
    public static final String FAMILY_DETAILS = "familyDetails";
    public static final String FCM = "fcm";
    public static final String FEET = "ft";
    /**
     * FILE_TYPE_JPEG and FILE_TYPE_JPG are both extension spellings for one format, which
     * IMG_MIME_JPEG names with a single MIME type.
     */
    public static final String FILE_TYPE_AUDIO = "audio";
    public static final String FILE_TYPE_IMG = "image";
    public static final String FILE_TYPE_JPEG = "jpeg";
    public static final String FILE_TYPE_JPG = "jpg";
    public static final String FILE_TYPE_PNG = "png";
    public static final String FILE_TYPE_VIDEO = "video";
    public static final String FILTER_ADVANCED_RENT = "rent";
    public static final String FILTER_ADVANCED_SENIOR_CITIZEN = "seniorCitizenFriendly";
    public static final String FILTER_ADVANCED_VAASTU = "vaastu";
    public static final String FINISHING = "FINISHING";
    public static final String FOUNDATION = "Foundation";
    /**
     * The day names match what an EEEE pattern prints in an English locale.
     */
    public static final String FRIDAY_DAY_WEEK = "Friday";
    public static final String FULL_REFUND = "Full Refund";
    public static final String GARAGE_PARK = "Garage";
    public static final String GREATER_THAN_15 = "15+";
    public static final String GROUND_1_FLOOR = "Ground + 1 floor";
    public static final String GROUND_2_FLOOR = "Ground + 2 floor";
    public static final String GROUND_FOUR_FLOOR = "Ground + 4 floors";
    public static final String GUNTHA = "Guntha";
    public static final String HIGH = "high";
    public static final String HOME_DESIGN = "HOME DESIGN";
    public static final String HOME_PLANNING_DESIGN = "Home Planning & Design";
    public static final String IDENTIFIER_DESIGN_GALLERY = "designGallery";
    public static final String IHB_VALUE_PLUS = "valuePlusService";
    public static final String IHB_VALUE_PLUS_CONSULTANCY = "Consultancy Service";
    public static final String IHB_VALUE_PLUS_DESIGN = "Design Service";
    public static final String IHB_VALUE_PLUS_LOAN = "Loan Assistance";
    public static final String IHB_VALUE_PLUS_VAS = "Value Added Service";
    public static final String IHB_VALUE_PLUS_VAS_TYPE_KEY = "valueAddedService";
    public static final String IMG_MIME_JPEG = "image/jpeg";
    public static final String IMG_MIME_PNG = "image/png";
    public static final String INDEPENDENT_VR = "Independent Vr";
    public static final String INPROGRESS = "In Progress";
    public static final String INSTAGRAM_EVENT = "https://instagram.com/examplebrand";
    public static final String INSTALLING_INTERIORS = "Installing the interiors (Furnitures & Fixtures)";
    public static final String IOS_BUNDLE = "YOUR_IOS_BUNDLE_ID";
    /**
     * ISO-8859-1 maps each byte from 0 to 255 to exactly one character, so decoding bytes with it
     * and encoding them back returns the same bytes.
     */
    public static final String ISO_8859_ENCODING = "ISO-8859-1";
    public static final String KEY_EXPENE_U_ID = "estimate_id";
    /**
     * kW is a unit of power and kWh a unit of energy. KWH holds the same text as ELECTRICITY_UNIT.
     */
    public static final String KILO_WATT = "kW";
    public static final String KWH = "kWh";
    public static final String LAKHS_BUDGET = "Lakhs";
    public static final String LANGUAGES_RESOURCE_PATH = "https://cdn.builder.example/content/ralrenor/defaultvalues/languages/jcr:content/parcontent/languagescomponent.model.json";
    public static final String LAYOUT_PLAN = "Layout Plan";
    public static final int LEARN_DEFAUT_LIMIT = 10;
    public static final String LOW = "low";
    public static final String MEDIUM = "medium";
    public static final String MIN_VERSION = "MIN_VERSION";
    public static final String MISSED = "missed";
    public static final String MISSED_ZERO = "Missed(0)";
    public static final String MOBILE_NUMBER = "Mobile_Number";
    public static final String MONDAY_DAY_WEEK = "Monday";
    public static final String MY_WORK_IMPORT_PLAN = "ImportPlan";
    public static final String NAME = "name";
    public static final String NEW = "New";
    /**
     * NOTIFICATION_READ and NOTIFICATION_STATUS_READ share one text.
     */
    public static final String NOTIFICATION_READ = "read";
    public static final String NOTIFICATION_STATUS_ARCHIVED = "archived";
    public static final String NOTIFICATION_STATUS_READ = "read";
    public static final String NOTIFICATION_STATUS_UNREAD = "unread";
    /**
     * The value no-cache is a standard Cache-Control directive.
     */
    public static final String NO_CACHE_HEADER = "no-cache";
    public static final String OPEN_PARK = "Open";
    public static final String OPEN_PROFILE = "OPEN_PROFILE";
    public static final String OTHER = "Other";
    public static final String OTHER_REQUIREMENT = "otherRequirement";
    public static final String OTP_ERROR_CODE_EXPIRE = "ER893";
    public static final String OTP_ERROR_CODE_INVALID = "ER890";
    public static final String OTP_ERROR_CODE_MULTI_ATTEMPT = "ER891";
    public static final String One_MILLION_DATE_END = "31-03-2023 11:59 PM";
    /**
     * PACKAGE holds the same text as CONSULTANCY_PACKAGE.
     */
    public static final String PACKAGE = "package";
    public static final String PAINTING_HOUSE = "Painting the house";
    public static final String PAN_NUMBER = "panNumber";
    public static final String PARTENER = "PARTNER";
    public static final String PARTIAL_REFUND = "Partial Refund";
    public static final String PASS_FUTURE_SERVICE = "upcomingServices";
    public static final String PASS_PAST_SERVICE = "pastServices";
    public static final String PAST_EVENTS = "Past";
    public static final String PDF_MIME_TYPE = "application/pdf";
    public static final String PERSONAL_DETAILS = "personalDetails";
    /**
     * The picked-image file name is fixed, so saving a second pick into the same folder under this
     * name replaces the first.
     */
    public static final String PICKUP_IMAGE_FILE_NAME = "pickImageResult.jpeg";
    public static final String PINCODE = "pincode";
    public static final String PLOT_IMAGE = "plotImage";
    public static final String PRICE_HIGH_TO_LOW = "price_high_to_low";
    public static final String PRICE_LOW_TO_HIGH = "price_low_to_high";
    public static final String PRIVACY_POLICY = "privacyPolicy";
    public static final String PRIVATE_EVENT = "private";
    public static final String PRODUCT_DETAILS = "productDetails";
    /**
     * PROFILE holds the same text as VALUE_PROFILE.
     */
    public static final String PROFILE = "profile";
    public static final String PROFILE_IS_COMPLETE = "isComplete";
    public static final String PROFILE_STATUS = "status";
    public static final String PUBLISH_DATE_FORMTE = "EEE MMM dd HH:mm:ss zzz yyyy";
    /**
     * The trailing space keeps whatever is appended separate from the word on.
     */
    public static final String PUBLISH_ON = "Published on ";
    @Nullable
    public static final String PremiumPackageBundle = "Premium Package Bundle";
    public static final String REFER_EARN = "ReferEarn";
    public static final String REFUND_PAYMENT = "refund_payment";
    public static final String REFUND_TRANSACTION = "REFUND_TRANSACTION";
    public static final String RELEVANCE = "relevance";
    public static final String REMOVED = "removed";
    public static final int REQUEST_PERMISSION_CODE = 1009;
    public static final String RESIDENTIAL_WITH_COMMERCIAL = "Residence with Commercial";
    public static final String RESOURCE_PATH = "resourcePath";
    public static final String RESTORED = "restored";
    /**
     * RESULT_ADDRESS joins the private prefix with a literal, so it is still a compile-time
     * constant, like RECEIVER above.
     */
    public static final String RESULT_ADDRESS = PACKAGE_NAME + ".RESULT_ADDRESS";
    public static final String RSA_ALGORITHM = "RSA";
    public static final String SANCTIONED = "Sanctioned";
    public static final String SATURDAY_DAY_WEEK = "Saturday";
    public static final String SCHEDULE_A_CALL = "schedule_call";
    public static final String SEARCHING_FINANCE_OPTIONS = "Searching for finance options";
    public static final String SEARCHING_PROCURING_INTERIORS = "Searching & procuring the interiors (Furnitures & Fixtures)";
    public static final int SEARCH_LIMIT = 10;
    public static final String SECOND = "Second Floor";
    public static final int SECURE_RANDOM_KEY_SIZE = 128;
    public static final String SELECT = "select";
    public static final String SELECTION_PROCURING_PAINTS = "Selection & procuring paints";
    public static final String SELECT_DOCUMENT = "Select the document you wish to upload";
    public static final String SELECT_STAGE_OF_CONSTRUCTION_TYPE = "select your stage of construction";
    public static final String SELECT_YOUR_AREA_TYPE = "Select type of area";
    public static final String SEPARATE_BATH_TOILET = "Separate Bathroom & Toilet";
    public static final String SERVICE_BOOKING_CONFIRMED = "Service Booking Confirmed";
    public static final String SERVICE_CURRENT_STAGE = "Select your current stage";
    public static final String SETTING = "SETTING";
    /**
     * Despite the constant's name, the value names a SecureRandom algorithm for
     * SecureRandom.getInstance, not a message digest.
     */
    public static final String SHA1 = "SHA1PRNG";
    public static final String SHA256_ALGORITHM = "SHA-256";
    /**
     * A SHA-256 digest is 32 bytes, and written as hex at two characters per byte it is 64
     * characters long.
     */
    public static final int SHA256_HASH_LENGTH = 64;
    public static final String SHOP = "Shop";
    public static final String SIDE_GAP = "sideGap";
    public static final String SOLAR_SAVINGS_CALCULATOR = "solar_savings_calculator";
    public static final String SPLASH_DATE_END = "17-08-2022 11:59 PM";
    public static final String SPLASH_DATE_START = "13-08-2022 12:00 AM";
    public static final String SR_EDIT = "sr_edit";
    public static final String STAGE = "stage";
    /**
     * STILT is one word, while STILT_FLOOR adds floor, so the two values are not equal.
     */
    public static final String STILT = "Stilt";
    public static final String STILT_FIVE_FLOOR = "Stilt + 5 floors";
    public static final String STILT_FLOOR = "Stilt floor";
    public static final String STILT_FOUR_FLOOR = "Stilt + 4 floors";
    public static final String STILT_ONE_FLOOR = "Stilt + 1 floor";
    public static final String STILT_THREE_FLOOR = "Stilt + 3 floors";
    public static final String STILT_TWO_FLOOR = "Stilt + 2 floors";
    public static final String STORE_DETAILS = "storeDetails";
    public static final String STR_DOWNLOAD_CONTENT_DOWNLOAD = "content://downloads/public_downloads";
    /**
     * http is a prefix of https, so startsWith(STR_HTTP) accepts both schemes.
     */
    public static final String STR_HTTP = "http";
    public static final String STYLE_QUIZ = "styleQuiz";
    public static final String STYLE_QUIZ_DOWNLOAD_TITLE = "Style Quiz";
    public static final String STYLE_QUIZ_FILE_NAME = "Style Quiz Report Download";
    public static final String STYLE_QUIZ_ID = "style_quiz_id";
    public static final String SUBMIT_SR = "submit_sr";
    public static final String SUCCESSFUL = "SUCCESSFUL";
    public static final String SUNDAY_DAY_WEEK = "Sunday";
    public static final String Salary = "Salary";
    public static final String TAG_SOLUTION = "solution";
    public static final String TEAMS_ADMIN = "admin";
    public static final String TEAMS_MATERIAL = "dealer";
    public static final String TEAMS_OWNER = "owner";
    public static final String TERMS_CONDITION = "termsAndConditions";
    /**
     * THREE_D and TWO_D carry the word Plan, so they differ from the bare 3D and 2D held by
     * TYPE_THREE_D and TYPE_TWO_D.
     */
    public static final String THREE_D = "3D Plan";
    public static final String THREE_D_DESIGN = "3D_DESIGN";
    public static final String THURSDAY_DAY_WEEK = "Thursday";
    public static final String TITLE = "Title";
    public static final String TOTAL = "total";
    public static final String TUESDAY_DAY_WEEK = "Tuesday";
    public static final String TWITTER_EVENT = "https://twitter.com/examplebrand?lang=en";
    public static final String TWO_D = "2D Plan";
    public static final String TYPE_3DPLAN = "exterior";
    public static final String TYPE_COLOR_PALETTE = "color_palette";
    public static final String TYPE_PLAN = "plan";
    public static final String TYPE_VIDEO_NEW = "videoNew";
    public static final String TYPE_VR_VISIT = "VR_VISIT";
    public static final String UBS_STORE = "ubsStore";
    public static final String UNDERSTANDING_FINANCE_REQUIREMENTS = "Understanding the finance requirements";
    public static final String UPCOMING_EVENTS = "Upcoming";
    public static final String USER_DETAILS = "userDetails";
    public static final String UTECH_SHARE_PAGE_LINK = "https://link.example/appLink";
    public static final String UTEC_DOWNLOAD_FOLDER = "/Utec";
    public static final String UTEC_SUPPORT_WHATSAPP = "910000000000";
    public static final String UUID = "840abdf1-5f30-4674-801a-ae1c4fd7bfed";
    public static final String VALUE_M_BOX_ARTICLE = "server_article_fetching";
    public static final String VALUE_M_BOX_BANNER = "server_banner_fetching";
    public static final String VALUE_M_BOX_VIDEO = "server_video_fetching";
    public static final String VIDEO_SORTING_TAGS = "videoSortingTags";
    public static final String VIEW = "View";
    public static final String VIRTUAL_PACKAGE = "Virtual Package";
    public static final String VR = "VR";
    public static final String WALL_SHARE = "wallShare";
    public static final String WEDNESDAY_DAY_WEEK = "Wednesday";
    public static final String WHATSAPP = "whatsapp";
    public static final String YEAR = "year";
    public static final String YEAR_TWENTY_FIVE = "2025";
    public static final String YEAR_TWENTY_FOUR = "2024";
    public static final String YEAR_TWENTY_ONE = "2021";
    public static final String YEAR_TWENTY_SIX = "2026";
    public static final String YEAR_TWENTY_THREE = "2023";
    public static final String YEAR_TWENTY_TWO = "2022";
    /**
     * editShape is a mutable static boolean that starts false. Any code in the process can set it,
     * and the value is lost when the process ends.
     */
    public static boolean editShape;
    /**
     * PLATFORM_ID refers to the same Long object as APP_ID. Comparing either to an int needs
     * unboxing, because equals with an Integer returns false.
     */
    public static final Long PLATFORM_ID = APP_ID;
    public static final Long OFFSET = 0L;
    /**
     * One day is 24 × 60 × 60 × 1000, which is 86400000 milliseconds. This boxed Long is unboxed
     * whenever it is used in arithmetic.
     */
    public static final Long ONE_DAY_TIMESTAMP = 86400000L;
    public static final Long DEFAULT_OFFSET = OFFSET;
    public static final Long DEFAULT_LIMIT_LONG = 10L;
    /**
     * The final keyword fixes only the array reference. Any caller can overwrite an element, and
     * the change is seen by every reader. The array has 11 entries.
     */
    public static final String[] STYLE_LIST = {"all", "elevation", "roof", "door", "window", "porch", "gate", "grill",
            "column", "staircase", "wall"};
    /**
     * This array also has 11 entries, and positions 1 to 10 hold display forms of the words at the
     * same positions in STYLE_LIST. For example, index 6 holds Gates against gate, and index 10
     * holds Compound Wall against wall.
     */
    public static final String[] STYLE_LIST_NEW = {"", "Elevations", "Roof", "Door", "Window", "Porch", "Gates",
            "Grill", "Columns", "Staircase", "Compound Wall"};
    /**
     * childRequestId is a mutable static int that starts at 0. Every class in the process shares
     * this one value.
     */
    public static int childRequestId = 0;
    /**
     * The two prompt flags start true and false, and they are process-wide mutable state that any
     * caller may flip.
     */
    public static boolean IS_GET_PROMPT_STATUS_API_CALL = true;
    public static boolean IS_SERVICE_REQUEST_PROMPT_STATUS = false;
    /**
     * REPORT_URL has no leading slash, while THUMBNAILS has one. Joining them directly yields
     * exactly one slash between them.
     */
    public static String REPORT_URL = "ralrenor/aws-content/user-generated/feedback";
    public static String THUMBNAILS = "/thumbnails";
    /**
     * SQ_YARDS is mutable and has a space after the dot, unlike the other unit labels, so prefix
     * checks for sq. with the dot followed directly by a letter do not match it.
     */
    public static String SQ_YARDS = "sq. Yards";
    /**
     * The schedule formats are mutable copies of patterns that also exist as finals. The input
     * pattern equals DATE_FORMATTER_YYYYMMDDTHHMMSSSSZ, and the output pattern equals
     * DATE_FORMATTER_DD_MM1_YYYY.
     */
    public static String SCHEDULE_CALL_DATE_INPUT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static String SCHEDULE_CALL_DATE_OUTPUT_FORMAT = "dd/MM/yyyy";
    /**
     * The four slots are two-hour windows, each ending one minute before the next begins, so a
     * time such as 12:00 PM falls into exactly one slot.
     */
    public static String TIME_10_TO_12 = "10:00 AM - 11:59 AM";
    public static String TIME_12_TO_2 = "12:00 PM - 1:59 PM";
    public static String TIME_2_TO_4 = "2:00 PM - 3:59 PM";
    public static String TIME_4_TO6 = "4:00 PM - 5:59 PM";



}
