/*
 * Collects the details for a rainwater-harvesting service request and submits it. The details are
 * customer name and number, plot address, plot and roof area with units, whether a borewell
 * exists, the home-building stage, and a callback date and time slot. onCreate binds the views,
 * reads intent extras and loads the cached address; loadCachedAddress or an address pick calls
 * checkServiceAvailability, whose reply in onServiceAvailable asks for service statistics, and
 * onServiceStatisticsReceived sets isPaidService. The continue button runs validateFields, then
 * submitServiceRequest builds createServiceRequest and createServiceData. A paid request is
 * created first and listed for vendors in onCreateServiceSuccess; an unpaid one is listed first
 * and routed in onAddOnsListed. Fields such as pincode, pincodeValue, geoCoordinates, city and
 * isPaidService carry state between these callbacks.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.api.modal.ServiceRequest;
import com.ralrenor.utecPartner.api.modal.ServiceResponse;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.bundling.addon.SelectAddOn;
import com.ralrenor.utecPartner.bundling.addon.response_model.AddOnsListingResponse;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreeDHouseDetails;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreedDesignPlotDetails;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateServiceRequestResponse;
import com.ralrenor.utecPartner.bundling.model.request.GetUserDetailsByMobileRequest;
import com.ralrenor.utecPartner.bundling.vendor_selection.activity.VendorSelectionActivity;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.GetVendorListRequest;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorLocationModel;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorPlotDetailModel;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.models.Dimensions;
import com.ralrenor.utecPartner.models.SummaryPlanDetails;
import com.ralrenor.utecPartner.payment.OrderDetailsCommunicator;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.GetUserServiceStatisticsRequest;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.StageRequestForCustomer;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * The activity is itself the click, toggle, radio-group, saved-address and network-reply target,
 * so each view and request in this file passes this as its listener.
 */
public class RainWaterGetDetailsActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, SetSelectedLocationListener, ServiceCommunicator.CreateServiceInterface, ServiceCommunicator.CheckServiceAvailable, ServiceCommunicator.AddonsLintInterface, OrderDetailsCommunicator.GetServiceStatisticsInterface {

    public static final String logTag = RainWaterGetDetailsActivity.class.getSimpleName();
    public EditText nameEdit, alternateNumberEdit, numberEdit, queriesEdit, plotArea, plotWidth, dateEdit;
    public TextView updateLocationText_, epicDescription, numberText, timeSlotText, selectTimeSlotLabel, noSlotAvailableText;
    /**
     * The two unit fields start at "Sq.ft", the label the spinner listeners assign for position 0,
     * so an untouched spinner still sends a unit. pincode starts empty so the pincode checks in
     * onClick refuse to submit before any address has been checked.
     */
    public String timeSlot, plotAreaUnit = "Sq.ft", roofAreaUnit = "Sq.ft", pincode = "", customerName = "", customerNameExtra, customerNumber,
            currentStageName, selectedStage, selectedStageTranslated, selectedStageTranslatedName, stageImageUrl, city, geoCoordinates,
            fullAddress = "", selectedDate, planRequestStatus = "", fromWhere = "";
    /**
     * Read from the "serviceID" extra with default 0; it is sent as the service id in the
     * availability check and as the service type in the statistics and create requests.
     */
    public Integer serviceId = 0;
    /**
     * Holds the epic id of the stage picked on the building-stage screen (request 401) and is sent
     * as the request's stage of construction; it stays 0 until a stage is picked.
     */
    public int stageOfConstruction;
    /**
     * pincodeValue is the numeric pincode of the cached or picked address and goes into the create
     * request; srid is filled from the create-service reply; serviceRequestId comes from the
     * intent and replaces the service id when the request is referred.
     */
    public Long pincodeValue, srid = 0L, serviceRequestId = 0L;
    /**
     * The four slot toggles act as one choice: onCheckedChanged unchecks the other three whenever
     * one is checked.
     */
    public ToggleButton slotTenToTwelve, slotTwelveToTwo, slotTwoToFour, slotFourToSix;
    public Spinner areaUnitSpinner, widthUnitSpinner;
    public LinearLayout timeSlotOneLayout, timeSlotTwoLayout, updateLocationView;
    public RadioGroup constructionRadioGroup;
    public TextView plotAreaLabel, plotWidthLabel, constructionStatement, updateStageText, noResidentialButton, yesResidentialButton,
            textNo, textYes, updateStageLabel, changeText, nameTextView, plotAddressText, plotAddressView, updateAddressButton;
    public ImageView plotInfoIcon, plotInfoIconD, calendarImage, callIcon, closeButton, dropDownArrow, stageImageView;
    public RelativeLayout infoLayout, serviceCheckLayout, addressContainer;
    public ConstraintLayout callPopup;
    public UtecLoaderView loaderView;
    public SharedPreferencesHelper preferences;
    public ArrayAdapter areaUnitAdapter, widthUnitAdapter;
    /**
     * createServiceRequest is rebuilt on every submit, and createServiceData is the copy made from
     * it; onAddOnsListed, requestVendorList and onCreateServiceSuccess read both, so they hold
     * values only after submitServiceRequest has run.
     */
    public CreateServiceRequest createServiceRequest;
    public CreateServiceDataModel createServiceData;
    /**
     * Keeps the last picked date and seeds the date picker with it, so reopening the picker starts
     * at the previous choice.
     */
    public final Calendar calendar = Calendar.getInstance();
    public RecyclerView addressRecyclerView;
    public BottomLocationChanged locationChanger;
    /**
     * Guards against stacking date pickers: a click sets it false before showing the dialog, and
     * both the date-set and cancel listeners set it back to true.
     */
    public boolean canShowDatePicker = true;
    /**
     * today and currentDate are computed once when the activity object is built; currentDate uses
     * the same "yyyy-MM-dd" English pattern as selectedDate so the two strings can be compared
     * directly to detect "today".
     */
    public Date today = Calendar.getInstance().getTime();
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public String currentDate = dateFormat.format(today);
    /**
     * Compared by toString form with the stage list returned from the stage screen to decide
     * whether that list needs processing.
     */
    public HashMap<String, ArrayList> stageMap = new HashMap<>();
    public AddOnsListingResponse addOnsResponse;
    public ArrayList<String> stageNames = new ArrayList<>();
    /**
     * hasBorewell follows the radio group, isPaidService follows the statistics reply, forCustomer
     * is set when acting on behalf of a customer, and isReferred comes from the "is_referred"
     * extra.
     */
    public Boolean hasBorewell = false, isPaidService = false, forCustomer = false, isReferred = false;
    public ArrayList<EpicStageData> epicStages = new ArrayList<>();
    public ArrayList<EpicStageData> stages = new ArrayList<>();
    /**
     * Copied into the create request's requestedFor; in the self branch of submitServiceRequest it
     * is overwritten with the signed-in user's id.
     */
    public Long requestedForUserId;

