/*
 * Collects the plot details for a custom 2D plan request: project name, plot area and entrance
 * width with their units, floor count, purpose, fresh-construction and rent answers, the plot
 * address and, for a customer, the home-building stage. onCreate wires the listeners, fills the
 * labels and unit spinners, and copies the stored office address into the cached address. It then
 * starts the network calls for home-building stages, typical data, and service availability at the
 * cached pincode. Each input change runs updateFormValidity to enable or disable Continue, and
 * updateLayoutVisibility to show warnings and derive atypicalRequest. Continue packs the values
 * into a bundle for CustomisePlanImageDetailsActivity, and the cancel branch posts a
 * SketchTo2DDesignRequest built from the same fields.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.api.modal.ServiceRequest;
import com.ralrenor.utecPartner.api.modal.ServiceResponse;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.models.Dimensions;
import com.ralrenor.utecPartner.models.SummaryPlanDetails;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.TwoDFamilyDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.PlansDesignPlotDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.SketchTo2DDesignRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetPartnerPersonalDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.TypicalDataPrepopulateResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.StageRequestForCustomer;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * One activity instance is the click listener, the floor-toggle listener, the purpose and
 * construction radio-group listener, the saved-address callback and the service-availability
 * callback, so all of them read and write the same public fields below.
 */
public class CustomiseTwoDCollectDataActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, SetSelectedLocationListener    , ServiceCommunicator.CheckServiceAvailable {

    public static final String TAG = CustomiseTwoDCollectDataActivity.class.getSimpleName();
    public Spinner plotAreaSpinner, plotWidthSpinner;
    /**
     * Shown while the sketch request is posted and dismissed here only when posting throws; also
     * handed to the service-availability request.
     */
    public UtecLoaderView utecLoaderView;
    public EditText nameVal, plotArea, plotWidth, deliveryMail;
    public Button continueButton;
    public TextView plotAddress, nameText, plotDetailsText, plotAreaLabel, plotWidthLabel,
            epicDesc, floorNumberLabel, selectStatement, radioSelectionText, currentStageVal,
            currentSubStageVal, updateStageAsk, updateLocationText, updateStageButton, changeText;
    public ToggleButton groundToggle, ground1Toggle, ground2Toggle, ground3Toggle, othersToggle;
    public SharedPreferencesHelper sharedPreferencesHelper;
    public RadioGroup purposeRadioGroup, constructionRadioGroup;
    public RadioButton noRentPropertyRadio, yesNewConstructionRadio, yesRentPropertyRadio;
    public ImageView backButton, callButton, plotAreaInfo, plotWidthInfo, plotAreaInfoIcon, plotWidthInfoIcon, stageImage;
    public RelativeLayout floorsLayout, plotAreaLayout, plotWidthLayout;
    /**
     * Short unit codes set by the two spinner listeners: "Sq.ft", "Guntha" or "Sq.m" for area and
     * "Ft" or "M" for width. updateLayoutVisibility compares against the area code, and Continue
     * appends both codes to the entered numbers.
     */
    public String plotAreaUnitCode, plotWidthUnitCode;
    public ArrayAdapter plotAreaAdapter, plotWidthAdapter;
    /**
     * floorSelection stays null until a floor toggle is checked, then holds "0" to "3" or
     * "Others"; a null value or an empty selectedPurposeText keeps Continue disabled.
     */
    public String floorSelection = null, plotAreaUnit, plotWidthUnit, selectedPurposeText = "";
    /**
     * plotAreaExceeded, othersSelected, commercialPurpose and freshConstructionPlot each become
     * one entry of reasonsList, while atypicalRequest is recomputed from the warning conditions in
     * every updateLayoutVisibility call.
     */
    public boolean atypicalRequest = false, plotAreaExceeded = false, othersSelected = false, commercialPurpose = false, freshConstructionPlot = false;
    /**
     * purposeOfHomeBuilding keeps the label of the last purpose radio chosen;
     * freshConstructionAnswer is "Yes" or the localized no string, and only the no string turns on
     * the fresh-construction warning.
     */
    public String purposeOfHomeBuilding = "", freshConstructionAnswer = "";
    /**
     * Stays null until the cancel branch of onClick builds it, so Continue sends a
     * reason_for_typical only after that branch has run.
     */
    public ArrayList<String> reasonsList;
    public LinearLayout updateLocationView, purposeWarnLayout, plotWarnLayout, floorsWarnLayout, freshWarnLayout;
    /**
     * Sent as list_of_stage_package in the Continue bundle and as the home stages of the sketch
     * request; onActivityResult compares its string form with the returned stage list.
     */
    public HashMap<String, ArrayList> homeStages = new HashMap<>();
    public RelativeLayout constructionRadioRelative, serviceCheckRelative, plotInfoLayout, infoLayout;
    /**
     * Read from the launching intent; the value "forCustomer" switches on customer mode, which
     * adds the stage requirement to form validity and the customer id to the request.
     */
    public String planRequestStatus = "";
    /**
     * Each list is searched for integer stage ids by updateStageLabels; a non-empty later list
     * overrides the category chosen from an earlier one.
     */
    public ArrayList plotStages = new ArrayList(), designStages = new ArrayList(), constructionStages = new ArrayList(), finishingStages = new ArrayList(), exploringStages = new ArrayList(), financeStages = new ArrayList();
    /**
     * Shared by both info buttons; each click creates a new dialog and stores it here so its
     * dismiss listener can close it.
     */
    public Dialog infoDialog;
    public TypicalDataPrepopulateResponse typicalData = new TypicalDataPrepopulateResponse();
    /**
     * Passed to HomeBuildingStagesProfileActivity when the stage is updated.
     */
    public HashMap<String, ArrayList> homeStagesPackage = new HashMap<String, ArrayList>();
    /**
     * Set only when planRequestStatus equals "forCustomer"; it then adds the customer mobile to
     * the stage request and to the stage activity extras.
     */
    public boolean forCustomer = false;
    public String stageCategory = null, stageName = null;
    public ArrayList<String> stageNames = new ArrayList<>();
    /**
     * Read from preferences in customer mode and used as the mobile query parameter and stage
     * request mobile.
     */
    public String customerMobile = null;
    // The partner's own name from the personal details response, and whether it has arrived.
    public String partnerName;
    public boolean partnerNameLoaded;
    public HashMap<String, ArrayList> stageMap = new HashMap<>();
    /**
     * Parsed from the stored customer id in the cancel branch and sent only for customer requests;
     * stays 0 when none is stored.
     */
    public int customerId;
    /**
     * Built by the Continue branch; the cancel branch reads its floors value.
     */
    public SummaryPlanDetails summaryPlanDetails;
    /**
     * Set only by the proceed_button click branch.
     */
    public boolean proceedClicked = false;
    public View viewFive;
    /**
     * Replaced by the list returned from the stage activity for request code 401.
     */
    public ArrayList<EpicStageData> stageList = new ArrayList<>(), stageListCopy = new ArrayList<>();
    /**
     * selectedStageName is the untranslated name that updateLayoutVisibility matches against fixed
     * English stage names; selectedStageTranslatedName is what epicDesc shows.
     */
    public String selectedStage, selectedStageTranslated, selectedStageName = "", selectedStageTranslatedName = "", stageImageUrl = "";
    public RelativeLayout stageLayout;
    /**
     * Assigned when the location dialog is opened, and used again by onActivityResult to save the
     * chosen address.
     */
    public BottomLocationChanged bottomLocationChanged;
    /**
     * Address text written to the cached address by onSavedAddressSelected; it keeps its previous
     * value when the selected address has neither street nor city.
     */
    public String cacheAddressText;
    /**
     * True when the selected stage is one of the listed construction or finishing stages or the
     * plot area is over its limit; it feeds atypicalRequest.
     */
    public boolean atypicalPlot = false;
    /**
     * Passed as it is to each BottomLocationChanged created in onClick.
     */
    public String locationTag;

