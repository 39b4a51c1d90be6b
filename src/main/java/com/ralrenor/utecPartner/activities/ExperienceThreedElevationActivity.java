/*
 * Collects a 3D elevation request for one service request and turns it into a saved order.
 * onCreate reads the intent extras and cached profile, builds the views, starts the two stage
 * lookups, and posts a delayed task that reads the saved design. Photos picked through the bottom
 * sheet come back in onActivityResult, join the site-picture or RCC lists, and go to uploadImage.
 * submit checks area, floor and stage, derives plotArea, totalMetric and metricUnit, then runs
 * Design2DTo3DSubmitTask; showPlanSummary keeps the prices and saveOrderDetails posts the order.
 * The picker lists and photoFile are shared by showPickerSheet, launchCamera and onActivityResult.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.adapters.DrawingRccImageAdapter;
import com.ralrenor.utecPartner.adapters.ElevationCustomSpinnerAdapter;
import com.ralrenor.utecPartner.adapters.ThreedElevationSiteImageAdapter;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.communicators.PricingServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.models.Dimensions;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadDesign;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadRcc;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ProfileImageUploadRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateProfileImageRequest;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProfileTypicalData;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.StageRequestForCustomer;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.views.CustomSpinner;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests a 3D elevation for a design the user already holds (opened from the design detail
 * screen with "type" = "3D"): stage of construction, floors, plot area, site pictures and RCC
 * drawings are collected, the pictures are uploaded, the request is raised as a 2D-to-3D design
 * request, priced, and the order saved. Uses the same layout as ThreedElevationActivity.
 */