    /**
     * Maps the plot-area spinner position to the unit label appended in submitServiceRequest: 0
     * gives "Sq.ft", 1 gives "Guntha", and every other position gives "Sq.m", so a third entry
     * such as position 2 reads "Sq.m".
     */
    public final AdapterView.OnItemSelectedListener plotAreaUnitListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            String item = (String) parent.getItemAtPosition(position);
            if (position == 0){
                plotAreaUnit = "Sq.ft";
            }
            else if (position == 1){
                plotAreaUnit = "Guntha";
            }
            else {
                plotAreaUnit = "Sq.m";
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Same position-to-unit mapping as the plot-area listener, but it drives roofAreaUnit, which
     * is appended to the roof-area value sent as the request's roof area.
     */
    public final AdapterView.OnItemSelectedListener plotWidthUnitListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            String item_ = (String) parent.getItemAtPosition(position);
            if (position == 0){
                roofAreaUnit = "Sq.ft";
            }
            else if (position == 1){
                roofAreaUnit = "Guntha";
            }
            else {
                roofAreaUnit = "Sq.m";
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Wires every view to this activity's listeners, builds the red-asterisk labels, and fills the
     * address cache from the office-address values. It also reads the intent extras, loads the
     * cached address (which may start the availability check), and prefills the name and number.
     * Finally it asks for the home-building stages.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rain_water_get_details);
        preferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        if (getIntent().getStringExtra("ActivityName") != null) {
            getIntent().getStringExtra("ActivityName");
        }

        changeText = findViewById(R.id.change_text);
        changeText.setOnClickListener(this);
        loaderView = findViewById(R.id.utec_loader_view);

        TextView updateLocationText = findViewById(R.id.update_location_text);
        serviceCheckLayout = findViewById(R.id.service_check_relative);
        infoLayout = findViewById(R.id.info_layout);

        TextView title;
        Button continueBtn;

        ImageView backButton = findViewById(R.id.back_button);
        title = findViewById(R.id.title);
        continueBtn = findViewById(R.id.continue_button);
        dropDownArrow = findViewById(R.id.drop_down_arrow);
        plotAddressView = findViewById(R.id.plot_address);
        addressRecyclerView = findViewById(R.id.address_recycler_view);
        callIcon = findViewById(R.id.call_icon);
        addressRecyclerView.setVisibility(View.GONE);

        numberEdit = findViewById(R.id.number_val);
        nameEdit = findViewById(R.id.name_val);
        alternateNumberEdit = findViewById(R.id.alternate_no_val);
        EditText emailEdit = findViewById(R.id.email_val);
        queriesEdit = findViewById(R.id.help_us_edttxt);
        plotArea = findViewById(R.id.plot_area);
        plotWidth = findViewById(R.id.plot_width);
        areaUnitSpinner = findViewById(R.id.spinner1);
        widthUnitSpinner = findViewById(R.id.dimension_spinner_width);
        addressContainer = findViewById(R.id.address_container);
        updateAddressButton = findViewById(R.id.update_address_button);
        RelativeLayout residentialButton = findViewById(R.id.residential_plot_update);
        TextView residentialTitle = findViewById(R.id.residential_address_demo);
        yesResidentialButton = findViewById(R.id.yes_residential_button);
        noResidentialButton = findViewById(R.id.no_residential_button);
        textNo = findViewById(R.id.text_no);
        textYes = findViewById(R.id.text_yes);
        plotAreaLabel = findViewById(R.id.plot_area_label);
        plotWidthLabel = findViewById(R.id.plot_width_label);
        plotInfoIcon = findViewById(R.id.plot_info_icon);
        constructionStatement = findViewById(R.id.construction_statement);
        constructionRadioGroup = findViewById(R.id.construction_radioGroup);
        dateEdit = findViewById(R.id.date_of_call_edt);
        calendarImage = findViewById(R.id.calendar_image);
        slotTenToTwelve = findViewById(R.id.ten_to_twelve);
        slotTwelveToTwo = findViewById(R.id.tweleve_to_two);
        slotTwoToFour = findViewById(R.id.two_to_four);
        slotFourToSix = findViewById(R.id.four_to_six);
        noSlotAvailableText = findViewById(R.id.no_slot_available_text);
        timeSlotOneLayout = findViewById(R.id.time_slot_one_linear);
        timeSlotTwoLayout = findViewById(R.id.time_slot_two_linear);
        LinearLayout warnText = findViewById(R.id.linear_warn);
        RelativeLayout constructionRL = findViewById(R.id.stage_construction_relative);
        selectTimeSlotLabel = findViewById(R.id.select_time_slot_lbl);
        TextView logisticsText = findViewById(R.id.view_cons_two);
        LinearLayout warnPlot = findViewById(R.id.linear_warn_plot);
        RelativeLayout plotAreaWidthRL = findViewById(R.id.plot_area_width_rl);
        RelativeLayout plotAreaRL = findViewById(R.id.plot_area_rl);
        RelativeLayout plotWidthRL = findViewById(R.id.plot_width_rl);
        plotInfoIconD = findViewById(R.id.info_icon_d_plot);
        LinearLayout warnFresh = findViewById(R.id.linear_warn_fresh);
        RelativeLayout constructionRadioRelative = findViewById(R.id.construction_radio_relative);
        LinearLayout buildingStageLinear = findViewById(R.id.building_stage_linear);
        ImageView currentStageImageView = findViewById(R.id.current_stage_iv);
        TextView currentStageText = findViewById(R.id.current_stage_text);
        updateStageText = findViewById(R.id.update_stage_text);
        updateStageLabel = findViewById(R.id.update_stage_label);
        TextView epicDescLabel = findViewById(R.id.plot_sub_stage_tv);
        callPopup = findViewById(R.id.call_popup);
        CardView callUsCard = findViewById(R.id.call_us_card);
        CardView chatWithUsCard = findViewById(R.id.chat_with_us_card);
        closeButton = findViewById(R.id.close_button);
        numberText = findViewById(R.id.number_text);
        timeSlotText = findViewById(R.id.time_slot_tv);
        updateLocationView = findViewById(R.id.update_location_view);

        plotAddressText = findViewById(R.id.plot_address);
        plotAddressText.setText(getString(R.string.ex_add_location));
        updateLocationText_ = findViewById(R.id.update_location_text_);
        nameTextView = findViewById(R.id.name_text);
        epicDescription = findViewById(R.id.epic_desc);
        stageImageView = findViewById(R.id.stage_image);

        // Clearing the check before the listener is attached means no borewell callback fires
        // here, so hasBorewell stays false until the user taps an option.
        constructionRadioGroup.clearCheck();
        constructionRadioGroup.setOnCheckedChangeListener(this);

        dateEdit.setOnClickListener(this);
        calendarImage.setOnClickListener(this);
        updateStageText.setOnClickListener(this);
        textYes.setOnClickListener(this);
        textNo.setOnClickListener(this);
        yesResidentialButton.setOnClickListener(this);
        noResidentialButton.setOnClickListener(this);
        plotInfoIcon.setOnClickListener(this);
        callIcon.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        updateLocationText_.setOnClickListener(this);
        updateLocationText.setOnClickListener(this);
        plotAddressView.setOnClickListener(this);


        plotInfoIconD.setOnClickListener(this);

        // Each required label is HTML with the label text in one colour and a trailing asterisk in
        // a second colour; Html.fromHtml turns it into styled text for the TextView.
        String plotArea_ = "<font color=#992c2d4b>" +
                getResources().getString(R.string.str_plot_area) +
                "</font> <font color=#F34A04>*</font> ";

        plotAreaLabel.setText(Html.fromHtml(plotArea_));

        String roofArea_ = "<font color=#992c2d4b>" +
                getResources().getString(R.string.vas_roof_area) +
                "</font> <font color=#F34A04>*</font> ";

        plotWidthLabel.setText(Html.fromHtml(roofArea_));

        String borewell_ = "<font color=#992c2d4b>" +
                getResources().getString(R.string.str_borewell_available) +
                "</font> <font color=#F34A04>*</font> ";

        constructionStatement.setText(Html.fromHtml(borewell_));

        String stageOne_ = getResources().getString(R.string.str_what_is_stage_construction);
        String stageTwo_ = getResources().getString(R.string.str_upload_drawing_rcc);

        String home_building_stage = "<font color=#992c2d4b>" +
                getResources().getString(R.string.str_update_home_building_stage) +
                "</font> <font color=#F34A04>*</font>";

        updateStageLabel.setText(Html.fromHtml(home_building_stage));

        String mobile_number = "<font color=#992c2d4b>" +
                getResources().getString(R.string.o_mobile_number) +
                "</font> <font color=#F34A04>*</font>";

        numberText.setText(Html.fromHtml(mobile_number));

        String time_slot = "<font color=#992c2d4b>" +
                getResources().getString(R.string.str_select_time_date) +
                "</font> <font color=#F34A04>*</font>";

        timeSlotText.setText(Html.fromHtml(time_slot));

        String customer_name = "<font color=#992c2d4b>" +
                getResources().getString(R.string.de_customer_name) +
                "</font> <font color=#F34A04>*</font>";

        nameTextView.setText(Html.fromHtml(customer_name));

        updateLocationText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        continueBtn.setOnClickListener(this);
        dropDownArrow.setOnClickListener(this);
        plotAddressView.setOnClickListener(this);
        updateAddressButton.setOnClickListener(this);
        addressContainer.setOnClickListener(this);
        slotTenToTwelve.setOnCheckedChangeListener(this);
        slotTwelveToTwo.setOnCheckedChangeListener(this);
        slotTwoToFour.setOnCheckedChangeListener(this);
        slotFourToSix.setOnCheckedChangeListener(this);

        plotArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        // Each AppHelpers call runs only when the matching office-address value is present or
        // non-empty, and all of them run before loadCachedAddress below, so the cache reads there
        // see whatever these calls store.
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLatitude() != null) {
            com.android.tools.r8.AppHelpers.setCacheAddressLatitudeFromOffice(SharedPreferencesHelper.getInstance());
        }