    /**
     * Builds the screen in a fixed order: the layout must be set before views are looked up, and
     * preferences must be ready before prepareViews, which reads the cached address.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customise_twod_plan);
        // Both start as empty strings before prepareViews, so the location dialog and the address
        // callback never see null.
        cacheAddressText = "";
        locationTag = "";
        initPrefs();
        prepareViews();
    }

    /**
     * Stores the shared preferences helper used for the cached address, pincode and customer id
     * throughout the activity.
     */
    private void initPrefs() {
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
    }

    /**
     * Looks up every view, attaches listeners, sets the mandatory labels and unit spinners, loads
     * the cached address, and then, depending on the launch mode, starts the typical-data,
     * personal-details and stage requests.
     */
    private void prepareViews() {
        changeText = findViewById(R.id.change_text);
        changeText.setOnClickListener(this);
        utecLoaderView = findViewById(R.id.utec_loader_view);
        backButton = findViewById(R.id.back_button);
        callButton = findViewById(R.id.call_button);
        plotAddress = findViewById(R.id.plot_address);
        nameText = findViewById(R.id.name_text);
        nameVal = findViewById(R.id.name_val);
        plotArea = findViewById(R.id.plot_area);
        plotWidth = findViewById(R.id.plot_width);
        plotAreaInfo = findViewById(R.id.plot_area_info);
        plotWidthInfo = findViewById(R.id.plot_width_info);
        plotAreaSpinner = findViewById(R.id.spinner1);
        plotWidthSpinner = findViewById(R.id.dimension_spinner_width);
        plotAreaLabel = findViewById(R.id.plot_area_label);
        plotWidthLabel = findViewById(R.id.plot_width_label);
        plotAreaLayout = findViewById(R.id.plot_area_rl);
        plotWidthLayout = findViewById(R.id.plot_width_rl);
        plotAreaInfoIcon = findViewById(R.id.info_icon_d_plot);
        plotWidthInfoIcon = findViewById(R.id.info_icon_d);
        floorNumberLabel = findViewById(R.id.floor_number);
        groundToggle = findViewById(R.id.ground);
        ground1Toggle = findViewById(R.id.ground_1);
        ground2Toggle = findViewById(R.id.ground_2);
        ground3Toggle = findViewById(R.id.ground_3);
        othersToggle = findViewById(R.id.others_toggle);
        floorsLayout = findViewById(R.id.floors_rl);
        floorsWarnLayout = findViewById(R.id.linear_warn_floors);
        selectStatement = findViewById(R.id.select_statement);
        RadioButton residentialRadio = findViewById(R.id.residential_radio);
        RadioButton residentialCommRadio = findViewById(R.id.residential_with_commercial_radio);
        RadioButton commercialRadio = findViewById(R.id.commercial_radio);
        purposeRadioGroup = findViewById(R.id.purpose_radioGroup);
        radioSelectionText = findViewById(R.id.radio_selection_text);
        purposeWarnLayout = findViewById(R.id.linear_warn_purpose);
        RelativeLayout purposeRelative = findViewById(R.id.purpose_relative);
        yesNewConstructionRadio = findViewById(R.id.yes_new_construction);
        RadioButton noNewConstructionRadio = findViewById(R.id.no_new_construction);
        constructionRadioGroup = findViewById(R.id.construction_radioGroup);
        yesRentPropertyRadio = findViewById(R.id.yes_rent_property);
        noRentPropertyRadio = findViewById(R.id.no_rent_property);
        updateStageAsk = findViewById(R.id.update_stage_ask);
        stageLayout = findViewById(R.id.stage_layout);
        currentStageVal = findViewById(R.id.current_stage_val);
        currentSubStageVal = findViewById(R.id.current_sub_stage_val);
        stageImage = findViewById(R.id.stage_image);
        updateStageButton = findViewById(R.id.update_stage);
        deliveryMail = findViewById(R.id.delivery_mail);
        serviceCheckRelative = findViewById(R.id.service_check_relative);
        infoLayout = findViewById(R.id.info_layout);
        updateLocationView = findViewById(R.id.update_location_view);
        plotInfoLayout = findViewById(R.id.rl_plot_info);
        plotWarnLayout = findViewById(R.id.linear_warn_plot);
        freshWarnLayout = findViewById(R.id.linear_warn_fresh);
        constructionRadioRelative = findViewById(R.id.construction_radio_relative);
        continueButton = findViewById(R.id.continue_button);
        viewFive = findViewById(R.id.view_five);
        plotDetailsText = findViewById(R.id.plot_details_text);
        updateLocationText = findViewById(R.id.update_location_text_);
        epicDesc = findViewById(R.id.epic_desc);
        stageImage = findViewById(R.id.stage_image);

        Intent intent = getIntent();
        String activityNameVal = intent.getStringExtra("ActivityName");
        // May be null when the extra is absent; every later check goes through TextUtils.isEmpty
        // before comparing it.
        planRequestStatus = intent.getStringExtra("plan_request_status");

        backButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        plotAddress.setOnClickListener(this);
        plotAreaInfo.setOnClickListener(this);
        plotWidthInfo.setOnClickListener(this);
        updateStageButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        groundToggle.setOnCheckedChangeListener(this);
        ground1Toggle.setOnCheckedChangeListener(this);
        ground2Toggle.setOnCheckedChangeListener(this);
        ground3Toggle.setOnCheckedChangeListener(this);
        othersToggle.setOnCheckedChangeListener(this);
        // Clearing before the listener is attached means the clear itself does not reach
        // onCheckedChanged and leave a purpose behind.
        purposeRadioGroup.clearCheck();
        purposeRadioGroup.setOnCheckedChangeListener(this);
        constructionRadioGroup.clearCheck();
        constructionRadioGroup.setOnCheckedChangeListener(this);
        updateLocationText.setOnClickListener(this);
        // plotArea gets this watcher and also a SearchTextWatcher further down, so each edit runs
        // both.
        plotArea.addTextChangedListener(new PlotAreaTextWatcher(this));

        // The rent answers use their own listeners instead of this activity, so they do not pass
        // through the purpose text matching in onCheckedChanged.
        yesRentPropertyRadio.setOnCheckedChangeListener(new RentYesCheckListener(CustomiseTwoDCollectDataActivity.this));

        noRentPropertyRadio.setOnCheckedChangeListener(new CustomiseCollectDataCheckListener(CustomiseTwoDCollectDataActivity.this));

        // Each label is the resource text inside a grey font tag, followed by this suffix, which
        // closes the tag and adds a coloured asterisk; Html.fromHtml renders the pair as a grey
        // label with a coloured star.
        String isMandatory = "</font> <font color=#F34A04>*</font>";
        String name = "<font color=#992c2d4b>" + getResources().getString(R.string.name_of_the_project) + isMandatory;
        nameText.setText(Html.fromHtml(name));
        name = "<font color=#992c2d4b>" + getResources().getString(R.string.ra_plot_area) + isMandatory;
        plotAreaLabel.setText(Html.fromHtml(name));
        name = "<font color=#992c2d4b>" + getResources().getString(R.string.plot_entrance_width) + isMandatory;
        plotWidthLabel.setText(Html.fromHtml(name));
        name = "<font color=#992c2d4b>" + getResources().getString(R.string.number_of_floors) + isMandatory;
        floorNumberLabel.setText(Html.fromHtml(name));
        name = "<font color=#992c2d4b>" + getResources().getString(R.string.str_select_purpose_of_home_building) + isMandatory;
        selectStatement.setText(Html.fromHtml(name));
        name = "<font color=#992c2d4b>" + getResources().getString(R.string.update_stage_ask) + isMandatory;
        updateStageAsk.setText(Html.fromHtml(name));
        name = "<font color=#992c2d4b>" + getResources().getString(R.string.plot_size) + isMandatory;
        plotDetailsText.setText(Html.fromHtml(name));

        //Setting Length/Area Dimentions with corresponding adapter for Length Spinner
        Dimensions.getInit(this);

        // The order of this list matters: plotAreaItemSelectedListener maps position 0 to Sq.ft, 1
        // to Guntha and any other position to Sq.m.
        plotAreaAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_dimensions, Dimensions.getPlotDimensions());

