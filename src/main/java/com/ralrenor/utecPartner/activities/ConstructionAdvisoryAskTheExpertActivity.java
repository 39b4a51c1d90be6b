/*
 * Runs the screen where a partner asks an expert for a consultation, for themselves or for a
 * customer. onCreate starts two server requests: one for the expert categories of the user's
 * profession and pincode, and one for the service statistics. Their callbacks fill the
 * sub-category options and set isPaid. The user picks sub-categories in a multi-select spinner,
 * and the choices show as removable chips that share the selectedLanguages list. The user also
 * picks a date (today, tomorrow or the date picker) and a time slot. updateSubmitButton enables
 * submission only when all three are set. placeRequest then turns that shared state into a
 * CreateServiceRequest and hands it to BundleServicesCommunicator.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.adapters.AskTheExpertCategoryAdapter;
import com.ralrenor.utecPartner.adapters.CustomMultiSelectionSubCatSpinnerAdapter;
import com.ralrenor.utecPartner.adapters.OnSiteSlotAdapternew;
import com.ralrenor.utecPartner.adapters.SelectedSubCategoryChipAdapter;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.api.modal.Catagory;
import com.ralrenor.utecPartner.api.modal.ExpertCategoryRequest;
import com.ralrenor.utecPartner.api.modal.ExpertCatrgoryResponse;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreeDHouseDetails;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreedDesignPlotDetails;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewSlotClickListener;
import com.ralrenor.utecPartner.models.LanguageAndSelection;
import com.ralrenor.utecPartner.models.PreSelectedLanguageModel;
import com.ralrenor.utecPartner.payment.OrderDetailsCommunicator;
import com.ralrenor.utecPartner.serviceObjects.askTheExpert.requestObjects.SubCategoryNameKeyAskTheExpertRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.Language;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.GetUserServiceStatisticsRequest;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.values.ClickAction;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The activity is the callback target for both requests started in onCreate. It also handles
 * clicks on the back button, the sub-category field, the submit text and the calendar row, and it
 * listens for date-set and cancel events on the date picker.
 */
