/*
 * Collects the details for a service request: contact name and number, plot area with a unit, plot
 * address, building stage, and a visit date with a time slot. It then submits the request.
 * onCreate wires the views and copies the office address into the address cache. It loads that
 * address, fills the contact fields for either the signed-in user or a customer, and fetches the
 * building stages to pick a default. Any chosen address is checked for availability by pincode,
 * and an available result triggers a statistics request whose cost type sets isPaidService.
 * Continue validates the form and builds the request objects. A paid service creates the request
 * before fetching vendors, while others fetch vendors first, and the listing callback then routes
 * to add-on or vendor selection or creates the request directly.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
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
import com.ralrenor.utecPartner.bundling.model.response.GetUserDetailsByMobileResponse;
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
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.UserProfileServiceObjectsListener;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.StageRequestForCustomer;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.GetHomeBuildingStageDataResponse;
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
 * Implements the callback interfaces of ServiceCommunicator and OrderDetailsCommunicator, so
 * passing this instance to their sendRequest helpers makes responses arrive back here. The
 * callbacks are onServiceAvailable, onCreateServiceSuccess, onAddOnsListed and
 * onServiceStatisticsReceived. The slot toggles, clickable views and saved-address sheet also
 * report to this instance through the other listener interfaces.
 */
public class PestControlGetDetailsActivity extends BaseActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, SetSelectedLocationListener, ServiceCommunicator.CreateServiceInterface, ServiceCommunicator.CheckServiceAvailable, ServiceCommunicator.AddonsLintInterface, OrderDetailsCommunicator.GetServiceStatisticsInterface {

    public static final String TAG = PestControlGetDetailsActivity.class.getSimpleName();
    public EditText emailEdt, numberEdt, nameEdt, alternateNoEdt, plotAreaEdt;
    public TextView plotAddressView, plotAreaLabel, updateStageText, updateStageLabel, noSlotText, selectTimeSlotLabel, numberText, nameText, timeSlotText, plotAddressText, updateLocationTextAlt, epicDescText;
    public Spinner unitSpinner;
    public TextView changeTextView;
    public ImageView dropDownArrow;
    public RecyclerView addressRecyclerView;
    public ImageView stageImage;
    public RelativeLayout infoLayout;
    /**
     * Built in the stage callback. Maps each stage name other than "Fresh construction" to every
     * stage entry carrying that name, so one name can hold several entries. onActivityResult
     * compares its text form with the list returned by the stage screen.
     */
    public HashMap<String, ArrayList> stagesByName = new HashMap<>();
    public ArrayAdapter dimensionAdapter;
    /**
     * Starts as the unit at spinner position 0. itemSelectedListener updates it, and
     * submitServiceRequest appends it after the typed area, separated by a space.
     */
    public String plotUnit = "Sq.ft";
    /**
     * Stops a second date picker from opening while one is shown. It is cleared when a picker
     * opens and set back to true when a date is picked or the picker is cancelled.
     */
    public boolean datePickerEnabled = true;
    /**
     * Holds the last picked date. Each new picker opens on it, so the user sees the previous
     * choice instead of today once a date was set.
     */
    public final Calendar calendar = Calendar.getInstance();
    public Date currentDate = Calendar.getInstance().getTime();
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public EditText dateOfCallEdt;
    /**
     * Computed once, when the activity instance is created, with the same pattern as selectedDate.
     * Plain string equality can therefore tell whether the picked day is today.
     */
    public String currentDateString = dateFormat.format(currentDate);
    public String selectedDate;
    public ImageView calendarImage;
    public ToggleButton tenToTwelveToggle, twelveToTwoToggle, twoToFourToggle, fourToSixToggle;
    public LinearLayout timeSlotOneLayout, timeSlotTwoLayout;
    public EditText helpUsEdt;
    public String selectedStageName;
    public ImageView callIcon;
    public ConstraintLayout callPopupLayout;
    public TextView textNo, textYes, yesResidentialButton, noResidentialButton;
    public LinearLayout updateLocationView;
    public RelativeLayout addressContainer, serviceCheckLayout;
    public String stageImageUrl;
    public ArrayList<String> stageNames = new ArrayList<>();
    public TextView updateAddressText;
    public CreateServiceDataModel serviceDataModel;
    public BottomLocationChanged locationChanger;
    public String pincodeString = "";
    public Long pincode;
    public UtecLoaderView loaderView;
    public SharedPreferencesHelper preferences;
    public CreateServiceRequest serviceRequest;
    public AddOnsListingResponse addOnsResponse;
    public String fullAddress = "";
    /**
     * Epic id sent as the stage of construction. It is set from the default stage in the stage
     * callback and replaced when a stage is chosen on the stage screen.
     */
    public int stageId;
    public String stageNameTranslated;
    public String selectedStageTranslated;
    /**
     * Read from the "serviceID" extra, defaulting to 0. It is used as the service type in the
     * availability, statistics, create and vendor requests.
     */
    public Integer serviceId = 0;
    public ImageView plotInfoIcon;
    public ImageView plotInfoIconD;
    public String city;
    public String stageName;
    public ArrayList<EpicStageData> stageData = new ArrayList<>();
    public ArrayList<EpicStageData> stageList = new ArrayList<>();
    /**
     * True when the CUSTOMER_NAME extra is non-empty or plan_request_status is "forCustomer". It
     * decides whose details are loaded, how requester fields are filled, and whether the address
     * text is refreshed from the cache.
     */
    public boolean forCustomerFlag = false;
    public String customerName;
    public String customerMobile;
    public String customerNameDisplay = "";
    public String planRequestStatus = "";
    /**
     * serviceRequestId comes from the intent and is sent as the service id only for referred
     * requests. srid takes the id returned by a successful create call.
     */
    public Long serviceRequestId = 0L, srid = 0L;
    public String fromWhere = "";
    /**
     * Kept as "latitude, longitude" text. fetchVendorList and onServiceAvailable split it on the
     * comma, taking the first part as latitude.
     */
    public String geoCoordinates;
    /**
     * isPaidService is set only by onServiceStatisticsReceived. It decides whether the create call
     * runs before the vendor fetch or after the listing response.
     */
    public Boolean isReferred = false, isPaidService = false;
    public Long requestedForId;

    /**
     * Cancelling the picker never calls dateSetListener, so the guard flag has to be restored here
     * as well, or the date field would stop opening pickers.
     */
    public final DialogInterface.OnCancelListener datePickerCancelListener = new DialogInterface.OnCancelListener() {

        @Override
        public void onCancel(DialogInterface dialog) {
            datePickerEnabled = true;
        }
    };