        plotAreaSpinner.setAdapter(plotAreaAdapter);
        plotAreaSpinner.setOnItemSelectedListener(plotAreaItemSelectedListener);

        //Setting Length/Area Dimensions with corresponding adapter for Entrance Spinner
        List<String> dimensionsHome = new ArrayList<>();
        // Feet is added first because plotWidthItemSelectedListener treats position 0 as Ft and
        // any other position as M.
        dimensionsHome.add(getResources().getString(R.string.feet));
        dimensionsHome.add(getResources().getString(R.string.meter));

        plotWidthAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_dimensions_home, dimensionsHome);
        plotWidthSpinner.setAdapter(plotWidthAdapter);
        plotWidthSpinner.setOnItemSelectedListener(plotWidthItemSelectedListener);

        // Copy the office address into the cached address

        if (SharedPreferencesHelper.getInstance().getOfficeAddressLatitude() != null) {
            com.android.tools.r8.AppHelpers.setCacheAddressLatitudeFromOffice(SharedPreferencesHelper.getInstance());
        }
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLongitude() != null) {
            com.android.tools.r8.AppHelpers.setCacheAddressLongitudeFromOffice(SharedPreferencesHelper.getInstance());
        }
        if (!com.android.tools.r8.AppHelpers.isOfficeAddressCityEmpty()) {
            com.android.tools.r8.AppHelpers.setCacheAddressCityFromOffice(SharedPreferencesHelper.getInstance());
        }
        // The pincode must be both non-null and non-empty before it is copied.
        if (SharedPreferencesHelper.getInstance().getOfficeAddressPincode() != null) {
            if (!com.android.tools.r8.AppHelpers.isOfficePincodeEmpty()) {
                com.android.tools.r8.AppHelpers.setPincodeFromSharedPrefs(SharedPreferencesHelper.getInstance());
            }
        }
        if (!com.android.tools.r8.AppHelpers.isOfficeAddressEmpty()) {
            com.android.tools.r8.AppHelpers.setCacheAddressFromOffice(SharedPreferencesHelper.getInstance());
        }
        // Shows the cached address and, when a pincode and network are available, asks whether
        // service exists there; with no address, the update-location prompt is shown.
        refreshCacheAddress();

        // Customer mode fetches the customer's typical data by mobile number and the partner's
        // personal details, each only when the network check passes; a RestError or no network
        // shows a message instead of failing.
        if (!TextUtils.isEmpty(planRequestStatus)) {
            if (planRequestStatus.equals("forCustomer")) {
                forCustomer = true;
                SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                customerMobile = sharedPreferencesHelper.getCustomerMobileNo();
                NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
                if (networkHelper.isNetworkAvailable(true)) {
                    SimpleGetRequest request = new SimpleGetRequest();
                    request.getQueryParams().put("mobile", customerMobile);
                    try {
                        PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getProfileTypicalData(request, new CollectDataProfileListener(CustomiseTwoDCollectDataActivity.this));
                    } catch (RestError restError) {
                        com.android.tools.r8.AppHelpers.showCustomiseTwoDMessage(CustomiseTwoDCollectDataActivity.this, R.string.common_default_error_message, getApplicationContext());
                    }
                } else {
                    com.android.tools.r8.AppHelpers.showCustomiseTwoDMessage(CustomiseTwoDCollectDataActivity.this, R.string.common_no_internet_message, getApplicationContext());
                }
                if (networkHelper.isNetworkAvailable(true)) {
                    GetPartnerPersonalDetailsRequestNew request = new GetPartnerPersonalDetailsRequestNew();
                    try {
                        PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getPersonalDetails(request, new PersonalDetailsResponseListener(CustomiseTwoDCollectDataActivity.this));
                    } catch (RestError restError) {
                        com.android.tools.r8.AppHelpers.showCustomiseTwoDMessage(CustomiseTwoDCollectDataActivity.this, R.string.common_default_error_message, getApplicationContext());
                    }
                } else {
                    com.android.tools.r8.AppHelpers.showCustomiseTwoDMessage(CustomiseTwoDCollectDataActivity.this, R.string.common_no_internet_message, getApplicationContext());
                }
                // The stage section and its divider are shown only in customer mode, matching the
                // extra stage check that updateFormValidity applies in that mode.
                stageLayout.setVisibility(View.VISIBLE);
                viewFive.setVisibility(View.VISIBLE);
            }
        }
        // Runs before the text watchers are attached, so the button state matches the starting
        // field values.
        updateFormValidity();
        nameVal.addTextChangedListener(new CollectDataTextWatcher(this));
        plotArea.addTextChangedListener(new SearchTextWatcher(this));
        plotWidth.addTextChangedListener(new CustomiseTwoDTextWatcher(this));
        NetworkHelper connectionDetector = NetworkHelper.getOrCreateInstance(getApplicationContext());
        // The stage request is sent in both modes; forCustomer and the mobile are added to it only
        // for a customer, and the result goes to CollectDataStageCallback.
        if (connectionDetector.isNetworkAvailable(true)) {
            StageRequestForCustomer stageRequest = new StageRequestForCustomer();
            try {
                if (forCustomer) {
                    stageRequest.setForCustomer("true");
                    stageRequest.setMobile(customerMobile);
                }
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getHomeBuildingStage(stageRequest, new CollectDataStageCallback(CustomiseTwoDCollectDataActivity.this));
            } catch (RestError error) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.proceed_button:
                proceedClicked = true;
                break;

            case R.id.back_button:
                finish();
                break;

            case R.id.call_button:
                // From API 23 the CALL_PHONE permission is granted at runtime, so without it the
                // click only requests the permission with code 3 and breaks without dialling;
                // below API 23 the call is placed directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                        break;
                    }
                    callCustomerSupport();
                    break;
                }
                callCustomerSupport();
                break;

            // All three views open the same location dialog. The dialog object is kept in
            // bottomLocationChanged so a later result with code 1001 can save the selected address
            // through it.
            case R.id.update_location_text_:
            case R.id.plot_address:
            case R.id.change_text:
                bottomLocationChanged = new BottomLocationChanged(getApplicationContext(), CustomiseTwoDCollectDataActivity.this, this, null, forCustomer, locationTag);
                bottomLocationChanged.showLocationDialog();
                break;

            // Both info buttons build a popup from the same layout with a transparent, centred,
            // wrap-content window and show its area_image section; the close area dismisses
            // through a listener holding this activity.
            case R.id.plot_area_info:
                infoDialog = new Dialog(CustomiseTwoDCollectDataActivity.this);
                infoDialog.setContentView(R.layout.layout_info_popup);
                com.android.tools.r8.AppHelpers.setBackgroundColorOnly(Color.TRANSPARENT, com.android.tools.r8.AppHelpers.configureDialogWindowNullCheck(infoDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                LinearLayout areaImage = infoDialog.findViewById(R.id.area_image);
                areaImage.setVisibility(View.VISIBLE);
                infoDialog.setCancelable(true);
                RelativeLayout cancelRelative = infoDialog.findViewById(R.id.close_relative);
                cancelRelative.setOnClickListener(new CustomiseTwoDDismissClickListener(this));
                infoDialog.show();
                break;

            case R.id.plot_width_info:
                infoDialog = new Dialog(CustomiseTwoDCollectDataActivity.this);
                infoDialog.setContentView(R.layout.layout_info_popup);
                com.android.tools.r8.AppHelpers.setBackgroundColorOnly(Color.TRANSPARENT, com.android.tools.r8.AppHelpers.configureDialogWindowNullCheck(infoDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                infoDialog.setCancelable(true);
                LinearLayout widthAreaImage = infoDialog.findViewById(R.id.area_image);
                widthAreaImage.setVisibility(View.VISIBLE);
                RelativeLayout widthCancelRelative = infoDialog.findViewById(R.id.close_relative);
                widthCancelRelative.setOnClickListener(new DialogDismissClickListener34(this));
                infoDialog.show();
                break;

            // Opens the stage picker with request code 401; onActivityResult reads the chosen
            // stage from its result. The customer mobile and flag are added only in customer mode.
            case R.id.update_stage:
                Intent intent = new Intent(CustomiseTwoDCollectDataActivity.this, HomeBuildingStagesProfileActivity.class);
                intent.putExtra("list_of_stage_package", homeStagesPackage);
                intent.putExtra("threed_elevation", "threed_elevation");
                Bundle bundle = new Bundle();
                if (forCustomer) {
                    bundle.putString("customerMobileNumber", customerMobile);
                    bundle.putBoolean("forCustomer", forCustomer);
                    intent.putExtras(bundle);
                }
                startActivityForResult(intent, 401);
                break;

            case R.id.continue_button:
                // Each combined value is the field text and a space separator written by the
                // helper, followed by the short unit code, so the stored string ends with a code
                // such as Sq.ft or Ft.
                StringBuilder plotAreaWithDim = new StringBuilder();
                com.android.tools.r8.AppHelpers.appendEditTextAndSuffix(plotArea, plotAreaWithDim, " ");
                plotAreaWithDim.append(plotAreaUnitCode);
                plotAreaCombined = plotAreaWithDim.toString();

                StringBuilder plotWidthWithDim = new StringBuilder();
                com.android.tools.r8.AppHelpers.appendEditTextAndSuffix(plotWidth, plotWidthWithDim, " ");
                plotWidthWithDim.append(plotWidthUnitCode);
                plotWidthCombined = plotWidthWithDim.toString();

                summaryPlanDetails = new SummaryPlanDetails();
                // The plot area text is also stored as the plot number of the summary.
                summaryPlanDetails.setPlotNumber(plotArea.getText().toString());
                summaryPlanDetails.setPlotAreaCombine(plotAreaCombined);
                summaryPlanDetails.setPlotWidthCombine(plotWidthCombined);
                summaryPlanDetails.setPlotAddress(plotAddress.getText().toString());

                // Example mappings: "0" gives "Ground floor", "1" gives "Ground + 1 floor", "2"
                // gives "Ground + 2 floors", and "Others" stays "Others". A null selection leaves
                // floors unset, though Continue is disabled while floorSelection is null.
                if (floorSelection != null) {
                    if (floorSelection.equals("0")) {
                        summaryPlanDetails.setFloors("Ground floor");
                    } else if (floorSelection.equals("1")) {
                        summaryPlanDetails.setFloors(new StringBuilder("Ground + ").append(floorSelection).append(" floor").toString());
                    } else if (floorSelection.equals("Others")) {
                        summaryPlanDetails.setFloors("Others");
                    } else {
                        summaryPlanDetails.setFloors(new StringBuilder("Ground + ").append(floorSelection).append(" floors").toString());
                    }
                }
                // The summary keeps the full spinner labels, while the PlotAreaDim and
                // PlotWidthDim extras carry the short codes.
                summaryPlanDetails.setDimensArea(plotAreaUnit);
                summaryPlanDetails.setDimensWidth(plotWidthUnit);

                Intent imageIntent = new Intent(CustomiseTwoDCollectDataActivity.this, CustomisePlanImageDetailsActivity.class);
                Bundle imageBundle = new Bundle();
                imageBundle.putParcelable("summary_plan_details", summaryPlanDetails);
                imageBundle.putString("PlotAreaDim", plotAreaUnitCode);
                imageBundle.putString("PlotWidthDim", plotWidthUnitCode);
                imageBundle.putString("purposeOfHomeBuilding", purposeOfHomeBuilding);
                imageBundle.putSerializable("list_of_stage_package", homeStages);

                // Both yes answers are sent as 1, and any other state, including no selection at
                // all, as 0.
                if (yesNewConstructionRadio.isChecked()) {
                    int isFreshConstruction = 1;
                    imageBundle.putInt("isFreshConstruction", isFreshConstruction);
                } else {
                    int isFreshConstruction = 0;
                    imageBundle.putInt("isFreshConstruction", isFreshConstruction);
                }
                imageBundle.putString("stageOfConstruction", null);
                imageBundle.putString("purposeOfHomeBuilding", purposeOfHomeBuilding);
                // The list's bracketed form is stripped, so ["Plot area", "Number of floors"]
                // becomes "Plot area, Number of floors".
                if (reasonsList != null) {
                    String reasonForTypical = reasonsList.toString().replace("[", "").replace("]", "");
                    imageBundle.putString("reason_for_typical", reasonForTypical);
                }
                if (yesRentPropertyRadio.isChecked()) {
                    int rentAnySectionProperty = 1;
                    imageBundle.putInt("rent_any_section_of_property", rentAnySectionProperty);
                } else {
                    int rentAnySectionProperty = 0;
                    imageBundle.putInt("rent_any_section_of_property", rentAnySectionProperty);
                }
                // Whatever atypicalRequest held after the last updateLayoutVisibility call decides
                // between Atypical and Normal.
                if (atypicalRequest) {
                    imageBundle.putString("type_of_request", "Atypical");
                } else {
                    imageBundle.putString("type_of_request", "Normal");
                }
                imageBundle.putString("plan_request_status", planRequestStatus);
                //set all data for send it to Image activity
                imageIntent.putExtras(imageBundle);
                startActivity(imageIntent);
                break;

            // Rebuilds reasonsList from the four warning flags in a fixed order, then posts the
            // sketch request only when atypicalRequest is false and the network check passes.
            case R.id.cancel_button:

                reasonsList = new ArrayList<>();
                if (plotAreaExceeded) {
                    reasonsList.add("Plot area");
                }
                if (othersSelected) {
                    reasonsList.add("Number of floors");
                }
                if (commercialPurpose) {
                    reasonsList.add("Purpose of home building");
                }
                if (freshConstructionPlot) {
                    reasonsList.add("Fresh construction plot");
                }
                String reasonText = new StringBuilder("Reason for typical ").append(reasonsList).toString();
                if (!atypicalRequest) {
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                        utecLoaderView.showUtecLoader(CustomiseTwoDCollectDataActivity.this);
                        // Floors come from the summaryPlanDetails built by the Continue branch, so
                        // Continue has to have run in this activity first.
                        String floors = summaryPlanDetails.getFloors();
                        HouseDetails houseDetails = new HouseDetails(floors, null, null);
                        TwoDFamilyDetails twoDFamilyDetails = new TwoDFamilyDetails();
                        // This local plotArea builder shadows the EditText field, which is why the
                        // field is reached as this.plotArea. Unlike Continue, the full spinner
                        // label is appended here instead of the short code.
                        StringBuilder plotArea = new StringBuilder();
                        com.android.tools.r8.AppHelpers.appendEditTextAndSuffix(this.plotArea, plotArea, " ");
                        plotArea.append(plotAreaUnit);
                        String plotAreaVal = plotArea.toString();
                        String plotAddressVal = plotAddress.getText().toString();
                        StringBuilder plotWidth = new StringBuilder();
                        com.android.tools.r8.AppHelpers.appendEditTextAndSuffix(this.plotWidth, plotWidth, " ");
                        plotWidth.append(plotWidthUnit);
                        String plotEntranceWidth = plotWidth.toString();
                        PlansDesignPlotDetails plotDetails = new PlansDesignPlotDetails(plotAreaVal, plotAddressVal, plotEntranceWidth, "");
                        SketchTo2DDesignRequest request = new SketchTo2DDesignRequest();
                        request.setPlatformId(Constants.PLATFORMID);
                        request.setPlanName(nameVal.getText().toString());
                        request.setHouseDesignRequestType("CUSTOM");
                        request.setHouseDesignRequestStage("2D");
                        request.setFamilyDetails(twoDFamilyDetails);
                        request.setHouseDetails(houseDetails);
                        request.setPlotDetails(plotDetails);
                        // The stored pincode takes priority; the cached address pincode is used
                        // only when no stored pincode exists, and with neither the request carries
                        // no pincode.
                        if (sharedPreferencesHelper.getPinCode() != null) {
                            request.setPincode(Long.parseLong(sharedPreferencesHelper.getPinCode()));
                        } else if (sharedPreferencesHelper.getCacheAddressPincode() != null) {
                            request.setPincode(Long.parseLong(sharedPreferencesHelper.getCacheAddressPincode()));
                        }
                        if (yesRentPropertyRadio.isChecked()) {
                            request.setRentAnySectionOfProperty(1);
                        } else {
                            request.setRentAnySectionOfProperty(0);
                        }
                        if (reasonsList != null) {
                            String reasonForTypical = reasonsList.toString().replace("[", "").replace("]", "");
                            request.setReasonForAtypical(reasonForTypical);
                        }
                        if (atypicalRequest) {
                            request.setTypeOfRequest("Atypical");
                        } else {
                            request.setTypeOfRequest("Normal");
                        }

                        if (yesNewConstructionRadio.isChecked()) {
                            request.setIsFreshConstruction(1);
                        } else {
                            request.setIsFreshConstruction(0);
                        }
                        if (!TextUtils.isEmpty(purposeOfHomeBuilding)) {
                            request.setPurposeOfHomeBuilding(purposeOfHomeBuilding);
                        }
                        request.setHomeStages(homeStages);
                        // The stored customer id is parsed on each send but attached to the
                        // request only in customer mode.
                        String customerId = sharedPreferencesHelper.getCustomerId();
                        if (customerId != null) {
                            this.customerId = Integer.parseInt(customerId);
                        }
                        if (!TextUtils.isEmpty(planRequestStatus)) {
                            if (planRequestStatus.equals("forCustomer")) {
                                request.setCustomerId(this.customerId);
                            }
                        }
                        // Any exception while reading the stage of construction is ignored, so the
                        // request is sent without it.
                        try {
                            request.setStageOfConstruction(PlansRoomSingletonClass.getInstance().getStageOfConstruction());
                        } catch (Exception ex) {
                            //Do nothing
                        }
                        try {
                            // The reply goes to SketchTo2DResponseListener; only a RestError
                            // thrown while posting dismisses the loader and shows the default
                            // error message here.
                            DesignLibraryServiceCommunicator.initialize(getApplicationContext()).postSketchTo2DDesign(request, new SketchTo2DResponseListener(this));
                        } catch (RestError restError) {
                            utecLoaderView.dismissUtecLoader(CustomiseTwoDCollectDataActivity.this);
                            com.android.tools.r8.AppHelpers.showCustomiseTwoDMessage(CustomiseTwoDCollectDataActivity.this, R.string.common_default_error_message, getApplicationContext());
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Keeps the full label for the summary and request and derives the short code from the
     * position alone, so it relies on the feet-then-meter order in prepareViews.
     */
    public final AdapterView.OnItemSelectedListener plotWidthItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
            plotWidthUnit = (String) adapterView.getItemAtPosition(position);
            if (position == 0) {
                plotWidthUnitCode = "Ft";
            } else {
                plotWidthUnitCode = "M";
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Position 0 gives Sq.ft, position 1 Guntha and any later position Sq.m, matching the order of
     * Dimensions.getPlotDimensions; these codes select the limit checked in
     * updateLayoutVisibility.
     */
    public final AdapterView.OnItemSelectedListener plotAreaItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
            plotAreaUnit = (String) adapterView.getItemAtPosition(position);
            if (position == 0) {
                plotAreaUnitCode = "Sq.ft";
            } else if (position == 1) {
                plotAreaUnitCode = "Guntha";
            } else {
                plotAreaUnitCode = "Sq.m";
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Handles three request codes: 1001 saves the address from the location dialog and refreshes
     * it, 101 only refreshes it, and 401 unpacks the chosen home-building stage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // bottomLocationChanged is assigned only when the location dialog is opened from onClick,
        // so the address is only saved through it when it still exists.
        if (Activity.RESULT_OK == resultCode && 1001 == requestCode) {
            if (bottomLocationChanged != null) {
                bottomLocationChanged.saveSelectedAddress();
            }
            refreshCacheAddress();
        }
        // Rereads the cached address and repeats the service-availability check.
        if (Activity.RESULT_OK == resultCode && 101 == requestCode) {
            refreshCacheAddress();
        }
        // Reads the stage list and the selected stage names from the picker's extras; any
        // exception while unpacking, such as missing data, is absorbed by the catch below.
        if (Activity.RESULT_OK == resultCode && 401 == requestCode) {
            try {
                stageList = (ArrayList<EpicStageData>) data.getExtras().getSerializable("map");
                selectedStage = data.getExtras().getString("selectedStage");
                selectedStageTranslated = data.getExtras().getString("selectedStageTranslated");
                String logMessage = "activity: " + stageList;
                // Nothing is rebuilt when the returned list prints the same as homeStages.
                if (stageList != null && !homeStages.toString().equals(stageList.toString())) {
                    // Adds names from the start up to, but not including, the first later entry
                    // that matches selectedStage. The first entry is always added. For stages A,
                    // B, C with C selected, A and B are added; stageNames is not cleared, so
                    // repeated results keep appending.
                    int i = 0;
                    do {
                        stageNames.add(stageList.get(i).getStageName());
                        i++;
                    } while (i < stageList.size() && !stageList.get(i).getStageName().equals(selectedStage));
                    // Each entry whose name matches the selection sets the displayed names and the
                    // image; when no entry matches, the display is left unchanged.
                    for (int j = 0; j < stageList.size(); j++) {
                        if (stageList.get(j).getStageName().equals(selectedStage)) {
                            String epicName = stageList.get(j).getEpicName();
                            selectedStageName = selectedStage;
                            selectedStageTranslatedName = selectedStageTranslated;
                            stageImageUrl = stageList.get(j).getStageImage();
                            epicDesc.setText(selectedStageTranslatedName);
                            String stage_picture = "";
                            if (stageImageUrl != null) {
                                if (!stageImageUrl.equals("")) {
                                    if (stageImageUrl.contains("http")) {
                                        stage_picture = stageImageUrl;
                                    } else {
                                        stage_picture = "https://" + stageImageUrl;
                                    }
                                } else {

                                    if (stageList.get(0).getStageImage().contains("http")) {
                                        stage_picture = stageList.get(0).getStageImage();
                                    } else {
                                        stage_picture = "https://" + stageList.get(0).getStageImage();
                                    }

                                }
                            }

                            // If building the load throws, the placeholder drawable is loaded
                            // instead of the stage picture.
                            try {
                                Glide.with(this)
                                        .load(stage_picture)
                                        .placeholder(R.drawable.progress_animation_small)
                                        .error(R.drawable.no_image_placeholder)
                                        .into(stageImage);
                            } catch (Exception e) {
                                Glide.with(this)
                                        .load(R.drawable.progress_animation_small)
                                        .placeholder(R.drawable.progress_animation_small)
                                        .error(R.drawable.no_image_placeholder)
                                        .into(stageImage);
                            }
                        }
                    }
                }
                // Recomputes atypicalPlot and atypicalRequest from the newly selected stage name.
                updateLayoutVisibility();
            } catch (Exception e) {
                String message = e.getMessage();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.ground:
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    // Assigned only after the ground siblings and Others are cleared, because their
                    // uncheck callbacks reset floorSelection to null.
                    othersToggle.setChecked(false);
                    floorSelection = "0";
                    othersSelected = false;
                } else {
                    floorSelection = null;
                }
                updateFormValidity();
                updateLayoutVisibility();
                break;
            // Same pattern as the ground toggle, recording "1"; the same holds for the "2" and "3"
            // toggles below.
            case R.id.ground_1:
                if (isChecked) {
                    groundToggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    othersToggle.setChecked(false);
                    floorSelection = "1";
                    othersSelected = false;
                } else {
                    floorSelection = null;
                }
                updateFormValidity();
                updateLayoutVisibility();
                break;
            case R.id.ground_2:
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    groundToggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    othersToggle.setChecked(false);
                    floorSelection = "2";
                    othersSelected = false;
                } else {
                    floorSelection = null;
                }
                updateFormValidity();
                updateLayoutVisibility();
                break;
            case R.id.ground_3:
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    groundToggle.setChecked(false);
                    othersToggle.setChecked(false);
                    floorSelection = "3";
                    othersSelected = false;
                } else {
                    floorSelection = null;
                }
                updateFormValidity();
                updateLayoutVisibility();
                break;
            // othersSelected is set before the ground toggles are cleared. Their uncheck branches
            // only null floorSelection, so the flag survives and the warning stays visible.
            case R.id.others_toggle:
                if (isChecked) {
                    othersSelected = true;
                    ground1Toggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    groundToggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    floorSelection = "Others";
                } else {
                    othersSelected = false;
                    floorSelection = null;
                }
                updateFormValidity();
                updateLayoutVisibility();
                break;
            default:
                break;
        }
    }

    // 13 enables the continue button, 14 disables it with the active style, 15 disables it
    public final void setContinueButtonState(int stateId) {
        switch (stateId) {
            case 13:
                continueButton.setEnabled(true);
                continueButton.setBackgroundResource(R.drawable.orange_button);
                break;
            case 14:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.orange_button);
                break;
            case 15:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.button_background_disabled);
                break;
            default:
                break;
        }
    }

    /**
     * Checks the six stage lists in fixed order, so the last non-empty list decides the category,
     * and within a list the last matching id decides the name. For example, plotStages [1, 3] with
     * designStages [5] gives category "design" and the design_architect name.
     */
    public final void updateStageLabels() {
        if (plotStages != null && plotStages.size() > 0) {
            stageCategory = "plot";
            if (plotStages.contains(1)) {
                stageName = getResources().getString(R.string.plot_searching);
            }
            if (plotStages.contains(2)) {
                stageName = getResources().getString(R.string.plot_purchasing);
            }
            if (plotStages.contains(3)) {
                stageName = getResources().getString(R.string.plot_registration);
            }
            if (plotStages.contains(4)) {
                stageName = getResources().getString(R.string.plot_cost);
            }
        }
        if (designStages != null && designStages.size() > 0) {
            stageCategory = "design";
            if (designStages.contains(5)) {
                stageName = getResources().getString(R.string.design_architect);
            }
            if (designStages.contains(6)) {
                stageName = getResources().getString(R.string.design_engineer);
            }
            if (designStages.contains(7)) {
                stageName = getResources().getString(R.string.design_plan);
            }
            if (designStages.contains(8)) {
                stageName = getResources().getString(R.string.design_approval);
            }
            if (designStages.contains(9)) {
                stageName = getResources().getString(R.string.design_estimate);
            }
        }
        if (constructionStages != null && constructionStages.size() > 0) {
            stageCategory = "construction";
            if (constructionStages.contains(10)) {
                stageName = getResources().getString(R.string.construction_hiring);
            }
            if (constructionStages.contains(11)) {
                stageName = getResources().getString(R.string.construction_puja);
            }
            if (constructionStages.contains(12)) {
                stageName = getResources().getString(R.string.excavation);
            }
            if (constructionStages.contains(13)) {
                stageName = getResources().getString(R.string.construction_foundation);
            }
            if (constructionStages.contains(14)) {
                stageName = getResources().getString(R.string.md_column_beem);
            }
            if (constructionStages.contains(15)) {
                stageName = getResources().getString(R.string.slab_roof);
            }
            if (constructionStages.contains(16)) {
                stageName = getResources().getString(R.string.construction_brick);
            }
            if (constructionStages.contains(17)) {
                stageName = getResources().getString(R.string.construction_finalising);
            }
            if (constructionStages.contains(18)) {
                stageName = getResources().getString(R.string.construction_wiring);
            }
            if (constructionStages.contains(19)) {
                stageName = getResources().getString(R.string.construction_tiles);
            }
        }
        if (finishingStages != null && finishingStages.size() > 0) {
            stageCategory = "finishing";
            if (finishingStages.contains(20)) {
                stageName = getResources().getString(R.string.finishing_select_paint);
            }
            if (finishingStages.contains(21)) {
                stageName = getResources().getString(R.string.finishing_painting);
            }
            if (finishingStages.contains(22)) {
                stageName = getResources().getString(R.string.finishing_select_interiors);
            }
            if (finishingStages.contains(23)) {
                stageName = getResources().getString(R.string.finishing_interiors);
            }
            if (finishingStages.contains(24)) {
                stageName = getResources().getString(R.string.finishing_griha);
            }
        }
        if (exploringStages != null && exploringStages.size() > 0) {
            stageCategory = "exploring";
            if (exploringStages.contains(25)) {
                stageName = getResources().getString(R.string.explore_plan);
            }
            if (exploringStages.contains(26)) {
                stageName = getResources().getString(R.string.explore_living);
            }
        }
        if (financeStages != null && financeStages.size() > 0) {
            stageCategory = "finance";
            if (financeStages.contains(27)) {
                stageName = getResources().getString(R.string.finance_understand);
            }
            if (financeStages.contains(28)) {
                stageName = getResources().getString(R.string.finance_search);
            }
        }
        if (!TextUtils.isEmpty(stageCategory)) {
            // Both texts are shown with only the first letter in upper case; "construction"
            // becomes "Construction". The isEmpty guards keep substring from failing on an empty
            // value.
            String stageCategoryText = stageCategory.substring(0, 1).toUpperCase() + stageCategory.substring(1).toLowerCase();
            currentStageVal.setText(stageCategoryText);
        }
        if (!TextUtils.isEmpty(stageName)) {
            String stageNameText = stageName.substring(0, 1).toUpperCase() + stageName.substring(1).toLowerCase();
            currentSubStageVal.setText(stageNameText);
        }

        // The stage icon follows the final category, with one drawable for each of the six
        // categories.
        if (stageCategory.equalsIgnoreCase("plot")) {
            stageImage.setBackgroundResource(R.drawable.ic_plot_stage);
        }
        if (stageCategory.equalsIgnoreCase("design")) {
            stageImage.setBackgroundResource(R.drawable.ic_design_stage);
        }
        if (stageCategory.equalsIgnoreCase("construction")) {
            stageImage.setBackgroundResource(R.drawable.ic_construction_stage);
        }
        if (stageCategory.equalsIgnoreCase("finishing")) {
            stageImage.setBackgroundResource(R.drawable.ic_finishing_stage);
        }
        if (stageCategory.equalsIgnoreCase("exploring")) {
            stageImage.setBackgroundResource(R.drawable.ic_explore);
        }
        if (stageCategory.equalsIgnoreCase("finance")) {
            stageImage
                    .setBackgroundResource(R.drawable.ic_finance_stage);
        }
        // In customer mode Continue also needs currentStageVal to have text, so validity is
        // rechecked once the label has been filled.
        updateFormValidity();
    }

    /**
     * Enables Continue (state 15 off, 13 on) when the name, plot area, plot width, floor selection
     * and purpose are all filled. Customer mode also requires a current stage. The address and the
     * rent and fresh-construction answers are not checked.
     */
    public final void updateFormValidity() {
        if (!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")) {
            if (com.android.tools.r8.AppHelpers.isEditTextEmpty(nameVal) || com.android.tools.r8.AppHelpers.isEditTextEmpty(plotArea) || com.android.tools.r8.AppHelpers.isEditTextEmpty(plotWidth) || floorSelection == null || TextUtils.isEmpty(selectedPurposeText) || com.android.tools.r8.AppHelpers.isTextViewEmpty(currentStageVal)) {
                setContinueButtonState(15);
            } else {
                setContinueButtonState(13);
            }
        } else {
            if (com.android.tools.r8.AppHelpers.isEditTextEmpty(nameVal) || com.android.tools.r8.AppHelpers.isEditTextEmpty(plotArea) || com.android.tools.r8.AppHelpers.isEditTextEmpty(plotWidth) || floorSelection == null || TextUtils.isEmpty(selectedPurposeText)) {
                setContinueButtonState(15);
            } else {
                setContinueButtonState(13);
            }

        }
    }

    /**
     * Set by the Continue branch to the entered values with their short unit codes appended.
     */
    public String plotAreaCombined;

    public String plotWidthCombined;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RadioButton radioButton = radioGroup.findViewById(checkedId);
        if (radioButton != null) {
            String radioBtnText = String.valueOf(radioButton.getText());
            selectedPurposeText = radioBtnText;
            if (!TextUtils.isEmpty(radioBtnText)) {

                if (selectedPurposeText.equals(getResources().getString(R.string.residential))) {
                    radioSelectionText.setVisibility(View.VISIBLE);
                    radioSelectionText.setText(getResources().getString(R.string.str_residential_purpose_detail));
                    purposeOfHomeBuilding = selectedPurposeText;
                    commercialPurpose = false;
                    updateFormValidity();
                } else if (selectedPurposeText.equals(getResources().getString(R.string.str_residence_with_commercial))) {
                    radioSelectionText.setVisibility(View.VISIBLE);
                    radioSelectionText.setText(getResources().getString(R.string.str_residential_commercial_purpose_detail));
                    purposeOfHomeBuilding = selectedPurposeText;
                    commercialPurpose = false;
                    updateFormValidity();
                } else if (selectedPurposeText.equals(getResources().getString(R.string.commercial))) {
                    radioSelectionText.setVisibility(View.VISIBLE);
                    radioSelectionText.setText(getResources().getString(R.string.str_commercial_purpose_detail));
                    purposeOfHomeBuilding = selectedPurposeText;
                    commercialPurpose = true;
                    updateFormValidity();
                } else if (selectedPurposeText.equals(getResources().getString(R.string.h_yes))) {
                    selectedPurposeText = purposeOfHomeBuilding;
                    freshConstructionAnswer = "Yes";
                    freshConstructionPlot = false;
                } else if (selectedPurposeText.equals(getResources().getString(R.string.h_no))) {
                    selectedPurposeText = purposeOfHomeBuilding;
                    freshConstructionAnswer = getResources().getString(R.string.h_no);
                    freshConstructionPlot = true;
                }
                updateLayoutVisibility();
            }
        }
    }

    /**
     * Recomputes the warnings and atypical flags from the current state. It is called after
     * toggles, radio changes and stage results, so each flag reflects only the inputs seen at that
     * moment.
     */
    public final void updateLayoutVisibility() {
        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(plotArea)) {
            // A non-numeric entry becomes NaN, which skips the limit check and leaves
            // plotAreaExceeded at its previous value; an empty field is skipped the same way.
            double plotAreaVal;
            try {
                plotAreaVal = Double.parseDouble(plotArea.getText().toString());
            } catch (NumberFormatException e) {
                plotAreaVal = Double.NaN;
            }
            if (!TextUtils.isEmpty(plotAreaUnitCode) && !Double.isNaN(plotAreaVal)) {
                // The limit depends on the unit code: 1200 in Sq.ft stays under 5000, while 5 in
                // Guntha exceeds 4.59 and 500 in Sq.m exceeds 464.5152. Sq.ft is matched exactly,
                // the other two ignoring case.
                if (plotAreaUnitCode.equals("Sq.ft") && plotAreaVal > 5000.0) {
                    plotAreaExceeded = true;
                } else if (plotAreaUnitCode.equalsIgnoreCase("Guntha") && plotAreaVal > 4.59) {
                    plotAreaExceeded = true;
                } else if (plotAreaUnitCode.equalsIgnoreCase("Sq.m") && plotAreaVal > 464.5152) {
                    plotAreaExceeded = true;
                } else {
                    plotAreaExceeded = false;
                }
            }
        }
        // An oversized plot shows the plot warning and greys the whole plot section; otherwise the
        // section gets its white, bordered look back.
        if (plotAreaExceeded) {
            plotWarnLayout.setVisibility(View.VISIBLE);
            plotInfoLayout.setBackgroundColor(getResources().getColor(R.color.grey_bg));
            plotAreaLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_without_border_grey));
            plotWidthLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_without_border_grey));
            plotAreaLabel.setBackgroundColor(getResources().getColor(R.color.grey_bg));
            plotWidthLabel.setBackgroundColor(getResources().getColor(R.color.grey_bg));
            plotAreaInfoIcon.setBackgroundColor(getResources().getColor(R.color.grey_bg));
            plotWidthInfoIcon.setBackgroundColor(getResources().getColor(R.color.grey_bg));
            plotAreaSpinner.setBackgroundColor(getResources().getColor(R.color.grey_bg));
            plotWidthSpinner.setBackgroundColor(getResources().getColor(R.color.grey_bg));
        } else {
            plotWarnLayout.setVisibility(View.GONE);
            plotInfoLayout.setBackgroundColor(getResources().getColor(R.color.white));
            plotAreaLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border));
            plotWidthLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border));
            plotAreaLabel.setBackgroundColor(getResources().getColor(R.color.white));
            plotWidthLabel.setBackgroundColor(getResources().getColor(R.color.white));
            plotAreaInfoIcon.setBackgroundColor(getResources().getColor(R.color.white));
            plotWidthInfoIcon.setBackgroundColor(getResources().getColor(R.color.white));
            plotAreaSpinner.setBackgroundColor(getResources().getColor(R.color.white));
            plotWidthSpinner.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (othersSelected) {
            floorsWarnLayout.setVisibility(View.VISIBLE);
            floorsLayout.setBackgroundColor(getResources().getColor(R.color.grey_bg));
        } else {
            floorsWarnLayout.setVisibility(View.GONE);
            floorsLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // Both the commercial and the residence-with-commercial purposes show the purpose warning,
        // although commercialPurpose is set only for the plain commercial choice.
        if (purposeOfHomeBuilding.equals(getResources().getString(R.string.commercial)) || (purposeOfHomeBuilding.equals(getResources().getString(R.string.str_residence_with_commercial)))) {
            purposeWarnLayout.setVisibility(View.VISIBLE);
        } else {
            purposeWarnLayout.setVisibility(View.GONE);
        }
        // Only the localized no answer counts, so an unanswered construction question shows no
        // warning.
        if (freshConstructionAnswer.equals(getResources().getString(R.string.h_no))) {
            freshWarnLayout.setVisibility(View.VISIBLE);
            constructionRadioRelative.setBackgroundColor(getResources().getColor(R.color.grey_bg));
        } else {
            freshWarnLayout.setVisibility(View.GONE);
            constructionRadioRelative.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // Matches the untranslated stage name against fixed English names; any listed stage, or an
        // oversized plot, makes the plot atypical. A null name leaves atypicalPlot unchanged.
        if (selectedStageName == null) {

        } else if (selectedStageName.equals("Plinth Level Work")) {
            atypicalPlot = true;
        } else if (selectedStageName.equals("Columns & Beams")) {
            atypicalPlot = true;
        } else if (selectedStageName.equals("Slab & Roof")) {
            atypicalPlot = true;
        } else if (selectedStageName.equals("Plastering")) {
            atypicalPlot = true;
        } else if (selectedStageName.equals("Electricals & Plumbing")) {
            atypicalPlot = true;
        } else if (selectedStageName.equals("Wall Work")) {
            atypicalPlot = true;
        } else if (selectedStageName.equals("Tiles & Flooring")) {
            atypicalPlot = true;
        } else if (selectedStageName.equals("Painting")) {
            atypicalPlot = true;
        } else if (selectedStageName.equals("Interiors")) {
            atypicalPlot = true;
        } else if (selectedStageName.equals("Home Maintenance")) {
            atypicalPlot = true;
        } else if (plotAreaExceeded) {
            atypicalPlot = true;
        } else {
            atypicalPlot = false;
        }
        // Any single warning makes the request Atypical. A residential plot of 1200 Sq.ft on
        // Ground + 1 with a Yes answer and no listed stage stays Normal, while switching the
        // floors to Others makes it Atypical.
        if (plotAreaExceeded || othersSelected || purposeOfHomeBuilding.equals(getResources().getString(R.string.commercial)) || (purposeOfHomeBuilding.equals(getResources().getString(R.string.str_residence_with_commercial))) || freshConstructionAnswer.equals(getResources().getString(R.string.h_no))||atypicalPlot) {
            atypicalRequest = true;
        } else {
            atypicalRequest = false;
        }
    }

    /**
     * Dials the support number directly with ACTION_CALL in a new task; onClick makes sure the
     * CALL_PHONE permission is granted before calling this on API 23 and above.
     */
    public final void callCustomerSupport() {
        Intent callIntent = com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL, Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri number = Uri.parse("tel:18005550100");
        callIntent.setData(number);
        startActivity(callIntent);
    }

    @Override
    public void onSavedAddressSelected(long pincode, SaveAddressDetails address) {
        if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(address) && !TextUtils.isEmpty(address.getStreetAddress()) && !TextUtils.isEmpty(address.getCity())) {
            cacheAddressText = com.android.tools.r8.AppHelpers.appendFullAddress(address, new StringBuilder(), ",", ",");
        } else {
            if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(address) && !TextUtils.isEmpty(address.getCity())) {
                cacheAddressText = com.android.tools.r8.AppHelpers.appendPincodeAndCity(address, new StringBuilder(), ",");
            } else {
                if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(address) && !TextUtils.isEmpty(address.getStreetAddress())) {
                    cacheAddressText = com.android.tools.r8.AppHelpers.appendSelectedAddressFields(address, new StringBuilder(), ",");
                }
            }
        }
        // The coordinates, city and pincode are stored in every case, whichever text branch ran.
        // The long pincode is stored as its decimal string.
        sharedPreferencesHelper.setCacheAddressLatitude(address.getLatitude());
        sharedPreferencesHelper.setCacheAddressLongitude(address.getLongitude());
        sharedPreferencesHelper.setCacheAddressCity(address.getCity());
        sharedPreferencesHelper.setCacheAddressPincode(String.valueOf(address.getPincode()));
        sharedPreferencesHelper.setCacheAddress(cacheAddressText);
        refreshCacheAddress();
    }

    /**
     * Shows the cached address and, when both a pincode and network exist, sends a service request
     * with a single service id of 18 for that pincode; the answer arrives in onServiceAvailable.
     */
    public final void refreshCacheAddress() {
        if (!TextUtils.isEmpty(sharedPreferencesHelper.getCacheAddress())) {
            plotAddress.setText(sharedPreferencesHelper.getCacheAddress());
            if (!TextUtils.isEmpty(sharedPreferencesHelper.getCacheAddressPincode())) {
                String pincode = sharedPreferencesHelper.getCacheAddressPincode();
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    ServiceRequest request = com.android.tools.r8.AppHelpers.createServiceRequestWithAppId(null);
                    ArrayList list = new ArrayList<>(Collections.singletonList(18L));
                    request.setServiceId(list);
                    com.android.tools.r8.AppHelpers.setRequestPersonaAndPincode(sharedPreferencesHelper, request, pincode);
                    ServiceCommunicator.Companion.sendRequest(this, request, utecLoaderView);
                }
            }
        } else {
            // With no cached address, only the prompt to update the location stays visible.
            infoLayout.setVisibility(View.GONE);
            serviceCheckRelative.setVisibility(View.GONE);
            updateLocationView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onServiceAvailable(ServiceResponse serviceResponse) {
        if (serviceResponse.getPayload().size() > 0) {
            if (serviceResponse.getPayload().get(0).isAvailable() == 1) {
                plotAddress.setText(sharedPreferencesHelper.getCacheAddress());
                infoLayout.setVisibility(View.VISIBLE);
                updateLocationView.setVisibility(View.GONE);
            } else {
                serviceCheckRelative.setVisibility(View.VISIBLE);
                infoLayout.setVisibility(View.GONE);
                updateLocationView.setVisibility(View.GONE);
            }
        } else {
            serviceCheckRelative.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
            updateLocationView.setVisibility(View.GONE);

        }

    }
}