public class ConstructionAdvisoryAskTheExpertActivity extends BaseActivity implements OrderDetailsCommunicator.GetServiceStatisticsInterface,
        ServiceCommunicator.ExpertCategoryInterface, View.OnClickListener, DatePickerDialog.OnDateSetListener, DialogInterface.OnCancelListener {

    /**
     * One entry per option shown in the spinner, built by populateLanguages from languages. Each
     * entry carries its own selected flag, which updateSelectedLanguage and the chip close handler
     * keep in step with selectedLanguages.
     */
    public List<LanguageAndSelection> languageSelections;
    public static final String TAG = ConstructionAdvisoryAskTheExpertActivity.class.getSimpleName();
    public RecyclerView categoryRecyclerView,selectedLanguageRecyclerView,slotsRecyclerView;
    /**
     * Assigned only when the category response has a non-empty list. addSubCategories reads the
     * category at a given index from it.
     */
    public List<Catagory> categories;
    /**
     * The query-type flags pick which fixed option set addDefaultSubCategories adds. They are
     * tested in the order product, expert search, SR status, query/suggestion, so the first true
     * flag wins. Product starts as true.
     */
    public boolean isProductCategory = true;
    public boolean isExpertSearchCategory = false;
    public ImageView backButton;
    public RadioGroup categoryRadioGroup;
    public Spinner languageSpinner;
    /**
     * A scratch reference that is reassigned for every option built. After a build it points at
     * the last option added.
     */
    public Language currentLanguage;
    public EditText languageEditText,otherEditText;
    public RelativeLayout otherBackgroundLayout;
    public RelativeLayout placeOrderLayout;
    public RelativeLayout otherLayout;
    public TextView otherTv;
    public ImageView arrowLanguage;
    public TextView selectedDateTv;
    public TextView placeRequestTv;
    public TextView selectedTimeTv;
    public Calendar todayCalendar;
    public Calendar selectedCalendar;
    public Calendar tomorrowCalendar;
    public ToggleButton todayToggle;
    public ToggleButton tomorrowToggle;
    public LinearLayout calendarLayout;
    public LinearLayout dataAvailableLayout;
    public LinearLayout dataEmptyLayout;
    /**
     * The raw option list. addSubCategories and addDefaultSubCategories append to it and then call
     * populateLanguages, which turns it into languageSelections.
     */
    public List<Language> languages = new ArrayList<>();
    /**
     * The chosen options. setupChipList hands this same list object to the chip adapter.
     * updateSelectedLanguage therefore edits it in place and then calls notifyDataSetChanged.
     * Replacing the list, as clearSelections does, needs setupChipList again.
     */
    public List<PreSelectedLanguageModel> selectedLanguages = new ArrayList<>();
    public SelectedSubCategoryChipAdapter selectedChipAdapter;
    public DatePickerDialog datePickerDialog;
    /**
     * Held as yyyy-MM-dd. It is sent unchanged as the date of the scheduled call.
     */
    public String selectedDate;
    /**
     * Stays null until a time-slot method preselects a slot. updateSubmitButton treats null or
     * empty as "no time chosen".
     */
    public String selectedTime = null;
    public Context context;

    /**
     * customerId is null for "forSelf". For "customer" it is parsed from the "customerId" intent
     * extra. userId is read again from preferences on each submit.
     */
    public Long customerId, userId;
    public String customerNumber,  userProfession;
    /**
     * Parsed from the cached address pincode, both in onCreate and again in placeRequest.
     */
    public long pincode;
    public UtecLoaderView loaderView;
    public CreateServiceRequest serviceRequest;
    public String todayLabel = "", tomorrowLabel = "";
    public boolean isSrStatusCategory = false, isQuerySuggestionCategory = false;
    /**
     * Replaced by the first server category's name once categories arrive. It is sent as the
     * request's category name.
     */
    public String categoryName = "Materials";
    /**
     * Taken from the "from_where" extra. Only "forSelf" and "customer" change any state, and
     * openMyProjects checks for "forSelf" again.
     */
    public String fromWhere = "";
    public boolean isForCustomer = false;
    public CreateServiceDataModel serviceDataModel;
    /**
     * Stays false until the statistics response reports a cost type of "paid". placeRequest sends
     * it as 1 or 0.
     */
    public Boolean isPaid = false;
    /**
     * Service type 2 is used for both the statistics request and the create-service request.
     */
    public Integer serviceTypeId = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_const_adv_ask_the_expert);


        context = this;
        backButton = (ImageView) findViewById(R.id.back_button);

        categoryRadioGroup = (RadioGroup) findViewById(R.id.rg_category);

        languageSpinner = findViewById(R.id.language_spinner);
        arrowLanguage = findViewById(R.id.arrow_language);
        selectedLanguageRecyclerView = findViewById(R.id.selected_language_recycler_view);

        categoryRecyclerView = findViewById(R.id.rv_category);
         otherLayout = findViewById(R.id.rl_Other);
         otherBackgroundLayout = findViewById(R.id.rl_bg_Other);
         otherTv = findViewById(R.id.tv_Other);

        selectedLanguageRecyclerView.setNestedScrollingEnabled(false);

        languageSelections = new ArrayList<>();
        languageEditText = findViewById(R.id.edtlanguage_spinner);
        otherEditText = findViewById(R.id.et_Other);
        selectedDateTv = findViewById(R.id.selected_date_tv);
        placeRequestTv = findViewById(R.id.place_request_tv);
        selectedTimeTv = findViewById(R.id.selected_time_tv);
        slotsRecyclerView = findViewById(R.id.slotsRecyclerview);
        todayToggle = findViewById(R.id.tb_Today);
        tomorrowToggle = findViewById(R.id.tb_Tommorow);
        calendarLayout = findViewById(R.id.ll_calender);
        dataAvailableLayout = findViewById(R.id.ll_dataAvailable);
        placeOrderLayout = findViewById(R.id.place_order);
        dataEmptyLayout = findViewById(R.id.ll_dataEmpty);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        languageEditText.setHint(getResources().getString(R.string.str_ate_select_subcategory));
        //copy lat, long, city, pincode and area of the office address into the cache address
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLatitude() != null)
            SharedPreferencesHelper.getInstance().setCacheAddressLatitude(SharedPreferencesHelper.getInstance().getOfficeAddressLatitude());
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLongitude() != null)
            SharedPreferencesHelper.getInstance().setCacheAddressLongitude(SharedPreferencesHelper.getInstance().getOfficeAddressLongitude());
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getOfficeAddressCity())) {
            SharedPreferencesHelper.getInstance().setCacheAddressCity(SharedPreferencesHelper.getInstance().getOfficeAddressCity());
        }
        // The pincode is copied only when the office pincode is present and its text is non-empty.
        // Otherwise any earlier cached pincode stays, and that is the value parsed into pincode
        // further down.
        if (SharedPreferencesHelper.getInstance().getOfficeAddressPincode() != null) {
            if (!TextUtils.isEmpty(String.valueOf(SharedPreferencesHelper.getInstance().getOfficeAddressPincode()))) {
                SharedPreferencesHelper.getInstance().setCacheAddressPincode(String.valueOf(SharedPreferencesHelper.getInstance().getOfficeAddressPincode()));
            }
        }
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getOfficeAddress())) {
            SharedPreferencesHelper.getInstance().setCacheAddress(SharedPreferencesHelper.getInstance().getOfficeAddress());
        }
        backButton.setOnClickListener(this);

        languageEditText.setOnClickListener(this);
        placeRequestTv.setOnClickListener(this);
        calendarLayout.setOnClickListener(this);

        // The query-type radio group and the two day toggles each get their own listener object,
        // built with this activity.
        categoryRadioGroup.setOnCheckedChangeListener(new ConstructionQueryTypeListener(this));
        todayToggle.setOnClickListener(new ConstructionAdvisoryClickListener(this));
        tomorrowToggle.setOnClickListener(new AskTheExpertTabClickListener(this));

        fromWhere = getIntent().getStringExtra("from_where");
        serviceTypeId = 2;
        // For "customer", the number and id extras are parsed as Long. A missing or non-numeric
        // extra throws NumberFormatException out of onCreate.
        if (fromWhere.equals("forSelf")) {
            customerId = null;
        }
        if (fromWhere.equals("customer")) {
            String customerName = getIntent().getStringExtra("CUSTOMER_NAME");
            // isForCustomer later decides whether placeRequest fills requested-for with the
            // customer id plus this partner's id, or with the user's own id.
            isForCustomer = true;
            customerNumber = getIntent().getStringExtra("CUSTOMER_NUMBER");
            Long.valueOf(customerNumber);
            customerId = Long.valueOf(getIntent().getStringExtra("customerId"));
        }


        // With the default locale set to English, SimpleDateFormat instances created later without
        // a locale print English month names and "AM"/"PM" markers. setTimeSlots compares against
        // those exact markers.
        Locale.setDefault(new Locale("en"));
        Configuration config = getResources().getConfiguration();
        config.setLocale(Locale.ENGLISH);

        selectedCalendar = Calendar.getInstance();
        // The picker opens on the current date. setMinDate with the current time stops any earlier
        // day from being chosen.
        datePickerDialog = new DatePickerDialog(this,
                R.style.DatePickerDialogTheme, this, selectedCalendar
                .get(Calendar.YEAR), selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        // onCancel is empty, so closing the picker without choosing keeps the previous date and
        // slots.
        datePickerDialog.setOnCancelListener(this);

        arrowLanguage.setOnClickListener(new ConstructionAdvisoryClickListener2(this));

        try {
            // The today and selected calendars are recreated here. From now on the date logic
            // compares against todayCalendar.
            todayCalendar = Calendar.getInstance();
            selectedCalendar = Calendar.getInstance();
            // The label looks like "05 Mar". onDateSet compares the picked date with todayCalendar,
            // year included, to decide which toggle to check.
            todayLabel = new SimpleDateFormat("dd MMM").format(todayCalendar.getTime());

            // The default date is today, so the date part of updateSubmitButton's check passes
            // from the start.
            selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(todayCalendar.getTime());
            selectedDateTv.setText(selectedDate);
            todayToggle.setText(getResources().getString(R.string.str_ate_today) + ", " + todayLabel);
        } catch (Exception e) {
        }


        try {
            Date date = new Date();
            tomorrowCalendar = Calendar.getInstance();
            tomorrowCalendar.setTime(date);
            // Calendar.add rolls over month and year boundaries, so tomorrow is correct on the
            // last day of a month or year.
            tomorrowCalendar.add(Calendar.DATE, 1);
            tomorrowLabel = new SimpleDateFormat("dd MMM").format(tomorrowCalendar.getTime());
            tomorrowToggle.setText(getResources().getString(R.string.str_ate_tommorow) + ", " + tomorrowLabel);
        } catch (Exception e) {
        }
        // Long.parseLong throws NumberFormatException when the cached pincode is null or not
        // numeric.
        pincode = Long.parseLong(SharedPreferencesHelper.getOrCreateInstance(context).getCacheAddressPincode());
        userProfession=SharedPreferencesHelper.getOrCreateInstance(context).getUserProfession();

        // The categories request passes this activity as the ExpertCategoryInterface, so the reply
        // goes to onExpertCategoryFetched.
        ExpertCategoryRequest categoryRequest=new ExpertCategoryRequest(userProfession,pincode);
        ServiceCommunicator.Companion.sendRequest(this,categoryRequest,loaderView);

        //fetch the service statistics to know whether the service is paid
        GetUserServiceStatisticsRequest pricingRequest = new GetUserServiceStatisticsRequest();
        pricingRequest.setServiceTypeId(serviceTypeId.longValue());
        pricingRequest.setPincode(pincode);
        pricingRequest.setLatitude(SharedPreferencesHelper.getInstance().getCacheAddressLatitude());
        pricingRequest.setLongitude(SharedPreferencesHelper.getInstance().getCacheAddressLongitude());
        pricingRequest.setUserId(SharedPreferencesHelper.getOrCreateInstance(this).getUserId());
        pricingRequest.setUserPersona(SharedPreferencesHelper.getOrCreateInstance(this).getUserProfession());
        // Both requests share loaderView. onServiceStatisticsReceived dismisses it and sets
        // isPaid, which only matters if it happens before the user submits.
        OrderDetailsCommunicator.Companion.getUserServiceStatistics(this, pricingRequest,loaderView);

        // Setup order: bind the still-empty chip list, choose today's remaining slots (which may
        // switch to tomorrow late in the day), then grey out submit because no sub-category is
        // chosen yet.
        setupChipList();
        setTimeSlots(false);
        updateSubmitButton();
        otherEditText.addTextChangedListener(new OtherEditTextWatcher(this));

        // The same service name goes into a String map for the Facebook log and an Object map for
        // the CleverTap event, since the two calls take different map types.
        HashMap<String, String> parameters = new HashMap<>();

        parameters.put("ServiceName", "Ask The Expert");
        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("ServiceName", "Ask The Expert");

        BaseApplication.cleverTapApi.pushEvent("Service Details Visited", eventParams);
        FacebookUtils.logEvent("Service Details Visited", parameters, this);


        // The Adjust event carries the cached mobile number, the cached city and the request type,
        // each added both as a partner parameter and as a callback parameter.
        AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");

        String mobileNo = SharedPreferencesHelper.getInstance().getMobileNumber();
        String location = SharedPreferencesHelper.getInstance().getCacheAddressCity();
        adjustEvent.addPartnerParameter("Mobile_Number", mobileNo);
        adjustEvent.addPartnerParameter("Location", location);
        adjustEvent.addPartnerParameter("Request_Type", "Ask The Expert");
        adjustEvent.addCallbackParameter("Mobile_Number", mobileNo);
        adjustEvent.addCallbackParameter("Location", location);

        adjustEvent.addCallbackParameter("Request_Type", "Ask The Expert");

        Adjust.trackEvent(adjustEvent);


    }

    /*
    this select listener will be used for selecting multiple languages
     */
    public final  RecyclerViewClickListener languageSelectListener = new ConsultationItemClickListener(this);

    // Fills the sub category list with the fixed options of the selected query type
    public static void addDefaultSubCategories(ConstructionAdvisoryAskTheExpertActivity activity) {
        // Entries are appended to languages without clearing it first, so calling this twice
        // without clearSelections lists every option twice. Every set ends with "Others", which
        // opens the free-text field when selected. Any exception is swallowed, which leaves
        // whatever was added so far.
        try {
            // Option counts: product has eight, expert search three, SR status four and
            // query/suggestion three. If every flag is false nothing is added, but
            // populateLanguages still rebuilds the spinner.
            if (activity.isProductCategory) {
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Pricing");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Availability");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Quality");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Product Details");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Order Status related");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Trade Enquiry");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Non-Trade Enquiry");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Others");
                activity.languages.add(activity.currentLanguage);
            } else if (activity.isExpertSearchCategory) {
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Experts Search related to Utec Services");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Experts Search related to Other Services");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Others");
                activity.languages.add(activity.currentLanguage);
            } else if (activity.isSrStatusCategory) {
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("SR Status");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Query (Process / Payments)");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Feedback / Improvement / Suggestion");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Others");
                activity.languages.add(activity.currentLanguage);
            } else if (activity.isQuerySuggestionCategory) {
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Query / Seeking Suggestions");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Expecting a Site Visit");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Others");
                activity.languages.add(activity.currentLanguage);
            }
            activity.populateLanguages();
        } catch (Exception e) {
        }
    }

    /**
     * Submit is enabled only if at least one chip is chosen, the date text is non-empty and
     * selectedTime is non-empty. Example: right after onCreate the date and a slot are set but
     * there are zero chips, so the button is grey and disabled.
     */
    public final void updateSubmitButton()
    {
        if(selectedLanguages.size() > 0 && !TextUtils.isEmpty(selectedDateTv.getText().toString()) && !TextUtils.isEmpty(selectedTime))
        {
            placeRequestTv.setBackgroundResource(R.drawable.orange_border_no_bg);
            placeRequestTv.setTextColor(getResources().getColor(R.color.orange_dark));
            placeRequestTv.setClickable(true);
            placeRequestTv.setEnabled(true);
        }
        else
        {
            placeRequestTv.setBackgroundResource(R.drawable.grey_border_no_bg);
            placeRequestTv.setTextColor(getResources().getColor(R.color.iconPrimaryGrey));
            placeRequestTv.setClickable(false);
            placeRequestTv.setEnabled(false);
        }
    }


    /**
     * Each list is replaced by a fresh empty one. setupChipList then rebinds the chip adapter to
     * the new selectedLanguages, because the old adapter still holds the old list. The spinner is
     * not rebuilt here.
     */
    public final void clearSelections(){
        try {
            languages = new ArrayList<>();
            languages.clear();

            selectedLanguages = new ArrayList<>();
            selectedLanguages.clear();

            languageSelections = new ArrayList<>();
            languageSelections.clear();
            setupChipList();
        }
        catch (Exception e){
        }
    }

    /**
     * If there is no network, nothing is sent. The button state is recomputed because onClick
     * greyed it out before calling this method.
     */
    public final void placeRequest(){
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if(networkHelper.isNetworkAvailable(true)){
            try {
                // User id and pincode are read again at submit time, so address changes made since
                // onCreate are picked up.
                userId=SharedPreferencesHelper.getOrCreateInstance(context).getUserId();
                pincode=Long.parseLong(SharedPreferencesHelper.getOrCreateInstance(context).getCacheAddressPincode());

                // selectedDate is only parsed and printed here. A parse failure is logged and does
                // not stop the request.
                SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
                try {

                    Date date = dateFormatter.parse(selectedDate);
                    SimpleDateFormat postFormater = new SimpleDateFormat("yyyy-MM-dd");
                    String newDateStr = postFormater.format(date);
                    System.out.println("Date :" + postFormater.format(date));
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                ArrayList<String> subCategories = new ArrayList<>();
                List<SubCategoryNameKeyAskTheExpertRequest> subCategoryNameKeyAskTheExpertRequests = new ArrayList<>();
                subCategoryNameKeyAskTheExpertRequests.clear();
                try {
                    if (selectedLanguages.size() > 0) {
                        for (int i = 0;selectedLanguages.size() > i; i++) {
                            SubCategoryNameKeyAskTheExpertRequest subCategoryNameKeyAskTheExpertRequest = new SubCategoryNameKeyAskTheExpertRequest();
                            // "Other" or "Others" (any case) is replaced by the typed text, used
                            // as both name and key. Other options send their label as the name and
                            // their translation key as the key. Example: chips Pricing and Others
                            // with "Cement" typed produce subCategories ["Pricing", "Cement"].
                            if(selectedLanguages.get(i).getLanguage().equalsIgnoreCase("Other") || selectedLanguages.get(i).getLanguage().equalsIgnoreCase("Others")){
                                subCategories.add(otherEditText.getText().toString());
                                subCategoryNameKeyAskTheExpertRequest.setSubCategoryName(otherEditText.getText().toString());
                                subCategoryNameKeyAskTheExpertRequest.setSubCategoryNameKey(otherEditText.getText().toString());
                            }
                            else {
                                subCategories.add(selectedLanguages.get(i).getLanguage());
                                subCategoryNameKeyAskTheExpertRequest.setSubCategoryName(selectedLanguages.get(i).getLanguage());
                                subCategoryNameKeyAskTheExpertRequest.setSubCategoryNameKey(selectedLanguages.get(i).getSubCategoryNameTranslationKey());
                            }
                            subCategoryNameKeyAskTheExpertRequests.add(subCategoryNameKeyAskTheExpertRequest);
                        }
                    }
                }
                catch (Exception e){
                    // If building fails part way, the list is emptied so the request never carries
                    // a partial set.
                    subCategories.clear();
                }
                loaderView.showUtecLoader(this);
                serviceRequest = new CreateServiceRequest();
                serviceRequest.setServiceTypeId(serviceTypeId.longValue());
                // SKU type "Basic", the platform constant and a null construction stage are fixed
                // for every request from this screen.
                serviceRequest.setSkuType("Basic");
                serviceRequest.setPincode(pincode);
                serviceRequest.setDateForScheduledCall(selectedDate);
                serviceRequest.setTimeForScheduledCall(selectedTime);
                serviceRequest.setCategoryName(categoryName);
                serviceRequest.setSubCategory(subCategories);
                serviceRequest.setPlatformId(Constants.PLATFORMID);
                serviceRequest.setStageOfConstruction(null);
                ThreedDesignPlotDetails plotDetails = new ThreedDesignPlotDetails();
                // Coordinates are joined as "latitude,longitude" from the cached address. Null
                // parts become the text "null" through string concatenation.
                plotDetails.setGeoCoordinates(SharedPreferencesHelper.getInstance().getCacheAddressLatitude() + "," + SharedPreferencesHelper.getInstance().getCacheAddressLongitude());
                serviceRequest.setPlotDetails(plotDetails);
                // For a customer, requested-for, partner id and source "other" are set only when
                // customerId is non-null. Otherwise those fields stay unset. Self requests use the
                // user's own id with source "self".
                if (isForCustomer) {
                    if (customerId != null) {
                        serviceRequest.setRequestedFor(customerId);
                        serviceRequest.setPartnerId(userId);
                        serviceRequest.setSourceOfRequest("other");
                    }
                }
                else{
                    serviceRequest.setRequestedFor(userId);
                    serviceRequest.setSourceOfRequest("self");
                }


                // isPaid reflects the statistics response if it has arrived, and false otherwise.
                serviceRequest.setIsPaid((isPaid ? 1 : 0));
                submitService(serviceRequest);
            }
            catch (Exception e){
                // On any failure while building or sending, the loader is hidden, a generic error
                // toast shows and the button state is recomputed.
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                updateSubmitButton();
            }
        }
        else {
            updateSubmitButton();
        }
    }
    //On selecting the language
    public final void updateSelectedLanguage(int position,boolean flag){
        try{
            // The option's selected flag is updated first, before the chip list is touched.
            languageSelections.get(position).setSelected(flag);
            ArrayList<String> selectedItems = new ArrayList<>();
            // The chosen names are snapshotted so the add and remove branches can test membership
            // by name.
            for (PreSelectedLanguageModel language:
                    selectedLanguages) {
                selectedItems.add(language.getLanguage());
            }
            if(flag){
                if(!selectedItems.contains(languageSelections.get(position).getLanguageName())) {
                    PreSelectedLanguageModel selectedLanguageModel = new PreSelectedLanguageModel();
                    selectedLanguageModel.setPreselected(false);
                    selectedLanguageModel.setLanguage(languageSelections.get(position).getLanguageName());
                    selectedLanguageModel.setSubCategoryNameTranslated(languageSelections.get(position).getSubCategoryNameTranslated());
                    selectedLanguageModel.setSubCategoryNameTranslationKey(languageSelections.get(position).getSubCategoryNameTranslationKey());

                    selectedLanguages.add(selectedLanguageModel);
                    // Choosing "Other"/"Others" shows an empty free-text field and sets
                    // otherSelected, which makes onClick require that text before submitting.
                    if(languageSelections.get(position).getLanguageName().equalsIgnoreCase("Other") || languageSelections.get(position).getLanguageName().equalsIgnoreCase("Others")){
                        otherLayout.setVisibility(View.VISIBLE);
                        otherSelected = true;
                        otherEditText.setText("");
                    }
                }
            }
            else{
                if(selectedItems.contains(languageSelections.get(position).getLanguageName()))
                {
                    // The copy is a CopyOnWriteArrayList, so removing inside the for-each does not
                    // throw ConcurrentModificationException. Every chip with that exact name is
                    // removed.
                    CopyOnWriteArrayList<PreSelectedLanguageModel> skillList = new CopyOnWriteArrayList<PreSelectedLanguageModel>(selectedLanguages);
                    for (PreSelectedLanguageModel language : skillList) {
                        if (language.getLanguage().equals(languageSelections.get(position).getLanguageName())) {
                            skillList.remove(language);
                            if(languageSelections.get(position).getLanguageName().equalsIgnoreCase("Other") || languageSelections.get(position).getLanguageName().equalsIgnoreCase("Others")){
                                otherLayout.setVisibility(View.GONE);
                                otherSelected = false;
                                otherEditText.setText("");
                            }
                        }
                    }
                    // clear plus addAll keeps the same list object that the chip adapter holds, so
                    // the notify below shows the change.
                    if (selectedLanguages != null) {
                        selectedLanguages.clear();
                        selectedLanguages.addAll(skillList);
                    } else {
                        selectedLanguages = new ArrayList<>(skillList);
                    }
                }
            }

            // The adapter is null only if setupChipList failed, so this guard skips the refresh in
            // that case.
            if(selectedChipAdapter != null){
                selectedChipAdapter.notifyDataSetChanged();
            }
            updateSubmitButton();
        }
        catch (Exception e){
        }
    }


    /**
     * Appends every sub-category of the category at position, with its translated name and key, to
     * languages, then rebuilds the spinner. A category with an empty name adds nothing. Existing
     * entries are kept, so callers clear first when switching category.
     */
    public final void addSubCategories(int position){
        for(int i=0; categories.get(position).getSubCategoryList().size()>i;i++){
            if(!TextUtils.isEmpty(categories.get(position).getCatagoryName()) && !categories.get(position).getCatagoryName().equalsIgnoreCase("")) {
                currentLanguage = new Language();
                currentLanguage.setLanguage(categories.get(position).getSubCategoryList().get(i).getSubCategoryName());
                currentLanguage.setSubCategoryNameTranslated(categories.get(position).getSubCategoryList().get(i).getSubCategoryNameTranslated());
                currentLanguage.setSubCategoryNameTranslationKey(categories.get(position).getSubCategoryList().get(i).getSubCategoryNameTranslationKey());
                languages.add(currentLanguage);
            }
        }
        populateLanguages();
    }


    /**
     * For tomorrow, all five slots are offered. For today, the current hour picks the first slot
     * that has not ended and preselects it, so selectedTime is always set when this returns.
     */
    public final void setTimeSlots(boolean isTomorrow) {
        if(isTomorrow)
        {
            setDefaultTimeSlots();
        }
        else
        {
            try {
                todayCalendar = Calendar.getInstance();
                // "hh" gives a 12-hour value from 01 to 12, so noon reads as 12 PM and midnight as
                // 12 AM. That is why each branch also checks the marker.
                String formattedHr = new SimpleDateFormat("hh").format(todayCalendar.getTime());
                String amPm = new SimpleDateFormat("a").format(todayCalendar.getTime());

                ArrayList<String> timeSlots = new ArrayList<>();
                timeSlots.clear();

                int hour = Integer.parseInt(formattedHr);
                // Example: at 10:30 AM the hour is 10 AM, so the list starts at 9–11 with five
                // slots. At 2:15 PM it starts at 1–3 with three slots.
                if ((hour >= 9 && hour < 11) && (amPm.equalsIgnoreCase("AM"))) {
                    selectedTime = getResources().getString(R.string.as_ate_9to11);
                    timeSlots.add(getResources().getString(R.string.as_ate_9to11));
                    timeSlots.add(getResources().getString(R.string.as_ate_11to1));
                    timeSlots.add(getResources().getString(R.string.as_ate_1to3));
                    timeSlots.add(getResources().getString(R.string.as_ate_3to5));
                    timeSlots.add(getResources().getString(R.string.as_ate_5to7));
                } else if (hour == 11 && (amPm.equalsIgnoreCase("AM"))) {
                    selectedTime = getResources().getString(R.string.as_ate_11to1);
                    timeSlots.add(getResources().getString(R.string.as_ate_11to1));
                    timeSlots.add(getResources().getString(R.string.as_ate_1to3));
                    timeSlots.add(getResources().getString(R.string.as_ate_3to5));
                    timeSlots.add(getResources().getString(R.string.as_ate_5to7));
                } else if (hour == 12 && (amPm.equalsIgnoreCase("PM"))) {
                    selectedTime = getResources().getString(R.string.as_ate_11to1);
                    timeSlots.add(getResources().getString(R.string.as_ate_11to1));
                    timeSlots.add(getResources().getString(R.string.as_ate_1to3));
                    timeSlots.add(getResources().getString(R.string.as_ate_3to5));
                    timeSlots.add(getResources().getString(R.string.as_ate_5to7));
                } else if ((hour >= 1 && hour < 3) && (amPm.equalsIgnoreCase("PM"))) {
                    selectedTime = getResources().getString(R.string.as_ate_1to3);
                    timeSlots.add(getResources().getString(R.string.as_ate_1to3));
                    timeSlots.add(getResources().getString(R.string.as_ate_3to5));
                    timeSlots.add(getResources().getString(R.string.as_ate_5to7));
                } else if ((hour >= 3 && hour < 5) && (amPm.equalsIgnoreCase("PM"))) {
                    selectedTime = getResources().getString(R.string.as_ate_3to5);
                    timeSlots.add(getResources().getString(R.string.as_ate_3to5));
                    timeSlots.add(getResources().getString(R.string.as_ate_5to7));
                } else if ((hour >= 5 && hour < 7) && (amPm.equalsIgnoreCase("PM"))) {
                    selectedTime = getResources().getString(R.string.as_ate_5to7);
                    timeSlots.add(getResources().getString(R.string.as_ate_5to7));
                } else if ((hour >= 7 && hour < 12) && (amPm.equalsIgnoreCase("PM"))) {
                    tomorrowToggle.setChecked(true);
                    todayToggle.setChecked(false);
                    selectTomorrow();

                    selectedTime = getResources().getString(R.string.as_ate_9to11);
                    timeSlots.add(getResources().getString(R.string.as_ate_9to11));
                    timeSlots.add(getResources().getString(R.string.as_ate_11to1));
                    timeSlots.add(getResources().getString(R.string.as_ate_1to3));
                    timeSlots.add(getResources().getString(R.string.as_ate_3to5));
                    timeSlots.add(getResources().getString(R.string.as_ate_5to7));
                } else {
                    selectedTime = getResources().getString(R.string.as_ate_9to11);
                    timeSlots.add(getResources().getString(R.string.as_ate_9to11));
                    timeSlots.add(getResources().getString(R.string.as_ate_11to1));
                    timeSlots.add(getResources().getString(R.string.as_ate_1to3));
                    timeSlots.add(getResources().getString(R.string.as_ate_3to5));
                    timeSlots.add(getResources().getString(R.string.as_ate_5to7));
                }
                selectedTimeTv.setText(selectedTime);
                setTimeSlotList(timeSlots);
            } catch (Exception e) {
                // Any failure while reading the hour falls back to the full five-slot list.
                setDefaultTimeSlots();
            }
        }
    }

    /**
     * Goes to MainActivity with the "myProject" extra and closes this screen. For self requests it
     * first stores the "Plan" redirect flag in preferences.
     */
    public final void openMyProjects() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("myProjectFlag", "myProject");

        if (!TextUtils.isEmpty(fromWhere) && fromWhere.equals("forSelf")) {
            SharedPreferencesHelper.getOrCreateInstance(this).setMyWorkRedirectFlag("Plan");
        }
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, so back
        // does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * A new chip adapter is built over the current selectedLanguages object on every call.
     * ChipsLayoutManager wraps the chips into rows.
     */
    public final void setupChipList(){
        try {
            selectedLanguageRecyclerView.setHasFixedSize(true);
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this).build();
            selectedLanguageRecyclerView.setLayoutManager(chipsLayoutManager);
            selectedChipAdapter = new SelectedSubCategoryChipAdapter(selectedLanguages, chipClickListener);
            selectedLanguageRecyclerView.setAdapter(selectedChipAdapter);
        }
        catch (Exception e){
        }

    }

    public final RecyclerViewClickListener chipClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int action) {
            try {
                // Only action CLOSE_TAG removes a chip. Any other action just refreshes the submit
                // button.
                if (action == ClickAction.CLOSE_TAG) {
                    // The model is read before removal so its name can still be used to find and
                    // uncheck the matching spinner option afterwards.
                    PreSelectedLanguageModel selectedLanguageModel = selectedLanguages.get(position);
                    if (selectedLanguageModel.getLanguage().equalsIgnoreCase("Other") || selectedLanguageModel.getLanguage().equalsIgnoreCase("Others")) {
                        otherLayout.setVisibility(View.GONE);
                        otherSelected = false;
                        otherEditText.setText("");
                    }
                    selectedLanguages.remove(position);
                    // Only the first option whose name matches (any case) is unchecked.
                    for (int i = 0; i < languageSelections.size(); i++) {
                        if (languageSelections.get(i).getLanguageName().equalsIgnoreCase(selectedLanguageModel.getLanguage())) {
                            languageSelections.get(i).setSelected(false);
                            break;
                        }
                    }
                    selectedChipAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
            // The button is recomputed even when the removal threw. Removing the last chip
            // disables it.
            updateSubmitButton();
        }
    };



    public final RecyclerViewClickListener categoryClickListener = new CategoryClickListener(this);

    /**
     * A new slot adapter and layout manager are built each time the slot list changes.
     */
    public final void setTimeSlotList(ArrayList<String> timeSlotList) {
        OnSiteSlotAdapternew timeSlotAdapter;
        slotsRecyclerView.setHasFixedSize(true);
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this)

                .build();
        slotsRecyclerView.setLayoutManager(chipsLayoutManager);
        timeSlotAdapter = new OnSiteSlotAdapternew(slotClickListener,timeSlotList , context,true);
        slotsRecyclerView.setAdapter(timeSlotAdapter);
        timeSlotAdapter.notifyDataSetChanged();

    }

    public final RecyclerViewSlotClickListener slotClickListener = new RecyclerViewSlotClickListener() {
        @Override
        public void onSlotClick(String slotTime, int slotPosition, int action) {
            // Only action code 703 updates the chosen time. Any other code is ignored.
            if (action == 703) {
                selectedTime = slotTime;
                selectedTimeTv.setText(slotTime);
                updateSubmitButton();
            }
        }
    };

    /**
     * Copies the request into serviceDataModel and adds fixed house and plot values ("Ground
     * floor", plot area "0"). Partner id and the customer flag are set only for customer requests.
     * createService itself receives serviceRequest and a response listener built with this
     * activity.
     */
    public final void submitService(CreateServiceRequest serviceRequest) {
        serviceDataModel = new CreateServiceDataModel();
        serviceDataModel.setServiceTypeId(serviceRequest.getServiceTypeId());
        serviceDataModel.setSkuType(serviceRequest.getSkuType());
        serviceDataModel.setRequestedFor(serviceRequest.getRequestedFor());
        serviceDataModel.setPincode(serviceRequest.getPincode());
        // The platform id is narrowed to int for the data model.
        serviceDataModel.setPlatformId(serviceRequest.getPlatformId().intValue());
        serviceDataModel.setSourceOfRequest(serviceRequest.getSourceOfRequest());
        serviceDataModel.setSubCategory(serviceRequest.getSubCategory());
        serviceDataModel.setCategoryName(serviceRequest.getCategoryName());
        serviceDataModel.setDateForScheduledCall(serviceRequest.getDateForScheduledCall());
        serviceDataModel.setTimeForScheduledCall(serviceRequest.getTimeForScheduledCall());
        ThreeDHouseDetails houseDetails = new ThreeDHouseDetails();
        houseDetails.setFloorCount("Ground floor");
        serviceDataModel.setHouseDetails(houseDetails);
        ThreedDesignPlotDetails plotDetails = new ThreedDesignPlotDetails();
        plotDetails.setPlotArea("0");
        plotDetails.setGeoCoordinates(serviceRequest.getPlotDetails().getGeoCoordinates());
        serviceDataModel.setIsPaidService(isPaid);
        serviceDataModel.setPlotDetails(plotDetails);
        if (isForCustomer) {
            serviceDataModel.setPartnerId(serviceRequest.getPartnerId());
            serviceDataModel.setForCustomer(true);
        }

        try {
            // An exception from createService is only printed.
            BundleServicesCommunicator.initInstance(this).createService(serviceRequest, new ConstructionAdvisoryResponseListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this screen and does not route elsewhere.
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back_button:
                onBackPressed();
                break;

            // Tapping the sub-category field shows the chip list and opens the spinner's dropdown
            // through performClick.
            case R.id.edtlanguage_spinner:
                selectedLanguageRecyclerView.setVisibility(View.VISIBLE);
                if(languageSpinner != null){
                    languageSpinner.performClick();
                }
                break;

            case R.id.place_request_tv:

                // The button is greyed and disabled before any check, so a second tap cannot start
                // another request while this one runs.
                placeRequestTv.setClickable(false);
                placeRequestTv.setEnabled(false);
                placeRequestTv.setBackgroundResource(R.drawable.grey_border_no_bg);
                placeRequestTv.setTextColor(getResources().getColor(R.color.iconPrimaryGrey));
                //call the submit
                if (otherSelected) {
                    if (TextUtils.isEmpty(otherEditText.getText().toString())) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.str_ate_other_error), 2);
                        setOtherFieldHighlight(false);
                        placeRequestTv.setBackgroundResource(R.drawable.orange_border_no_bg);
                        placeRequestTv.setTextColor(getResources().getColor(R.color.orange_dark));
                        placeRequestTv.setClickable(true);
                        placeRequestTv.setEnabled(true);
                    }
                    else {
                        setOtherFieldHighlight(true);
                        placeRequest();
                    }
                }
                else{
                    placeRequest();
                }
                break;

            case R.id.ll_calender:
                datePickerDialog.show();
                break;

        }
    }


    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based, like Calendar.MONTH, so they are set directly.
        selectedCalendar.set(Calendar.YEAR, year);
        selectedCalendar.set(Calendar.MONTH, month);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, day);
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(selectedCalendar.getTime());
        selectedDateTv.setText(selectedDate);

        try {
            String datString = new SimpleDateFormat("dd MMM yyyy").format(selectedCalendar.getTime());
            // Day, month and year are compared with today and tomorrow. A match with today goes
            // through selectToday and then setTimeSlots(false), which can still jump to tomorrow
            // after 7 PM.
            if (datString.equalsIgnoreCase(new SimpleDateFormat("dd MMM yyyy").format(todayCalendar.getTime()))) {
                todayToggle.setChecked(true);
                tomorrowToggle.setChecked(false);
                selectToday();
                setTimeSlots(false);
            } else if (datString.equalsIgnoreCase(new SimpleDateFormat("dd MMM yyyy").format(tomorrowCalendar.getTime()))) {
                // For tomorrow, or any later date, every slot is offered and 9–11 is preselected.
                // A date other than today or tomorrow unchecks both toggles and only refreshes
                // their labels.
                setDefaultTimeSlots();
                todayToggle.setChecked(false);
                tomorrowToggle.setChecked(true);
                selectTomorrow();
            } else {
                setDefaultTimeSlots();
                todayToggle.setChecked(false);
                tomorrowToggle.setChecked(false);

                resetDateLabels();
            }
        } catch (Exception e) {
            // If formatting fails, the chosen date is already stored, and only the toggles are
            // cleared.
            todayToggle.setChecked(false);
            tomorrowToggle.setChecked(false);
            resetDateLabels();
        }
    }

    /**
     * todayCalendar is refreshed on every setTimeSlots(false) call, while tomorrowCalendar keeps
     * the value set in onCreate.
     */
    public final void resetDateLabels() {
        todayLabel = new SimpleDateFormat("dd MMM").format(todayCalendar.getTime());
        todayToggle.setText(getResources().getString(R.string.str_ate_today) + ", " + todayLabel);

        tomorrowLabel = new SimpleDateFormat("dd MMM").format(tomorrowCalendar.getTime());
        tomorrowToggle.setText(getResources().getString(R.string.str_ate_tommorow) + ", " + tomorrowLabel);
    }

    /**
     * Sets the date to today and relabels both toggles. It leaves time slots alone, so callers
     * pick slots themselves.
     */
    public final void selectToday() {
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(todayCalendar.getTime());
        selectedDateTv.setText(selectedDate);

        todayLabel = new SimpleDateFormat("dd MMM").format(todayCalendar.getTime());
        todayToggle.setText(getResources().getString(R.string.str_ate_today) + ", " + todayLabel);

        tomorrowLabel = new SimpleDateFormat("dd MMM").format(tomorrowCalendar.getTime());
        tomorrowToggle.setText(getResources().getString(R.string.str_ate_tommorow) + ", " + tomorrowLabel);

    }

    /**
     * Sets the date to tomorrow and relabels both toggles. Callers choose the slots.
     */
    public final void selectTomorrow() {
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(tomorrowCalendar.getTime());
        selectedDateTv.setText(selectedDate);

        todayLabel = new SimpleDateFormat("dd MMM").format(todayCalendar.getTime());
        todayToggle.setText(getResources().getString(R.string.str_ate_today) + ", " + todayLabel);

        tomorrowLabel = new SimpleDateFormat("dd MMM").format(tomorrowCalendar.getTime());
        tomorrowToggle.setText(getResources().getString(R.string.str_ate_tommorow) + ", " + tomorrowLabel);
    }


    public final void setDefaultTimeSlots() {
        //Time slots 9to11, 11to1, 1to3, 3to5, 5to7.
        ArrayList<String> timeSlots = new ArrayList<>();
        timeSlots.clear();
        // The first slot is preselected so the time part of updateSubmitButton's check passes.
        selectedTime = getResources().getString(R.string.as_ate_9to11);
        selectedTimeTv.setText(selectedTime);
        timeSlots.add(getResources().getString(R.string.as_ate_9to11));
        timeSlots.add(getResources().getString(R.string.as_ate_11to1));
        timeSlots.add(getResources().getString(R.string.as_ate_1to3));
        timeSlots.add(getResources().getString(R.string.as_ate_3to5));
        timeSlots.add(getResources().getString(R.string.as_ate_5to7));
        setTimeSlotList(timeSlots);
    }