public class ExperienceThreedElevationActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = ExperienceThreedElevationActivity.class.getSimpleName();
    // Request codes: 1/2 site pictures (gallery/camera), 3/4 RCC drawings (camera/gallery), 5/6
    // rough sketches (camera/gallery).
    public static final int SITE_GALLERY = 1, SITE_CAMERA = 2, DRAWING_CAMERA = 3, DRAWING_GALLERY = 4, SKETCH_CAMERA = 5, SKETCH_GALLERY = 6;

    public UtecLoaderView utecLoader;
    public Dialog dialog, loaderDialog;
    public boolean dialogCancelled;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * addPickerApps fills pickerIntents and pickerApps in step, so the intent at index i belongs
     * to the app shown at index i; showPickerSheet empties both before refilling them.
     */
    public final List<Intent> pickerIntents = new ArrayList<>();
    public final ArrayList<ImagePdfDb> pickerApps = new ArrayList<>();
    /**
     * Set by launchCamera and read by onActivityResult for camera codes, so only the file of the
     * most recent camera launch is kept.
     */
    public File photoFile;

    public TextView plotAddressText, selectedStageText, stageNameText, scheduledCallDateText;
    public ImageView dropdownArrow, stageImageView;
    public EditText plotAreaEditText, plotWidthEditText;
    public Spinner plotUnitSpinner;
    public CustomSpinner stageSpinner;
    public CompoundButton groundFloorOption, groundPlusOneOption, groundPlusTwoOption, groundPlusThreeOption, othersOption;
    public RadioGroup purposeGroup, constructionGroup;
    public View elevationLayout, stageLayout;

    /** Site pictures: paths shown and the files picked, index by index. */
    public final ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * onActivityResult adds to selectedImages and selectedImageFiles together, so a removal must
     * drop the same index from both to keep them aligned.
     */
    public final ArrayList<File> selectedImageFiles = new ArrayList<>();
    public ThreedElevationSiteImageAdapter imageAdapter;
    /** RCC drawings: paths shown and their upload keys, index by index. */
    public final ArrayList<String> elevationItems = new ArrayList<>();
    /**
     * onActivityResult stores the file name here at the same index as the path in elevationItems,
     * and clearElevationSelection empties both together.
     */
    public final ArrayList<String> elevationDetails = new ArrayList<>();
    public DrawingRccImageAdapter elevationAdapter;
    /** Files picked but not yet uploaded; cleared once an upload is sent. */
    public final List<File> uploadedFiles = new ArrayList<>();
    public final List<S3DataUploadDesign> designImages = new ArrayList<>();
    public final List<S3DataUploadRcc> rccImageUrls = new ArrayList<>();
    public String designName;

    public List<SpinnerObject> stageList;
    public ElevationCustomSpinnerAdapter stageAdapter;
    public String selectedStage, selectedStageName, selectedStageNameTranslated, selectedStageImage;
    public ArrayList<EpicStageData> stageDetails;
    public final List<String> selectedStageNames = new ArrayList<>();
    /**
     * homeStageMap is the source that buildStageLists copies into homeStages and
     * updatedHomeStages; submit may then replace the "stage" entry of updatedHomeStages only.
     */
    public final Map<String, ArrayList> homeStageMap = new HashMap<>();
    public final HashMap<String, ArrayList> previousStageData = new HashMap<>();
    public HashMap<String, ArrayList> homeStages = new HashMap<>();
    public HashMap<String, ArrayList> updatedHomeStages = new HashMap<>();
    /**
     * True when onStageSelected finds the chosen stage differs from the saved stage name;
     * buildStageLists resets it to false.
     */
    public boolean homeStagesChanged;
    public ArrayList stage1Ids, stage2Ids, stage3Ids, stage4Ids, stage5Ids, stage6Ids;
    public final ProfileTypicalData profileData = new ProfileTypicalData();
    public List<String> atypicalReasons;

    public MyDesignDetailVr designDetail;
    public SharedPreferencesHelper customerProfile;
    public long serviceRequestId;
    public Integer customerId;
    /**
     * floorCount and selectedFloor both receive the floor index string from onCheckedChanged;
     * floorCount starts at "0" while selectedFloor starts null, and submit requires selectedFloor.
     */
    public String sourceActivity, pincode, ihbMobile, floorCount = "0", selectedFloor, plotArea, plotWidth;
    public String purposeOfHomeBuilding, stageOfConstruction, scheduledCallTimeSlot;
    /**
     * Null until a construction option is picked, then 1 for the first option and 0 for any other.
     */
    public Integer isFreshConstruction;
    public boolean isTypicalDataRequired = true;
    // Pricing: the request moves the design from the 2D stage to the 3D stage.
    public String presentServiceStage = "3D", lastCompletedServiceStage = "2D", totalMetric, metricUnit = "sqft", promoCodeId = "";
    /**
     * planType may be replaced by the "type" extra in onCreate, and showPlanSummary passes it to
     * saveOrderDetails as the present service stage.
     */
    public String planType = "3D", planCategory = "UTECH", planSubCategory = "Atypical", planName, planDescription;
    public String selectedDesign, planPrice, discountPrice, finalPrice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_threed_elevation_details);
        customerProfile = SharedPreferencesHelper.getInstance(getApplicationContext());
        // With no extras, serviceRequestId stays 0, customerId stays null and planType keeps "3D".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            serviceRequestId = extras.getLong("serviceRequestId");
            sourceActivity = extras.getString("status");
            planType = extras.getString("type", planType);
            // getInt would return 0 for a missing key, so the containsKey check leaves customerId
            // null instead of 0 when none was passed.
            if (extras.containsKey("customerId")) {
                customerId = extras.getInt("customerId");
            }
        }
        pincode = customerProfile.getCacheAddressPincode();
        ihbMobile = customerProfile.getCustomerMobileNo();
        // initViews runs before loadStages so every view field and adapter is assigned before any
        // request is started.
        initViews();
        loadStages();
        // The saved design is read once the screen is drawn.
        new Handler().postDelayed(new ElevationDelayedTask(this, String.valueOf(serviceRequestId)), 100);
    }

    public final void initViews() {
        utecLoader = findViewById(R.id.utec_loader_view);
        ((TextView) findViewById(R.id.title)).setText(getResources().getString(R.string.get_3d_plan));
        plotAddressText = findViewById(R.id.plot_address);
        String cachedAddress = customerProfile.getCacheAddress();
        if (!TextUtils.isEmpty(cachedAddress)) {
            plotAddressText.setText(cachedAddress);
        }
        plotAreaEditText = findViewById(R.id.plot_area);
        plotWidthEditText = findViewById(R.id.plot_width);
        plotUnitSpinner = findViewById(R.id.spinner1);
        // Dimensions is initialised with this context before its plot units are read for the unit
        // spinner's adapter.
        Dimensions.getInit(this);
        plotUnitSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item_dimensions, Dimensions.getPlotDimensions()));
        groundFloorOption = findViewById(R.id.ground);
        groundPlusOneOption = findViewById(R.id.ground_1);
        groundPlusTwoOption = findViewById(R.id.ground_2);
        groundPlusThreeOption = findViewById(R.id.ground_3);
        othersOption = findViewById(R.id.others_toggle);
        // All five floor buttons share this activity as their listener, which onCheckedChanged
        // uses to keep only one of them checked.
        for (CompoundButton option : new CompoundButton[]{groundFloorOption, groundPlusOneOption, groundPlusTwoOption, groundPlusThreeOption, othersOption}) {
            option.setOnCheckedChangeListener(this);
        }
        purposeGroup = findViewById(R.id.purpose_radioGroup);
        // The checked id is turned into a child position; when a group is cleared the id is -1,
        // findViewById gives null and indexOfChild gives -1, which initOptRadioBtnClick ignores.
        purposeGroup.setOnCheckedChangeListener((group, checkedId) -> initOptRadioBtnClick(group.indexOfChild(group.findViewById(checkedId))));
        constructionGroup = findViewById(R.id.construction_radioGroup);
        constructionGroup.setOnCheckedChangeListener((group, checkedId) -> selectElevationOption(group.indexOfChild(group.findViewById(checkedId))));
        scheduledCallDateText = findViewById(R.id.date_of_call_edt);
        scheduledCallDateText.setOnClickListener(this);
        // The four time-slot buttons share the same listener; they match none of the floor
        // buttons, so onCheckedChanged falls through and records their label as the call slot.
        for (int id : new int[]{R.id.ten_to_twelve, R.id.tweleve_to_two, R.id.two_to_four, R.id.four_to_six}) {
            ((CompoundButton) findViewById(id)).setOnCheckedChangeListener(this);
        }

        selectedStageText = findViewById(R.id.stage_of_construction_type_text);
        dropdownArrow = findViewById(R.id.arrow_stage_construction_type);
        stageSpinner = findViewById(R.id.stage_construction_spinner);
        stageList = AppPreferences.getConstructionStageOptions(this);
        stageAdapter = new ElevationCustomSpinnerAdapter(this, stageList, false);
        stageSpinner.setAdapter(stageAdapter);
        stageSpinner.setOnItemSelectedListener(new ElevationSpinnerListener2(this));
        stageSpinner.setSpinnerEventsListener(new ElevationSpinnerEventsListener(this));
        stageLayout = findViewById(R.id.building_stage_linear);
        stageNameText = findViewById(R.id.current_stage_text);
        stageImageView = findViewById(R.id.current_stage_iv);
        elevationLayout = findViewById(R.id.drawing_rcc_linear);

        RecyclerView siteRecycler = findViewById(R.id.site_picture_recyclerview);
        // Both picture lists are laid out three thumbnails per row.
        siteRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // The delete callback passes true for site pictures, and the drawing adapter below passes
        // false, which picks the listeners used in showDeleteDialog.
        imageAdapter = new ThreedElevationSiteImageAdapter(this, selectedImages, (view, position, action) -> showDeleteDialog(position, true), new ArrayList<>());
        siteRecycler.setAdapter(imageAdapter);
        RecyclerView drawingRecycler = findViewById(R.id.drawing_recyclerview);
        drawingRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        elevationAdapter = new DrawingRccImageAdapter(this, elevationItems, (view, position, action) -> showDeleteDialog(position, false), elevationDetails);
        drawingRecycler.setAdapter(elevationAdapter);

        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.continue_button).setOnClickListener(this);
        findViewById(R.id.site_attach_image).setOnClickListener(this);
        findViewById(R.id.drawing_rcc_lbl_text).setOnClickListener(this);
        findViewById(R.id.attach_content_text).setOnClickListener(this);
    }

    /** Reads the user's saved home stages and the epic stage list. */
    public final void loadStages() {
        // With no network neither lookup is sent and the stage views stay as initViews left them.
        if (!AppHelpers.isNetworkAvailableFor(this, true)) {
            return;
        }
        try {
            SimpleGetRequest request = new SimpleGetRequest();
            request.getQueryParams().put("mobile", ihbMobile);
            // Both lookups are sent without waiting for each other, so their listeners may be
            // called in either order.
            PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getProfileTypicalData(request, new ElevationResponseListener(this));
            UserProfileServiceCommunicator.initInstance(getApplicationContext()).getHomeBuildingStage(new StageRequestForCustomer(), new ElevationStageResponseListener(this));
        } catch (RestError e) {
            // A RestError from the first call also skips the second, and one error message covers
            // both.
            AppHelpers.showExperienceElevationMessage(this, R.string.common_default_error_message, this, 3);
        }
    }

    /** Reads the saved design this elevation is requested for. */
    public final void loadElevation() {
        if (AppHelpers.isNetworkAvailableFor(this, true)) {
            // The loader is shown before the request and dismissed here only if the call throws.
            utecLoader.showUtecLoader(this);
            try {
                DesignLibraryServiceCommunicator.initialize(getApplicationContext()).getDesignRequestDetail(serviceRequestId, new ThreedElevationDetailsListener(this));
            } catch (RestError e) {
                utecLoader.dismissUtecLoader(this);
                AppHelpers.showExperienceElevationMessage(this, R.string.common_default_error_message, this, 3);
            }
        }
    }

    /** The saved stage ids become the stages sent with the request. */
    public final void buildStageLists() {
        // Both maps are new copies, so a later put on updatedHomeStages leaves homeStageMap and
        // homeStages as they were; the ArrayList values are shared between them.
        homeStages = new HashMap<>(homeStageMap);
        updatedHomeStages = new HashMap<>(homeStageMap);
        homeStagesChanged = false;
    }

    public final void refreshStageViews() {
        // An empty name list leaves the text already shown.
        if (!selectedStageNames.isEmpty()) {
            selectedStageText.setText(TextUtils.join(", ", selectedStageNames));
        }
    }

    public final void onStageDetailsLoaded() {
        stageLayout.setVisibility(View.VISIBLE);
        // Fills the stage from the saved stage name only when none has been chosen yet, so a
        // user's choice is not overwritten.
        if (TextUtils.isEmpty(stageOfConstruction)) {
            stageOfConstruction = selectedStageName;
        }
    }

    public final void onStageSelected() {
        stageOfConstruction = selectedStage;
        // selectedStage must be set before this runs, because equals is called on it; for example,
        // choosing the saved stage again sets the flag back to false.
        homeStagesChanged = !selectedStage.equals(selectedStageName);
    }

    /** Drops the RCC drawings when the chosen stage has none to give. */
    public final void clearElevationSelection() {
        elevationItems.clear();
        elevationDetails.clear();
        rccImageUrls.clear();
        // The adapter is notified so the removed thumbnails leave the grid.
        elevationAdapter.notifyDataSetChanged();
    }

    public final void refreshElevationView() {
        // The drawing grid is hidden while it holds no drawings.
        findViewById(R.id.drawing_recyclerview).setVisibility(elevationItems.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final void onImagesChanged() {
        findViewById(R.id.site_picture_recyclerview).setVisibility(selectedImages.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Purpose of home building: the option at position of purpose_radioGroup. */
    public final void initOptRadioBtnClick(int position) {
        if (position >= 0) {
            // The value kept is the option's displayed text, taken from the child at that
            // position.
            purposeOfHomeBuilding = ((TextView) purposeGroup.getChildAt(position)).getText().toString();
        }
    }

    /** Fresh construction (index 0) or renovation of an existing house. */
    public final void selectElevationOption(int index) {
        if (index >= 0) {
            // For example index 0 gives 1, and index 1 or any later index gives 0.
            isFreshConstruction = index == 0 ? 1 : 0;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecked events are ignored, which also stops the setChecked(false) calls below from
        // re-entering this logic.
        if (!isChecked) {
            return;
        }
        int id = button.getId();
        CompoundButton[] floors = {groundFloorOption, groundPlusOneOption, groundPlusTwoOption, groundPlusThreeOption, othersOption};
        for (int i = 0; i < floors.length; i++) {
            if (floors[i].getId() == id) {
                for (CompoundButton other : floors) {
                    if (other != button) other.setChecked(false);
                }
                // Ground to ground plus three sit at indexes 0 to 3, so ground plus two gives "2";
                // the others option at index 4 leaves selectedFloor and floorCount unchanged.
                if (i < 4) {
                    selectedFloor = String.valueOf(i);
                    floorCount = selectedFloor;
                }
                return;
            }
        }
        // Only buttons that are not floor options reach here, and their label is kept as the call
        // slot.
        scheduledCallTimeSlot = button.getText().toString();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            finish();
        } else if (id == R.id.site_attach_image) {
            showPickerSheet(new ElevationSheetClickListener(this));
        } else if (id == R.id.drawing_rcc_lbl_text) {
            showPickerSheet(new BottomSheetItemClickListener(this));
        } else if (id == R.id.attach_content_text) {
            showPickerSheet(new ExperienceImagePickClickListener(this));
        } else if (id == R.id.date_of_call_edt) {
            java.util.Calendar now = java.util.Calendar.getInstance();
            // The picker's month is zero-based, hence m + 1; for example d = 5 and m = 2 give
            // "05-03-" followed by the four-digit year.
            android.app.DatePickerDialog picker = new android.app.DatePickerDialog(this, (v, y, m, d) ->
                    scheduledCallDateText.setText(String.format(java.util.Locale.US, "%02d-%02d-%04d", d, m + 1, y)),
                    now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH), now.get(java.util.Calendar.DAY_OF_MONTH));
            // Days before today cannot be picked.
            picker.getDatePicker().setMinDate(now.getTimeInMillis());
            picker.show();
        } else if (id == R.id.continue_button) {
            submit();
        }
    }

    /** Checks the form, then raises the request. */
    public final void submit() {
        String area = plotAreaEditText.getText().toString().trim();
        // Plot area, a floor and a stage of construction are required; if any is missing the
        // mandatory-fields notice is shown and nothing is sent.
        if (TextUtils.isEmpty(area) || TextUtils.isEmpty(selectedFloor) || TextUtils.isEmpty(stageOfConstruction)) {
            findViewById(R.id.mandatory_fields).setVisibility(View.VISIBLE);
            AppHelpers.showExperienceElevationMessage(this, R.string.common_default_error_message, this, 3);
            return;
        }
        // Falls back to square feet when the unit spinner has no selection.
        String unit = plotUnitSpinner.getSelectedItem() == null ? Dimensions.getSQUARE_FEET() : plotUnitSpinner.getSelectedItem().toString();
        // For example area "1200" with unit label U gives plotArea "1200 U", while totalMetric
        // keeps only "1200".
        plotArea = area + " " + unit;
        plotWidth = plotWidthEditText.getText().toString().trim();
        totalMetric = area;
        // metricUnit is the rate key for the chosen unit label, not the label itself.
        metricUnit = AppPreferences.getRateUnitKey(unit);
        // A new list on each submit keeps reasons from piling up when continue is tapped again.
        atypicalReasons = new ArrayList<>();
        if (!TextUtils.isEmpty(((TextView) findViewById(R.id.help_us_edttxt)).getText())) {
            atypicalReasons.add(((TextView) findViewById(R.id.help_us_edttxt)).getText().toString());
        }
        // The saved stage is replaced by a one-item list only when the user picked a different,
        // non-empty stage.
        if (homeStagesChanged && !TextUtils.isEmpty(selectedStage)) {
            updatedHomeStages.put("stage", new ArrayList<>(java.util.Collections.singletonList(selectedStage)));
        }
        // The task is run directly on the calling thread, not posted.
        new Design2DTo3DSubmitTask(this).run();
    }

    /**
     * Shows the priced request; it is saved as an order against the service request just raised.
     */
    public final void showPlanSummary(String design, String price, String discount, String finalAmount, String name, String description, String previousTransactionId) {
        selectedDesign = design;
        planPrice = price;
        discountPrice = discount;
        finalPrice = finalAmount;
        // The order is saved against serviceRequestId from the intent, with planType as the
        // present stage.
        saveOrderDetails(serviceRequestId, planType, planCategory, planSubCategory, name, description, previousTransactionId);
    }

    /** Saves the order; ConfirmPopupResponseListener shows the confirmation. */
    public final void saveOrderDetails(long orderId, String type, String category, String subCategory, String name, String description, String previousTransactionId) {
        // With no network the order is not saved and the loader is never shown.
        if (!AppHelpers.isNetworkAvailableFor(this, true)) {
            return;
        }
        utecLoader.showUtecLoader(this);
        SaveOrderDetailsRequest request = new SaveOrderDetailsRequest();
        request.setServiceRequestId(orderId);
        request.setPresentServiceReqStage(type);
        // The last completed stage is always "2D", the field's value.
        request.setLastCompletedServiceStage(lastCompletedServiceStage);
        request.setTotalMetric(totalMetric);
        request.setMetricUnit(metricUnit);
        request.setPromoCodeId(promoCodeId);
        request.setPincode(pincode);
        // floorCount is the index string chosen among the floor options, "0" for the ground floor.
        request.setFloorCount(floorCount);
        request.setGstNumber(null);
        request.setPreviousTransactionId(previousTransactionId);
        try {
            // The listener receives orderId along with this activity.
            PricingServiceCommunicator.getOrCreateInstance(getApplicationContext()).saveOrderDetails(request, new ConfirmPopupResponseListener(this, orderId));
        } catch (RestError e) {
            // The loader is dismissed here only when the call throws.
            utecLoader.dismissUtecLoader(this);
            AppHelpers.showExperienceElevationMessage(this, R.string.common_default_error_message, this, 3);
        }
    }

    /** Closing the confirmation with the cross: back to the design. */
    public final void onDialogContinue() {
        // No result is set, so the caller receives the default cancelled result.
        finish();
    }

    /** Closing the confirmation with its button: back to the design, reporting success. */
    public final void onDialogDismissed() {
        // RESULT_OK must be set before finish for the caller to receive it.
        setResult(RESULT_OK);
        finish();
    }

    /** Bottom sheet of the camera and gallery apps; the listener starts the one tapped. */
    public final void showPickerSheet(com.ralrenor.utecPartner.listeners.RecyclerViewClickListener listener) {
        // Cleared first so reopening the sheet does not list the same apps twice.
        pickerIntents.clear();
        pickerApps.clear();
        // Camera apps are added before gallery apps, so both lists hold camera entries first.
        addPickerApps(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        addPickerApps(gallery);
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(view);
        RecyclerView apps = view.findViewById(R.id.lst_selct_file_apps);
        apps.setAdapter(new CustomImagePdfAdapter(pickerApps, listener, this));
        bottomSheetDialog.setOnCancelListener(new ExperienceCancelListener(this));
        bottomSheetDialog.show();
    }

    private void addPickerApps(Intent intent) {
        for (ResolveInfo info : getPackageManager().queryIntentActivities(intent, 0)) {
            ImagePdfDb app = new ImagePdfDb();
            app.setAppname(info.loadLabel(getPackageManager()).toString());
            app.setPackageName(info.activityInfo.packageName);
            app.setIcon(info.loadIcon(getPackageManager()));
            pickerApps.add(app);
            // Each entry is a copy of the base intent fixed to that app's activity, so a tap opens
            // it directly instead of a chooser.
            Intent appIntent = new Intent(intent);
            appIntent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            pickerIntents.add(appIntent);
        }
    }

    /** Starts the camera writing into a new photoFile in the cache folder. */
    public final void launchCamera(int requestCode) {
        // The external cache is used when present, otherwise the internal cache; the millisecond
        // timestamp keeps file names apart.
        photoFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "image_name" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full-size image to this FileProvider content Uri rather than to
        // the file path.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, androidx.core.content.FileProvider.getUriForFile(getApplicationContext(), "com.ralrenor.utecPartner.providers", photoFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is dropped without touching any list.
        if (resultCode != RESULT_OK) {
            return;
        }
        File file;
        // Camera results carry no data, so the picture is the photoFile set by launchCamera.
        if (requestCode == SITE_CAMERA || requestCode == DRAWING_CAMERA || requestCode == SKETCH_CAMERA) {
            file = photoFile;
        } else if (data != null && data.getData() != null) {
            // Gallery content is copied into the cache so it can be handled and uploaded as a
            // File.
            file = copyToCache(data.getData());
        } else {
            return;
        }
        // copyToCache returns null after showing its own error toast.
        if (file == null) {
            return;
        }
        if (requestCode == SITE_CAMERA || requestCode == SITE_GALLERY) {
            selectedImages.add(file.getAbsolutePath());
            selectedImageFiles.add(file);
            imageAdapter.notifyDataSetChanged();
            onImagesChanged();
        } else if (requestCode == DRAWING_CAMERA || requestCode == DRAWING_GALLERY) {
            elevationItems.add(file.getAbsolutePath());
            elevationDetails.add(file.getName());
            elevationAdapter.notifyDataSetChanged();
            refreshElevationView();
        } else {
            // Sketch codes only record the file name and add nothing to either picture list.
            designName = file.getName();
        }
        // Every accepted file, whatever its list, is handed to uploadImage straight away.
        uploadImage(file);
    }

    private File copyToCache(Uri uri) {
        // Copies go into the internal cache under a timestamped name.
        File file = new File(getCacheDir(), "image_name" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // The loop stops when read returns -1 at the end of the stream, and is skipped if the
            // resolver returned no stream.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            AndroidDesignHelper.showLongToast(this, getString(R.string.common_default_error_message));
            return null;
        }
    }

    /** Asks for an upload URL; ElevationImageUploadListener sends the bytes. */
    public final void uploadImage(File file) {
        if (!AppHelpers.isNetworkAvailableFor(this, true)) {
            return;
        }
        // The file is added before the request, so it stays listed even when the call throws.
        uploadedFiles.add(file);
        ProfileImageUploadRequest fileObject = new ProfileImageUploadRequest();
        fileObject.setUrl(file.getName());
        fileObject.setExtension("jpg");
        List<ProfileImageUploadRequest> fileObjects = new ArrayList<>();
        fileObjects.add(fileObject);
        try {
            // The listener is given the file so it can send its bytes once the upload URL arrives.
            DesignLibraryServiceCommunicator.initialize(getApplicationContext()).postDesign2DTo3DPresigned(new UpdateProfileImageRequest(fileObjects), new ElevationImageUploadListener(this, file));
        } catch (RestError e) {
            AppHelpers.showExperienceElevationMessage(this, R.string.common_default_error_message, this, 3);
        }
    }

    /** Confirms removing a site picture or an RCC drawing. */
    public final void showDeleteDialog(int position, boolean sitePicture) {
        Dialog confirm = new Dialog(this);
        confirm.setContentView(R.layout.confirm_delete_dialog);
        // The sitePicture flag selects different cancel and confirm listeners for the site-picture
        // and drawing lists.
        confirm.findViewById(R.id.cancel_txt).setOnClickListener(sitePicture ? new ExperienceThreedDismissListener(confirm) : new DismissDialogClickListener14(confirm));
        confirm.findViewById(R.id.confirm_txt).setOnClickListener(sitePicture
                ? new ElevationItemDeleteClickListener(this, position, confirm)
                : new ExperienceRemoveItemClickListener(this, position, confirm));
        // The cancel listener runs when the dialog is dismissed with back or a tap outside.
        confirm.setOnCancelListener(new ElevationCancelListener(this));
        confirm.show();
    }
}