        if (SharedPreferencesHelper.getInstance().getOfficeAddressLongitude() != null) {
            com.android.tools.r8.AppHelpers.setCacheAddressLongitudeFromOffice(SharedPreferencesHelper.getInstance());
        }

        if (!com.android.tools.r8.AppHelpers.isOfficeAddressCityEmpty()) {
            com.android.tools.r8.AppHelpers.setCacheAddressCityFromOffice(SharedPreferencesHelper.getInstance());
        }

        if (SharedPreferencesHelper.getInstance().getOfficeAddressPincode() != null) {
            if (!com.android.tools.r8.AppHelpers.isOfficePincodeEmpty()) {
                com.android.tools.r8.AppHelpers.setPincodeFromSharedPrefs(SharedPreferencesHelper.getInstance());
            }
        }

        if (!com.android.tools.r8.AppHelpers.isOfficeAddressEmpty()) {
            com.android.tools.r8.AppHelpers.setCacheAddressFromOffice(SharedPreferencesHelper.getInstance());
        }


        // Dimensions must be initialised with this context before getPlotDimensions is read; both
        // spinners get the same list, so the position mapping in the two unit listeners lines up
        // for both.
        Dimensions.getInit(this);

        areaUnitAdapter = new ArrayAdapter(this, R.layout.spinner_item_dimensions, Dimensions.getPlotDimensions());

        areaUnitSpinner.setAdapter(areaUnitAdapter);
        areaUnitSpinner.setOnItemSelectedListener(plotAreaUnitListener);

        widthUnitAdapter = new ArrayAdapter(this, R.layout.spinner_item_dimensions_home, Dimensions.getPlotDimensions());

        widthUnitSpinner.setAdapter(widthUnitAdapter);
        widthUnitSpinner.setOnItemSelectedListener(plotWidthUnitListener);

        SummaryPlanDetails summaryPlanDetails = new SummaryPlanDetails();

        String designLibraryStatus = "";

        // If "from_where" is absent, getStringExtra returns null and equalsIgnoreCase throws; the
        // empty catch swallows it, so serviceRequestId and isReferred keep their defaults of 0 and
        // false.
        try {
            designLibraryStatus = getIntent().getStringExtra("CURRENT_DESIGN_LIBRARY_STATUS");
            planRequestStatus = getIntent().getStringExtra("vr_plan_status");
            planRequestStatus = getIntent().getStringExtra("plan_request_status");
            getIntent().getStringExtra("serviceName");
            serviceId = getIntent().getIntExtra("serviceID",0);
            customerNameExtra = getIntent().getStringExtra("CUSTOMER_NAME");
            customerNumber = getIntent().getStringExtra("CUSTOMER_NUMBER");
            int customerId = getIntent().getIntExtra("selectedCustomerId",0);
            fromWhere = getIntent().getStringExtra("from_where");
            if (fromWhere.equalsIgnoreCase("null")){
                fromWhere = "";
            }
            serviceRequestId = getIntent().getLongExtra("serviceRequestId", 0);
            isReferred = getIntent().getBooleanExtra("is_referred", false);

        } catch (Exception e){

        }

        // Runs after serviceId has been read from the intent, because the availability check it
        // may start sends serviceId.
        loadCachedAddress();

        HelperDataBundle.Companion.checkAndRequestMediaPermissions(this);

        addressRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        addressRecyclerView.setLayoutManager(layoutManager);

        // All time-slot views stay hidden until a date is picked; dateSetListener decides which of
        // them to show.
        noSlotAvailableText.setVisibility(View.GONE);
        timeSlotOneLayout.setVisibility(View.GONE);
        timeSlotTwoLayout.setVisibility(View.GONE);
        selectTimeSlotLabel.setVisibility(View.GONE);

        // In the customer case the fields first show the intent's name and number, then
        // customerNumber and customerName are replaced with the stored customer values, and the
        // stored number is the one looked up by getUserDetailsByMobile and sent in the stage
        // request.
        if (!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")) {
            nameEdit.setText(customerNameExtra);
            numberEdit.setText(customerNumber);
            customerNumber = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getCustomerMobileNo();
            customerName = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getCustomerName();

            forCustomer = true;
            getUserDetailsByMobile(customerNumber);
        } else {
            String userName = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getUserName();
            String userMobile = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getMobileNumber();
            nameEdit.setText(userName);
            numberEdit.setText(userMobile);
        }

