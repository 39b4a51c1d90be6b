/*
 * Edits a partner's professional profile: qualification, graduation year, registration number,
 * experience, project count and size bands, service locations, trainings, job nature, project
 * types, and uploaded certificate and logo files. onCreate builds the form for the stored
 * profession, fills the picker app list and asks the server for the saved details. Toggles, list
 * listeners and upload callbacks all write into shared fields and then call updateSubmitState,
 * which enables submit only when the required parts are filled and no upload is pending. Files
 * reach the upload methods through onActivityResult, often after a crop step, and submit gathers
 * every field into one request.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.multipleselection.models.Image;
import com.gallery.multipleselection.ui.activity.MultipleImageCropActivity;
import com.gallery.multipleselection.utill.FileUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CertificateImageAdapter;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.adapters.CustomSelectColorSpinnerAdapter;
import com.ralrenor.utecPartner.adapters.SelectedTabsCertificateLanguageAdapter;
import com.ralrenor.utecPartner.adapters.SelectedTabsLocationAdapter;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadProfessional;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ProfileImageUploadRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.FirmLogoObject;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.LocationData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.MinMaxData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetProfessionalDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostPartnerProfessionalDetailsRequestNew;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.values.ClickAction;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.CustomSpinner;
import com.ralrenor.utecPartner.views.MonthYearPickerDialog;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for most views and as the checked-change listener for every
 * toggle, so onClick and onCheckedChanged both dispatch on view id. The Google API connection
 * callbacks are registered on the client in onCreate and have empty bodies.
 */
@Instrumented
public class ExpertProfessionalDetailsActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener ,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{

    public static final String TAG = ExpertProfessionalDetailsActivity.class.getSimpleName();
    public SharedPreferencesHelper sharedPrefsHelper;
    public Button submitButton;
    public EditText serviceLocationInput,coaNumberInput,certificateInput;

    public TextView natureOfJobText, graduationYearText, typeOfProjectsText;
    public TextView serviceLocationText, yearsExperienceText, projectsCompletedText,projectSizeText;
    public TextView qualificationText, registrationText, serviceLocationsLabel, logoSampleText;
    public LinearLayout registrationLayout, uploadInfoLayout, uploadedImageLayout, uploadLogoLayout;
    public RelativeLayout uploadDocumentLayout;
    public TextView addLocationText, addCertificateText;

    public ImageView backButton, logoPlaceholder;
    public EditText firmName_et;

    /**
     * Four exclusive bands each for years of experience, projects completed and project size.
     * isYearsSelected, isProjectsSelected and isSizeSelected read their checked state, and
     * onCheckedChanged writes the band limits into the matching range field.
     */
    public ToggleButton zeroToFiveYearsToggle, fiveToTenYearsToggle, tenToFifteenYearsToggle, fifteenPlusYearsToggle;
    public ToggleButton zeroToFiveProjectsToggle, fiveToTenProjectsToggle, tenToFifteenProjectsToggle, fifteenPlusProjectsToggle;
    public ToggleButton lessThan500Toggle, fiveHundredToThousandToggle, thousandToFifteenHundredToggle, greaterThan1500Toggle;
    /**
     * The three job-nature toggles exclude each other. The three project-type toggles are
     * independent and may all be on at once.
     */
    public ToggleButton fullTimeToggle, partTimeToggle, freelancerToggle, residentialToggle, commercialToggle, governmentToggle;

    /**
     * Holds the chosen experience band as min/max years. The toggles in onCheckedChanged set it,
     * and submit resets it to 0/0 when no year toggle is checked. The missing-field checks read
     * 0/0 as unset, a pair the 0–5 band never produces because its max is 5.
     */
    public final MinMaxData experienceRange = new MinMaxData();
    public final MinMaxData projectsRange = new MinMaxData();
    public final MinMaxData sizeRange = new MinMaxData();
    /**
     * Nature-of-job strings in the device's resource language, added and removed by the three job
     * toggles. Checking one job toggle unchecks the other two, so each tap leaves one entry at
     * most.
     */
    public final List<String> natureOfJob = new ArrayList<>();
    /**
     * Project-type strings, one for each checked toggle among residential, commercial and
     * government. These toggles are not exclusive, so the list can hold several entries.
     */
    public final List<String> projectTypes = new ArrayList<>();

    public RecyclerView locationRecycler,logoRecycler;

    public RecyclerView certificateImagesRecycler,selectedCertificatesRecycler;
    /**
     * Intents for the apps offered in the picker bottom sheet. Each is pinned to one camera or
     * gallery activity found in onCreate, and on Android 11 and up a Files entry is added as well.
     */
    public final List<Intent> pickerIntents = new ArrayList<>();


    /**
     * Rows shown in the picker bottom sheet by CustomImagePdfAdapter. onCreate passes this list to
     * the intent-copy helper for each camera and gallery app and adds the Files row itself.
     */
    public final ArrayList<ImagePdfDb> pickerItems = new ArrayList<>();

    public SelectedTabsLocationAdapter locationAdapter;

    /**
     * Request codes for the certificate crop flows: 2001 returns crops of gallery picks and 2003
     * returns the crop of a camera capture. The literal 2 carries the certificate camera capture.
     * The logo flow uses the literals 1002, 1003, 1004 and 1005 in onActivityResult instead.
     */
    private static final int Image_Capture_Code_For_Professional = 2003;
    private static final int Image_Pick_Code_For_Professional = 2001;
    /**
     * Request code of the certificate gallery pick. It has the same value as
     * REQUEST_CODE_FOR_STARTUP_PERMISSIONS without clashing, because one arrives in
     * onActivityResult and the other in onRequestPermissionsResult.
     */
    private static final int PICK_IMAGE_MULTIPLE = 1;

    public SelectedTabsCertificateLanguageAdapter certificateAdapter;

    public TextView coaYearText;

    /**
     * Content URIs of certificate files, appended in pick order. The name and URI lists below
     * differ: they insert the newest entry at index 0.
     */
    public final ArrayList<Uri> pickedUris = new ArrayList<>();
    /**
     * Display names for the certificate tiles, newest first. They go to CertificateImageAdapter
     * together with certificateUris and certificateFiles.
     */
    public final ArrayList<String> certificateNames = new ArrayList<>();

    public final ArrayList<String> certificateUris = new ArrayList<>();
    /**
     * Upload state for each certificate file, newest at index 0. An entry whose upload URL and
     * failure flag are both empty counts as pending and keeps submit disabled until its upload
     * callback fills one of them.
     */
    public ArrayList<UploadFileModal> certificateFiles = new ArrayList<>();

    /**
     * Request code for AddCertificatesPartnerActivity. onActivityResult reads that screen's result
     * from shared preferences, not from the returned intent.
     */
    private static final int REQ_CODE_SPEECH_INPUT_ADD_CERTIFICATE = 99;

    public UtecLoaderView loaderView;

    public RelativeLayout certificateListLayout, locationListLayout, emptyLocationLayout, emptyCertificateLayout;

    /**
     * Service locations chosen through Places autocomplete, in pick order. Submit copies this
     * reference into selectedLocations, so afterwards both names point to the same list.
     */
    public List<LocationData> locations = new ArrayList<>();


    /**
     * capturedFileName holds the generated name of the last cropped certificate capture: the
     * millisecond clock value followed by .jpg.
     */
    public String capturedFileName, professionalQualification, draftQualification, qualificationValue;
    /**
     * mpdfFeture and logoPdfPath hold the file path resolved for the last PDF picked for
     * certificates and for the logo. logoFileName is the generated name of the last cropped logo
     * capture.
     */
    public String mpdfFeture, logoPdfPath, logoFileName;
    /**
     * firmName follows the firm-name field on every text change. logoUrl becomes null when a new
     * logo is picked and receives the uploaded URL in uploadLogoFile's success callback. Both go
     * into the submit request as its first two arguments.
     */
    public String firmName, logoUrl;

    public int uploadCounter = 0;
    public final List<ProfileImageUploadRequest> imageRequests = new ArrayList<>();

    public ImageView qualificationArrow,calendarImage;
    public CustomSpinner qualificationSpinner;

    public EditText qualificationInput;

    /**
     * Holds one record for each certificate whose upload succeeded, with its uploaded URL and its
     * file name plus extension. The list is sent with the submit request, and failed uploads add
     * nothing to it.
     */
    public final List<S3DataUploadProfessional> s3Uploads = new ArrayList<>();

    /**
     * Qualification choices for the current profession, with a prompt at index 0. It stays null
     * when the stored profession is not Architect, Engineer or Contractor.
     */
    public List<SpinnerObject> qualificationOptions;
    public CustomSelectColorSpinnerAdapter qualificationAdapter;

    /**
     * Logo name and path. When a logo is picked they point to the local URI; when its upload
     * succeeds they are replaced by the uploaded URL and name.
     */
    public FirmLogoObject mFirmLogo;
    /**
     * Target file for the next camera photo, set by createImageFile. Request codes 2 and 1003 read
     * it back after the camera returns.
     */
    public File createImage;
    public Dialog uploadInfoDialog;
    public BottomSheetDialog pickerBottomSheet, logoPickerBottomSheet;
    /**
     * Adapter over logoUris, logoNames and logoFiles, built by setupLogoList.
     */
    public LogoImageAdapter logoAdapter;
    /**
     * Built and connected in onCreate only when Play services report success. Otherwise it stays
     * null, and onDestroy checks for that before disconnecting.
     */
    private GoogleApiClient googleApiClient;