    /**
     * Saves the picked day into calendar and shows it as year-month-day in the date field. It then
     * decides which of the four time slots stay visible.
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            selectedDate = sdf.format(calendar.getTime());
            dateOfCallEdt.setText(selectedDate);

            // Today at 07:45. If the current time is earlier than this, all four slots are offered
            // for today.
            Calendar endOfDayDefaultHardCoded = Calendar.getInstance();
            int defaultHour=7;
            int defaultMinute=45;
            endOfDayDefaultHardCoded.set(Calendar.HOUR_OF_DAY, defaultHour);
            endOfDayDefaultHardCoded.set(Calendar.MINUTE, defaultMinute);

            boolean endOfDayDefault = Calendar.getInstance().before(endOfDayDefaultHardCoded);

            // Each boundary is today at the given hour and minute, keeping the current seconds.
            // For example, at 10:00 the time is after 09:44 and before 11:45, so the third branch
            // runs and hides the first two slots.
            Calendar endOfDaySlot1 = Calendar.getInstance();
            endOfDaySlot1.set(Calendar.HOUR_OF_DAY, 7);
            endOfDaySlot1.set(Calendar.MINUTE, 44);
            Calendar startOfDaySlot2 = Calendar.getInstance();
            startOfDaySlot2.set(Calendar.HOUR_OF_DAY, 9);
            startOfDaySlot2.set(Calendar.MINUTE, 45);
            Calendar endOfDaySlot2 = Calendar.getInstance();
            endOfDaySlot2.set(Calendar.HOUR_OF_DAY, 9);
            endOfDaySlot2.set(Calendar.MINUTE, 44);
            Calendar startOfDaySlot3 = Calendar.getInstance();
            startOfDaySlot3.set(Calendar.HOUR_OF_DAY, 11);
            startOfDaySlot3.set(Calendar.MINUTE, 45);
            Calendar endOfDaySlot3 = Calendar.getInstance();
            endOfDaySlot3.set(Calendar.HOUR_OF_DAY, 11);
            endOfDaySlot3.set(Calendar.MINUTE, 44);
            Calendar startOfDaySlot4 = Calendar.getInstance();
            startOfDaySlot4.set(Calendar.HOUR_OF_DAY, 13);
            startOfDaySlot4.set(Calendar.MINUTE, 45);
            Calendar endOfDaySlot4 = Calendar.getInstance();
            endOfDaySlot4.set(Calendar.HOUR_OF_DAY, 13);
            endOfDaySlot4.set(Calendar.MINUTE, 44);
            // Calendar is lenient by default, so hour 24 rolls over to 00:00 of the next day. This
            // window therefore covers the rest of today after 13:44.
            Calendar endOfSlider = Calendar.getInstance();
            endOfSlider.set(Calendar.HOUR_OF_DAY, 24);
            endOfSlider.set(Calendar.MINUTE, 0);

            // For today only the slots that have not started yet are offered
            if (currentDateString.equals(selectedDate)) {
                // The branches are tested in order and the first match wins. Each branch that
                // shows slots calls showTimeSlots first and only then hides the slots that have
                // passed.
                if (endOfDayDefault) {
                    showTimeSlots();
                } else if (Calendar.getInstance().after(endOfDaySlot1) && Calendar.getInstance().before(startOfDaySlot2)) {
                    showTimeSlots();
                    tenToTwelveToggle.setVisibility(View.GONE);
                    twelveToTwoToggle.setVisibility(View.VISIBLE);
                    twoToFourToggle.setVisibility(View.VISIBLE);
                    fourToSixToggle.setVisibility(View.VISIBLE);
                } else if (Calendar.getInstance().after(endOfDaySlot2) && Calendar.getInstance().before(startOfDaySlot3)) {
                    showTimeSlots();
                    tenToTwelveToggle.setVisibility(View.GONE);
                    twelveToTwoToggle.setVisibility(View.GONE);
                    twoToFourToggle.setVisibility(View.VISIBLE);
                    fourToSixToggle.setVisibility(View.VISIBLE);
                }  else if (Calendar.getInstance().after(endOfDaySlot3) && Calendar.getInstance().before(startOfDaySlot4)) {
                    showTimeSlots();
                    tenToTwelveToggle.setVisibility(View.GONE);
                    twelveToTwoToggle.setVisibility(View.GONE);
                    twoToFourToggle.setVisibility(View.GONE);
                    fourToSixToggle.setVisibility(View.VISIBLE);
                }  else if (Calendar.getInstance().after(endOfDaySlot4) && Calendar.getInstance().before(endOfSlider)) {
                    // Once the last slot has passed, the no-slot message replaces both slot rows
                    // and their label, so no time can be picked for today.
                    noSlotText.setVisibility(View.VISIBLE);
                    timeSlotOneLayout.setVisibility(View.GONE);
                    timeSlotTwoLayout.setVisibility(View.GONE);
                    selectTimeSlotLabel.setVisibility(View.GONE);
                }
            } else {
                // Any day other than today gets the full set of four slots.
                showTimeSlots();
            }

            datePickerEnabled = true;
        }
    };

    /**
     * Resets the slot area to its full state: message hidden, both rows, the label and all four
     * toggles visible. Callers that trim slots for today must call this before hiding any toggle.
     */
    public final void showTimeSlots() {
        noSlotText.setVisibility(View.GONE);
        timeSlotOneLayout.setVisibility(View.VISIBLE);
        timeSlotTwoLayout.setVisibility(View.VISIBLE);
        selectTimeSlotLabel.setVisibility(View.VISIBLE);

        tenToTwelveToggle.setVisibility(View.VISIBLE);
        twelveToTwoToggle.setVisibility(View.VISIBLE);
        twoToFourToggle.setVisibility(View.VISIBLE);
        fourToSixToggle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        setContentView(R.layout.activity_pest_control_get_details);

        preferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        changeTextView = findViewById(R.id.change_text);
        changeTextView.setOnClickListener(this);

        loaderView = findViewById(R.id.utec_loader_view);
        TextView updateLocationText = findViewById(R.id.update_location_text);
        serviceCheckLayout = findViewById(R.id.service_check_relative);
        infoLayout = findViewById(R.id.info_layout);
        ImageView backButton = findViewById(R.id.back_button);
        TextView title = findViewById(R.id.title);
        Button continueButton = findViewById(R.id.continue_button);
        dropDownArrow = findViewById(R.id.drop_down_arrow);
        plotAddressView = findViewById(R.id.plot_address);
        addressRecyclerView = findViewById(R.id.address_recycler_view);
        // The address list starts hidden.
        addressRecyclerView.setVisibility(View.GONE);
        numberEdt = (EditText) findViewById(R.id.number_val);
        nameEdt = (EditText) findViewById(R.id.name_val);
        alternateNoEdt = (EditText) findViewById(R.id.alternate_no_val);
        helpUsEdt = (EditText) findViewById(R.id.help_us_edttxt);
        emailEdt = (EditText) findViewById(R.id.email_val);
        plotAreaEdt = findViewById(R.id.plot_area);
        EditText plotAreaWidthEdt = findViewById(R.id.plot_width);
        unitSpinner = findViewById(R.id.spinner1);
        Spinner widthSpinner = findViewById(R.id.dimension_spinner_width);
        addressContainer = findViewById(R.id.address_container);
        updateAddressText = findViewById(R.id.update_address_button);

        RelativeLayout residentialPlotContainer = findViewById(R.id.residential_plot_update);
        TextView residentialPlot = findViewById(R.id.residential_address_demo);
        yesResidentialButton = findViewById(R.id.yes_residential_button);
        noResidentialButton = findViewById(R.id.no_residential_button);
        textNo = findViewById(R.id.text_no);
        textYes = findViewById(R.id.text_yes);
        TextView mandatoryFields = findViewById(R.id.mandatory_fields);
        plotAreaLabel = findViewById(R.id.plot_area_label);
        TextView plotAreaWidthLabel = findViewById(R.id.plot_width_label);
        plotInfoIcon = findViewById(R.id.plot_info_icon);
        dateOfCallEdt = findViewById(R.id.date_of_call_edt);
        calendarImage = findViewById(R.id.calendar_image);
        tenToTwelveToggle = findViewById(R.id.ten_to_twelve);
        twelveToTwoToggle = findViewById(R.id.tweleve_to_two);
        twoToFourToggle = findViewById(R.id.two_to_four);
        fourToSixToggle = findViewById(R.id.four_to_six);
        noSlotText = findViewById(R.id.no_slot_available_text);
        timeSlotOneLayout = findViewById(R.id.time_slot_one_linear);
        timeSlotTwoLayout = findViewById(R.id.time_slot_two_linear);

        LinearLayout warnLayout = findViewById(R.id.linear_warn);
        RelativeLayout stageConstruction = findViewById(R.id.stage_construction_relative);
        selectTimeSlotLabel = findViewById(R.id.select_time_slot_lbl);
        TextView stageOfConstructionText = findViewById(R.id.view_cons_two);
        LinearLayout warnPlotReviaLayout = findViewById(R.id.linear_warn_plot);
        RelativeLayout stageOfConstructionPlotRLayout = findViewById(R.id.plot_area_width_rl);
        RelativeLayout plotAreaRl = findViewById(R.id.plot_area_rl);
        RelativeLayout plotAreaWidthRl = findViewById(R.id.plot_width_rl);
        plotInfoIconD = findViewById(R.id.info_icon_d_plot);
        LinearLayout linearWarnFresh = findViewById(R.id.linear_warn_fresh);
        RelativeLayout newStageConstructionLayout = findViewById(R.id.construction_radio_relative);
        LinearLayout stageLinearLayout = findViewById(R.id.building_stage_linear);
        ImageView stageImageView = findViewById(R.id.current_stage_iv);
        TextView currentStageText = findViewById(R.id.current_stage_text);
        updateStageText = findViewById(R.id.update_stage_text);
        updateStageLabel = findViewById(R.id.update_stage_label);
        TextView plotSubStageText = findViewById(R.id.plot_sub_stage_tv);
        callPopupLayout = findViewById(R.id.call_popup);
        CardView callUs = findViewById(R.id.call_us_card);
        CardView chatWithUs = findViewById(R.id.chat_with_us_card);
        ImageView closeButtonPopup = findViewById(R.id.close_button);
        callUs.setOnClickListener(this);
        chatWithUs.setOnClickListener(this);
        closeButtonPopup.setOnClickListener(this);
        RelativeLayout parentLayout = findViewById(R.id.parent_layout);
        nameText = findViewById(R.id.name_text);
        numberText = findViewById(R.id.number_text);
        timeSlotText = findViewById(R.id.time_slot_tv);
        callIcon = findViewById(R.id.call_icon);
        updateLocationView = findViewById(R.id.update_location_view);
        plotAddressText = findViewById(R.id.plot_address);
        updateLocationTextAlt = findViewById(R.id.update_location_text_);
        epicDescText = findViewById(R.id.epic_desc);
        stageImage = findViewById(R.id.stage_image);

        plotAddressText.setText(getString(R.string.ex_add_location));

        dateOfCallEdt.setOnClickListener(this);
        calendarImage.setOnClickListener(this);
        updateStageText.setOnClickListener(this);

        textYes.setOnClickListener(this);
        textNo.setOnClickListener(this);

        yesResidentialButton.setOnClickListener(this);
        noResidentialButton.setOnClickListener(this);

        plotInfoIcon.setOnClickListener(this);
        callIcon.setOnClickListener(this);

        updateLocationTextAlt.setOnClickListener(this);
        plotInfoIconD.setOnClickListener(this);

        // Each mandatory label is built as HTML with the label text in one color and a trailing
        // asterisk in another. Html.fromHtml turns it into styled text.
        Spanned plotAreaSpanned = Html.fromHtml("<font color=#992c2d4b>"+getResources().getString(R.string.str_plot_area)+"</font> <font color=#F34A04>*</font> ");
        plotAreaLabel.setText(plotAreaSpanned);

        String stageToffConstructionStr =  getResources().getString(R.string.str_what_is_stage_construction);
        String plotUploadString = getResources().getString(R.string.str_upload_drawing_rcc);

        String updateStageString = "<font color=#992c2d4b>"+getResources().getString(R.string.str_update_home_building_stage)+"</font> <font color=#F34A04>*</font>";
        updateStageLabel.setText(Html.fromHtml(updateStageString));

        String numberString = "<font color=#992c2d4b>"+getResources().getString(R.string.o_mobile_number)+"</font> <font color=#F34A04>*</font>";
        numberText.setText(Html.fromHtml(numberString));

        String nameString = "<font color=#992c2d4b>"+getResources().getString(R.string.str_name_of_the_customer)+"</font> <font color=#F34A04>*</font>";
        nameText.setText(Html.fromHtml(nameString));

        String timeSlotString = "<font color=#992c2d4b>"+getResources().getString(R.string.str_select_time_date)+"</font> <font color=#F34A04>*</font>";
        timeSlotText.setText(Html.fromHtml(timeSlotString));
        updateLocationText.setOnClickListener(this);

        backButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        dropDownArrow.setOnClickListener(this);
        plotAddressView.setOnClickListener(this);
        updateAddressText.setOnClickListener(this);
        addressContainer.setOnClickListener(this);

        tenToTwelveToggle.setOnCheckedChangeListener(this);
        twelveToTwoToggle.setOnCheckedChangeListener(this);
        twoToFourToggle.setOnCheckedChangeListener(this);
        fourToSixToggle.setOnCheckedChangeListener(this);

        // Receives the activity itself, so the watcher can reach this instance while the plot area
        // is edited.
        plotAreaEdt.addTextChangedListener(new PlotAreaTextWatcher(PestControlGetDetailsActivity.this));

        // Fall back to the office address when nothing is cached yet
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLatitude() != null)
            SharedPreferencesHelper.getInstance().setCacheAddressLatitude(SharedPreferencesHelper.getInstance().getOfficeAddressLatitude());