        // The stage request asks for the customer's stages only when forCustomer is true; a
        // RestError from building the call shows a status toast instead of loading stages.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            StageRequestForCustomer stageUpdateRequest = new StageRequestForCustomer();
            try {
                if (forCustomer) {
                    stageUpdateRequest.setForCustomer("true");
                    stageUpdateRequest.setMobile(customerNumber);
                }
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getHomeBuildingStage(stageUpdateRequest, new RainWaterStageListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /**
     * Returns without any request when the network check fails or the activity is finishing;
     * otherwise it shows the loader and hands the reply to RainWaterUserDetailsListener.
     */
    private void getUserDetailsByMobile(String mobile){
        if (!NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true) || isFinishing()) {
            return;
        }

        try {
            loaderView.showUtecLoader(this);
            GetUserDetailsByMobileRequest mobileRequest = new GetUserDetailsByMobileRequest();
            mobileRequest.setAppId(null);
            mobileRequest.setMobile(mobile);

            BundleServicesCommunicator.initInstance(getApplicationContext()).getUserDetailsByMobile(mobileRequest, new RainWaterUserDetailsListener(this));

        } catch (RestError restError) {
            AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
        }
    }

    /**
     * With a cached address the text, city and geoCoordinates are filled in, geoCoordinates as
     * "latitude, longitude" so onServiceAvailable and requestVendorList can split it on the comma.
     * A cached pincode starts the availability check and sets pincodeValue. Without a cached
     * address only the update-location prompt is shown.
     */
    public final void loadCachedAddress() {
        if (!TextUtils.isEmpty(preferences.getCacheAddress())) {
            plotAddressText.setText(preferences.getCacheAddress());
            city = preferences.getCacheAddressCity();
            geoCoordinates = preferences.getCacheAddressLatitude() + ", " + preferences.getCacheAddressLongitude();

            if (!TextUtils.isEmpty(preferences.getCacheAddressPincode())){
                checkServiceAvailability(preferences.getCacheAddressPincode());
                pincodeValue = Long.valueOf(preferences.getCacheAddressPincode());
            }

        } else {
            infoLayout.setVisibility(View.GONE);
            serviceCheckLayout.setVisibility(View.GONE);
            updateLocationView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Precondition: createServiceData has been built by submitServiceRequest. The request carries
     * the pincode, the coordinates, the first word of the plot area, a fixed "Ground floor", the
     * service type, the user persona and the requested-for user id; its add-on listing reply is
     * handled by onAddOnsListed.
     */
    public final void requestVendorList() {

        SharedPreferencesHelper prefs = SharedPreferencesHelper.getOrCreateInstance(this);

        VendorLocationModel vendorLocationModel = new VendorLocationModel();

        vendorLocationModel.setPincode(String.valueOf(createServiceData.getPincode()));

        if (!TextUtils.isEmpty(createServiceData.getPlotDetails().getGeoCoordinates())) {
            // Geo coordinates are stored as "latitude, longitude"
            String[] geocoordinates = createServiceData.getPlotDetails().getGeoCoordinates().split(",");
            // For a stored value such as "12.9, 77.6" the split gives "12.9" and " 77.6", and
            // trimming yields the latitude "12.9" and the longitude "77.6".
            vendorLocationModel.setLongitude(geocoordinates[1].trim());
            vendorLocationModel.setLatitude(geocoordinates[0].trim());
        }

        VendorPlotDetailModel detailModel = new VendorPlotDetailModel();
        // The stored plot area is a number followed by a unit, so splitting on whitespace keeps
        // only the number, for example "1200" from "1200 Sq.ft".
        detailModel.setPlotArea(createServiceData.getPlotDetails().getPlotArea().split("\\s+")[0]);
        detailModel.setNumberOfFloors("Ground floor");

        GetVendorListRequest request = new GetVendorListRequest();
        request.setAppId(null);
        request.setIsAddOnList(1);
        // Capitalises the language name for the request: the first letter is upper-cased and the
        // rest lower-cased, so "ENGLISH" or "english" both become "English".
        request.setLanguage(HelperDataBundle.Companion.getLanguageName(prefs.getSelectedLanguageCode()).substring(0, 1).toUpperCase() + HelperDataBundle.Companion.getLanguageName(prefs.getSelectedLanguageCode()).substring(1).toLowerCase());
        request.setServiceTypeId(createServiceData.getServiceTypeId());
        request.setLocation(vendorLocationModel);
        request.setPlotDetails(detailModel);
        request.setUserPersona(SharedPreferencesHelper.getOrCreateInstance(this).getUserProfession());
        request.setUserId(createServiceData.getRequestedFor());

        ServiceCommunicator.Companion.sendRequest(this, request, loaderView);

    }


    public final DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            canShowDatePicker = true;
        }
    };

    /**
     * Stores the picked date in calendar and selectedDate, shows it in the date field, and then
     * chooses which slots may be booked. Any date other than today shows all four slots. Today
     * hides the slots whose cut-off has passed, and it unchecks them too so validateFields cannot
     * take a hidden choice.
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);

            calendar.set(Calendar.MONTH, monthOfYear);

            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat selectedDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            selectedDate = selectedDateFormat.format(calendar.getTime());

            dateEdit.setText(selectedDate);

            // For today, slots are hidden once their booking cut-off has passed
            Calendar firstCutoff = Calendar.getInstance();
            // The first cut-off is today at 07:45 with the current seconds; before it, all four
            // slots remain bookable.
            firstCutoff.set(Calendar.HOUR_OF_DAY, 7);
            firstCutoff.set(Calendar.MINUTE, 45);
            boolean beforeFirstCutoff = Calendar.getInstance().before(firstCutoff);
            Calendar time0744 = com.android.tools.r8.AppHelpers.createCalendar(Calendar.HOUR_OF_DAY, 7, Calendar.MINUTE, 44);
            Calendar time0945 = com.android.tools.r8.AppHelpers.createCalendar(Calendar.HOUR_OF_DAY, 9, Calendar.MINUTE, 45);
            Calendar time0944 = com.android.tools.r8.AppHelpers.createCalendar(Calendar.HOUR_OF_DAY, 9, Calendar.MINUTE, 44);
            Calendar time1145 = com.android.tools.r8.AppHelpers.createCalendar(Calendar.HOUR_OF_DAY, 11, Calendar.MINUTE, 45);
            Calendar time1144 = com.android.tools.r8.AppHelpers.createCalendar(Calendar.HOUR_OF_DAY, 11, Calendar.MINUTE, 44);
            Calendar time1345 = com.android.tools.r8.AppHelpers.createCalendar(Calendar.HOUR_OF_DAY, 13, Calendar.MINUTE, 45);
            Calendar time1344 = com.android.tools.r8.AppHelpers.createCalendar(Calendar.HOUR_OF_DAY, 13, Calendar.MINUTE, 44);
            Calendar endOfDay = com.android.tools.r8.AppHelpers.createCalendar(Calendar.HOUR_OF_DAY, 24, Calendar.MINUTE, 0);

            // Windows overlap by one minute (07:44 to 09:45, 09:44 to 11:45, and so on) and the
            // first matching branch wins. For example, at 10:30 today the third branch matches,
            // leaving only the 2–4 and 4–6 slots. After 13:44 the last branch shows the no-slot
            // text.
            if (!currentDate.equals(selectedDate)){
                showTimeSlots();
            } else if (beforeFirstCutoff){
                showTimeSlots();
            } else if(Calendar.getInstance().after(time0744) && Calendar.getInstance().before(time0945)){
                // showTimeSlots first makes every slot visible, and each branch then hides the
                // slots that are past; the last branch skips showTimeSlots because it hides the
                // whole slot area.
                showTimeSlots();
                slotTenToTwelve.setVisibility(View.GONE);
                slotTenToTwelve.setChecked(false);
                slotTwelveToTwo.setVisibility(View.VISIBLE);
                slotTwoToFour.setVisibility(View.VISIBLE);
                slotFourToSix.setVisibility(View.VISIBLE);
            } else if(Calendar.getInstance().after(time0944) && Calendar.getInstance().before(time1145)){
                showTimeSlots();
                slotTenToTwelve.setVisibility(View.GONE);
                slotTwelveToTwo.setVisibility(View.GONE);
                slotTenToTwelve.setChecked(false);
                slotTwelveToTwo.setChecked(false);
                slotTwoToFour.setVisibility(View.VISIBLE);
                slotFourToSix.setVisibility(View.VISIBLE);
            } else if(Calendar.getInstance().after(time1144) && Calendar.getInstance().before(time1345)){
                showTimeSlots();
                slotTenToTwelve.setVisibility(View.GONE);
                slotTwelveToTwo.setVisibility(View.GONE);
                slotTwoToFour.setVisibility(View.GONE);
                slotTenToTwelve.setChecked(false);
                slotTwelveToTwo.setChecked(false);
                slotTwoToFour.setChecked(false);
                slotFourToSix.setVisibility(View.VISIBLE);
            } else if(Calendar.getInstance().after(time1344) && Calendar.getInstance().before(endOfDay)){
                slotTenToTwelve.setChecked(false);
                slotTwelveToTwo.setChecked(false);
                slotTwoToFour.setChecked(false);
                slotFourToSix.setChecked(false);
                noSlotAvailableText.setVisibility(View.VISIBLE);
                timeSlotOneLayout.setVisibility(View.GONE);
                timeSlotTwoLayout.setVisibility(View.GONE);
                selectTimeSlotLabel.setVisibility(View.GONE);
            }

            // Reopens the guard so the next click on the date field or calendar icon can show a
            // picker again.
            canShowDatePicker = true;
        }

    };

    /**
     * Resets the slot area to its full state; dateSetListener calls it before hiding the slots
     * that are past.
     */
    public final void showTimeSlots() {
        noSlotAvailableText.setVisibility(View.GONE);
        timeSlotOneLayout.setVisibility(View.VISIBLE);
        timeSlotTwoLayout.setVisibility(View.VISIBLE);
        selectTimeSlotLabel.setVisibility(View.VISIBLE);
        slotTenToTwelve.setVisibility(View.VISIBLE);
        slotTwelveToTwo.setVisibility(View.VISIBLE);
        slotTwoToFour.setVisibility(View.VISIBLE);
        slotFourToSix.setVisibility(View.VISIBLE);
    }

    /**
     * Routes after the add-on listing arrives. A paid service goes to
     * HelperDataBundle.routeToNextScreen. For an unpaid one, add-ons on the first listed service
     * open SelectAddOn. Otherwise an "empaneled" user type opens VendorSelectionActivity, and
     * every other or empty user type creates the service directly with vendor id 1.
     */
    @Override
    public void onAddOnsListed(AddOnsListingResponse restResponse) {

        addOnsResponse = restResponse;

        if (isPaidService) {
            HelperDataBundle.Companion.routeToNextScreen(this, addOnsResponse, true, createServiceData.requestedFor, 1L, "rainWaterHarvest",true,createServiceData);
        } else {
            if (!TextUtils.isEmpty(restResponse.getPayload().getUserType())) {
                if (restResponse.getPayload().getUserType().equalsIgnoreCase("empaneled")) {
                    // Only the first service in the listing is checked for add-ons; an empty
                    // service list skips straight to the no-add-on branch.
                    if (restResponse.getPayload().getTotalServices().getServices().size() > 0 && restResponse.getPayload().getTotalServices().getServices().iterator().next().getAddons().size() > 0) {
                        Intent addOnIntent = new Intent(this, SelectAddOn.class);
                        addOnIntent.putExtra("data", createServiceData);
                        addOnIntent.putExtra("refresh", 1);
                        addOnIntent.putExtra("type", "rainWaterHarvest");
                        startActivity(addOnIntent);
                    } else {
                        Intent vendorSelection = new Intent(this, VendorSelectionActivity.class);
                        vendorSelection.putExtra("data", createServiceData);
                        vendorSelection.putExtra("refresh", 1);
                        vendorSelection.putExtra("type", "rainWaterHarvest");
                        startActivity(vendorSelection);
                    }
                } else {
                    if (restResponse.getPayload().getTotalServices().getServices().size() > 0 && restResponse.getPayload().getTotalServices().getServices().iterator().next().getAddons().size() > 0) {
                        Intent addOnIntent = new Intent(this, SelectAddOn.class);
                        addOnIntent.putExtra("data", createServiceData);
                        addOnIntent.putExtra("refresh", 1);
                        addOnIntent.putExtra("type", "rainWaterHarvest");
                        startActivity(addOnIntent);
                    } else {
                        // The unpaid flow has not created the service yet, so the request kept
                        // from submitServiceRequest is sent now; its success reply goes to
                        // onCreateServiceSuccess.
                        createServiceRequest.setVendorId(1L);
                        ServiceCommunicator.Companion.sendRequest(this, createServiceRequest, loaderView);
                    }

                }
            } else {
                if (restResponse.getPayload().getTotalServices().getServices().size() > 0 && restResponse.getPayload().getTotalServices().getServices().iterator().next().getAddons().size() > 0) {
                    Intent addOnIntent = new Intent(this, SelectAddOn.class);
                    addOnIntent.putExtra("data", createServiceData);
                    addOnIntent.putExtra("refresh", 1);
                    addOnIntent.putExtra("type", "rainWaterHarvest");
                    startActivity(addOnIntent);
                } else {
                    createServiceRequest.setVendorId(1L);
                    ServiceCommunicator.Companion.sendRequest(this, createServiceRequest, loaderView);
                }

            }
        }
    }

    /**
     * isPaidService becomes true only for a cost type equal to "paid" ignoring case; any other
     * type sets it false. A missing payload or cost type throws, which is caught, shows an error
     * toast and leaves isPaidService unchanged.
     */
    @Override
    public void onServiceStatisticsReceived(GetUserServiceStatisticsResponse restResponse) {
        loaderView.dismissUtecLoader(this);
        try {
            if (restResponse.getPayload().getServiceCostType().equalsIgnoreCase("paid")) {
                isPaidService = true;
            }
            else {
                isPaidService = false;
            }
        } catch (Exception e){
            e.printStackTrace();
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    /**
     * Receives the address chosen in the location dialog, builds fullAddress from it, writes it to
     * the address cache and to the screen, and rechecks availability for its pincode.
     */
    @Override
    public void onSavedAddressSelected(long id, SaveAddressDetails saveAddressDetails) {
        pincodeValue = saveAddressDetails.getPincode();
        // The three branches are tried in order and depend on AppHelpers.setLatLongFromAddress,
        // which is called again in each test; when none matches, fullAddress keeps its previous
        // value, which is "" before any earlier pick.
        if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(saveAddressDetails) && !TextUtils.isEmpty(saveAddressDetails.getStreetAddress()) && !TextUtils.isEmpty(saveAddressDetails.getCity())){
            fullAddress = com.android.tools.r8.AppHelpers.appendFullAddress(saveAddressDetails, new StringBuilder(), ",", ",");
        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(saveAddressDetails) && !TextUtils.isEmpty(saveAddressDetails.getCity())){
            fullAddress = com.android.tools.r8.AppHelpers.appendPincodeAndCity(saveAddressDetails, new StringBuilder(), ",");
        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(saveAddressDetails) && !TextUtils.isEmpty(saveAddressDetails.getStreetAddress())){
            fullAddress = com.android.tools.r8.AppHelpers.appendSelectedAddressFields(saveAddressDetails, new StringBuilder(), ",");
        }

        // The cache is written before checkServiceAvailability, because onServiceAvailable shows
        // preferences.getCacheAddress and loadCachedAddress reads the same keys later.
        preferences.setCacheAddressLatitude(saveAddressDetails.getLatitude());
        preferences.setCacheAddressLongitude(saveAddressDetails.getLongitude());
        preferences.setCacheAddressCity(saveAddressDetails.getCity());
        preferences.setCacheAddressPincode(String.valueOf(saveAddressDetails.getPincode()));
        preferences.setCacheAddress(fullAddress);
        plotAddressText.setText(fullAddress);

        // city and geoCoordinates are replaced only when the picked address has them, so a pick
        // without coordinates keeps the previous coordinates.
        if (saveAddressDetails.getCity()!=null)
            city = saveAddressDetails.getCity();

        if (saveAddressDetails.getLatitude()!=null && saveAddressDetails.getLongitude()!=null)
            geoCoordinates = saveAddressDetails.getLatitude() + ", " + saveAddressDetails.getLongitude();

        checkServiceAvailability(String.valueOf(saveAddressDetails.getPincode()));
    }

    /**
     * Records the pincode in the pincode field, where onClick tests it before submitting and
     * onServiceAvailable parses it, and then sends the availability request for serviceId. The
     * pincode must be numeric, since Long.valueOf throws on anything else.
     */
    public final void checkServiceAvailability(String pincode) {
        ServiceRequest request = com.android.tools.r8.AppHelpers.createServiceRequestWithAppId(null);

        request.setServiceId(new ArrayList<>(Collections.singletonList(Long.valueOf(serviceId.intValue()))));
        request.setPincode(Long.valueOf(pincode));
        request.setPersona(preferences.getUserProfession());

        this.pincode = pincode;

        ServiceCommunicator.Companion.sendRequest(this, request, loaderView);
    }


    /**
     * The service counts as available only when the first payload entry reports 1. Then the
     * address and info section are shown and the service statistics are requested, which sets
     * isPaidService. An empty payload or any other flag shows the unavailable layout and hides the
     * info and update-location views.
     */
    @Override
    public void onServiceAvailable(ServiceResponse restResponse) {

        if (restResponse.getPayload().size()>0) {
            if (restResponse.getPayload().get(0).isAvailable() == 1) {
                plotAddressText.setText(preferences.getCacheAddress());
                serviceCheckLayout.setVisibility(View.GONE);
                infoLayout.setVisibility(View.VISIBLE);
                GetUserServiceStatisticsRequest request = new GetUserServiceStatisticsRequest();
                request.setServiceTypeId((long) serviceId.intValue());
                request.setPincode(Long.parseLong(pincode));
                request.setUserPersona(SharedPreferencesHelper.getOrCreateInstance(this).getUserProfession());
                request.setUserId(SharedPreferencesHelper.getOrCreateInstance(this).getUserId());
                // Latitude and longitude are added only when geoCoordinates splits into at least
                // two parts. A null value yields an empty array and no coordinates. An unparsable
                // latitude leaves both unset; an unparsable longitude leaves only the latitude
                // set.
                String[] geoCoordinatesSplit = geoCoordinates != null ? geoCoordinates.split(",") : new String[0];
                if (geoCoordinatesSplit.length>1){
                    try {
                        request.setLatitude(Double.parseDouble(geoCoordinatesSplit[0].trim()));
                        request.setLongitude(Double.parseDouble(geoCoordinatesSplit[1].trim()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                OrderDetailsCommunicator.Companion.getUserServiceStatistics(this, request, loaderView);
            } else {
                serviceCheckLayout.setVisibility(View.VISIBLE);
                infoLayout.setVisibility(View.GONE);
                updateLocationView.setVisibility(View.GONE);
            }
        } else {
            serviceCheckLayout.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
            updateLocationView.setVisibility(View.GONE);
        }
    }


    /**
     * A null payload does nothing, so no analytics event is sent and no screen opens. Otherwise
     * the new service id is stored in createServiceData and srid, one "Service Raised" event goes
     * to each of two analytics clients, and then the paid flow asks for the vendor list while the
     * unpaid flow opens the payment-successful screen.
     */
    @Override
    public void onCreateServiceSuccess(CreateServiceRequestResponse restResponse) {
        if (restResponse.getPayload() != null) {
            createServiceData.setServiceId(restResponse.getPayload().getServiceId());
            srid = restResponse.getPayload().getServiceId();
            HashMap<String, String> facebookParams = new HashMap<>();
            facebookParams.put("ServiceName", "Rain Water Harvesting");
            // propertyObj carries srid as a Long, while facebookParams carries its string form.
            HashMap propertyObj = com.android.tools.r8.AppHelpers.singleEntryMap("ServiceName", "Rain Water Harvesting");

            facebookParams.put("SRID", String.valueOf(srid));
            propertyObj.put("SRID", srid);
            facebookParams.put("ServiceStatus", "Success");
            propertyObj.put("ServiceStatus", "Success");

            BaseApplication.cleverTapApi.pushEvent("Service Raised", propertyObj);
            FacebookUtils.logEvent("Service Raised", facebookParams, this);

            if (isPaidService) {
                requestVendorList();
            } else {
                HelperDataBundle.Companion.openPaymentSuccessful(this, restResponse.getPayload().getServiceId(), "rainWaterHarvest");
            }
        }
    }

    /**
     * Each check only acts on RESULT_OK. Code 1001 saves the address picked in the location
     * dialog; 10 and 11 redisplay the cached address and recheck pincodeValue when online; 103
     * from GlobalAddressActivity reloads the cache; 401 from the stage screen applies the picked
     * stage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && 1001 == requestCode) {
            if (locationChanger != null) {
                locationChanger.saveSelectedAddress();
            }
        }

        if (RESULT_OK == resultCode && (10 == requestCode || 11 == requestCode)){
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)){
                String addressConcat = preferences.getCacheAddress();
                plotAddressView.setText(addressConcat);
                checkServiceAvailability(String.valueOf(pincodeValue));
            }
        }


        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 103:
                    loadCachedAddress();
                    break;
                case 401:
                    try {
                        // The stage screen returns the full stage list under "map" plus the
                        // selected stage name and its translated label.
                        epicStages = (ArrayList<EpicStageData>) data.getExtras().getSerializable("map");
                        selectedStage = data.getExtras().getString("selectedStage");
                        selectedStageTranslatedName = data.getExtras().getString("selectedStageTranslated");
                        String activity = "activity: "+epicStages;

                        if ((epicStages == null) || !(stageMap.toString()).equals((epicStages.toString()))) {

                            int i =0;

                            // Appends stage names from the start of the returned list into
                            // stageNames, stopping at the selected stage or at the bound taken
                            // from stages' size.
                            do {
                                stageNames.add(epicStages.get(i).getStageName());
                                i++;
                            }

                            while (!epicStages.get(i).getStageName().equals(selectedStage) && i < (stages.size() - 1));

                            // The entry whose name equals the selected stage supplies the epic id
                            // sent as stageOfConstruction, the image URL, and the translated label
                            // shown in epicDescription; validateFields needs that label to be
                            // non-empty.
                            for(int k = 0; k < epicStages.size(); k++){
                                if (epicStages.get(k).getStageName().equals(selectedStage)){
                                    epicStages.get(k).getStageNameTranslated();
                                    currentStageName = selectedStage;
                                    selectedStageTranslated = selectedStageTranslatedName;
                                    stageImageUrl = epicStages.get(k).getStageImage();
                                    epicDescription.setText(selectedStageTranslated);
                                    stageOfConstruction = epicStages.get(k).getEpicId();

                                    String urlString = "";

                                    if (stageImageUrl != null) {
                                        if (!stageImageUrl.equals("")) {
                                            urlString = stageImageUrl.contains("http") ? stageImageUrl : "https://" + stageImageUrl;
                                        } else {
                                            urlString = stages.get(0).getStageImage().contains("http") ? stages.get(0).getStageImage() : "https://" + stages.get(0).getStageImage();
                                        }
                                    }

                                    // Glide shows a progress drawable while loading and the
                                    // no-image drawable on a load error; if building the request
                                    // throws, the no-image drawable is loaded instead.
                                    try {
                                        Glide.with(this)
                                                .load(urlString)
                                                .placeholder(R.drawable.progress_animation_small)
                                                .error(R.drawable.no_image_placeholder)
                                                .into(stageImageView);
                                    } catch (Exception e) {
                                        Glide.with(this)
                                                .load(R.drawable.no_image_placeholder)
                                                .placeholder(R.drawable.progress_animation_small)
                                                .error(R.drawable.no_image_placeholder)
                                                .into(stageImageView);

                                    }

                                }
                            }
                            return;
                        }
                    } catch (Exception e){
                        String error = e.getMessage();
                    }
                    break;
            }


        }
    }


    /**
     * Keeps at most one slot checked: checking a toggle unchecks the other three. Those uncheck
     * calls re-enter this method with isChecked false, which does nothing, so the calls do not
     * cascade.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.ten_to_twelve:
                if (isChecked) {
                    slotTwelveToTwo.setChecked(false);
                    slotTwoToFour.setChecked(false);
                    slotFourToSix.setChecked(false);
                    getResources().getString(R.string.as_10to12);
                }

                break;

            case R.id.tweleve_to_two:
                if (isChecked) {
                    slotTenToTwelve.setChecked(false);
                    slotTwoToFour.setChecked(false);
                    slotFourToSix.setChecked(false);
                    getResources().getString(R.string.as_12to2);
                }

                break;

            case R.id.two_to_four:
                if (isChecked) {
                    slotTwelveToTwo.setChecked(false);
                    slotTenToTwelve.setChecked(false);
                    slotFourToSix.setChecked(false);
                    getResources().getString(R.string.as_2to4);
                }

                break;

            case R.id.four_to_six:
                if (isChecked) {
                    slotTwelveToTwo.setChecked(false);
                    slotTwoToFour.setChecked(false);
                    slotTenToTwelve.setChecked(false);
                    getResources().getString(R.string.as_4to6);
                }

                break;

            default:
                break;
        }
    }

    /**
     * Handles every clickable view: date picking, the info dialog, the call popup, support call
     * and chat, back, the three submit buttons, address changes, the global address screen, and
     * the stage screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.calendar_image:
            case R.id.date_of_call_edt:
                // The process default locale and the resources configuration are set to English
                // before the picker is built, so it shows English text and digits like the
                // "yyyy-MM-dd" English format used for the date.
                Locale.setDefault(new Locale("en"));
                getResources().getConfiguration().setLocale(Locale.ENGLISH);
                dateEdit.setEnabled(true);
                if (canShowDatePicker) {
                    canShowDatePicker = false;
                    DatePickerDialog dialog_ = new DatePickerDialog(this, R.style.DatePickerDialogTheme, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dialog_.setOnCancelListener(cancelListener);
                    // The minimum date is the current moment, so past days cannot be chosen and
                    // the cut-off logic only ever sees today or later.
                    dialog_.getDatePicker().setMinDate(System.currentTimeMillis());
                    dialog_.show();
                }
                break;

            case R.id.plot_info_icon:
            case R.id.info_icon:
            case R.id.info_icon_d:
            case R.id.info_icon_d_plot:
                createInfoDialog();
                break;

            case R.id.call_icon:
                callPopup.setVisibility(View.VISIBLE);
                break;
            case R.id.parent_layout:
                callPopup.setVisibility(View.GONE);
                break;
            case R.id.call_us_card:
                // From Android M, CALL_PHONE is a runtime permission; when it is not granted this
                // click only requests it with request code 3 and does not place the call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                                3);
                        return;
                    }
                    callSupport();
                } else {
                    callSupport();
                }
                break;
            case R.id.chat_with_us_card:
                // The chat link is opened only when the WhatsApp package is installed:
                // getPackageInfo throws NameNotFoundException otherwise, which shows an error
                // toast instead.
                String whatsAppUrl = com.android.tools.r8.AppHelpers.concatTwoStrings("https://api.whatsapp.com/send?phone=", "910000000000&text=Hi%20there!%20Could%20you%20tell%20me%20about%20Rain%20Water%20Harvesting%20from%20Example%20Homes%3F%20Thanks!");
                try {
                    PackageManager packageManager = getPackageManager();
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(whatsAppUrl));
                    startActivity(i);
                } catch (PackageManager.NameNotFoundException e) {
                    AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.support_whatsapp_error_message));
                    e.toString();
                }
                break;
            case R.id.close_button:
                callPopup.setVisibility(View.GONE);
                break;

            case R.id.back_button:
                finish();
                break;

            // Unlike the continue button, the cancel and proceed buttons skip validateFields and
            // only require that a pincode has been checked.
            case R.id.cancel_button:
                if (!pincode.isEmpty()) {
                    submitServiceRequest();
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ri_error_message_no_pincode), 2);
                }
                break;

            // Continue validates first, then needs a checked pincode; an empty pincode means no
            // availability check has run yet, for example when no address was ever cached or
            // picked.
            case R.id.continue_button:
                if (validateFields()) {
                    if (!pincode.isEmpty()) {
                        submitServiceRequest();
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ri_error_message_no_pincode), 2);
                    }


                } else {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.mandatory_fields_unfilled));
                }
                break;

            case R.id.update_location_text_:
            case R.id.update_location_text:
            case R.id.change_text:
            case R.id.edit:
            case R.id.plot_address:
            case R.id.update_address_button:
                // The dialog is kept in locationChanger so a RESULT_OK for request 1001 in
                // onActivityResult can tell it to save the address; a saved pick comes back
                // through onSavedAddressSelected.
                locationChanger = new BottomLocationChanged(getApplicationContext(), this,this::onSavedAddressSelected,null,forCustomer,customerName);
                locationChanger.showLocationDialog();
                break;

            case R.id.drop_down_arrow:
                openGlobalAddressActivity();
                break;

            case R.id.proceed_button:
                if (!pincode.isEmpty()) {
                    submitServiceRequest();
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ri_error_message_no_pincode), 2);
                }
                break;

            // Opens the stage screen for request 401, passing the customer's number and flag only
            // when acting for a customer, so the returned stage list matches whose stages were
            // loaded.
            case R.id.update_stage_text:
                Intent intent = new Intent(this, HomeBuildingStagesProfileActivity.class);
                intent.putExtra("threed_elevation", "threed_elevation");

                Bundle customerExtras = new Bundle();

                if (forCustomer) {
                    customerExtras.putString("customerMobileNumber", customerNumber);
                    customerExtras.putBoolean("forCustomer", forCustomer);
                    intent.putExtras(customerExtras);
                }
                this.startActivityForResult(intent, 401);
                break;

            default:
                break;
        }
    }

    /**
     * Places the support call directly with ACTION_CALL in a new task; this needs CALL_PHONE,
     * which onClick checks before calling on Android M and later.
     */
    public final void callSupport() {
        Intent callUtec = com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL, Intent.FLAG_ACTIVITY_NEW_TASK);
        callUtec.setData(Uri.parse("tel:" + "18000000000"));
        startActivity(callUtec);
    }

    /**
     * hasBorewell is true only when the checked button's label equals "yes" ignoring case; any
     * other label sets it false. Running validateFields here also refreshes timeSlot.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton radioButton = (RadioButton) group.findViewById(checkedId);

        if (radioButton.isChecked()) {
            String selectedText = radioButton.getText().toString();
            boolean canSubmitProceed;
            if (radioButton.getText().toString().equalsIgnoreCase("yes")) {
                hasBorewell = true;
            } else {
                hasBorewell = false;
            }

            canSubmitProceed = validateFields();
        }
    }

    /**
     * Requires non-empty plot area, roof area, stage label, mobile number and date, plus one
     * checked slot; name and address are not checked. On success timeSlot is set to the first
     * checked toggle's text in the order 10–12, 12–2, 2–4, 4–6.
     */
    public final Boolean validateFields() {
        if (com.android.tools.r8.AppHelpers.lengthOfText(plotArea) > 0 && com.android.tools.r8.AppHelpers.lengthOfText(plotWidth) > 0 &&
                epicDescription.getText().toString().length() > 0 && com.android.tools.r8.AppHelpers.lengthOfText(numberEdit) > 0 &&
                com.android.tools.r8.AppHelpers.lengthOfText(dateEdit) > 0) {
            if (slotTenToTwelve.isChecked() || slotTwelveToTwo.isChecked() || slotTwoToFour.isChecked() || slotFourToSix.isChecked()) {
                if (slotTenToTwelve.isChecked())
                    timeSlot = slotTenToTwelve.getText().toString();
                else if (slotTwelveToTwo.isChecked())
                    timeSlot = slotTwelveToTwo.getText().toString();
                else if (slotTwoToFour.isChecked())
                    timeSlot = slotTwoToFour.getText().toString();
                else
                    timeSlot = slotFourToSix.getText().toString();
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Builds the create request from the form and this activity's state, copies it into
     * createServiceData, and then either creates the service at once (paid) or asks for the vendor
     * and add-on listing first (unpaid).
     */
    public final void submitServiceRequest() {
        ThreedDesignPlotDetails plotDetails = new ThreedDesignPlotDetails();
        plotDetails.setPlotAddress(plotAddressView.getText().toString());

        StringBuilder plotAreaBuilder = new StringBuilder();
        // The unit is appended after what AppHelpers writes for the typed value with " " as
        // separator; requestVendorList later keeps only the first whitespace-separated word, which
        // is why the number must come first.
        com.android.tools.r8.AppHelpers.appendEditTextAndSuffix(plotArea, plotAreaBuilder, " ");
        plotAreaBuilder.append(plotAreaUnit);
        String plotAreaVal = plotAreaBuilder.toString();

        StringBuilder plotWidthBuilder = new StringBuilder();
        com.android.tools.r8.AppHelpers.appendEditTextAndSuffix(plotWidth, plotWidthBuilder, " ");
        plotWidthBuilder.append(roofAreaUnit);
        String plotWidthVal = plotWidthBuilder.toString();

        plotDetails.setPlotArea(plotAreaVal);
        plotDetails.setRoofArea(plotWidthVal);
        plotDetails.setCity(city);
        plotDetails.setGeoCoordinates(geoCoordinates);

        createServiceRequest = new CreateServiceRequest();
        ThreeDHouseDetails houseDetails = new ThreeDHouseDetails();
        houseDetails.setFloorCount("Ground floor");
        createServiceRequest.setHouseDetails(houseDetails);
        createServiceRequest.setServiceTypeId(serviceId.longValue());
        createServiceRequest.setSkuType("Basic");
        // requestedFor is set here and set again in the customer branch; the self branch replaces
        // it with the signed-in user's id. When forCustomer is true but no customer id is stored,
        // the partner id and source stay unset.
        createServiceRequest.setRequestedFor(requestedForUserId);

        if (!com.android.tools.r8.AppHelpers.isTrimmedEditTextEmpty(alternateNumberEdit)) {
            createServiceRequest.setAlternateMobileNumber(alternateNumberEdit.getText().toString().trim());
        }
        // The borewell answer is sent as 1 or 0.
        if (hasBorewell) {
            createServiceRequest.setBorewellPresent(1);
        } else {
            createServiceRequest.setBorewellPresent(0);
        }
        createServiceRequest.setPincode(pincodeValue);
        createServiceRequest.setPlotDetails(plotDetails);
        createServiceRequest.setDateForScheduledCall(dateEdit.getText().toString());
        createServiceRequest.setTimeForScheduledCall(timeSlot);
        if (!queriesEdit.getText().toString().equals(""))
            createServiceRequest.setQueries(queriesEdit.getText().toString());
        createServiceRequest.setPlatformId(Constants.PLATFORMID);
        createServiceRequest.setStageOfConstruction(stageOfConstruction);

        if (forCustomer) {
            if (preferences.getCustomerId() != null) {
                createServiceRequest.setRequestedFor(requestedForUserId);
                createServiceRequest.setPartnerId(preferences.getUserId());
                createServiceRequest.setSourceOfRequest("other");
            }
        } else {
            createServiceRequest.setRequestedFor(preferences.getUserId());
            createServiceRequest.setSourceOfRequest("self");

        }

        // The paid flag is sent as 1 or 0.
        createServiceRequest.setIsPaid(isPaidService ? 1 : 0);

        // Must run before either branch, because requestVendorList reads createServiceData and
        // both replies after it read the request and its copy.
        prepareRceivedServiceObjectForPostPayment(createServiceRequest);
        if (isPaidService) {
            ServiceCommunicator.Companion.sendRequest(this, createServiceRequest, loaderView);
        } else {
            requestVendorList();
        }
    }

    /**
     * Opens the address screen for request 103; a RESULT_OK there makes onActivityResult reload
     * the cached address.
     */
    private void openGlobalAddressActivity() {
        Intent intentGlobal = new Intent(this, GlobalAddressActivity.class);
        intentGlobal.putExtra("serviceName", "Rainwater Harvesting");
        startActivityForResult(intentGlobal, 103);
    }

    /**
     * Builds a centered, wrap-content info dialog with a transparent background; AppHelpers
     * configures the window and returns the close view, which gets a listener that dismisses this
     * dialog.
     */
    private void createInfoDialog() {
        final Dialog invoiceDialog = new Dialog(this);
        invoiceDialog.setContentView(R.layout.layout_info_popup);
        RelativeLayout closeRelative = (RelativeLayout) com.android.tools.r8.AppHelpers.showDialogWithCancelable(Color.TRANSPARENT, com.android.tools.r8.AppHelpers.configureDialogWindowNullCheck(invoiceDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER),
                invoiceDialog, true, R.id.close_relative);
        closeRelative.setOnClickListener(new DialogDismissClickListener15(invoiceDialog));
        invoiceDialog.show();

    }

    /**
     * Click listener bound to one dialog instance; clicking the view it is attached to dismisses
     * that dialog.
     */
    public class DialogDismissClickListener15 implements View.OnClickListener {

        private final Dialog mDialog;

        DialogDismissClickListener15(final Dialog dialog) {
            mDialog = dialog;
        }

        @Override
        public void onClick(final View v) {
            mDialog.dismiss();
        }
    }

    // Copies the request into the data model handed to the add-on / vendor screens
    private void prepareRceivedServiceObjectForPostPayment(
            CreateServiceRequest createServiceRequest) {
        // Each call creates a new model, so nothing from an earlier submit carries over.
        createServiceData = new CreateServiceDataModel();

        createServiceData.setServiceTypeId(createServiceRequest.getServiceTypeId());
        createServiceData.setSkuType(createServiceRequest.getSkuType());
        createServiceData.setRequestedFor(createServiceRequest.getRequestedFor());
        createServiceData.setIsFreshConstruction(createServiceRequest.getIsFreshConstruction());
        createServiceData.setPincode(createServiceRequest.getPincode());
        createServiceData.setPlanName(createServiceRequest.getPlanName());
        createServiceData.setPlanDeliveryEmail(createServiceRequest.getPlanDeliveryEmail());
        createServiceData.setPurposeOfHomeBuilding(createServiceRequest
                .getPurposeOfHomeBuilding());
        createServiceData.setReasonForAtypical(createServiceRequest.getReasonForAtypical());
        createServiceData.setStageOfConstruction(createServiceRequest.getStageOfConstruction());
        if (forCustomer) {
            // Partner id is copied only for customer requests; the same copy is repeated at the
            // end together with the customer flag.
            createServiceData.setPartnerId(createServiceRequest.getPartnerId());
        }

        // The platform id is unboxed here, so it must be set on the request first;
        // submitServiceRequest sets it from Constants.PLATFORMID.
        createServiceData.setPlatformId(createServiceRequest.getPlatformId().intValue());
        createServiceData.setRentAnySectionOfProperty(createServiceRequest
                .getRentAnySectionOfProperty());
        createServiceData.setTypeOfRequest(createServiceRequest.getTypeOfRequest());
        createServiceData.setHouseDetails(createServiceRequest.getHouseDetails());
        createServiceData.setPlotDetails(createServiceRequest.getPlotDetails());
        createServiceData.setPlanDeliveryEmail(createServiceRequest.getPlanDeliveryEmail());
        createServiceData.setIsPaidService(isPaidService);

        // The copied house details are replaced by a new object whose floor count is "Ground
        // floor", the same value submitServiceRequest puts on the request.
        ThreeDHouseDetails houseDetails = new ThreeDHouseDetails();
        houseDetails.setFloorCount("Ground floor");
        createServiceData.setHouseDetails(houseDetails);
        createServiceData.setSourceOfRequest(createServiceRequest.getSourceOfRequest());
        createServiceData.setIsReferred(isReferred);
        // A referred request reuses the incoming serviceRequestId on both objects, so the paid
        // branch sends the request with that id set.
        if (isReferred) {
            createServiceRequest.setServiceId(serviceRequestId);
            createServiceData.setServiceId(serviceRequestId);
        }

        if (forCustomer){
            createServiceData.setPartnerId(createServiceRequest.getPartnerId());
            createServiceData.setForCustomer(true);
        }

    }

}