    /**
     * Click action CLOSE_TAG removes the location at that position, so position must be a valid
     * index into locations. The empty layout returns once the last location is gone, and
     * updateSubmitState then disables submit.
     */
    public final RecyclerViewClickListener locationClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int clickAction) {
            switch (clickAction) {
                case ClickAction.CLOSE_TAG:
                    locations.remove(position);
                    updateSubmitState();
                    locationAdapter.notifyDataSetChanged();
                    if (locations.size() == 0) {
                        emptyLocationLayout.setVisibility(View.VISIBLE);
                        locationListLayout.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Names of the trainings and certifications the user added, in add order.
     * SelectedTabsCertificateLanguageAdapter shows them, and submit sends them as
     * selectedCertificationNames.
     */
    public List<String> selectedCertificates = new ArrayList<>();
    /**
     * Click action CLOSE_TAG removes the training name at that position. updateSubmitState does not
     * read selectedCertificates, so removing the last one leaves the submit button as it was.
     */
    public final RecyclerViewClickListener certificateClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int clickAction) {
            switch (clickAction) {
                case ClickAction.CLOSE_TAG:
                    selectedCertificates.remove(position);
                    updateSubmitState();
                    if (selectedCertificates.size() == 0) {
                        certificateListLayout.setVisibility(View.GONE);
                        emptyCertificateLayout.setVisibility(View.VISIBLE);
                    } else {
                        certificateListLayout.setVisibility(View.VISIBLE);
                        emptyCertificateLayout.setVisibility(View.GONE);
                    }
                    certificateAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Passed unchanged to SelectedTabsLocationAdapter each time setupLocationList builds it.
     * Nothing in this class changes it from 0.
     */
    public int locationFilter = 0;

    /**
     * Submit assigns locations and selectedCertificates to these two fields just before the checks
     * that read them. Until the first submit they are separate empty lists, so hasServiceLocations
     * reports false before then.
     */
    public List<LocationData> selectedLocations = new ArrayList<>();
    public List<String> selectedCertificationNames = new ArrayList<>();

    private static final int REQUEST_CODE_FOR_STARTUP_PERMISSIONS = 1;
    /**
     * Request code for the camera-and-storage permission request. For this code,
     * onRequestPermissionsResult opens the picker sheet when both results are granted.
     */
    private static final int REQUEST_CODE_FOR_CAMERA_PERMISSION = 11;
    /**
     * Time of the last accepted submit tap on the elapsedRealtime clock, used by the one-second
     * double-tap guard.
     */
    public long lastClickTime = 0L;

    /**
     * Value of the Status extra from the launching intent, passed on to the location adapter. It
     * is null when the intent lacks that extra.
     */
    public String statusFilter = "";

    public final List<ErrorDetails> errorDetails = new ArrayList<>();
    public final RecyclerViewClickListener pickerItemClickListener = new ProfessionalIntentClickListener(this);
    /**
     * Only the missing-field checks at submit read it, for Architects and Engineers.
     */
    public List<ProjectImagesData> projectImages = new ArrayList<>();

    /**
     * Becomes true when the first certificate is uploaded, and nothing here sets it back. While it
     * is true, a back press asks for confirmation instead of finishing.
     */
    public boolean isDraggingStopped = false;
    /**
     * Logo tile names and URIs, newest at index 0. logoFiles holds the logo upload state, and all
     * three lists go to LogoImageAdapter.
     */
    public final ArrayList<String> logoNames = new ArrayList<>();
    public ArrayList<UploadFileModal> logoFiles = new ArrayList<>();
    public final ArrayList<String> logoUris = new ArrayList<>();
    public final UploadLogoImageListener logoItemClickListener = new ExpertProfessionalLogoUploadListener(this);
    public final RecyclerViewClickListener logoImageClickListener = new ExpertProfessionalItemClickListener(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_expert_professional_details);

        // Initialize SharedPreferencesHelper
        sharedPrefsHelper = SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext());
        // Starts as an empty logo holder. onActivityResult and uploadLogoFile fill it as a logo is
        // picked and uploaded.
        mFirmLogo = new FirmLogoObject();

        // certificate list
        certificateListLayout = findViewById(R.id.rl_certificate_list);
        locationListLayout = findViewById(R.id.rl_location_list);
        emptyLocationLayout = findViewById(R.id.rlServiceLocation);
        emptyCertificateLayout = findViewById(R.id.rl_certificates);


        serviceLocationsLabel = findViewById(R.id.textServiceLoc);
        certificateInput = findViewById(R.id.edittext_certificates);

        qualificationText = findViewById(R.id.qualification_txt);
        TextView graduationYearLabel = findViewById(R.id.year_text);
        registrationText = findViewById(R.id.registration_text);
        yearsExperienceText = findViewById(R.id.years_experience);
        projectsCompletedText = findViewById(R.id.number_projects);
        projectSizeText = findViewById(R.id.size_project);
        serviceLocationInput = findViewById(R.id.service_location);
        serviceLocationText = findViewById(R.id.service_location_text);
        natureOfJobText = findViewById(R.id.nature_job);
        typeOfProjectsText = findViewById(R.id.type_project);
        graduationYearText = findViewById(R.id.graduation_year_val);

        registrationLayout = findViewById(R.id.registration_val);
        coaNumberInput = findViewById(R.id.coanumber);
        coaYearText = findViewById(R.id.yearfromcoa);

        addLocationText = findViewById(R.id.location_add);



        zeroToFiveYearsToggle = findViewById(R.id.zero_to_five);
        fiveToTenYearsToggle = findViewById(R.id.five_to_ten);
        tenToFifteenYearsToggle = findViewById(R.id.ten_to_fifteen);
        fifteenPlusYearsToggle = findViewById(R.id.fifteen_plus);
        zeroToFiveProjectsToggle = findViewById(R.id.zero_to_five_projects);
        fiveToTenProjectsToggle = findViewById(R.id.five_to_ten_projects);
        tenToFifteenProjectsToggle = findViewById(R.id.ten_to_fifteen_projects);
        fifteenPlusProjectsToggle = findViewById(R.id.fifteen_plus_projects);
        lessThan500Toggle = findViewById(R.id.less_500);
        fiveHundredToThousandToggle = findViewById(R.id._501_to_1000);
        thousandToFifteenHundredToggle = findViewById(R.id._1001_to_1500);
        greaterThan1500Toggle = findViewById(R.id.greater_than_1500);

        locationRecycler = findViewById(R.id.selected_location_recycler_view);
        selectedCertificatesRecycler = findViewById(R.id.selected_certificate_recycler_view);

        // job type
        fullTimeToggle = findViewById(R.id.full_time);
        partTimeToggle = findViewById(R.id.part_time);
        freelancerToggle = findViewById(R.id.freelancer);

        // projects type
        residentialToggle = findViewById(R.id.residential);
        commercialToggle = findViewById(R.id.commercial);
        governmentToggle = findViewById(R.id.government);

        addCertificateText = findViewById(R.id.certification_add);
        submitButton = findViewById(R.id.submit_button);
        backButton = findViewById(R.id.back_button);

        TextView uploadDocumentText = findViewById(R.id.upload_doc_text);
        uploadInfoLayout = findViewById(R.id.upload_info_linear);

        certificateImagesRecycler = findViewById(R.id.recyclerView);
        uploadDocumentLayout = findViewById(R.id.upload_doc_relative);

        calendarImage = findViewById(R.id.calendar_image);

        loaderView = findViewById(R.id.utec_loader_view);

        RelativeLayout professionalQualificationLayout = findViewById(R.id.professional_qualification_rl);
        qualificationSpinner = findViewById(R.id.professional_qualification_spinner);
        qualificationInput = findViewById(R.id.professional_qualification_edt);
        qualificationArrow = findViewById(R.id.arrow_professional_qualification);

        logoRecycler = findViewById(R.id.mRecyclerView);
        logoSampleText = findViewById(R.id.logo_capture_sample_cta);
        logoPlaceholder = findViewById(R.id.img_placeholder);
        uploadedImageLayout = findViewById(R.id.uploaded_img);
        firmName_et = findViewById(R.id.edt_firm_name);
        uploadLogoLayout = findViewById(R.id.upload_logo_linear);




        // The profession stored in preferences decides which registration and graduation fields
        // show. Engineer hides the registration block; Contractor hides it and the graduation year
        // too; Architect keeps them all. equalsIgnoreCase is called on the stored value directly,
        // so the key must be set before this screen opens.
        String user_profile = SharedPreferencesHelper.getInstance().preferences.getString("profession", null);
        if (user_profile.equalsIgnoreCase("Engineer")) {

                registrationLayout.setVisibility(View.GONE);
                registrationText.setVisibility(View.GONE);
        }
        else if (user_profile.equalsIgnoreCase("Contractor")) {

                registrationLayout.setVisibility(View.GONE);
                registrationText.setVisibility(View.GONE);
                graduationYearText.setVisibility(View.GONE);
                graduationYearLabel.setVisibility(View.GONE);

        }

        // With nested scrolling off, the two lists scroll along with the page instead of on their
        // own.
        locationRecycler.setNestedScrollingEnabled(false);
        selectedCertificatesRecycler.setNestedScrollingEnabled(false);

        // Wires the toggles, text fields and buttons to this activity before the spinner and
        // location services are set up.
        bindListeners();
        // Each profession gets its own qualification list. In each SpinnerObject, the first value
        // is the localized label from resources and the second is a fixed English value. The
        // prompt row is added last but at index 0, so the list shows the prompt first and then the
        // options in the order they were added.
        if (sharedPrefsHelper.getUserProfession().equals("Architect")) {
            // Create the ArrayList and add options to it using SpinnerObject class
            qualificationOptions = new ArrayList<>();
            qualificationOptions.add(new SpinnerObject(getResources().getString(R.string.arch_b_arch), "B Arch", false));
            qualificationOptions.add(new SpinnerObject(getResources().getString(R.string.arch_m_arch), "M Arch", false));
            qualificationOptions.add(new SpinnerObject(getResources().getString(R.string.arch_diploma), "Diploma in Architecture", false));
            qualificationOptions.add(new SpinnerObject(getResources().getString(R.string.arch_eng_phd), "PhD", false));
            qualificationOptions.add(0, new SpinnerObject(getResources().getString(R.string.select_professional_qualification), "Select your professional qualification", false));

        }

        else if (sharedPrefsHelper.getUserProfession().equals("Engineer")) {
            // Create the ArrayList and add options to it using SpinnerObject class
            qualificationOptions = new ArrayList<>();
            qualificationOptions.add(new SpinnerObject(getResources().getString(R.string.eng_b_tech), "B Tech", false));
            qualificationOptions.add(new SpinnerObject(getResources().getString(R.string.eng_be), "BE", false));
            qualificationOptions.add(new SpinnerObject(getResources().getString(R.string.eng_m_tech), "M Tech", false));
            qualificationOptions.add(new SpinnerObject(getResources().getString(R.string.eng_me), "ME", false));
            qualificationOptions.add(new SpinnerObject(getResources().getString(R.string.arch_eng_phd), "PhD", false));
            qualificationOptions.add(new SpinnerObject(getResources().getString(R.string.eng_diploma), "Diploma in Engineering", false));
            qualificationOptions.add(0, new SpinnerObject(getResources().getString(R.string.select_professional_qualification), "Select your professional qualification", false));

        }

        else if (sharedPrefsHelper.getUserProfession().equals("Contractor")) {
            // Create the ArrayList and add options to it using SpinnerObject class
            qualificationOptions = new ArrayList<>();
            qualificationOptions.add(new SpinnerObject(getResources().getString(R.string.cont_post_graduate), "Post Graduate Degree", false));
            qualificationOptions.add(new SpinnerObject(getResources().getString(R.string.cont_graduate), "Graduate Degree", false));
            qualificationOptions.add(new SpinnerObject(getResources().getString(R.string.cont_hsc), "HSC", false));
            qualificationOptions.add(new SpinnerObject(getResources().getString(R.string.cont_ssc), "SSC", false));
            qualificationOptions.add(new SpinnerObject(getResources().getString(R.string.cont_below_ssc), "Below SSC", false));
            qualificationOptions.add(0, new SpinnerObject(getResources().getString(R.string.select_professional_qualification), "Select your professional qualification", false));


        }

        // Initializing the spinner adapter
        qualificationAdapter = new CustomSelectColorSpinnerAdapter(this, qualificationOptions,false);
        // The adapter wraps whichever qualificationOptions list the branch above built, or null
        // when no profession matched.
        qualificationSpinner.setAdapter(qualificationAdapter);

        // Set the OnItemSelectedListener to handle item selections
        qualificationSpinner.setOnItemSelectedListener(new ExpertQualificationSpinnerListener(this));

        // Selection changes go to ExpertQualificationSpinnerListener, and open/close events go to
        // QualificationSpinnerEventsListener. Both receive this activity.
        QualificationSpinnerEventsListener qualificationSpinnerEventsListener = new QualificationSpinnerEventsListener(this);

        qualificationSpinner.setSpinnerEventsListener(qualificationSpinnerEventsListener);


        // Auto instantiate location services object
        boolean googleServicesAvailable;
        // Play services availability decides whether a location client is built. A user-resolvable
        // status shows the Play services error dialog with request code 1000; any other failure
        // shows the unsupported-device message. In both cases googleServicesAvailable ends false
        // and no client is created.
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(getApplicationContext());
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                Dialog dialog = googleApiAvailability.getErrorDialog(this, status, 1000);
                dialog.show();
            } else {
                com.android.tools.r8.AppHelpers.showExpertProfessionalMessage(this, R.string.rd_device_not_support, this.getApplicationContext(), 3);
            }
            googleServicesAvailable = false;
        } else {
            googleServicesAvailable = true;
        }

        if (googleServicesAvailable) {
            // The client uses the application context and registers this activity for connection
            // and failure callbacks before connecting. onDestroy removes both callbacks before
            // disconnecting.
            googleApiClient = new GoogleApiClient.Builder(this.getApplicationContext()).addApi(LocationServices.API).
                    addConnectionCallbacks(this).
                    addOnConnectionFailedListener(this).build();
            googleApiClient.connect();
        }

        // Places has to be initialized with the key from resources before the autocomplete intent
        // built in onClick can run.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));
        Places.createClient(this);
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        LocationServices.getFusedLocationProviderClient(this);

        // High-accuracy request with a 30 s interval and a 5 s fastest interval; the library takes
        // both values in milliseconds.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(5000);

        LocationManager providerAvailable = (LocationManager) getSystemService(LOCATION_SERVICE);

        // To modify text font colors
        String labelName = "<font color=#992c2d4b>" + getResources().getString(R.string.years_exp) + "</font> <font color=#F34A04>*</font>";
        // Each required label is HTML: the string resource in one font color followed by an
        // asterisk in another, rendered through Html.fromHtml.
        String labelNameProjects = "<font color=#992c2d4b>" + getResources().getString(R.string.profile_projects_completed) + "</font> <font color=#F34A04>*</font>";
        String labelNameSize = "<font color=#992c2d4b>" + getResources().getString(R.string.profile_size_of_projects) + "</font> <font color=#F34A04>*</font>";
        String labelNameServiceLoc = "<font color=#992c2d4b>" + getResources().getString(R.string.profile_service_locations) + "</font> <font color=#F34A04>*</font>";
        String labelNameNatureJob = "<font color=#992c2d4b>" + getResources().getString(R.string.nature_of_job) + "</font> <font color=#F34A04>*</font>";
        String labelNameTypeOfProjects = "<font color=#992c2d4b>" + getResources().getString(R.string.type_of_projects) + "</font> <font color=#F34A04>*</font>";
        String labelProfessionalQualification = "<font color=#992c2d4b>" + getResources().getString(R.string.ex_professional_qualification) + "</font> <font color=#F34A04>*</font>";
        String labelUploadCertificate = getResources().getString(R.string.str_upload_qualification_certificate);

        yearsExperienceText.setText(Html.fromHtml(labelName));
        projectsCompletedText.setText(Html.fromHtml(labelNameProjects));
        projectSizeText.setText(Html.fromHtml(labelNameSize));

        serviceLocationText.setText(Html.fromHtml(labelNameServiceLoc));
        natureOfJobText.setText(Html.fromHtml(labelNameNatureJob));
        typeOfProjectsText.setText(Html.fromHtml(labelNameTypeOfProjects));

        qualificationText.setText(Html.fromHtml(labelProfessionalQualification));


        bindListeners();


        // statusFilter is read once here, and getStringExtra returns null when the launcher did
        // not supply Status.
        if (getIntent() != null) {
            statusFilter = getIntent().getStringExtra("Status");
        }

        // Camera and external-storage write permissions are requested together at startup, but
        // only those not yet granted. The result arrives in onRequestPermissionsResult under
        // REQUEST_CODE_FOR_STARTUP_PERMISSIONS.
        int cameraPermission = ContextCompat.checkSelfPermission(ExpertProfessionalDetailsActivity.this,
                Manifest.permission.CAMERA);
        int writePermission = ContextCompat.checkSelfPermission(ExpertProfessionalDetailsActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> permissions = new ArrayList<>();

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(ExpertProfessionalDetailsActivity.this, permissions.toArray(new String[permissions.size()]),
                    REQUEST_CODE_FOR_STARTUP_PERMISSIONS);
        }

        // Camera apps are told to write their full-size image to pickImageResult.jpeg in the
        // external cache. If there is no external cache dir, the URI stays null and EXTRA_OUTPUT
        // is left off.
        Uri outputFileUri = null;
        File path = getExternalCacheDir();
        if (path != null) {
            File file = new File(path.getPath(), "pickImageResult.jpeg");
            outputFileUri = Uri.fromFile(file);

        }
        // Adds one picker entry for each activity that handles image capture. Each entry records
        // the app label, package, activity name and icon, and gets its own copy of the capture
        // intent, pinned by component and package to that activity.
        final Intent list_camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> listCam = getPackageManager().queryIntentActivities(list_camera, 0);
        for (ResolveInfo res : listCam) {

            ImagePdfDb item = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo applicationInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(res.activityInfo.packageName,
                        0);
                applicationInfo = getPackageManager().getApplicationInfo(res.activityInfo.packageName,
                        0);
            } catch (PackageManager.NameNotFoundException e) {
                applicationInfo = null;
            }
            item.setAppname(getPackageManager().getApplicationLabel(applicationInfo).toString());
            item.setPackageName(res.activityInfo.packageName);
            item.setVersionCode(res.activityInfo.getIconResource());
            item.setVersionName(res.activityInfo.name);
            // The icon is set only when the package info lookup succeeded; otherwise the row has
            // no icon.
            if (packageInfo != null) {
                item.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }

            // The helper receives pickerItems, the new row and the shared capture intent. The
            // intent it returns is then pinned to this one activity.
            Intent intent = com.android.tools.r8.AppHelpers.copyIntentWithImage(pickerItems, item, list_camera);

            intent.setComponent(new ComponentName(
                    res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            if (outputFileUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        outputFileUri);
            }

            pickerIntents.add(intent);
        }
        // Gallery entries come from GET_CONTENT for JPEG or PNG with single selection. If no app
        // answers that, the query is retried with ACTION_PICK, and the loop below uses whichever
        // list results.
        final Intent list_gallery = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        list_gallery.setType("image/*");
        final String[] mimetypes = {"image/jpeg", "image/png"};
        list_gallery.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        list_gallery.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);

        List<ResolveInfo> listGallery = getPackageManager().queryIntentActivities(list_gallery, 0);
        if (listGallery == null || listGallery.size() == 0) {
            final Intent PICK = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            PICK.setType("image/*");
            PICK.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            PICK.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
            listGallery = getPackageManager().queryIntentActivities(PICK, 0);
        }
        for (ResolveInfo res : listGallery) {
            ImagePdfDb item = new ImagePdfDb();

            PackageInfo packageInfo = null;
            ApplicationInfo applicationInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(res.activityInfo.packageName,
                        0);
                applicationInfo = getPackageManager().getApplicationInfo(res.activityInfo.packageName,
                        0);
            } catch (PackageManager.NameNotFoundException e) {
                applicationInfo = null;
            }
            // Uses the package name as the label when the app info lookup failed.
            if (null != applicationInfo)
                item.setAppname(getPackageManager().getApplicationLabel(
                        applicationInfo).toString());
            else
                item.setAppname(res.activityInfo.packageName);

            item.setPackageName(res.activityInfo.packageName);
            item.setVersionCode(res.activityInfo.getIconResource());
            item.setVersionName(res.activityInfo.name);
            if (packageInfo != null) {

                item.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            Intent intent = com.android.tools.r8.AppHelpers.copyIntentWithImage(pickerItems, item, list_gallery);
            intent.setComponent(new ComponentName(
                    res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            pickerIntents.add(intent);
        }

        // On Android 11 and up, a Files row is added by hand with a bundled icon. It goes into
        // pickerItems and pickerIntents here, and its intent comes from the helper, given the
        // gallery intent and a package string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ImagePdfDb item = new ImagePdfDb();
            item.setIcon(getResources().getDrawable(R.drawable.open_files));
            item.setAppname("Files");
            item.setVersionName("1");
            Intent intent = com.android.tools.r8.AppHelpers.copyIntentWithPackage(item, "com.files", list_gallery);
            pickerItems.add(item);
            pickerIntents.add(intent);
        }

        // With a network, the saved profile is requested for the stored profession and the answer
        // goes to ProfessionalDetailsResponseListener. A RestError thrown while sending shows the
        // generic error. Without a network, only the no-internet message appears.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            GetProfessionalDetailsRequestNew profileRequest = new GetProfessionalDetailsRequestNew();
            try {
                PartnerProfileServiceCommunicator.initialize(this.getApplicationContext())
                        .getProfessionalDetails(profileRequest,
                                new ProfessionalDetailsResponseListener(this), SharedPreferencesHelper.getInstance().preferences.getString("profession", null));
            } catch (RestError restError) {
                com.android.tools.r8.AppHelpers.showExpertProfessionalMessage(this, R.string.common_default_error_message,
                        this.getApplicationContext(), 3);
            }
        } else {
            com.android.tools.r8.AppHelpers.showExpertProfessionalMessage(this, R.string.common_no_internet_message,
                    this.getApplicationContext(), 3);
        }

        // Certificate and logo uploads are offered only to Engineers and Architects. Any other
        // stored profession, or none at all, hides both sections.
        if (!"Engineer".equals(sharedPrefsHelper.preferences.getString("profession", null)) &&
                !"Architect".equals(sharedPrefsHelper.preferences.getString("profession", null))) {
            uploadDocumentLayout.setVisibility(View.GONE);
            uploadLogoLayout.setVisibility(View.GONE);
        } else {
            uploadDocumentLayout.setVisibility(View.VISIBLE);
            uploadLogoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the qualification dropdown by simulating a tap on the spinner.
     */
    public void onQualificationClick(View view){
        qualificationSpinner.performClick();
    }
    /**
     * Locks the form once the profile is submitted or approved. The registration inputs are locked
     * only while they are shown. The project-type toggles are locked only when checked, so a user
     * can still add a type but cannot remove one already chosen.
     */
    public final void disableFields() {
        if(registrationLayout.getVisibility() == View.VISIBLE){
            coaNumberInput.setEnabled(false);
            coaYearText.setEnabled(false);
        }
        if (locationAdapter != null) {
            locationAdapter.notifyDataSetChanged();
        }
        lessThan500Toggle.setEnabled(false);
        fiveHundredToThousandToggle.setEnabled(false);
        thousandToFifteenHundredToggle.setEnabled(false);
        greaterThan1500Toggle.setEnabled(false);

        zeroToFiveYearsToggle.setEnabled(false);
        fiveToTenYearsToggle.setEnabled(false);
        tenToFifteenYearsToggle.setEnabled(false);
        fifteenPlusYearsToggle.setEnabled(false);

        zeroToFiveProjectsToggle.setEnabled(false);
        fiveToTenProjectsToggle.setEnabled(false);
        tenToFifteenProjectsToggle.setEnabled(false);
        fifteenPlusProjectsToggle.setEnabled(false);

        fullTimeToggle.setEnabled(false);
        partTimeToggle.setEnabled(false);
        freelancerToggle.setEnabled(false);

        if (residentialToggle.isChecked())
            residentialToggle.setEnabled(false);
        if (commercialToggle.isChecked())
            commercialToggle.setEnabled(false);
        if (governmentToggle.isChecked())
            governmentToggle.setEnabled(false);
    }

    /**
     * Enables submit with the active background only when all of these hold: qualification text
     * longer than one character, one band checked in each of years, projects and size, at least
     * one location, a job nature, a project type, and no pending upload. Trainings, graduation
     * year and COA number are not checked here.
     */
    public final void updateSubmitState() {

        boolean isFileEmpty=false;

        // A file counts as pending while its upload URL and its failure flag both still hold the
        // empty strings set in uploadCertificateFile or uploadLogoFile; onSuccess or onFailed
        // fills one of them. This scan runs whenever the list holds an entry.
        if (certificateFiles.size()> 0){
            for (int i=0;i<certificateFiles.size();i++){
                // Only ids above zero are checked. getAutoGeneratedID always returns a value from
                // 10000 to 29999, so every file added in this class qualifies.
                if (certificateFiles.get(i).getId()>0){
                    if (certificateFiles.get(i).getUploadURL().isEmpty() && certificateFiles.get(i).getIsUploadFailed().isEmpty() ){
                        isFileEmpty=true;
                        break;
                    }
                }
            }
        }

        // Logo files are scanned the same way, so a logo that is still uploading also keeps submit
        // disabled.
        if (logoFiles.size()> 0){
            for (int i=0;i<logoFiles.size();i++){
                if (logoFiles.get(i).getId()>0){
                    if (logoFiles.get(i).getUploadURL().isEmpty() && logoFiles.get(i).getIsUploadFailed().isEmpty() ){
                        isFileEmpty=true;
                        break;
                    }
                }
            }
        }

        // Example: qualification text BE, years 5–10, projects 0–5, size under 500, one location,
        // Full time, Residential and one uploaded certificate make every term true and enable
        // submit. A second certificate still uploading sets isFileEmpty and disables it again.
        if (qualificationInput.getText().length() > 1 &&
                isYearsSelected() &&
                isProjectsSelected() &&
                isSizeSelected() &&
                locations.size() > 0 &&
                natureOfJob.size() > 0 &&
                projectTypes.size() > 0 &&
                !isFileEmpty
             ) {

            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.button_background);


        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.button_add_disable);
        }
    }


    /**
     * Chooses where the next camera photo goes and stores that file in createImage. The UtechImage
     * directory is on external storage when it is mounted, else in internal files, and it is
     * created if missing. From Android 11 the photo goes in the external cache dir instead, though
     * the directory is still created. The helpers build the name from the prefix image_name and
     * the .jpg suffix.
     */
    public final void createImageFile() {
        String storageDir = (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                com.android.tools.r8.AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage") :
                this.getFilesDir().getAbsolutePath() + "/UtechImage");

        File dir = new File(storageDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        String image_name = "image_name";
        String imageFileName = com.android.tools.r8.AppHelpers.appendCurrentTimeMillis(com.android.tools.r8.AppHelpers.createStringBuilder(image_name), ".jpg");

        // Android 11 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            createImage = new File(getExternalCacheDir(), imageFileName); // Create a file in the app's private storage
        } else {
            createImage = new File(dir, imageFileName);
        }
    }

    /**
     * Reads the cached user JSON and locks the form when result.profile.status is submitted or
     * approved, ignoring case. A missing or empty entry does nothing.
     */
    public final void checkProfessionStatus() {
        String prof_user_json = SharedPreferencesHelper.getInstance().preferences.getString("User Json", null);
        if (!TextUtils.isEmpty(prof_user_json)) {
            try {
                JSONObject jsonObject = new JSONObject(prof_user_json);
                String prt_status = String.valueOf(jsonObject.getJSONObject("result")
                        .getJSONObject("profile").get("status"));
                if (prt_status.equalsIgnoreCase("submitted") ||
                        prt_status.equalsIgnoreCase("approved"))
                    disableFields();

            } catch (JSONException e) {
                // malformed profile data leaves the fields editable
            }
        }
    }

    /**
     * True only when a COA year is present and the COA number has 5 or 6 characters. Characters
     * are counted, not digits. With a year present, 12345 passes while 1234 or 1234567 fails, and
     * any number fails when the year is empty.
     */
    public final boolean isCoaValid() {
        if(!com.android.tools.r8.AppHelpers.isTextViewEmpty(coaYearText)){
            String coaTxtValue = coaNumberInput.getText().toString();
            return !(coaTxtValue == null || !(coaTxtValue.length() == 6 || coaTxtValue.length() == 5));
        }else{
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    public final void handleBackPress() {
        // ask for confirmation once a certificate file has been added
        if (isDraggingStopped) {
            // The confirmation window helper is passed full width, wrapped height, center gravity
            // and a transparent color. setCancelable(false) keeps back presses and outside taps
            // from closing the dialog, so only its two buttons can act. Without an uploaded
            // certificate, the method instead finishes at once with RESULT_CANCELED and returns
            // the intent it was started with.
            final Dialog backDialog = new Dialog(ExpertProfessionalDetailsActivity.this);
            backDialog.setContentView(R.layout.profile_back_alert);

            Window backDialogWindow = backDialog.getWindow();
            if (backDialogWindow != null) {
                com.android.tools.r8.AppHelpers.setWindowLayoutGravityAndColor(backDialogWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER, Color.TRANSPARENT);
            }

            backDialog.setCancelable(false);
            Button cancelButton = backDialog.findViewById(R.id.btn_profile_back_alert_cancel);
            Button continueButton = backDialog.findViewById(R.id.btn_profile_back_alert_continue);
            cancelButton.setOnClickListener(new DialogDismissClickListener5(backDialog));
            continueButton.setOnClickListener(new ExpertProfessionalDetailsCloseListener(this, backDialog));
            backDialog.show();

        } else {
            setResult(RESULT_CANCELED, getIntent());
            finish();
        }
    }

    /**
     * Builds a new bottom sheet on every call, listing pickerItems. A tap on a row goes to
     * pickerItemClickListener, and an outside tap cancels the sheet through
     * ExpertProfessionalCancelListener.
     */
    public final void showPickerBottomSheet() {
        pickerBottomSheet = new BottomSheetDialog(this, R.style.mydialog);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        pickerBottomSheet.setContentView(sheetView);
        pickerBottomSheet.show();

        RecyclerView appsRecycler = sheetView.findViewById(R.id.lst_selct_file_apps);
        CustomImagePdfAdapter pickerAdapter = new CustomImagePdfAdapter(pickerItems, pickerItemClickListener, this);
        appsRecycler.setAdapter(pickerAdapter);
        pickerAdapter.notifyDataSetChanged();
        pickerBottomSheet.setOnCancelListener(new ExpertProfessionalCancelListener(this));
        pickerBottomSheet.setCanceledOnTouchOutside(true);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Both callbacks are removed before disconnecting, so no connection event reaches this
        // activity as it is torn down.
        if (googleApiClient != null) {
            googleApiClient.unregisterConnectionCallbacks(this);
            googleApiClient.unregisterConnectionFailedListener(this);
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * For the camera code, the first two results must both be granted; fewer than two results
     * counts as refused and shows the permission message. Startup results need no follow-up here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_FOR_STARTUP_PERMISSIONS) {
            if (requestCode == REQUEST_CODE_FOR_CAMERA_PERMISSION) {
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showPickerBottomSheet();
                } else {
                    com.android.tools.r8.AppHelpers.showExpertProfessionalOtherMessage(this, R.string.msg_camera_storage_permission, this, 2);
                }
            }
        } else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            int storageResult = grantResults[1];
        }
    }

    /**
     * Routes taps on the certificate field, the add links, submit, back, graduation year, the
     * location field and upload info to onClick, and every toggle to onCheckedChanged. The COA
     * year, calendar icon, logo sample and logo placeholder get their own listeners. The
     * calendar's own listener is set after the onClick one and so replaces it.
     */
    public final void bindListeners() {
        certificateInput.setOnClickListener(this);
        zeroToFiveYearsToggle.setOnCheckedChangeListener(this);

        fiveToTenYearsToggle.setOnCheckedChangeListener(this);
        tenToFifteenYearsToggle.setOnCheckedChangeListener(this);
        fifteenPlusYearsToggle.setOnCheckedChangeListener(this);
        zeroToFiveProjectsToggle.setOnCheckedChangeListener(this);
        fiveToTenProjectsToggle.setOnCheckedChangeListener(this);
        tenToFifteenProjectsToggle.setOnCheckedChangeListener(this);
        fifteenPlusProjectsToggle.setOnCheckedChangeListener(this);
        lessThan500Toggle.setOnCheckedChangeListener(this);
        fiveHundredToThousandToggle.setOnCheckedChangeListener(this);
        thousandToFifteenHundredToggle.setOnCheckedChangeListener(this);
        greaterThan1500Toggle.setOnCheckedChangeListener(this);

        fullTimeToggle.setOnCheckedChangeListener(this);
        partTimeToggle.setOnCheckedChangeListener(this);
        freelancerToggle.setOnCheckedChangeListener(this);
        residentialToggle.setOnCheckedChangeListener(this);
        commercialToggle.setOnCheckedChangeListener(this);
        governmentToggle.setOnCheckedChangeListener(this);

        addLocationText.setOnClickListener(this);
        addCertificateText.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        backButton.setOnClickListener(this);
        graduationYearText.setOnClickListener(this);
        serviceLocationInput.setOnClickListener(this);
        uploadInfoLayout.setOnClickListener(this);
        calendarImage.setOnClickListener(this);

        coaYearText.setOnClickListener(new YearPickerClickListener(this));
        calendarImage.setOnClickListener(new CalendarClickListener(this));
        logoSampleText.setOnClickListener(new SampleImageClickListener(this));
        logoPlaceholder.setOnClickListener(new ExpertProfessionalImagePickerClickListener(this));


        // firmName is refreshed with the trimmed text on every change, so it matches the field
        // whenever submit reads it.
        firmName_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            firmName = com.android.tools.r8.AppHelpers.getTrimmedText(firmName_et);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Dispatches on view id. The location and certificate cases open another screen and call
     * updateSubmitState right away. The new entry arrives later in onActivityResult, and for
     * locations setupLocationList then refreshes the submit state again.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.location_add:
            case R.id.service_location:


                SharedPreferencesHelper.getInstance().getApprovalStatus();

                // Only the listed Place fields come back in the result, and onActivityResult reads
                // the address and LatLng, so those two must stay in this list. Suggestions are
                // limited to India.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG,
                        Place.Field.ADDRESS,
                        Place.Field.ADDRESS_COMPONENTS);
                Intent autocompleteIntent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields).setCountry("IN").build(this);
                startActivityForResult(autocompleteIntent, Constants.AUTOCOMPLETE_REQUEST_CODE);
                updateSubmitState();

                break;

            case R.id.edittext_certificates:
            case R.id.certification_add:
                // AddCertificatesPartnerActivity returns through request code 99, and
                // onActivityResult then reads the training name from preferences.
                Intent certificateAddIntent = new Intent(ExpertProfessionalDetailsActivity.this, AddCertificatesPartnerActivity.class);
                startActivityForResult(certificateAddIntent, REQ_CODE_SPEECH_INPUT_ADD_CERTIFICATE);
                updateSubmitState();

                break;
            case R.id.submit_button:

                // Check double-click validation
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    // A tap within 1000 ms of the last accepted tap is dropped. With taps at 5000,
                    // 5600 and 6200 ms, the first is sent, the second is dropped (600 < 1000), and
                    // the third is sent because 6200 − 5000 is at least 1000.
                    return;
                } else {
                    lastClickTime = SystemClock.elapsedRealtime();
                }

                // For an Architect, an invalid COA shows a message, but the method goes on. The
                // request then carries an empty COA string.
                if (sharedPrefsHelper.getUserProfession().equals("Architect")) {
                    if (!isCoaValid())
                        com.android.tools.r8.AppHelpers.showExpertProfessionalMessage(this, R.string.entercorrectcoanumber, this.getApplicationContext(), 2);

                }

                TextUtils.isEmpty(professionalQualification);
                TextUtils.isEmpty(graduationYearText.getText().toString());

                // A graduation year is checked only when it is visible and not blank. Any trimmed
                // length other than 4, such as 95, shows a message and leaves the switch through
                // break, so nothing is sent. A blank year passes this check.
                if ((graduationYearText.getVisibility() == View.VISIBLE)) {
                    String graduation_year = graduationYearText.getText().toString();

                    if (graduation_year != null && graduation_year.trim().length() > 0) {
                        if (graduation_year.trim().length() != 4) {
                            com.android.tools.r8.AppHelpers.showExpertProfessionalMessage(this, R.string.enter_valid_year, this.getApplicationContext(), 2);
                            break;

                        }
                    }

                }





                // From here on, selectedLocations and selectedCertificationNames point to the live
                // lists, so the checks and the request below see the current entries.
                selectedLocations = locations;

                selectedCertificationNames = selectedCertificates;


                // check for network connectivity
                if (NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {
                    // All three profession branches run the same checks. A missing field shows the
                    // mandatory-fields message; the message does not end the method, and the
                    // request below is still built and sent.
                    if (sharedPrefsHelper.getUserProfession().equals("Architect")) {
                        if (TextUtils.isEmpty(professionalQualification) ||
                                !isYearsSelected() ||
                                !isProjectsSelected() ||
                                !isSizeSelected() ||
                                !hasServiceLocations() ||
                                !hasNatureOfJob() ||
                                !hasProjectTypes()) {

                            com.android.tools.r8.AppHelpers.showExpertProfessionalMessage(this, R.string.mandatory_fields_unfilled, this.getApplicationContext(), 2);

                        }

                    } else if (sharedPrefsHelper.getUserProfession().equals("Engineer")) {
                        if (TextUtils.isEmpty(professionalQualification) ||
                                !isYearsSelected() ||
                                !isProjectsSelected() ||
                                !isSizeSelected() ||
                                !hasServiceLocations() ||
                                !hasNatureOfJob() ||
                                !hasProjectTypes()) {

                            com.android.tools.r8.AppHelpers.showExpertProfessionalMessage(this, R.string.mandatory_fields_unfilled, this.getApplicationContext(), 2);

                        }
                    } else {
                        if (TextUtils.isEmpty(professionalQualification) ||
                                !isYearsSelected() ||
                                !isProjectsSelected() ||
                                !isSizeSelected() ||
                                !hasServiceLocations() ||
                                !hasNatureOfJob() ||
                                !hasProjectTypes()) {

                            com.android.tools.r8.AppHelpers.showExpertProfessionalMessage(this, R.string.mandatory_fields_unfilled, this.getApplicationContext(), 2);

                        }
                    }
                    String mandatoryFieldForProfessional = sharedPrefsHelper.preferences.getString("mandatoryFieldProfessional", null);


                    String coaNumber = "";

                    // Architects send the COA as the CA/ prefix, the year text, a slash and the
                    // number, so year text Y and number 12345 give CA/Y/12345. Other professions
                    // get an empty string.
                    if(sharedPrefsHelper.getUserProfession().equals("Architect")) {
                        coaNumber = com.android.tools.r8.AppHelpers.createStringBuilder("CA/").append(coaYearText.getText().toString()).append("/")
                                .append(coaNumberInput.getText().toString()).toString();
                    }
                    else {
                        coaNumber = "";
                    }

                    // Engineers and Contractors have their COA fields cleared before the request
                    // is built, and Contractors also lose their graduation year. The request
                    // therefore carries empty strings for fields those professions never see.
                    if ((SharedPreferencesHelper.getInstance().preferences.getString("profession", null).equals("Engineer")) || (SharedPreferencesHelper.getInstance().preferences.getString("profession", null).equals("Contractor"))) {
                        coaYearText.setText("");
                        coaNumberInput.setText("");

                    }

                    if (SharedPreferencesHelper.getInstance().preferences.getString("profession", null).equals("Contractor")) {
                        graduationYearText.setText("");
                    }

                    // Resets any band group with nothing checked to 0/0, the pair that the
                    // missing-field checks below treat as unset.
                    if (!(zeroToFiveYearsToggle.isChecked() || fiveToTenYearsToggle.isChecked() || tenToFifteenYearsToggle.isChecked() || fifteenPlusYearsToggle.isChecked())) {
                        experienceRange.setMin(0);
                        experienceRange.setMax(0);
                        updateSubmitState();
                    }
                    if (!(zeroToFiveProjectsToggle.isChecked() || fiveToTenProjectsToggle.isChecked() || tenToFifteenProjectsToggle.isChecked() || fifteenPlusProjectsToggle.isChecked())) {
                        projectsRange.setMin(0);
                        projectsRange.setMax(0);
                        updateSubmitState();
                    }
                    if (!(lessThan500Toggle.isChecked() || fiveHundredToThousandToggle.isChecked() || thousandToFifteenHundredToggle.isChecked() || greaterThan1500Toggle.isChecked())) {
                        sizeRange.setMin(0);
                        sizeRange.setMax(0);
                        updateSubmitState();
                    }
                    // Collects the names of missing fields, each ending in a semicolon, into
                    // mManualMeasure under filedsleftout. The first name is assigned directly and
                    // later names go through the helper with the text so far. Architects are
                    // checked on every field, including COA and the certificate upload; Engineers
                    // on all but COA; everyone else on neither graduation year, COA nor upload.
                    HashMap<String, String> mManualMeasure = new HashMap<>();
                    String fieldsMising = "";
                    String KEY_FIELDS_LEFT_OUT = "filedsleftout";
                    if (sharedPrefsHelper.getUserProfession().equals("Architect")){
                        if (TextUtils.isEmpty(professionalQualification)) {
                            fieldsMising = "Professional Qualification;";
                        }
                        if (com.android.tools.r8.AppHelpers.isTextViewEmpty(graduationYearText)) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Year of graduation;");
                        }
                        if (!isCoaValid()) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "COA Registration number;");
                        }
                        if (experienceRange == null || (experienceRange.getMin() == 0 && experienceRange.getMax() == 0)) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Years of experience;");
                        }
                        if (projectsRange == null || (projectsRange.getMin() == 0 && projectsRange.getMax() == 0)) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Number of Projects Completed;");
                        }
                        if (sizeRange == null || (sizeRange.getMin() == 0 && sizeRange.getMax() == 0)) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Size of projects;");
                        }
                        if (selectedLocations == null || selectedLocations.size() == 0) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Service locations;");
                        }
                        if (selectedCertificationNames == null || selectedCertificationNames.size() == 0) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Technical Training / Certifications;");
                        }
                        if (natureOfJob == null || natureOfJob.size() == 0) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Nature of job;");
                        }
                        if (projectTypes == null || projectTypes.size() == 0) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Type of Projects;");
                        }
                        if (projectImages == null || projectImages.size() == 0) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Upload Qualification Certificate;");
                        }
                        if (!TextUtils.isEmpty(fieldsMising)) {
                            mManualMeasure.put(KEY_FIELDS_LEFT_OUT, fieldsMising);
                        }
                    }
                    else if (sharedPrefsHelper.getUserProfession().equals("Engineer")){
                        if (TextUtils.isEmpty(professionalQualification)) {
                            fieldsMising = "Professional Qualification;";
                        }
                        if (com.android.tools.r8.AppHelpers.isTextViewEmpty(graduationYearText)) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Year of graduation;");
                        }
                        if (experienceRange == null || (experienceRange.getMin() == 0 && experienceRange.getMax() == 0)) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Years of experience;");
                        }
                        if (projectsRange == null || (projectsRange.getMin() == 0 && projectsRange.getMax() == 0)) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Number of Projects Completed;");
                        }
                        if (sizeRange == null || (sizeRange.getMin() == 0 && sizeRange.getMax() == 0)) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Size of projects;");
                        }
                        if (selectedLocations == null || selectedLocations.size() == 0) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Service locations;");
                        }
                        if (selectedCertificationNames == null || selectedCertificationNames.size() == 0) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Technical Training / Certifications;");
                        }
                        if (natureOfJob == null || natureOfJob.size() == 0) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Nature of job;");
                        }
                        if (projectTypes == null || projectTypes.size() == 0) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Type of Projects;");
                        }
                        if (projectImages == null || projectImages.size() == 0) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Upload Qualification Certificate;");
                        }
                        if (!TextUtils.isEmpty(fieldsMising)) {
                            mManualMeasure.put(KEY_FIELDS_LEFT_OUT, fieldsMising);
                        }
                    }
                    else {
                        if (TextUtils.isEmpty(professionalQualification)) {
                            fieldsMising = "Professional Qualification;";
                        }
                        if (experienceRange == null || (experienceRange.getMin() == 0 && experienceRange.getMax() == 0)) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Years of experience;");
                        }
                        if (projectsRange == null || (projectsRange.getMin() == 0 && projectsRange.getMax() == 0)) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Number of Projects Completed;");
                        }
                        if (sizeRange == null || (sizeRange.getMin() == 0 && sizeRange.getMax() == 0)) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Size of projects;");
                        }
                        if (selectedLocations == null || selectedLocations.size() == 0) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Service locations;");
                        }
                        if (selectedCertificationNames == null || selectedCertificationNames.size() == 0) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Technical Training / Certifications;");
                        }
                        if (natureOfJob == null || natureOfJob.size() == 0) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Nature of job;");
                        }
                        if (projectTypes == null || projectTypes.size() == 0) {
                            fieldsMising = com.android.tools.r8.AppHelpers.concatTwoStrings(fieldsMising, "Type of Projects;");
                        }
                        if (!TextUtils.isEmpty(fieldsMising)) {
                            mManualMeasure.put(KEY_FIELDS_LEFT_OUT, fieldsMising);
                        }
                    }

                    HashMap<String, String> attributesSegment = new HashMap<>();
                    attributesSegment.put("ExperienceYears", experienceRange.toString());
                    attributesSegment.put("Size of projects done", sizeRange.toString());
                    attributesSegment.put("Nature of Job", natureOfJob.toString());
                    attributesSegment.put("Type of Projects", projectTypes.toString());

                    // form the request Object
                    PostPartnerProfessionalDetailsRequestNew postPartnerProfessionalDetailsRequest;

                    // The built COA goes into the request only when isCoaValid holds; otherwise an
                    // empty string is sent. For Engineers and Contractors the number was just
                    // cleared to length 0, so isCoaValid fails and the empty string is sent. The
                    // thirteenth argument is null and the uploaded certificate records come last.
                    if (isCoaValid()) {
                        postPartnerProfessionalDetailsRequest = new PostPartnerProfessionalDetailsRequestNew(firmName, logoUrl, professionalQualification, graduationYearText.getText().toString(), coaNumber, experienceRange,
                                projectsRange, sizeRange, selectedLocations, selectedCertificationNames, natureOfJob,
                                projectTypes, null, s3Uploads);
                    } else {
                        postPartnerProfessionalDetailsRequest = new PostPartnerProfessionalDetailsRequestNew(firmName, logoUrl, professionalQualification, graduationYearText.getText().toString(), "", experienceRange,
                                projectsRange, sizeRange, selectedLocations, selectedCertificationNames, natureOfJob,
                                projectTypes, null, s3Uploads);
                    }


                    // Start loading
                    loaderView.showUtecLoader(ExpertProfessionalDetailsActivity.this);

                    // Initiate service call
                    try {
                        // The loader appears before sending. Here it is dismissed only when
                        // sending throws RestError, which also shows the generic error.
                        PartnerProfileServiceCommunicator partnerProfileServiceCommunicator = PartnerProfileServiceCommunicator.initialize(this.getApplicationContext());
                        partnerProfileServiceCommunicator.postProfessionalDetails(postPartnerProfessionalDetailsRequest, new ExpertProfessionalDetailsResponseListener(this),SharedPreferencesHelper.getInstance().preferences.getString("profession", null));
                    } catch (RestError exc) {
                        // Stop loading and show error
                        loaderView.dismissUtecLoader(ExpertProfessionalDetailsActivity.this);
                        com.android.tools.r8.AppHelpers.showExpertProfessionalMessage(this, R.string.common_default_error_message, this.getApplicationContext(), 3);
                    }
                } else {
                    com.android.tools.r8.AppHelpers.showExpertProfessionalMessage(this, R.string.common_no_internet_message, this.getApplicationContext(), 3);
                }
                break;

            case R.id.back_button:
                handleBackPress();
                break;
            case R.id.graduation_year_val:
                // The month-year picker receives 1965 and an empty string, and the picked value
                // comes back through DatePickedListener.
                MonthYearPickerDialog monthYearPickerDialog = new MonthYearPickerDialog(new DatePickedListener(this), 1965, "");
                monthYearPickerDialog.show(getSupportFragmentManager(), "year_picker");
                break;

            // Shows upload help in a centered, wrap-sized dialog. Engineers and Architects each
            // get their own text, and other professions keep whatever text the layout set. The
            // close area and the OK button each get their own dismiss listener.
            case R.id.upload_info_linear: {
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.upload_image_info_dialog);

                RelativeLayout closeButton = (RelativeLayout) com.android.tools.r8.AppHelpers.showDialogWithCancelable(Color.TRANSPARENT,
                        com.android.tools.r8.AppHelpers.configureDialogWindow(dialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER), dialog, false, R.id.close_relative);

                Button mOkButton = dialog.findViewById(R.id.ok_button);
                TextView infoMessage = dialog.findViewById(R.id.upload_doc_info_text);
                infoMessage.setVisibility(View.VISIBLE);

                if(sharedPrefsHelper.preferences.getString("profession", null).equals("Engineer")){
                    infoMessage.setText(getResources().getString(R.string.str_upload_qualification_certificate_info));
                }
                else if(sharedPrefsHelper.preferences.getString("profession", null).equals("Architect")){
                    infoMessage.setText(getResources().getString(R.string.str_architect_upload_doc_info));
                }

                closeButton.setOnClickListener(new ExpertProfessionalDismissClickListener(dialog));
                mOkButton.setOnClickListener(new ProfessionalDismissClickListener(dialog));
                dialog.show();
                break;
            }

            default:
                break;

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        SharedPreferencesHelper.getInstance().getApprovalStatus();

        int id = compoundButton.getId();
        switch (id) {
            // The four year bands behave as a radio group. Checking one unchecks the others, and
            // each of those setChecked(false) calls re-enters this method with isChecked false,
            // which only refreshes the button. Bands map to min/max 0–5, 5–10, 10–15 and 15–99,
            // with 99 as the upper bound for the open band. Unchecking a band leaves the range
            // unchanged until submit resets it.
            case R.id.zero_to_five:
                HashMap<String, String> attributes = new HashMap<>();
                updateSubmitState();
                if (isChecked) {
                    fiveToTenYearsToggle.setChecked(false);
                    tenToFifteenYearsToggle.setChecked(false);
                    fifteenPlusYearsToggle.setChecked(false);
                    experienceRange.setMin(0);
                    experienceRange.setMax(5);
                }
                break;
            case R.id.five_to_ten:
                attributes = new HashMap<>();
                if (isChecked) {
                    zeroToFiveYearsToggle.setChecked(false);
                    tenToFifteenYearsToggle.setChecked(false);
                    fifteenPlusYearsToggle.setChecked(false);
                    experienceRange.setMin(5);
                    experienceRange.setMax(10);
                }
                updateSubmitState();
                break;
            case R.id.ten_to_fifteen:
                attributes = new HashMap<>();
                if (isChecked) {
                    fiveToTenYearsToggle.setChecked(false);
                    zeroToFiveYearsToggle.setChecked(false);
                    fifteenPlusYearsToggle.setChecked(false);
                    experienceRange.setMin(10);
                    experienceRange.setMax(15);
                }
                updateSubmitState();
                break;
            case R.id.fifteen_plus:
                attributes = new HashMap<>();
                if (isChecked) {
                    fiveToTenYearsToggle.setChecked(false);
                    tenToFifteenYearsToggle.setChecked(false);
                    zeroToFiveYearsToggle.setChecked(false);
                    experienceRange.setMin(15);
                    experienceRange.setMax(99);
                }
                updateSubmitState();
                break;
            // Project-count bands work like the year bands: 0–5, 5–10, 10–15 and 15–99, and each
            // one unchecks the other three.
            case R.id.zero_to_five_projects:
                attributes = new HashMap<>();
                if (isChecked) {
                    fiveToTenProjectsToggle.setChecked(false);
                    tenToFifteenProjectsToggle.setChecked(false);
                    fifteenPlusProjectsToggle.setChecked(false);
                    projectsRange.setMin(0);
                    projectsRange.setMax(5);
                }
                updateSubmitState();
                break;
            case R.id.five_to_ten_projects:
                attributes = new HashMap<>();
                if (isChecked) {
                    zeroToFiveProjectsToggle.setChecked(false);
                    tenToFifteenProjectsToggle.setChecked(false);
                    fifteenPlusProjectsToggle.setChecked(false);
                    projectsRange.setMin(5);
                    projectsRange.setMax(10);
                }
                updateSubmitState();
                break;

            case R.id.ten_to_fifteen_projects:
                attributes = new HashMap<>();
                if (isChecked) {
                    fiveToTenProjectsToggle.setChecked(false);
                    zeroToFiveProjectsToggle.setChecked(false);
                    fifteenPlusProjectsToggle.setChecked(false);
                    projectsRange.setMin(10);
                    projectsRange.setMax(15);
                }
                updateSubmitState();
                break;

            case R.id.fifteen_plus_projects:
                attributes = new HashMap<>();
                if (isChecked) {
                    fiveToTenProjectsToggle.setChecked(false);
                    tenToFifteenProjectsToggle.setChecked(false);
                    zeroToFiveProjectsToggle.setChecked(false);
                    projectsRange.setMin(15);
                    projectsRange.setMax(99);
                }
                updateSubmitState();
                break;

            // Size bands exclude each other as well. Their limits, 0–500, 501–1000, 1001–1500 and
            // 1501–9999, do not overlap, unlike the shared edges of the year and project bands.
            case R.id.less_500:
                attributes = new HashMap<>();
                if (isChecked) {
                    fiveHundredToThousandToggle.setChecked(false);
                    thousandToFifteenHundredToggle.setChecked(false);
                    greaterThan1500Toggle.setChecked(false);
                    sizeRange.setMin(0);
                    sizeRange.setMax(500);
                }
                updateSubmitState();
                break;
            case R.id._501_to_1000:
                attributes = new HashMap<>();
                if (isChecked) {
                    lessThan500Toggle.setChecked(false);
                    thousandToFifteenHundredToggle.setChecked(false);
                    greaterThan1500Toggle.setChecked(false);
                    sizeRange.setMin(501);
                    sizeRange.setMax(1000);
                }
                updateSubmitState();
                break;
            case R.id._1001_to_1500:
                attributes = new HashMap<>();
                if (isChecked) {
                    lessThan500Toggle.setChecked(false);
                    fiveHundredToThousandToggle.setChecked(false);
                    greaterThan1500Toggle.setChecked(false);
                    sizeRange.setMin(1001);
                    sizeRange.setMax(1500);
                }
                updateSubmitState();
                break;
            case R.id.greater_than_1500:
                attributes = new HashMap<>();
                if (isChecked) {
                    lessThan500Toggle.setChecked(false);
                    fiveHundredToThousandToggle.setChecked(false);
                    thousandToFifteenHundredToggle.setChecked(false);
                    sizeRange.setMin(1501);
                    sizeRange.setMax(9999);
                }
                updateSubmitState();
                break;

            // Job nature is exclusive but kept as a list. Checking part time while full time is on
            // first adds part time; then the nested setChecked(false) re-enters this method and
            // removes full time, leaving one entry.
            case R.id.full_time:
                attributes = new HashMap<>();
                if (isChecked) {
                    natureOfJob.add(getResources().getString(R.string.ex_professional_full_time));
                    partTimeToggle.setChecked(false);
                    freelancerToggle.setChecked(false);
                } else
                    natureOfJob.remove(getResources().getString(R.string.ex_professional_full_time));
                updateSubmitState();
                break;

            case R.id.part_time:
                attributes = new HashMap<>();
                if (isChecked) {
                    natureOfJob.add(getResources().getString(R.string.ex_professional_part_time));
                    freelancerToggle.setChecked(false);
                    fullTimeToggle.setChecked(false);
                } else
                    natureOfJob.remove(getResources().getString(R.string.ex_professional_part_time));
                updateSubmitState();
                break;

            case R.id.freelancer:
                attributes = new HashMap<>();
                if (isChecked) {
                    natureOfJob.add(getResources().getString(R.string.ex_professional_freelancer));
                    partTimeToggle.setChecked(false);
                    fullTimeToggle.setChecked(false);
                } else
                    natureOfJob.remove(getResources().getString(R.string.ex_professional_freelancer));
                updateSubmitState();
                break;

            // Project types are independent. Each toggle adds or removes its own resource string,
            // and remove drops only the first equal entry.
            case R.id.residential:
                attributes = new HashMap<>();
                if (isChecked) {
                    projectTypes.add(getResources().getString(R.string.residential));

                } else
                    projectTypes.remove(getResources().getString(R.string.residential));
                updateSubmitState();
                break;

            case R.id.commercial:
                attributes = new HashMap<>();
                if (isChecked)
                    projectTypes.add(getResources().getString(R.string.commercial));
                else
                    projectTypes.remove(getResources().getString(R.string.commercial));
                updateSubmitState();
                break;
            case R.id.government:
                attributes = new HashMap<>();
                if (isChecked)
                    projectTypes.add(getResources().getString(R.string.government));
                else
                    projectTypes.remove(getResources().getString(R.string.government));
                updateSubmitState();
                break;

            default:
                break;
        }
    }

    /**
     * The connection callbacks take no action; nothing in this class reads the client's connection
     * state.
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Routes each result by request code. 99 adds a training and the autocomplete code adds a
     * location. 1 and 1002 receive certificate and logo picks, 2 and 1003 camera captures, and
     * 2001, 2003, 1004 and 1005 cropped images that are then uploaded. Certificate results feed
     * certificateNames, certificateUris and uploadCertificateFile; logo results feed logoNames,
     * logoUris, mFirmLogo and uploadLogoFile. Results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK == resultCode && REQ_CODE_SPEECH_INPUT_ADD_CERTIFICATE == requestCode) {

            // The training name is read from the certificate preference key, not from the result
            // intent, and a null value adds nothing. The list is rebuilt with a new adapter when a
            // name is added, and also when no adapter exists yet, so the empty state can show.
            String certificateName = SharedPreferencesHelper.getInstance().preferences.getString("certificate", null);

            if (certificateName != null) {
                selectedCertificates.add(certificateName);
                setupCertificateList();
            }

            if (certificateAdapter != null)
                certificateAdapter.notifyDataSetChanged();
            else {
                setupCertificateList();
            }
        } else if (RESULT_OK == resultCode && Constants.AUTOCOMPLETE_REQUEST_CODE == requestCode && data != null) {
            // A place without LatLng gets 0.0 for both coordinates instead of being rejected. Both
            // arms add the place and rebuild the list, which also refreshes the submit state.
            // Picking the same place twice adds it twice.
            Place place = Autocomplete.getPlaceFromIntent(data);

            LocationData location = new LocationData();
            location.setLocation(place.getAddress());
            location.setLatitude((place.getLatLng() != null ? place.getLatLng().latitude : 0.0));
            location.setLongitude((place.getLatLng() != null ? place.getLatLng().longitude : 0.0));

            if (locationAdapter != null) {
                locations.add(location);
                setupLocationList();
                locationAdapter.notifyDataSetChanged();
            } else {
                locations.add(location);
                setupLocationList();
            }
        } else if (requestCode == PICK_IMAGE_MULTIPLE  && resultCode == RESULT_OK && null != data) {

            // Multi-select results arrive as ClipData, and more than ten items rejects the whole
            // batch with a message. PDFs upload at once, images are gathered for one crop screen,
            // and anything else shows a message and is skipped.
            if (data.getClipData() != null) {
                ClipData mClipData = data.getClipData();
                if (mClipData != null) {
                    if (mClipData.getItemCount() > 10) {
                        com.android.tools.r8.AppHelpers.showExpertProfessionalOtherMessage(this, R.string.msg_no_upload_more_than_ten_file, this, 2);
                    } else {
                        ArrayList<Image> croppedImageList = new ArrayList<>();
                        for (int i = 0; i < mClipData.getItemCount(); i++) {

                            Uri selectedImageUri = mClipData.getItemAt(i).getUri();

                            ContentResolver cR = getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            // The extension comes from the content type, so a file is classed by
                            // its type, not its name. An unknown type yields no extension and
                            // falls into the last branch.
                            String type = mime.getExtensionFromMimeType(cR.getType(selectedImageUri));
                            String fileNameFromUri = AppPreferences.getDisplayName(ExpertProfessionalDetailsActivity.this, selectedImageUri);

                            if (!TextUtils.isEmpty(type) && type.equals("pdf")) {
                                String pickedImageName = com.android.tools.r8.AppHelpers.concatThreeStrings(fileNameFromUri, ".", type);

                                mpdfFeture = PathUtil.getFilePathFromUri(this, selectedImageUri);

                                File imgFile = new File(mpdfFeture);
                                long fileSizeInBytes = imgFile.length();
                                long fileSizeInKB = fileSizeInBytes / 1024;
                                long fileSizeInMB = fileSizeInKB / 1024;

                                // Size is cut down to whole MB by two integer divisions, so 10.9
                                // MB reads as 10 and passes while 11 MB reads as 11 and fails. A
                                // failure returns from onActivityResult entirely, dropping the
                                // rest of the batch and any images gathered for cropping.
                                if (fileSizeInMB > 10) {
                                    com.android.tools.r8.AppHelpers.showExpertProfessionalOtherMessage(this, R.string.error_file_size_limit_reached, this, 2);
                                    return;
                                }

                                // Name and URI go to the front so the newest tile shows first, the
                                // same order in which uploadCertificateFile adds to
                                // certificateFiles.
                                certificateUris.add(0, String.valueOf(selectedImageUri));
                                certificateNames.add(0, pickedImageName);
                                pickedUris.add(selectedImageUri);
                                certificateImageAdapter.notifyDataSetChanged();

                                try {
                                    // prepareFile runs before the upload. An exception from it or
                                    // from uploadCertificateFile shows a toast with the exception
                                    // text.
                                    FileUtils.prepareFile(this, imgFile);
                                    String filePath = mpdfFeture;
                                    Objects.requireNonNull(filePath);
                                    String nameForPdf = filePath.substring(mpdfFeture.lastIndexOf('/') + 1);
                                    uploadCertificateFile(imgFile);
                                } catch (Exception e) {
                                    AndroidDesignHelper.showStatusToast(ExpertProfessionalDetailsActivity.this.getApplicationContext(), e.toString(), 3);
                                }

                            } else if (!TextUtils.isEmpty(type) && AppPreferences.hasImageExtension(type)) {
                                String mMultipleSable = PathUtil.getFilePathFromUri(this, selectedImageUri);

                                // Check file size
                                File imgFileSize = new File(mMultipleSable);
                                long fileSizeInBytes = imgFileSize.length();
                                long fileSizeInKB = fileSizeInBytes / 1024;
                                long fileSizeInMB = fileSizeInKB / 1024;

                                if (fileSizeInMB > 10) {
                                    com.android.tools.r8.AppHelpers.showExpertProfessionalOtherMessage(this, R.string.error_file_size_limit_reached, this, 2);
                                    return;
                                }


                                Image image = new Image();
                                image.path = PathUtil.getFilePathFromUri(this, selectedImageUri);
                                croppedImageList.add(image);

                            } else {
                                com.android.tools.r8.AppHelpers.showExpertProfessionalOtherMessage(ExpertProfessionalDetailsActivity.this, R.string.msg_select_img_pdf_files, ExpertProfessionalDetailsActivity.this, 2);
                            }
                        }

                        // All images in the batch go to one crop screen, whose result comes back
                        // as request 2001.
                        if (!croppedImageList.isEmpty()) {
                            Intent intent = new Intent(this, MultipleImageCropActivity.class);
                            intent.putParcelableArrayListExtra("images", croppedImageList);
                            startActivityForResult(intent, Image_Pick_Code_For_Professional);

                        }
                    }

                }
            } else if (data.getData() != null) {
                // A single pick arrives through getData. PDFs take the same path as in a batch,
                // images go to handleSingleImage for the size check and crop, and anything else
                // shows a message. Any exception thrown here is swallowed without a message.
                try {
                    if (data.getData() != null) {

                        Uri selectedImageUri = data.getData();
                        ContentResolver cR = getContentResolver();
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        String type = mime.getExtensionFromMimeType(cR.getType(selectedImageUri));

                        String mFileName = AppPreferences.getDisplayName(ExpertProfessionalDetailsActivity.this, selectedImageUri);

                        if (!TextUtils.isEmpty(type) && type.equals("pdf")) {

                            String pickedImageName = mFileName + "." + type;

                            mpdfFeture = PathUtil.getFilePathFromUri(this, selectedImageUri);

                            File imgFile = new File(mpdfFeture);
                            long fileSizeInBytes = imgFile.length();
                            long fileSizeInKB = fileSizeInBytes / 1024;
                            long fileSizeInMB = fileSizeInKB / 1024;

                            if (fileSizeInMB > 10) {
                                AndroidDesignHelper.showStatusToast(ExpertProfessionalDetailsActivity.this, getResources().getString(R.string.error_file_size_limit_reached), 2);
                                return;
                            }

                            certificateNames.add(0, pickedImageName);
                            certificateUris.add(0, String.valueOf(selectedImageUri));
                            pickedUris.add(selectedImageUri);

                            certificateImageAdapter.notifyDataSetChanged();

                            try {
                                FileUtils.prepareFile(this, imgFile);
                                String filePath = mpdfFeture;
                                Objects.requireNonNull(filePath);
                                String nameForPdf = filePath.substring(mpdfFeture.lastIndexOf('/') + 1);
                                uploadCertificateFile(imgFile);

                            } catch (Exception e) {
                                AndroidDesignHelper.showStatusToast(ExpertProfessionalDetailsActivity.this.getApplicationContext(), e.toString(), 3);
                            }


                        } else if (!TextUtils.isEmpty(type) && AppPreferences.hasImageExtension(type)) {
                            handleSingleImage(data);
                        } else
                            AndroidDesignHelper.showStatusToast(ExpertProfessionalDetailsActivity.this, getResources().getString(R.string.msg_select_img_pdf_files), 2);


                    }
                } catch (Exception e) {
                    // an unreadable selection is ignored
                }

            }

        } else if (requestCode == Image_Pick_Code_For_Professional && resultCode == RESULT_OK && null != data) {
            // Each cropped image is prepared, listed at the front under its display name and
            // uploaded. An exception while preparing skips the image silently; one from the upload
            // step shows a toast.
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            for (int i = 0; i < images.size(); i++) {

                File fdelete = new File(images.get(i).path);

                Uri imageUri = Uri.fromFile(fdelete);

                try {
                    FileUtils.prepareFile(this, fdelete);
                    pickedUris.add(imageUri);

                    String fileNameFromUri = AppPreferences.getDisplayName(ExpertProfessionalDetailsActivity.this, imageUri);
                    certificateNames.add(0, fileNameFromUri);
                    certificateUris.add(0, String.valueOf(imageUri));
                    certificateImageAdapter.notifyDataSetChanged();

                    String pdfPath = imageUri.getPath();
                    try {
                        FileUtils.prepareFile(this, fdelete);

                        String filePath = pdfPath;
                        Objects.requireNonNull(filePath);
                        String nameForPdf = filePath.substring(pdfPath.lastIndexOf('/') + 1);
                        uploadCertificateFile(fdelete);

                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(ExpertProfessionalDetailsActivity.this.getApplicationContext(), e.toString(), 3);
                    }

                } catch (Exception exp) {
                    // skip images that cannot be prepared
                }

            }

        } else if (requestCode == 2 && resultCode == RESULT_OK) {

            // Camera capture for a certificate. The photo in createImage is rotated if needed,
            // checked against the same 10 MB rule, and sent to the crop screen, whose result comes
            // back as 2003. A rotation failure is ignored and the file is used as it is; a null
            // createImage does nothing.
            ArrayList<Image> croppedImageList = new ArrayList<>();

            if (createImage != null) {

                try {
                    FileUtils.rotateImageIfRequired(createImage);
                } catch (IOException e) {
                    // the captured image could not be prepared
                }
                BitmapFactory.Options bm = new BitmapFactory.Options();
                bm.inJustDecodeBounds = true;

                File imgFile = createImage;

                long fileSizeInBytes = imgFile.length();
                long fileSizeInKB = fileSizeInBytes / 1024;
                long fileSizeInMB = fileSizeInKB / 1024;


                if (fileSizeInMB > 10) {

                    AndroidDesignHelper.showStatusToast(ExpertProfessionalDetailsActivity.this, getResources().getString(R.string.error_file_size_limit_reached), 2);
                } else {
                    Image image = new Image();
                    image.path = createImage.getPath();
                    croppedImageList.add(image);

                    /*Handle single image screen crop*/
                    Intent intent = new Intent(this, MultipleImageCropActivity.class);
                    intent.putParcelableArrayListExtra("images", croppedImageList);
                    startActivityForResult(intent, Image_Capture_Code_For_Professional);
                }

            }
        } else if (requestCode == Image_Capture_Code_For_Professional && resultCode == RESULT_OK && data != null) {
            // Cropped captures are named by the millisecond clock plus .jpg instead of by display
            // name. An exception while preparing or decoding the bitmap shows a toast and skips
            // that image.
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            for (int i = 0; i < images.size(); i++) {

                File fdelete = new File(images.get(i).path);

                Uri imageUri = Uri.fromFile(fdelete);

                try {

                    FileUtils.prepareFile(this, fdelete);

                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                            getContentResolver(), imageUri);
                    capturedFileName = new Date().getTime() + ".jpg";
                    certificateNames.add(0, capturedFileName);
                    certificateUris.add(0, String.valueOf(imageUri));
                    certificateImageAdapter.notifyDataSetChanged();

                    String pdfPath = imageUri.getPath();
                    String filePath = pdfPath;
                    Objects.requireNonNull(filePath);
                    String nameForPdf = filePath.substring(pdfPath.lastIndexOf('/') + 1);

                    try {
                        FileUtils.prepareFile(this, fdelete);

                        uploadCertificateFile(fdelete);

                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(ExpertProfessionalDetailsActivity.this.getApplicationContext(), e.toString(), 3);
                    }

                } catch (Exception exp) {
                    AndroidDesignHelper.showStatusToast(ExpertProfessionalDetailsActivity.this.getApplicationContext(), exp.toString(), 3);
                }

            }

        } else if (requestCode == 1002 && resultCode == RESULT_OK && null != data) {

            // Logo batch picks follow the certificate batch path, with crops returning as 1004.
            // Each PDF points mFirmLogo at the local URI, hides the placeholder and shows the
            // uploaded-logo area before its upload starts.
            if (data.getClipData() != null) {
                ClipData mClipData = data.getClipData();
                if (mClipData != null) {
                    if (mClipData.getItemCount() > 10) {
                        com.android.tools.r8.AppHelpers.showExpertProfessionalOtherMessage(this, R.string.msg_no_upload_more_than_ten_file, this, 2);
                    } else {
                        ArrayList<Image> croppedImageList = new ArrayList<>();
                        for (int i = 0; i < mClipData.getItemCount(); i++) {

                            Uri selectedImageUri = mClipData.getItemAt(i).getUri();

                            ContentResolver cR = getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String type = mime.getExtensionFromMimeType(cR.getType(selectedImageUri));
                            String fileNameFromUri = AppPreferences.getDisplayName(ExpertProfessionalDetailsActivity.this, selectedImageUri);

                            if (!TextUtils.isEmpty(type) && type.equals("pdf")) {
                                String pickedImageName = com.android.tools.r8.AppHelpers.concatThreeStrings(fileNameFromUri, ".", type);

                                logoPdfPath = PathUtil.getFilePathFromUri(this, selectedImageUri);

                                File imgFile = new File(logoPdfPath);
                                long fileSizeInBytes = imgFile.length();
                                long fileSizeInKB = fileSizeInBytes / 1024;
                                long fileSizeInMB = fileSizeInKB / 1024;

                                if (fileSizeInMB > 10) {
                                    com.android.tools.r8.AppHelpers.showExpertProfessionalOtherMessage(this, R.string.error_file_size_limit_reached, this, 2);
                                    return;
                                }

                                logoUris.add(0, String.valueOf(selectedImageUri));
                                mFirmLogo.setFileName(fileNameFromUri);
                                mFirmLogo.setFilePath(String.valueOf(selectedImageUri));
                                // logoUrl is cleared at once; onSuccess in uploadLogoFile later
                                // sets it to the uploaded URL.
                                logoUrl = null;
                                logoNames.add(0, pickedImageName);
                                logoPlaceholder.setVisibility(View.GONE);
                                uploadedImageLayout.setVisibility(View.VISIBLE);
                                logoAdapter.notifyDataSetChanged();

                                try {
                                    FileUtils.prepareFile(this, imgFile);
                                    String filePath = logoPdfPath;
                                    Objects.requireNonNull(filePath);
                                    String nameForPdf = filePath.substring(logoPdfPath.lastIndexOf('/') + 1);
                                    uploadLogoFile(imgFile);
                                } catch (Exception e) {
                                    AndroidDesignHelper.showStatusToast(ExpertProfessionalDetailsActivity.this.getApplicationContext(), e.toString(), 3);
                                }

                            } else if (!TextUtils.isEmpty(type) && AppPreferences.hasImageExtension(type)) {
                                String mMultipleSable = PathUtil.getFilePathFromUri(this, selectedImageUri);

                                // Check file size
                                File imgFileSize = new File(mMultipleSable);
                                long fileSizeInBytes = imgFileSize.length();
                                long fileSizeInKB = fileSizeInBytes / 1024;
                                long fileSizeInMB = fileSizeInKB / 1024;

                                if (fileSizeInMB > 10) {
                                    com.android.tools.r8.AppHelpers.showExpertProfessionalOtherMessage(this, R.string.error_file_size_limit_reached, this, 2);
                                    return;
                                }


                                Image image = new Image();
                                image.path = PathUtil.getFilePathFromUri(this, selectedImageUri);
                                croppedImageList.add(image);

                            } else {
                                com.android.tools.r8.AppHelpers.showExpertProfessionalOtherMessage(ExpertProfessionalDetailsActivity.this, R.string.msg_select_img_pdf_files, ExpertProfessionalDetailsActivity.this, 2);
                            }
                        }

                        if (!croppedImageList.isEmpty()) {
                            Intent intent = new Intent(this, MultipleImageCropActivity.class);
                            intent.putParcelableArrayListExtra("images", croppedImageList);
                            startActivityForResult(intent, 1004);

                        }
                    }

                }
            } else if (data.getData() != null) {
                // A single logo pick: PDFs upload directly, and images go to
                // handleSingleImageCrop, whose crop returns as 1004.
                try {
                    if (data.getData() != null) {

                        Uri selectedImageUri = data.getData();
                        ContentResolver cR = getContentResolver();
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        String type = mime.getExtensionFromMimeType(cR.getType(selectedImageUri));

                        String mFileName = AppPreferences.getDisplayName(ExpertProfessionalDetailsActivity.this, selectedImageUri);


                        //if selected file is pdf
                        if (!TextUtils.isEmpty(type) && type.equals("pdf")) {

                            String pickedImageName = mFileName + "." + type;
                            logoPdfPath = PathUtil.getFilePathFromUri(this, selectedImageUri);

                            File imgFile = new File(logoPdfPath);
                            long fileSizeInBytes = imgFile.length();
                            long fileSizeInKB = fileSizeInBytes / 1024;
                            long fileSizeInMB = fileSizeInKB / 1024;

                            if (fileSizeInMB > 10) {
                                AndroidDesignHelper.showStatusToast(ExpertProfessionalDetailsActivity.this, getResources().getString(R.string.error_file_size_limit_reached), 2);
                                return;
                            }

                            logoNames.add(0, pickedImageName);
                            logoUris.add(0, String.valueOf(selectedImageUri));
                            mFirmLogo.setFileName(mFileName);
                            mFirmLogo.setFilePath(String.valueOf(selectedImageUri));
                            logoUrl = null;
                            logoPlaceholder.setVisibility(View.GONE);
                            uploadedImageLayout.setVisibility(View.VISIBLE);
                            logoAdapter.notifyDataSetChanged();

                            try {
                                FileUtils.prepareFile(this, imgFile);
                                String filePath = logoPdfPath;
                                Objects.requireNonNull(filePath);
                                String nameForPdf = filePath.substring(logoPdfPath.lastIndexOf('/') + 1);
                                uploadLogoFile(imgFile);

                            } catch (Exception e) {
                                AndroidDesignHelper.showStatusToast(ExpertProfessionalDetailsActivity.this.getApplicationContext(), e.toString(), 3);
                            }

                        } else if (!TextUtils.isEmpty(type) && AppPreferences.hasImageExtension(type)) {
                            handleSingleImageCrop(data);

                        } else
                            AndroidDesignHelper.showStatusToast(ExpertProfessionalDetailsActivity.this, getResources().getString(R.string.msg_select_img_pdf_files), 2);


                    }
                } catch (Exception e) {
                    // an unreadable selection is ignored
                }

            }

        } else if (requestCode == 1004 && resultCode == RESULT_OK && null != data) {
            // Each cropped logo becomes the current logo: name and URI go to the front, mFirmLogo
            // takes its values, and the upload starts. Every upload success overwrites logoUrl and
            // mFirmLogo, so with several images the last success wins.
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            for (int i = 0; i < images.size(); i++) {

                File fdelete = new File(images.get(i).path);

                Uri imageUri = Uri.fromFile(fdelete);

                try {

                    FileUtils.prepareFile(this, fdelete);

                    String fileNameFromUri = AppPreferences.getDisplayName(ExpertProfessionalDetailsActivity.this, imageUri);
                    logoNames.add(0, fileNameFromUri);
                    logoUris.add(0, String.valueOf(imageUri));
                    mFirmLogo.setFileName(fileNameFromUri);
                    mFirmLogo.setFilePath(String.valueOf(imageUri));
                    logoUrl = null;
                    logoAdapter.notifyDataSetChanged();

                    logoPlaceholder.setVisibility(View.GONE);
                    uploadedImageLayout.setVisibility(View.VISIBLE);

                    String pdfPath = imageUri.getPath();
                    try {
                        FileUtils.prepareFile(this, fdelete);

                        String filePath = pdfPath;
                        Objects.requireNonNull(filePath);
                        String nameForPdf = filePath.substring(pdfPath.lastIndexOf('/') + 1);
                        uploadLogoFile(fdelete);

                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(ExpertProfessionalDetailsActivity.this.getApplicationContext(), e.toString(), 3);
                    }

                } catch (Exception exp) {
                    // skip images that cannot be prepared
                }

            }

        } else if (requestCode == 1003 && resultCode == RESULT_OK) {

            // Camera capture for the logo, handled the way request 2 handles certificates, but its
            // crop returns as 1005.
            ArrayList<Image> croppedImageList = new ArrayList<>();

            if (createImage != null) {

                try {
                    FileUtils.rotateImageIfRequired(createImage);
                } catch (IOException e) {
                    // the captured image could not be prepared
                }
                BitmapFactory.Options bm = new BitmapFactory.Options();
                bm.inJustDecodeBounds = true;

                File imgFile = createImage;

                long fileSizeInBytes = imgFile.length();
                long fileSizeInKB = fileSizeInBytes / 1024;
                long fileSizeInMB = fileSizeInKB / 1024;


                if (fileSizeInMB > 10) {

                    AndroidDesignHelper.showStatusToast(ExpertProfessionalDetailsActivity.this, getResources().getString(R.string.error_file_size_limit_reached), 2);
                } else {
                    Image image = new Image();
                    image.path = createImage.getPath();
                    croppedImageList.add(image);

                    /*Handle single image screen crop*/
                    Intent intent = new Intent(this, MultipleImageCropActivity.class);
                    intent.putParcelableArrayListExtra("images", croppedImageList);
                    startActivityForResult(intent, 1005);
                }

            }
        } else if (requestCode == 1005 && resultCode == RESULT_OK && data != null) {
            // Cropped logo captures get a clock-based name, which is stored in logoFileName, in
            // the tile list and in mFirmLogo.
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            for (int i = 0; i < images.size(); i++) {

                File fdelete = new File(images.get(i).path);

                Uri imageUri = Uri.fromFile(fdelete);

                try {

                    FileUtils.prepareFile(this, fdelete);

                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                            getContentResolver(), imageUri);
                    logoFileName = new Date().getTime() + ".jpg";
                    logoNames.add(0, logoFileName);
                    logoUris.add(0,  String.valueOf(imageUri));
                    mFirmLogo.setFileName(logoFileName);
                    mFirmLogo.setFilePath(String.valueOf(imageUri));
                    logoUrl = null;
                    logoAdapter.notifyDataSetChanged();

                    logoPlaceholder.setVisibility(View.GONE);
                    uploadedImageLayout.setVisibility(View.VISIBLE);

                    String pdfPath = imageUri.getPath();
                    String filePath = pdfPath;
                    Objects.requireNonNull(filePath);
                    String nameForPdf = filePath.substring(pdfPath.lastIndexOf('/') + 1);

                    try {
                        FileUtils.prepareFile(this, fdelete);

                        uploadLogoFile(fdelete);

                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(ExpertProfessionalDetailsActivity.this.getApplicationContext(), e.toString(), 3);
                    }

                } catch (Exception exp) {
                    AndroidDesignHelper.showStatusToast(ExpertProfessionalDetailsActivity.this.getApplicationContext(), exp.toString(), 3);
                }

            }

        }
    }

    /**
     * Rebuilds the training list with a new layout manager and adapter on every call, then shows
     * either the list or the empty layout depending on its size.
     */
    public final void setupCertificateList() {
        selectedCertificatesRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        selectedCertificatesRecycler.setLayoutManager(layoutManager);
        certificateAdapter = new SelectedTabsCertificateLanguageAdapter(selectedCertificates, certificateClickListener);
        selectedCertificatesRecycler.setAdapter(certificateAdapter);
        certificateAdapter.notifyDataSetChanged();
        if (selectedCertificates == null || selectedCertificates.isEmpty()) {
            certificateListLayout.setVisibility(View.GONE);
            emptyCertificateLayout.setVisibility(View.VISIBLE);
        } else {
            certificateListLayout.setVisibility(View.VISIBLE);
            emptyCertificateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the location list and refreshes the submit state. The visibility block runs
     * whenever locations is non-null, even when it is empty: it swaps the empty layout for the
     * list and restores the label's HTML.
     */
    public final void setupLocationList() {
        if (locations != null) {
            emptyLocationLayout.setVisibility(View.GONE);
            locationListLayout.setVisibility(View.VISIBLE);
            addLocationText.setVisibility(View.VISIBLE);
            serviceLocationsLabel.setVisibility(View.VISIBLE);
            String labelNameServiceLoc = "<font color=#992c2d4b>" + getResources().getString(R.string.profile_service_locations) + "</font> <font color=#F34A04>*</font>";
            serviceLocationsLabel.setText(Html.fromHtml(labelNameServiceLoc));
        }
        locationRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        locationRecycler.setLayoutManager(layoutManager);

        locationAdapter = new SelectedTabsLocationAdapter(this.getApplicationContext(), locations, locationClickListener, locationFilter, this.statusFilter);
        locationRecycler.setAdapter(locationAdapter);
        locationAdapter.notifyDataSetChanged();
        updateSubmitState();
    }

    public CertificateImageAdapter certificateImageAdapter;


    /**
     * Sets up a two-column grid for logo tiles with the activity's logo lists and
     * logoItemClickListener. It must run before any logo result arrives, because those branches
     * call logoAdapter.notifyDataSetChanged.
     */
    public final void setupLogoList() {

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(ExpertProfessionalDetailsActivity.this, 2);
        logoRecycler.setLayoutManager(layoutManager);

        logoAdapter = new LogoImageAdapter(this, logoUris, logoItemClickListener,logoNames,logoFiles, "expertprofessionaldetails");
        logoRecycler.setAdapter(logoAdapter);
    }

    public final RecyclerViewClickListener certificateImageClickListener = new CertificateItemClickListener(this);

    /**
     * Two-column grid for certificate tiles. It must run before any certificate result or upload
     * callback, because they call certificateImageAdapter.notifyDataSetChanged.
     */
    @SuppressLint("WrongConstant")
    public final void setupCertificateImages() {
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(ExpertProfessionalDetailsActivity.this, 2);
        certificateImagesRecycler.setLayoutManager(layoutManager);

        certificateImageAdapter = new CertificateImageAdapter(this, certificateUris, certificateImageClickListener, certificateNames, certificateFiles);
        certificateImagesRecycler.setAdapter(certificateImageAdapter);
    }

    /**
     * Reads selectedLocations, which submit sets from locations.
     */
    public final boolean hasServiceLocations() {
        return selectedLocations != null && selectedLocations.size() != 0;
    }

    public final boolean hasNatureOfJob() {
        return natureOfJob != null && natureOfJob.size() != 0;
    }

    /**
     * True when any of the four year toggles is checked. The radio behavior in onCheckedChanged
     * keeps it to one after each tap.
     */
    public final boolean isYearsSelected() {
        return zeroToFiveYearsToggle.isChecked() || fiveToTenYearsToggle.isChecked() ||
                tenToFifteenYearsToggle.isChecked() || fifteenPlusYearsToggle.isChecked();
    }

    public final boolean isProjectsSelected() {
        return zeroToFiveProjectsToggle.isChecked() || fiveToTenProjectsToggle.isChecked() ||
                tenToFifteenProjectsToggle.isChecked() || fifteenPlusProjectsToggle.isChecked();
    }

    public final boolean isSizeSelected() {
        return lessThan500Toggle.isChecked() || fiveHundredToThousandToggle.isChecked() ||
                thousandToFifteenHundredToggle.isChecked() ||
                greaterThan1500Toggle.isChecked();
    }

    public final boolean hasProjectTypes() {
        return projectTypes != null && projectTypes.size() != 0;
    }

    /**
     * Checks the size of a single gallery image for a certificate and opens the crop screen for
     * it, with the result returning as 2001. The path is resolved from the URI twice, once for the
     * size check and once for the crop list. Over the limit, a message shows and nothing is
     * cropped.
     */
    public final void handleSingleImage(Intent data) {

        ArrayList<Image> croppedImageList = new ArrayList<>();
        Uri selectedImageUri = data.getData();

        String mCertificateImgFile = PathUtil.getFilePathFromUri(this, selectedImageUri);

        File imgFile = new File(mCertificateImgFile);
        long fileSizeInBytes = imgFile.length();
        long fileSizeInKB = fileSizeInBytes / 1024;
        long fileSizeInMB = fileSizeInKB / 1024;

        if (fileSizeInMB > 10) {

            com.android.tools.r8.AppHelpers.showExpertProfessionalOtherMessage(this, R.string.error_file_size_limit_reached, this, 2);
            return;
        }

        Image image = new Image();
        image.path = PathUtil.getFilePathFromUri(this, selectedImageUri);
        croppedImageList.add(image);

        Intent intent = new Intent(this, MultipleImageCropActivity.class);
        intent.putParcelableArrayListExtra("images", croppedImageList);

        startActivityForResult(intent, Image_Pick_Code_For_Professional);

    }

    /**
     * Same as handleSingleImage but for the logo, so the crop returns as 1004.
     */
    public final void handleSingleImageCrop(Intent data) {

        ArrayList<Image> croppedImageList = new ArrayList<>();
        Uri selectedImageUri = data.getData();

        String mLogoImgFile = PathUtil.getFilePathFromUri(this, selectedImageUri);


        File imgFile = new File(mLogoImgFile);
        long fileSizeInBytes = imgFile.length();
        long fileSizeInKB = fileSizeInBytes / 1024;
        long fileSizeInMB = fileSizeInKB / 1024;

        if (fileSizeInMB > 10) {

            com.android.tools.r8.AppHelpers.showExpertProfessionalOtherMessage(this, R.string.error_file_size_limit_reached, this, 2);
            return;
        }

        Image image = new Image();
        image.path = PathUtil.getFilePathFromUri(this, selectedImageUri);
        croppedImageList.add(image);

        Intent intent = new Intent(this, MultipleImageCropActivity.class);
        intent.putParcelableArrayListExtra("images", croppedImageList);

        startActivityForResult(intent, 1004);

    }

    /**
     * Registers a certificate file and starts its upload. The entry goes in at index 0 with an
     * empty URL and failure flag, so it counts as pending. The name drops the directory and the
     * last extension: /a/b/scan.page.pdf gives scan.page. If the last path segment has no dot,
     * lastIndexOf returns -1 and substring throws; each caller wraps this call in a catch that
     * shows the exception text.
     */
    public final void uploadCertificateFile(File createImage) {
        isDraggingStopped = true;
        Uri ImageUrl = Uri.fromFile(createImage);
        String path = ImageUrl.getPath();
        Objects.requireNonNull(path);
        String fileNameWithExtension = path.substring(path.lastIndexOf('/') + 1);
        Objects.requireNonNull(fileNameWithExtension);
        String fileName = fileNameWithExtension.substring(0, fileNameWithExtension.lastIndexOf('.'));

        UploadFileModal uploadFileModal = new UploadFileModal();

        uploadFileModal.setUploadURL("");
        uploadFileModal.setIsUploadFailed("");
        uploadFileModal.setFilePath(path);
        uploadFileModal.setFileName(fileName);
        uploadFileModal.setFileUri(String.valueOf(ImageUrl));
        uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(ImageUrl.toString()));
        uploadFileModal.setId(getAutoGeneratedID());

        /*add new uploaded file to list*/
        certificateFiles.add(0, uploadFileModal);

        certificateImageAdapter.notifyDataSetChanged();
        updateSubmitState();

        Gson gson = new Gson();
        String json = gson.toJson(certificateFiles);

        // getFileExtensionFromUrl reads the extension from the file URI's text, and the upload
        // starts only when one was found.
        if (!uploadFileModal.getFileExtension().isEmpty()) {

            UploadFile uploadFile = new UploadFile(this, uploadFileModal, UploadFile.ModuleName.PROFESSIONAL_DETAILS);
            uploadFile.compressAndUpload();
            uploadFile.setUploadFileListeners(new UploadFileListener() {
                @Override
                public void onFailed(UploadFileModal objUploadFileModal, int Id) {

                    Gson gson = new Gson();
                    String json = gson.toJson(objUploadFileModal);
                    for (int i = 0; i< certificateFiles.size(); i++){
                        if (certificateFiles.get(i).getId() == Id){
                            certificateFiles.get(i).setIsUploadFailed("true");
                            certificateFiles.get(i).setFileName(objUploadFileModal.getFileName());
                            break;
                        }
                    }

                    // The adapter and button changes are posted to the UI thread, whichever thread
                    // delivered the callback.
                    ExpertProfessionalDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            certificateImageAdapter.notifyDataSetChanged();
                            updateSubmitState();
                        }
                    });
                }

                @Override
                public void onSuccess(UploadFileModal objUploadFileModal, int Id) {

                    Gson gson = new Gson();
                    String json = gson.toJson(objUploadFileModal);

                    for (int i = 0; i< certificateFiles.size(); i++){
                        if (certificateFiles.get(i).getId() == Id){
                            certificateFiles.get(i).setIsUploadFailed("false");
                            certificateFiles.get(i).setUploadURL(objUploadFileModal.getUploadURL());
                            certificateFiles.get(i).setFileName(objUploadFileModal.getFileName());

                            S3DataUploadProfessional s3DataUpload = new S3DataUploadProfessional();
                            s3DataUpload.setFilePath(objUploadFileModal.getUploadURL());
                            s3DataUpload.setIsUpdated(false);
                            s3DataUpload.setFileName(objUploadFileModal.getFileName() +"."+objUploadFileModal.getFileExtension());
                            s3Uploads.add(s3DataUpload);
                            break;
                        }

                    }


                    Gson filesGson = new Gson();
                    String certificateFilesJson = filesGson.toJson(certificateFiles);

                    ExpertProfessionalDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            certificateImageAdapter.notifyDataSetChanged();
                            updateSubmitState();
                        }
                    });


                }
            });



        }




    }


    /**
     * Registers a logo file the same way as uploadCertificateFile, with the same naming rules and
     * the same no-dot case. Unlike that method, it does not set isDraggingStopped and does not
     * refresh the submit state until a callback runs.
     */
    public final void uploadLogoFile(File createImage) {


        Uri ImageUrl = Uri.fromFile(createImage);
        String path = ImageUrl.getPath();
        Objects.requireNonNull(path);
        String fileNameWithExtension = path.substring(path.lastIndexOf('/') + 1);
        Objects.requireNonNull(fileNameWithExtension);
        String fileName = fileNameWithExtension.substring(0, fileNameWithExtension.lastIndexOf('.'));

        UploadFileModal uploadFileModal = new UploadFileModal();

        uploadFileModal.setUploadURL("");
        uploadFileModal.setIsUploadFailed("");
        uploadFileModal.setFilePath(path);
        uploadFileModal.setFileName(fileName);
        uploadFileModal.setFileUri(String.valueOf(ImageUrl));
        uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(ImageUrl.toString()));
        uploadFileModal.setId(getAutoGeneratedID());

        /*add new uploaded file to list*/
        logoFiles.add(0, uploadFileModal);

        logoAdapter.notifyDataSetChanged();

        Gson gson = new Gson();
        String json = gson.toJson(logoFiles);

        if (!uploadFileModal.getFileExtension().isEmpty()) {

            UploadFile uploadFile = new UploadFile(this, uploadFileModal, UploadFile.ModuleName.PROFESSIONAL_DETAILS);
            uploadFile.compressAndUpload();
            uploadFile.setUploadFileListeners(new UploadFileListener() {
                @Override
                public void onFailed(UploadFileModal objUploadFileModal, int Id) {

                    Gson gson = new Gson();
                    String json = gson.toJson(objUploadFileModal);
                    for (int i = 0; i< logoFiles.size(); i++){
                        if (logoFiles.get(i).getId() == Id){
                            logoFiles.get(i).setIsUploadFailed("true");
                            logoFiles.get(i).setFileName(objUploadFileModal.getFileName());
                            break;
                        }
                    }

                    ExpertProfessionalDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            logoAdapter.notifyDataSetChanged();
                            updateSubmitState();
                        }
                    });
                }

                @Override
                public void onSuccess(UploadFileModal objUploadFileModal, int Id) {

                    Gson gson = new Gson();
                    String json = gson.toJson(objUploadFileModal);
                    // Until this runs, logoUrl holds whatever was stored when the logo was
                    // picked. From here on it holds the uploaded URL, which submit sends.
                    mFirmLogo.setFilePath(objUploadFileModal.getUploadURL());
                    // mFirmLogo's name gets the extension appended, while the list entry keeps the
                    // bare name.
                    mFirmLogo.setFileName(objUploadFileModal.getFileName() +"."+objUploadFileModal.getFileExtension());
                    logoUrl = objUploadFileModal.getUploadURL();

                    for (int i = 0; i< logoFiles.size(); i++){
                        if (logoFiles.get(i).getId() == Id){
                            logoFiles.get(i).setIsUploadFailed("false");
                            logoFiles.get(i).setUploadURL(objUploadFileModal.getUploadURL());
                            logoFiles.get(i).setFileName(objUploadFileModal.getFileName());

                            break;
                        }

                    }


                    Gson filesGson = new Gson();
                    String logoFilesJson = filesGson.toJson(logoFiles);

                    ExpertProfessionalDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            logoAdapter.notifyDataSetChanged();
                            updateSubmitState();
                        }
                    });


                }
            });



        }




    }

    /**
     * Random id for an upload entry. The base is 10000 or 20000 and a value from 0 to 9999 is
     * added, so ids range from 10000 to 29999; draws of 1 and 345 give 20345. Ids are not checked
     * against existing entries, and the callbacks update the first entry with a matching id.
     */
    public int getAutoGeneratedID() {
        Random random = new Random();
        int base = (random.nextInt(2) + 1) * 10000;
        return random.nextInt(10000) + base;
    }

}