//Need to get the languages list as a prerequisite here
    public final void populateLanguages(){
        // The "Other" field is hidden and otherSelected reset, because the option list is being
        // rebuilt.
        otherLayout.setVisibility(View.GONE);
        otherSelected = false;
        otherEditText.setText("");
        try {
            // Entries are appended after whatever languageSelections already holds. An option is
            // marked selected when its name matches a chosen chip in any case, so existing chips
            // stay checked after a rebuild.
            for (int i = 0; i < languages.size(); i++) {
                LanguageAndSelection languageAndSelection = new LanguageAndSelection();
                languageAndSelection.setLanguageName(languages.get(i).getLanguage());
                languageAndSelection.setHint(false);
                languageAndSelection.setSelected(false);
                languageAndSelection.setAlreadyAdded(false);
                languageAndSelection.setSubCategoryNameTranslated(languages.get(i).getSubCategoryNameTranslated());
                languageAndSelection.setSubCategoryNameTranslationKey(languages.get(i).getSubCategoryNameTranslationKey());
                for(int j = 0; j < selectedLanguages.size(); j++){
                    if(selectedLanguages.get(j).getLanguage().equalsIgnoreCase(languages.get(i).getLanguage())){
                        languageAndSelection.setSelected(true);
                    }
                }
                languageSelections.add(languageAndSelection);
            }
            selectedLanguageRecyclerView.setVisibility(View.VISIBLE);
            // The spinner adapter is built over languageSelections and given
            // languageSelectListener for item clicks.
            CustomMultiSelectionSubCatSpinnerAdapter customSpinnerAdapter = new CustomMultiSelectionSubCatSpinnerAdapter(ConstructionAdvisoryAskTheExpertActivity.this, 0, languageSelections, languageSelectListener);
            languageSpinner.setAdapter(customSpinnerAdapter);
        }
        catch (Exception e){
        }
    }

    /**
     * True while an "Other"/"Others" chip is chosen. updateSelectedLanguage, chip removal and
     * populateLanguages keep it current, and onClick reads it to require the free text.
     */
    public boolean otherSelected = false;


    /**
     * false paints the field red as an error, and true restores the normal grey border and text
     * colour.
     */
    public final void setOtherFieldHighlight(boolean isCorrect){
        if(!isCorrect){
            otherBackgroundLayout.setBackgroundResource(R.drawable.edit_text_red_border_bg);
            otherTv.setTextColor(getResources().getColor(R.color.delete_color));
        }
        else{
            otherBackgroundLayout.setBackgroundResource(R.drawable.edit_text_grey_border);
            otherTv.setTextColor(getResources().getColor(R.color.text_color_medium));
        }
    }

    @Override
    public void onServiceStatisticsReceived(GetUserServiceStatisticsResponse restResponse) {
        // The loader is dismissed first. A cost type of "paid" in any case sets isPaid, and any
        // other value clears it. If reading the response throws, a toast shows and isPaid keeps
        // its previous value.
        loaderView.dismissUtecLoader(this);
        try {
            if (restResponse.getPayload().getServiceCostType().equalsIgnoreCase("paid")) {
                isPaid = true;
            } else {
                isPaid = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message),
                    3);
        }
    }


    @Override
    public void onExpertCategoryFetched(ExpertCatrgoryResponse restResponse) {
        if(restResponse.getPayload().getCategoryList() != null){
            if(restResponse.getPayload().getCategoryList().size() > 0){
                categories = restResponse.getPayload().getCategoryList();
                categoryName = categories.get(0).getCatagoryName();
                categories.get(0).getCatagoryNameKey();
                addSubCategories(0);
                try{
                    categoryRecyclerView.setHasFixedSize(true);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    categoryRecyclerView.setLayoutManager(layoutManager);
                    AskTheExpertCategoryAdapter categoryAdapter = new AskTheExpertCategoryAdapter(ConstructionAdvisoryAskTheExpertActivity.this,categories, categoryClickListener);
                    categoryRecyclerView.setAdapter(categoryAdapter);
                }
                catch (Exception e){
                }
            }
            else{
                dataAvailableLayout.setVisibility(View.GONE);
                placeOrderLayout.setVisibility(View.GONE);
                dataEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
        else{
            dataAvailableLayout.setVisibility(View.GONE);
            placeOrderLayout.setVisibility(View.GONE);
            dataEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