        if (SharedPreferencesHelper.getInstance().getOfficeAddressLongitude() != null)
            SharedPreferencesHelper.getInstance().setCacheAddressLongitude(SharedPreferencesHelper.getInstance().getOfficeAddressLongitude());

        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getOfficeAddressCity()))
            SharedPreferencesHelper.getInstance().setCacheAddressCity(SharedPreferencesHelper.getInstance().getOfficeAddressCity());

        // The pincode is checked for null before String.valueOf. String.valueOf on a null object
        // gives the text "null", which is not empty, so without this check that text would be
        // cached.
        if (SharedPreferencesHelper.getInstance().getOfficeAddressPincode() != null && !TextUtils.isEmpty(String.valueOf(SharedPreferencesHelper.getInstance().getOfficeAddressPincode())))
            SharedPreferencesHelper.getInstance().setCacheAddressPincode(String.valueOf(SharedPreferencesHelper.getInstance().getOfficeAddressPincode()));

        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getOfficeAddress()))
            SharedPreferencesHelper.getInstance().setCacheAddress(SharedPreferencesHelper.getInstance().getOfficeAddress());

        // Must run before Dimensions.getPlotDimensions() is used for the unit spinner's adapter.
        Dimensions.getInit(this);

        // Creating adapter for spinner
        dimensionAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_dimensions, Dimensions.getPlotDimensions());
        // set spinner adapter
        unitSpinner.setAdapter(dimensionAdapter);

        // attach listener to spinners
        unitSpinner.setOnItemSelectedListener(itemSelectedListener);
        SummaryPlanDetails planDetails = new SummaryPlanDetails();

        // Values read here and left unused do not affect the rest of this method.
        String vrStatus = getIntent().getStringExtra("CURRENT_DESIGN_LIBRARY_STATUS");
        String vrPlanStatus = getIntent().getStringExtra("vr_plan_status");

        planRequestStatus = getIntent().getStringExtra("plan_request_status");
        String serviceName = getIntent().getStringExtra("serviceName");
        int customerId = getIntent().getIntExtra("selectedCustomerId", 0);
        serviceId = getIntent().getIntExtra("serviceID", 0);

        customerName = getIntent().getStringExtra("CUSTOMER_NAME");
        // A non-empty customer name alone puts the screen in customer mode, even without the
        // plan_request_status extra.
        if (!TextUtils.isEmpty(customerName)) {
            customerNameDisplay = customerName;
            forCustomerFlag = true;
        }

        customerMobile = getIntent().getStringExtra("CUSTOMER_NUMBER");
        fromWhere = getIntent().getStringExtra("from_where");

        // A from_where extra holding the literal text "null" is treated as empty.
        if (fromWhere != null && fromWhere.equalsIgnoreCase("null"))
            fromWhere = "";

        if (getIntent() != null) {
            // Stays 0 when the extra is missing. It is sent only when is_referred is true.
            serviceRequestId = getIntent().getLongExtra("serviceRequestId", 0L);
            isReferred = getIntent().getBooleanExtra("is_referred", false);
        }

        // Runs after the office-address values were copied into the cache. When a cached address
        // with a pincode exists, this already starts an availability check.
        loadCachedAddress();

        HelperDataBundle.Companion.checkAndRequestMediaPermissions(PestControlGetDetailsActivity.this);

        // The slot area stays hidden until a date is picked in dateSetListener.
        noSlotText.setVisibility(View.GONE);
        timeSlotOneLayout.setVisibility(View.GONE);
        timeSlotTwoLayout.setVisibility(View.GONE);
        selectTimeSlotLabel.setVisibility(View.GONE);

        // Customer mode first fills the fields from the extras. It then replaces customerMobile
        // with the customer mobile stored in preferences, and uses that number both for the
        // details lookup and for the stage request below.
        if (!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")) {
            forCustomerFlag = true;
            nameEdt.setText(customerName);
            numberEdt.setText(customerMobile);

            SharedPreferencesHelper userPreferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
            customerMobile = userPreferences.getCustomerMobileNo();

            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true) && !isFinishing()) {
                try {
                    // The loader is dismissed in both callbacks, but only while the activity is
                    // not finishing.
                    loaderView.showUtecLoader(PestControlGetDetailsActivity.this);

                    GetUserDetailsByMobileRequest request = new GetUserDetailsByMobileRequest();
                    request.setAppId(null);
                    request.setMobile(customerMobile);

                    BundleServicesCommunicator.initInstance(getApplicationContext()).getUserDetailsByMobile(request, new BundleServicesCommunicator.GetUserDetailsByMobile() {
                        @Override
                        public void onUserDetailsFetched(GetUserDetailsByMobileResponse data) {
                            if (!isFinishing())
                                loaderView.dismissUtecLoader(PestControlGetDetailsActivity.this);

                            if (data != null) {
                                // The helper listener gets the full response first. The fields
                                // below are then overwritten from the same payload.
                                new PestControlUserDetailsResponseListener(PestControlGetDetailsActivity.this).onResponse(data);
                                nameEdt.setText(data.getPayload().getUserDetails().getUserName());
                                numberEdt.setText(String.valueOf(data.getPayload().getUserDetails().getMobile()));

                                // pincode keeps the numeric form placed in the create request.
                                // pincodeString keeps the text form that continue checks for
                                // emptiness.
                                if (data.getPayload().getUserDetails().getPinCode() != null) {
                                    pincode = Long.valueOf(data.getPayload().getUserDetails().getPinCode());
                                    pincodeString = String.valueOf(data.getPayload().getUserDetails().getPinCode());
                                }

                                if (!TextUtils.isEmpty(data.getPayload().getUserDetails().getEmail()))
                                    emailEdt.setText(data.getPayload().getUserDetails().getEmail());

                                if (!TextUtils.isEmpty(data.getPayload().getUserDetails().getCity()))
                                    city = (data.getPayload().getUserDetails().getCity());

                                if (!TextUtils.isEmpty(data.getPayload().getUserDetails().getCompleteAddress()))
                                    plotAddressText.setText(data.getPayload().getUserDetails().getCompleteAddress());

                                // A returned pincode starts an availability check and is cached,
                                // so loadCachedAddress will find it later.
                                if (!TextUtils.isEmpty(data.getPayload().getUserDetails().getPinCode()) ) {
                                    checkServiceAvailability(String.valueOf(data.getPayload().getUserDetails().getPinCode()));
                                    preferences.setCacheAddressPincode(String.valueOf(data.getPayload().getUserDetails().getPinCode()));
                                }

                                // Coordinates are used only when both are present. They are kept
                                // as "latitude, longitude" text and also cached as doubles.
                                if (data.getPayload().getUserDetails().getPlotLatitude() != null && data.getPayload().getUserDetails().getPlotLongitude() != null) {
                                    geoCoordinates = data.getPayload().getUserDetails().getPlotLatitude() + ", " + data.getPayload().getUserDetails().getPlotLongitude();

                                    preferences.setCacheAddressLatitude(Double.valueOf(data.getPayload().getUserDetails().getPlotLatitude()));
                                    preferences.setCacheAddressLongitude(Double.valueOf(data.getPayload().getUserDetails().getPlotLongitude()));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Exception error) {
                            if (!isFinishing()) {
                                loaderView.dismissUtecLoader(PestControlGetDetailsActivity.this);
                                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                            }
                        }
                    });
                } catch (RestError e) {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                }
            }
        } else {
            // Outside customer mode, the signed-in user's own name and number prefill the contact
            // fields.
            String username = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getUserName();
            String mobileNumber = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getMobileNumber();

            nameEdt.setText(username);
            numberEdt.setText(mobileNumber);
        }


        if(NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)){
            StageRequestForCustomer stageRequestForCustomer = new StageRequestForCustomer();
            try {
                // For a customer, the request carries the text "true" and the customer's mobile.
                // Otherwise an empty request asks for the signed-in user's stages.
                if (forCustomerFlag) {
                    stageRequestForCustomer.setForCustomer("true");
                    stageRequestForCustomer.setMobile(customerMobile);
                }
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getHomeBuildingStage(stageRequestForCustomer, new UserProfileServiceObjectsListener.GetHomeBuildingStageTypeListener() {
                    @Override
                    public void callback(GetHomeBuildingStageDataResponse response) {
                        // The do-while below reads index 0 before any bound check, so it depends
                        // on this non-empty test.
                        if(response!=null && response.getPayload() != null && response.getPayload().size()>0){
                            stageList = response.getPayload();
                            String stageNameDefault = null;
                            int i=0;
                            // Collects display names and picks a default. Each match on "Plot",
                            // "Plinth level" or "Suspended slab" overwrites the previous one, so
                            // the last of them in list order wins. For example, with entries Plot,
                            // Plinth level, Roof, the default becomes Plinth level.
                            do {
                                if (!stageList.get(i).getStageName().equals("Fresh construction")) {
                                    stageNames.add(stageList.get(i).getStageName());
                                }
                                if (stageList.get(i).getStageName().equals("Plot")) {
                                    stageNameDefault = stageList.get(i).getStageName();
                                    stageNameTranslated = stageList.get(i).getStageNameTranslated();
                                    stageImageUrl = stageList.get(i).getStageImage();
                                }

                                else if (stageList.get(i).getStageName().equals("Plinth level")) {
                                    stageNameDefault = stageList.get(i).getStageName();
                                    stageNameTranslated = stageList.get(i).getStageNameTranslated();
                                    stageImageUrl = stageList.get(i).getStageImage();
                                }

                                else if (stageList.get(i).getStageName().equals("Suspended slab")) {
                                    stageNameDefault = stageList.get(i).getStageName();
                                    stageNameTranslated = stageList.get(i).getStageNameTranslated();
                                    stageImageUrl = stageList.get(i).getStageImage();
                                }
                                i++;
                            } while (i < stageList.size());
                            // Recreated on each response. Names that appear more than once in
                            // stageNames write the same key again, each time with the same full
                            // group.
                            stagesByName = new HashMap<>();
                            for(i = 0; i<stageNames.size(); i++) {
                                ArrayList<EpicStageData> stages = new ArrayList<>();
                                for (int j = 0; j<stageList.size(); j++)
                                    if(stageNames.get(i).equals(stageList.get(j).getStageName()))
                                        stages.add(stageList.get(j));

                                stagesByName.put(stageNames.get(i), stages);
                            }

                            // Stays null when none of the three names appear in the list.
                            stageName = stageNameDefault;
                            // stageId is taken from the entry of the default stage name, or from
                            // the first entry of the list when no default was found.
                            stageId = stageList.get(0).getEpicId();
                            for (EpicStageData stage : stageList)
                                if (stage.getStageName().equals(stageNameDefault))
                                    stageId = stage.getEpicId();
                            // The continue check requires this text to be non-empty. If no default
                            // stage was found, the user must pick a stage on the stage screen
                            // before submitting.
                            epicDescText.setText(stageNameTranslated);
                            stageImageUrl = stageImageUrl != null && !stageImageUrl.equals("") ?
                                    (stageImageUrl.contains("http")?stageImageUrl:"https://"+stageImageUrl) :
                                    (stageList.get(0).getStageImage().contains("http") ?
                                            stageList.get(0).getStageImage() :
                                            ("https://"+stageList.get(0).getStageImage()));

                            try {
                                // Glide shows the placeholder while loading and on a load error.
                                // The catch covers exceptions thrown while setting up the load and
                                // shows the same placeholder resource.
                                Glide.with(PestControlGetDetailsActivity.this)
                                        .load(stageImageUrl)
                                        .placeholder(R.drawable.no_image_placeholder)
                                        .error(R.drawable.no_image_placeholder)
                                        .into(stageImage);
                            }
                            catch (Exception e){
                                Glide.with(PestControlGetDetailsActivity.this)
                                        .load(R.drawable.no_image_placeholder)
                                        .placeholder(R.drawable.no_image_placeholder)
                                        .error(R.drawable.no_image_placeholder)
                                        .into(stageImage);
                            }
                        }
                    }

                    @Override
                    public void onError(RestError response) {
                        // A failed stage fetch only shows a toast, and epicDescText stays empty.
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    }
                });
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /**
     * With a cached address, shows it, restores city and coordinates, and starts an availability
     * check if a pincode is cached. Coordinates are built by string concatenation, so a missing
     * value becomes the text null, which onServiceAvailable skips. Without a cached address, only
     * the update-location prompt is shown.
     */
    public final void loadCachedAddress() {
        if (!TextUtils.isEmpty(preferences.getCacheAddress())) {
            plotAddressText.setText(preferences.getCacheAddress());
            city = preferences.getCacheAddressCity();
            geoCoordinates = preferences.getCacheAddressLatitude() + ", " + preferences.getCacheAddressLongitude();


            if (!TextUtils.isEmpty(preferences.getCacheAddressPincode())) {
                checkServiceAvailability(preferences.getCacheAddressPincode());
                // Long.valueOf expects the cached pincode to contain digits only.
                pincode = Long.valueOf(preferences.getCacheAddressPincode());
            }

        } else {
            infoLayout.setVisibility(View.GONE);
            serviceCheckLayout.setVisibility(View.GONE);
            updateLocationView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends one availability request for this screen's single service id, the user's profession
     * and the given pincode. The pincode is also stored in pincodeString for the continue check
     * and for the statistics request in onServiceAvailable. The answer arrives in
     * onServiceAvailable.
     */
    public final void checkServiceAvailability(String pincode) {
        ServiceRequest serviceRequest = new ServiceRequest();
        serviceRequest.setAppId(null);
        ArrayList<Long> serviceIdString = new ArrayList<>(Collections.singletonList(Long.valueOf(serviceId.intValue())));
        serviceRequest.setServiceId(serviceIdString);
        serviceRequest.setAppId(null);

        serviceRequest.setPersona(preferences.getUserProfession());
        serviceRequest.setPincode(pincode);

        pincodeString = pincode;
        ServiceCommunicator.Companion.sendRequest(PestControlGetDetailsActivity.this, serviceRequest, loaderView);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }


    /**
     * ACTION_CALL places the call directly rather than opening the dialer. From API 23 it needs
     * the CALL_PHONE permission, which onClick checks before calling this.
     */
    public final void callSupport() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.setData(Uri.parse("tel:18000000000"));
        startActivity(callIntent);
    }


    @Override
    public void onClick(View v) {

        // Handles every clickable view registered with this listener, keyed by view id.
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.call_icon:
                callPopupLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.call_us_card:
                // Runtime permissions exist only from API 23. Unless it is granted, the
                // permission is asked for with request code 3 and no call is placed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CALL_PHONE"}, 3);
                        break;
                    }
                    callSupport();
                    break;
                }
                callSupport();
                break;
            case R.id.edit:
            // Every address entry point opens the same location sheet with onSavedAddressSelected
            // as its callback. The sheet is kept in locationChanger so onActivityResult can pass
            // result 1001 back to it.
            case R.id.change_text:
            case R.id.plot_address:
            case R.id.update_address_button:
            case R.id.update_location_text:
            case R.id.update_location_text_:
                locationChanger = new BottomLocationChanged(getApplicationContext(), PestControlGetDetailsActivity.this, this::onSavedAddressSelected, null, forCustomerFlag, customerNameDisplay);
                locationChanger.showLocationDialog();
                break;
            case R.id.drop_down_arrow:
                // Request code 103 brings control back to onActivityResult, which reloads the
                // cached address.
                Intent intent = new Intent(PestControlGetDetailsActivity.this, GlobalAddressActivity.class);
                intent.putExtra("serviceName", "Pest Control");
                startActivityForResult(intent, 103);
                break;

            case R.id.chat_with_us_card:
                // The prefilled chat link opens only if the messaging app's package is installed.
                // getPackageInfo throws NameNotFoundException when it is not, and a toast is shown
                // instead.
                String url = "https://api.whatsapp.com/send?phone=910000000000&text=Hi%20there!%20Could%20you%20tell%20me%20about%20Pest%20Control%20Service%20from%20BuildMate%20by%20ExampleCorp%3F%20Thanks!";
                try {
                    PackageManager pm = getPackageManager();
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent whatsapp = new Intent(Intent.ACTION_VIEW);
                    whatsapp.setData(Uri.parse(url));
                    startActivity(whatsapp);

                } catch (PackageManager.NameNotFoundException e) {
                    AndroidDesignHelper.showLongToast(PestControlGetDetailsActivity.this, getResources().getString(R.string.support_whatsapp_error_message));
                    e.toString();
                }

                break;

            case R.id.cancel_button:
                if (!pincodeString.isEmpty()) {
                    submitServiceRequest();
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ri_error_message_no_pincode), 2);
                }
                break;

            // Requires name, plot area, stage description, number and date to be non-empty. It
            // also requires exactly one time slot that is both checked and visible. Email,
            // alternate number and the help text are optional.
            case R.id.continue_button:

                Boolean areFilled;

                areFilled = false;

                if ((nameEdt.getText().toString().length() > 0) && (plotAreaEdt.getText().toString().length() > 0)
                        && (epicDescText.getText().toString().length() > 0) && (numberEdt.getText().toString().length() > 0) && (dateOfCallEdt.getText().toString().length() > 0)) {
                    // A checked slot hidden for today does not count.
                    if (!(tenToTwelveToggle.isChecked() && tenToTwelveToggle.getVisibility() == View.VISIBLE) && !(twelveToTwoToggle.isChecked() && twelveToTwoToggle.getVisibility() == View.VISIBLE)
                            && !(twoToFourToggle.isChecked() && twoToFourToggle.getVisibility() == View.VISIBLE) && !(fourToSixToggle.isChecked() && fourToSixToggle.getVisibility() == View.VISIBLE)) {
                        areFilled = false;
                    } else {
                        // onCheckedChanged keeps at most one toggle checked, so this chain simply
                        // finds it. The toggle's visible label becomes the time sent in the
                        // request, for example the text of twoToFourToggle when that slot is
                        // chosen.
                        if (tenToTwelveToggle.isChecked() && tenToTwelveToggle.getVisibility() == View.VISIBLE)
                            selectedTimeSlot = tenToTwelveToggle.getText().toString();
                        else if (twelveToTwoToggle.isChecked() && twelveToTwoToggle.getVisibility() == View.VISIBLE)
                            selectedTimeSlot = twelveToTwoToggle.getText().toString();
                        else if (twoToFourToggle.isChecked() && twoToFourToggle.getVisibility() == View.VISIBLE)
                            selectedTimeSlot = twoToFourToggle.getText().toString();
                        else
                            selectedTimeSlot = fourToSixToggle.getText().toString();

                        areFilled = true;
                    }
                }

                if (areFilled) {
                    // The pincode text is set only by an availability check or the customer
                    // lookup, so a form without a checked address is refused here.
                    if (!pincodeString.isEmpty()) {
                        submitServiceRequest();
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ri_error_message_no_pincode), 2);
                    }
                } else {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.mandatory_fields_unfilled));
                }
                break;
            case R.id.close_button:
                callPopupLayout.setVisibility(View.GONE);
                break;
            case R.id.parent_layout:
                callPopupLayout.setVisibility(View.GONE);
                break;

            case R.id.proceed_button:
                if (!pincodeString.isEmpty()) {
                    submitServiceRequest();
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ri_error_message_no_pincode), 2);
                }
                break;

            case R.id.calendar_image:
            case R.id.date_of_call_edt:
                // Locale.setDefault changes the default for the whole process, so the picker and
                // later default-locale formatting use English.
                Locale locale = new Locale("en");
                Locale.setDefault(locale);
                Configuration config = getResources().getConfiguration();
                config.setLocale(Locale.ENGLISH);
                dateOfCallEdt.setEnabled(true);

                // The picker opens on the last picked date. Its cancel and set listeners restore
                // the guard flag.
                if (datePickerEnabled) {
                    datePickerEnabled = false;
                    DatePickerDialog dialog = new DatePickerDialog(PestControlGetDetailsActivity.this, R.style.DatePickerDialogTheme, dateSetListener, calendar
                            .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.setOnCancelListener(datePickerCancelListener);
                    // dates before today cannot be picked
                    dialog.getDatePicker().setMinDate(System.currentTimeMillis());
                    dialog.show();
                }

                break;
            case R.id.plot_info_icon:
            case R.id.info_icon_d_plot:
                // A small centered dialog with a transparent window background. Tapping its close
                // area dismisses it, and it can also be cancelled with back or an outside tap.
                final Dialog infoDialog = new Dialog(PestControlGetDetailsActivity.this);
                infoDialog.setContentView(R.layout.layout_info_popup);
                Window dialogWindow = infoDialog.getWindow();
                dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialogWindow.setGravity(Gravity.CENTER);
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                infoDialog.setCancelable(true);
                // This local variable hides the infoLayout field inside this case. Only the
                // dialog's own close view is touched here.
                RelativeLayout infoLayout = infoDialog.findViewById(R.id.close_relative);
                infoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoDialog.dismiss();
                    }
                });
                infoDialog.show();

                break;
            case R.id.update_stage_text:
                // Request code 401 returns the chosen stage to onActivityResult. Customer mode
                // adds the customer's mobile and a forCustomer flag as extras.
                Intent stageIntent = new Intent(PestControlGetDetailsActivity.this, HomeBuildingStagesProfileActivity.class);
                stageIntent.putExtra("threed_elevation", "threed_elevation");

                Bundle bundle = new Bundle();
                if (forCustomerFlag) {
                    bundle.putString("customerMobileNumber", customerMobile);
                    bundle.putBoolean("forCustomer", forCustomerFlag);
                    stageIntent.putExtras(bundle);
                }
                startActivityForResult(stageIntent, 401);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the create request from the form and mirrors it into serviceDataModel, which later
     * screens receive as the "data" extra. The plot area is the typed number, a space and the
     * unit, for example "1200 Sq.ft". fetchVendorList relies on this format when it splits the
     * text on whitespace.
     */
    public final void submitServiceRequest() {
        ThreedDesignPlotDetails plotDetails = new ThreedDesignPlotDetails();
        StringBuilder areaPlot = new StringBuilder();
        areaPlot.append(plotAreaEdt.getText().toString()).append(" ");
        plotDetails.setPlotArea(areaPlot.append(plotUnit).toString());

        // plotAddressView and plotAddressText are bound to the same view id, so this reads the
        // address text shown on screen.
        plotDetails.setPlotAddress(plotAddressView.getText().toString());
        plotDetails.setCity(city);
        plotDetails.setGeoCoordinates(geoCoordinates);

        serviceRequest = new CreateServiceRequest();
        serviceRequest.setServiceTypeId(serviceId.longValue());
        // The SKU and floor count are fixed values for this service.
        serviceRequest.setSkuType("Basic");
        ThreeDHouseDetails houseDetails = new ThreeDHouseDetails();
        houseDetails.setFloorCount("Ground floor");
        serviceRequest.setHouseDetails(houseDetails);
        // The alternate number is sent only when it is non-blank after trimming.
        if (!TextUtils.isEmpty(alternateNoEdt.getText().toString().trim()))
            serviceRequest.setAlternateMobileNumber(alternateNoEdt.getText().toString().trim());
        serviceRequest.setPincode(pincode);

        serviceRequest.setPlotDetails(plotDetails);
        serviceRequest.setDateForScheduledCall(dateOfCallEdt.getText().toString());
        // Set by the continue handler just before this method runs.
        serviceRequest.setTimeForScheduledCall(selectedTimeSlot);
        if (!helpUsEdt.getText().toString().equals("")) {
            serviceRequest.setQueries(helpUsEdt.getText().toString());
        }

        serviceRequest.setPlatformId(Constants.PLATFORMID);
        serviceRequest.setStageOfConstruction(stageId);

        // Customer mode sets the customer as requestedFor, the signed-in user as partner and
        // "other" as the source, but only when preferences hold a customer id. Otherwise those
        // three fields stay unset. Self mode makes the signed-in user the requester with source
        // "self".
        if (forCustomerFlag) {
            if (preferences.getCustomerId() != null) {
                serviceRequest.setRequestedFor(requestedForId);
                serviceRequest.setPartnerId(preferences.getUserId());
                serviceRequest.setSourceOfRequest("other");
            }
        } else {
            serviceRequest.setRequestedFor(preferences.getUserId());
            serviceRequest.setSourceOfRequest("self");
        }

        serviceRequest.setIsPaid(isPaidService ? 1 : 0);

        // Copies field by field from serviceRequest. Getters for fields this method never sets
        // pass along whatever the request object holds by default.
        serviceDataModel = new CreateServiceDataModel();
        serviceDataModel.setServiceTypeId(serviceRequest.getServiceTypeId());
        serviceDataModel.setSkuType(serviceRequest.getSkuType());
        serviceDataModel.setRequestedFor(serviceRequest.getRequestedFor());
        serviceDataModel.setIsFreshConstruction(serviceRequest.getIsFreshConstruction());
        serviceDataModel.setPincode(serviceRequest.getPincode());
        serviceDataModel.setPlanName(serviceRequest.getPlanName());
        serviceDataModel.setPlanDeliveryEmail(serviceRequest.getPlanDeliveryEmail());
        serviceDataModel.setPurposeOfHomeBuilding(serviceRequest.getPurposeOfHomeBuilding());
        serviceDataModel.setReasonForAtypical(serviceRequest.getReasonForAtypical());
        serviceDataModel.setStageOfConstruction(serviceRequest.getStageOfConstruction());
        if (forCustomerFlag)
            serviceDataModel.setPartnerId(serviceRequest.getPartnerId());

        serviceDataModel.setPlatformId(serviceRequest.getPlatformId());
        serviceDataModel.setRentAnySectionOfProperty(serviceRequest.getRentAnySectionOfProperty());
        serviceDataModel.setTypeOfRequest(serviceRequest.getTypeOfRequest());
        serviceDataModel.setHouseDetails(serviceRequest.getHouseDetails());
        serviceDataModel.setPlotDetails(serviceRequest.getPlotDetails());
        serviceDataModel.setPlanDeliveryEmail(serviceRequest.getPlanDeliveryEmail());
        serviceDataModel.setSourceOfRequest(serviceRequest.getSourceOfRequest());
        serviceDataModel.setIsPaidService(isPaidService);

        // The model gets its own house details object with the same floor count, replacing the one
        // copied from the request.
        ThreeDHouseDetails modelHouseDetails = new ThreeDHouseDetails();
        modelHouseDetails.setFloorCount("Ground floor");
        serviceDataModel.setHouseDetails(modelHouseDetails);

        serviceDataModel.setIsReferred(isReferred);
        // A referred request reuses the service id from the intent in both objects.
        if(isReferred){
            serviceRequest.setServiceId(serviceRequestId);
            serviceDataModel.setServiceId(serviceRequestId);
        }


        // A paid service creates the request now and fetches vendors in onCreateServiceSuccess.
        // Otherwise the vendor list is fetched first, and the listing callback decides whether to
        // create the request.
        if (isPaidService) {
            ServiceCommunicator.Companion.sendRequest(PestControlGetDetailsActivity.this, serviceRequest, loaderView);
        } else {
            fetchVendorList();
        }
    }

    /**
     * Reads everything from serviceDataModel, so submitServiceRequest must have run first. For
     * "1.5, 2.5" the location gets latitude "1.5" and longitude "2.5". Without coordinates only
     * the pincode is sent.
     */
    public final void fetchVendorList() {
        SharedPreferencesHelper preferences = SharedPreferencesHelper.getOrCreateInstance(PestControlGetDetailsActivity.this);

        VendorLocationModel locationModel = new VendorLocationModel();
        locationModel.setPincode(String.valueOf(serviceDataModel.getPincode()));

        if (!TextUtils.isEmpty(serviceDataModel.getPlotDetails().getGeoCoordinates())) {
            String[] coordinates = serviceDataModel.getPlotDetails().getGeoCoordinates().split(",");
            locationModel.setLongitude(coordinates[1].trim());
            locationModel.setLatitude(coordinates[0].trim());
        }

        // This local variable hides the unit field. It takes the number before the first
        // whitespace, so "1200 Sq.ft" gives "1200".
        String plotUnit = serviceDataModel.getPlotDetails().getPlotArea().split("\\s+")[0];

        VendorPlotDetailModel plotDetails = new VendorPlotDetailModel();
        plotDetails.setPlotArea(plotUnit);
        plotDetails.setNumberOfFloors("Ground floor");

        GetVendorListRequest vendorListRequest = new GetVendorListRequest();
        vendorListRequest.setAppId(null);
        vendorListRequest.setIsAddOnList(1);
        // The language name is capitalised, so "ENGLISH" becomes "English". substring(0, 1)
        // requires a non-empty name.
        String localePrefix = HelperDataBundle.Companion.getLanguageName(preferences.getSelectedLanguageCode()).substring(0, 1).toUpperCase() + HelperDataBundle.Companion.getLanguageName(preferences.getSelectedLanguageCode()).substring(1).toLowerCase();
        vendorListRequest.setLanguage(localePrefix);
        vendorListRequest.setServiceTypeId(serviceDataModel.getServiceTypeId());
        vendorListRequest.setLocation(locationModel);
        vendorListRequest.setPlotDetails(plotDetails);
        vendorListRequest.setUserPersona(SharedPreferencesHelper.getOrCreateInstance(this).getUserProfession());
        // The vendor list is requested for whoever the request is raised for.
        vendorListRequest.setUserId(serviceDataModel.getRequestedFor());


        // The listing response comes back through ServiceCommunicator.
        ServiceCommunicator.Companion.sendRequest(PestControlGetDetailsActivity.this, vendorListRequest, loaderView);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1001 comes back from the location flow. The sheet created in onClick then
        // stores the chosen address, if it still exists.
        if (RESULT_OK == resultCode && 1001 == requestCode && locationChanger != null)
            locationChanger.saveSelectedAddress();

        // Only successful results are handled, keyed by the request code used when the screen was
        // started.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 401:
                    try {
                        // The stage screen returns the full stage list under "map", plus the
                        // chosen name and its translation. Any exception while reading them,
                        // including a missing result intent, is caught, and the current stage
                        // stays.
                        stageData = (ArrayList<EpicStageData>) data.getExtras().getSerializable("map");
                        stageName = data.getExtras().getString("selectedStage");
                        stageNameTranslated = data.getExtras().getString("selectedStageTranslated");

                        String selectedStage = data.getExtras().getString("selectedStage");

                        if (stagesByName == null || !stagesByName.toString().equals(stageData.toString())) {
                            int i = 0;
                            do {
                                stageNames.add(stageData.get(i).getStageName());
                                i++;
                            } while (!stageData.get(i).getStageName().equals(stageName) && i < stageList.size() - 1);
                            // The entry whose name matches the chosen stage supplies the id sent
                            // as stage of construction, the description shown in epicDescText, and
                            // the stage image.
                            for (int j = 0; j < stageData.size(); j++) {
                                if (stageData.get(j).getStageName().equals(stageName)) {
                                    stageData.get(j).getEpicName();
                                    selectedStageName = selectedStage;
                                    selectedStageTranslated = stageNameTranslated;
                                    stageImageUrl = stageData.get(j).getStageImage();
                                    epicDescText.setText(selectedStageTranslated);
                                    stageId = stageData.get(j).getEpicId();

                                    String imageUrl = "";
                                    if (stageImageUrl != null) {
                                        imageUrl = !stageImageUrl.equals("") ?
                                                (stageImageUrl.contains("http")?stageImageUrl:"https://"+stageImageUrl) :
                                                (stageList.get(0).getStageImage().contains("http") ?
                                                        stageList.get(0).getStageImage() :
                                                        ("https://"+stageList.get(0).getStageImage()));
                                    }

                                    try {
                                        Glide.with(PestControlGetDetailsActivity.this)
                                                .load(imageUrl)
                                                .placeholder(R.drawable.no_image_placeholder)
                                                .error(R.drawable.no_image_placeholder)
                                                .into(stageImage);
                                    }
                                    catch (Exception e){
                                        Glide.with(PestControlGetDetailsActivity.this)
                                                .load(R.drawable.no_image_placeholder)
                                                .placeholder(R.drawable.no_image_placeholder)
                                                .error(R.drawable.no_image_placeholder)
                                                .into(stageImage);
                                    }

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                // Reloading the cached address shows it again and, when a pincode is cached,
                // reruns the availability check.
                case 103:
                    loadCachedAddress();
            }

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (buttonView.getId()) {
            case R.id.ten_to_twelve:
                if (isChecked) {
                    twelveToTwoToggle.setChecked(false);
                    twoToFourToggle.setChecked(false);
                    fourToSixToggle.setChecked(false);
                    getResources().getString(R.string.as_10to12);
                }
                break;
            case R.id.tweleve_to_two:
                if (isChecked) {
                    tenToTwelveToggle.setChecked(false);
                    twoToFourToggle.setChecked(false);
                    fourToSixToggle.setChecked(false);
                    getResources().getString(R.string.as_12to2);
                }
                break;
            case R.id.two_to_four:
                if (isChecked) {
                    twelveToTwoToggle.setChecked(false);
                    tenToTwelveToggle.setChecked(false);
                    fourToSixToggle.setChecked(false);
                    getResources().getString(R.string.as_2to4);
                }
                break;
            case R.id.four_to_six:
                if (isChecked) {
                    twelveToTwoToggle.setChecked(false);
                    twoToFourToggle.setChecked(false);
                    tenToTwelveToggle.setChecked(false);
                    getResources().getString(R.string.as_4to6);
                }
                break;
            default:
                break;
        }
    }

    public final AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The unit is chosen by position, not by the item text. Position 0 gives Sq.ft, 1
            // gives Guntha, and any other position gives Sq.m. This relies on the order of
            // Dimensions.getPlotDimensions().
            String item = (String) parent.getItemAtPosition(position);

            if (position == 0) {
                plotUnit = "Sq.ft";
            } else if (position == 1) {
                plotUnit = "Guntha";
            } else {
                plotUnit = "Sq.m";
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Written by the continue handler and read by submitServiceRequest.
     */
    public String selectedTimeSlot;

    @Override
    public void onSavedAddressSelected(long addressFilterId, SaveAddressDetails address) {
        pincode = address.getPincode();

        // The pincode test uses String.valueOf, so a null pincode becomes "null" and still passes.
        // For street S, city C and pincode 123456 the first branch gives "S,C,123456". When none
        // of the branches match, fullAddress keeps its previous value.
        if (!TextUtils.isEmpty(String.valueOf(address.getPincode())) && !TextUtils.isEmpty(address.getStreetAddress()) && !TextUtils.isEmpty(address.getCity())) {
            fullAddress = new StringBuilder().append(address.getStreetAddress()).append(",").append(address.getCity()).append(",").append(address.getPincode()).toString();
        } else if (!TextUtils.isEmpty(String.valueOf(address.getPincode())) && !TextUtils.isEmpty(address.getCity())) {
            fullAddress = new StringBuilder().append(address.getCity()).append(",").append(address.getPincode()).toString();
        } else if (!TextUtils.isEmpty(String.valueOf(address.getPincode())) && !TextUtils.isEmpty(address.getStreetAddress())) {
            fullAddress = new StringBuilder().append(address.getStreetAddress()).append(",").append(address.getPincode()).toString();
        }

        preferences.setCacheAddressLatitude(address.getLatitude());
        preferences.setCacheAddressLongitude(address.getLongitude());
        preferences.setCacheAddressCity(address.getCity());
        preferences.setCacheAddressPincode(String.valueOf(address.getPincode()));
        preferences.setCacheAddress(fullAddress);

        plotAddressText.setText(fullAddress);

        // City and coordinates are replaced only when the new address provides them. Otherwise the
        // earlier values are kept.
        if (address.getCity() != null) city = address.getCity();
        if ((address.getLatitude() != null) && (address.getLongitude() != null))
            geoCoordinates = address.getLatitude() + ", " + address.getLongitude();

        checkServiceAvailability(String.valueOf(address.getPincode()));
    }

    @Override
    public void onServiceAvailable(ServiceResponse serviceResponse) {
        if (serviceResponse.getPayload().size() > 0) {
            if (serviceResponse.getPayload().get(0).isAvailable() == 1) {

                // In customer mode the address from the customer lookup stays on screen and is not
                // replaced by the cached address.
                if (!forCustomerFlag)
                    plotAddressText.setText(preferences.getCacheAddress());

                infoLayout.setVisibility(View.VISIBLE);
                serviceCheckLayout.setVisibility(View.GONE);

                GetUserServiceStatisticsRequest serviceStatisticsRequest = new GetUserServiceStatisticsRequest();
                serviceStatisticsRequest.setServiceTypeId((long) serviceId.intValue());
                // Long.parseLong expects pincodeString, set by the last availability check, to
                // contain digits only.
                serviceStatisticsRequest.setPincode(Long.parseLong(pincodeString));
                serviceStatisticsRequest.setUserPersona(SharedPreferencesHelper.getOrCreateInstance(this).getUserProfession());
                serviceStatisticsRequest.setUserId(SharedPreferencesHelper.getOrCreateInstance(this).getUserId());

                // When geoCoordinates holds two comma-separated numbers, the first is read as
                // latitude and the second as longitude.
                String[] parts = geoCoordinates != null ? geoCoordinates.split(",") : new String[0];
                // Coordinates are sent only when both parts exist and neither is the text "null".
                if (parts.length > 1 && !"null".equals(parts[0].trim()) && !"null".equals(parts[1].trim())){
                    serviceStatisticsRequest.setLatitude(Double.parseDouble(parts[0].trim()));
                    serviceStatisticsRequest.setLongitude(Double.parseDouble(parts[1].trim()));
                }

                // The answer arrives in onServiceStatisticsReceived, which sets isPaidService.
                OrderDetailsCommunicator.Companion.getUserServiceStatistics(PestControlGetDetailsActivity.this, serviceStatisticsRequest, loaderView);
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

    @Override
    public void onCreateServiceSuccess(CreateServiceRequestResponse response) {
        if (response.getPayload() != null) {
            serviceDataModel.setServiceId(response.getPayload().getServiceId());
            srid = response.getPayload().getServiceId();


            HashMap<String, String> facebookEventProperties = new HashMap<>();
            facebookEventProperties.put("ServiceName", "Anti-Termite Treatment");
            HashMap<String, Object> cleverTapEventProperties = new HashMap<>();
            cleverTapEventProperties.put("ServiceName", "Anti-Termite Treatment");

            facebookEventProperties.put("SRID", String.valueOf(srid));
            // CleverTap receives the id as a number, while the Facebook properties map holds only
            // text.
            cleverTapEventProperties.put("SRID", srid);

            facebookEventProperties.put("ServiceStatus", "Success");
            cleverTapEventProperties.put("ServiceStatus", "Success");

            BaseApplication.cleverTapApi.pushEvent("Service Raised", cleverTapEventProperties);

            FacebookUtils.logEvent("Service Raised", facebookEventProperties, this);

            AdjustEvent adjustEvent = new AdjustEvent("te04s1");
            String mobile = SharedPreferencesHelper.getInstance().getMobileNumber();
            // The Adjust location is the office city and office pincode joined by a space, not the
            // address chosen on this screen.
            String location = SharedPreferencesHelper.getInstance().getOfficeAddressCity() + " " + SharedPreferencesHelper.getInstance().getOfficeAddressPincode();
            adjustEvent.addPartnerParameter("Mobile_Number", mobile);
            adjustEvent.addPartnerParameter("Location", location);
            adjustEvent.addPartnerParameter("Request_Type", "Anti-Termite Treatment");
            adjustEvent.addCallbackParameter("Mobile_Number", mobile);
            adjustEvent.addCallbackParameter("Location", location);
            adjustEvent.addCallbackParameter("Request_Type", "Anti-Termite Treatment");
            Adjust.trackEvent(adjustEvent);

            // A paid service was created first, so vendors are fetched now. An unpaid service is
            // complete at this point and goes to the payment-success screen with the new id.
            if (isPaidService) {
                fetchVendorList();
            } else {
                HelperDataBundle.Companion.openPaymentSuccessful(PestControlGetDetailsActivity.this, response.getPayload().getServiceId(), "pestControl");
            }
        }
    }

    @Override
    public void onAddOnsListed(AddOnsListingResponse response) {
        addOnsResponse = response;

        if (isPaidService) {
            HelperDataBundle.Companion.routeToNextScreen(PestControlGetDetailsActivity.this, addOnsResponse, true, serviceDataModel.getRequestedFor(), Long.valueOf(1), "pestControl", true, serviceDataModel);
        } else {
            if (!TextUtils.isEmpty(response.getPayload().getUserType())) {
                if (response.getPayload().getUserType().equalsIgnoreCase("empaneled")) {
                    // "First" here is the first service returned by the collection's iterator, and
                    // only that service's add-ons are counted.
                    if (response.getPayload().getTotalServices().getServices().size() > 0 && response.getPayload().getTotalServices().getServices().iterator().next().getAddons().size() > 0) {
                        Intent addOnIntent = new Intent(PestControlGetDetailsActivity.this, SelectAddOn.class);
                        addOnIntent.putExtra("data", serviceDataModel);
                        addOnIntent.putExtra("refresh", 1);
                        addOnIntent.putExtra("type", "pestControl");
                        startActivity(addOnIntent);
                    } else {
                        Intent selectVendor = new Intent(PestControlGetDetailsActivity.this, VendorSelectionActivity.class);
                        selectVendor.putExtra("data", serviceDataModel);
                        selectVendor.putExtra("refresh", 1);
                        selectVendor.putExtra("type", "pestControl");
                        startActivity(selectVendor);
                    }
                } else {
                    if (response.getPayload().getTotalServices().getServices().size() > 0 && response.getPayload().getTotalServices().getServices().iterator().next().getAddons().size() > 0) {
                        Intent addOnIntent = new Intent(PestControlGetDetailsActivity.this, SelectAddOn.class);
                        addOnIntent.putExtra("data", serviceDataModel);
                        addOnIntent.putExtra("refresh", 1);
                        addOnIntent.putExtra("type", "pestControl");
                        startActivity(addOnIntent);
                    } else {
                        serviceRequest.setVendorId(1L);
                        ServiceCommunicator.Companion.sendRequest(PestControlGetDetailsActivity.this, serviceRequest, loaderView);
                    }
                }
            } else {
                if (response.getPayload().getTotalServices().getServices().size() > 0 && response.getPayload().getTotalServices().getServices().iterator().next().getAddons().size() > 0) {
                    Intent addOnIntent = new Intent(PestControlGetDetailsActivity.this, SelectAddOn.class);
                    addOnIntent.putExtra("data", serviceDataModel);
                    addOnIntent.putExtra("refresh", 1);
                    addOnIntent.putExtra("type", "pestControl");
                    startActivity(addOnIntent);
                } else {
                    serviceRequest.setVendorId(1L);
                    ServiceCommunicator.Companion.sendRequest(PestControlGetDetailsActivity.this, serviceRequest, loaderView);
                }
            }
        }
    }

    @Override
    public void onServiceStatisticsReceived(GetUserServiceStatisticsResponse response) {
        // Dismisses the loader and sets isPaidService when the cost type equals "paid", ignoring
        // case. Any other value clears it. If reading the payload throws, isPaidService keeps its
        // previous value and a toast is shown.
        loaderView.dismissUtecLoader(PestControlGetDetailsActivity.this);

        try {
            if (response.getPayload().getServiceCostType().equalsIgnoreCase("paid")) {
                isPaidService = true;
            } else {
                isPaidService = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showStatusToast(PestControlGetDetailsActivity.this, getResources().getString(R.string.common_default_error_message), 3);
        }
    }

}
