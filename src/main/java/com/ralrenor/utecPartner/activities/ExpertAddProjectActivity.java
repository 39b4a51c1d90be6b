/*
 * Runs the screen where a partner adds a new project or edits an existing one: a title, a place
 * picked through Places autocomplete, a completion year, offered services chosen on another
 * screen, and up to ten images or PDFs that start uploading as soon as they are picked. The intent
 * extra "projectFlowFlag" chooses add (0) or edit (1). In edit mode the fields are prefilled from
 * the project list held by ProjectHelper at index "positionList". Picked files pass through
 * onActivityResult, sometimes a crop screen, and then addPickedFile, which puts them into
 * imageModels, the adapter's list, and starts the upload. Upload callbacks and input changes call
 * updateSubmitState, which turns the submit button on or off. Submitting builds a request holding
 * exactly one project and posts it, and handleSubmitResponse handles the service's answer.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.multipleselection.models.Image;
import com.gallery.multipleselection.ui.activity.MultipleImageCropActivity;
import com.gallery.multipleselection.utill.FileUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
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
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.adapters.ProjectImageViewAdapter;
import com.ralrenor.utecPartner.adapters.TagAdapter;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ProjectHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.models.ProjectDataModel;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadProjectDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ProfileImageUploadRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ImageIDS;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.LocationData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PartnerSFAProjectDetailsData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PostProjectDetailsData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PostProjectDetailsPartner;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectDetailsPartner;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesVerificationData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesVerificationSFAData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectOfferedServicesGet;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetProjectDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PartnerSFAProjectRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostPartnerProjectRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostPartnerProjectResponse;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.InputValidator;
import com.ralrenor.utecPartner.utils.ItemMoveCallback;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.utils.ProjectDetailsListInterface;
import com.ralrenor.utecPartner.utils.UiUtil;
import com.ralrenor.utecPartner.values.ClickAction;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.MonthYearPickerDialog;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.json.JSONObject;

/**
 * Keeps all screen state in public fields that the helper listeners built with this activity can
 * reach. imageModels drives the image grid. It gets an empty placeholder entry added at its end
 * when it is built, and picked files are put in front of that placeholder. The two project lists
 * hold the display form and the request form of the partner's projects. The has-flags and the
 * upload state of each image model decide whether submit is allowed.
 */
@Instrumented
@SuppressLint("StaticFieldLeak")
public class ExpertAddProjectActivity extends BaseActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ProjectDetailsListInterface {

    /**
     * Sent as the "faultModuleName" extra when a failed submit opens the error reporting screen.
     */
    public static final String TAG = ExpertAddProjectActivity.class.getSimpleName();
    // UI Variables
    public TextView mandatoryFieldsText, projectImagesLabel, continueUploadingText,
            titleLabel,yearLabel,locationLabel;
    public EditText titleInput, locationInput, yearInput;
    public Button submitButton;
    public ImageView attachImageButton, backButton;
    public RecyclerView imagesRecycler;
    public ProjectImageViewAdapter imageAdapter;
    public UtecLoaderView loaderView;
    public String projectTitle;
    public String pdfPath;
    public BottomSheetDialog bottomSheet;
    public TagAdapter tagAdapter;
    public RecyclerView servicesRecycler;
    public Dialog popupDialog;
    public RelativeLayout servicesOfferLayout;
    public SharedPreferencesHelper preferences;
    /**
     * Images of the project being edited, copied from postProjectDetails in onCreate. CLEAR_IMAGE
     * flags the entry at the cleared position as deleted instead of removing it.
     */
    public ArrayList<ProjectImagesVerificationData> existingImages = new ArrayList<>();
    /**
     * 0 means add a new project and 1 means edit the project at selectedPosition. Read once from
     * the "projectFlowFlag" extra, and checked wherever the code needs the existing project.
     */
    public int flowFlag = 0;
    /**
     * Display-side project list loaded from ProjectHelper. The edit flow reads title, location,
     * year and services at selectedPosition from it, and writes edited services back into it.
     */
    public final ProjectDetailsPartner projectDetails = new ProjectDetailsPartner();
    /**
     * Request-side form of projectDetails. On submit its entry at selectedPosition is replaced in
     * edit mode; in add mode the whole list is replaced by a one-element list.
     */
    public final PostProjectDetailsPartner postProjectDetails = new PostProjectDetailsPartner();
    /**
     * Project picked by submitSfaProjects: the last list entry in add mode, or the entry at
     * selectedPosition in edit mode.
     */
    public PostProjectDetailsData selectedProject;
    public LocationData location = new LocationData();
    /**
     * Verification records of the images. Upload successes insert at index 0, and submit checks
     * this list for emptiness when no fetched images are present.
     */
    public List<ProjectImagesVerificationData> projectImages = new ArrayList<>();
    /**
     * Index into both project lists, from the "positionList" extra. It defaults to 0.
     */
    public int selectedPosition = 0;
    /**
     * Copied from the edited project so that the rebuilt entry sent on submit keeps the same id.
     */
    public long projectId;
    /**
     * hasTitle, hasLocation and the year text together gate updateSubmitState. canSubmit is set
     * true by enableSubmitButton and is checked when submit is tapped.
     */
    public Boolean hasTitle = false, hasLocation = false, canSubmit = false;
    /**
     * Time of the last accepted submit tap, on the elapsedRealtime clock; taps less than 1000 ms
     * after it are ignored.
     */
    public long lastClickTime = 0;
    /**
     * Photo file that the camera result (request code 2) reads, rotates and checks for size.
     */
    public File cameraFile;
    /**
     * Post-incremented each time a failed submit opens the error screen, so the first report sends
     * 0, the next 1.
     */
    public int retryCount = 0; // To count faults on service/API
    public String capturedFileName;
    /**
     * Filled in onCreate with one capture intent per camera app and one picker intent per app
     * labelled "Gallery" or "Photos".
     */
    public final List<Intent> pickerIntents = new ArrayList<>();
    /**
     * App entries matching pickerIntents: every camera app, plus only the picker apps labelled
     * "Gallery" or "Photos".
     */
    public final ArrayList<ImagePdfDb> galleryApps = new ArrayList<>();
    /**
     * pdfUris and pdfNames record each picked file. Names are inserted at index 0, so the newest
     * name comes first, while URIs are appended.
     */
    public final ArrayList<Uri> pdfUris = new ArrayList<>();
    public final ArrayList<String> pdfNames = new ArrayList<>();
    /**
     * Adapter list of image tiles. Real files come first, and the entry at the end is the empty
     * placeholder, so loops over uploaded files stop at size() - 1.
     */
    public ArrayList<ProjectDataModel> imageModels = new ArrayList<>();
    /**
     * Copied into each ProfileImageUploadRequest created when an upload succeeds.
     */
    public String uploadUrl = "";
    /**
     * One request is appended per successful upload. CLEAR_IMAGE removes the entry at the cleared
     * position.
     */
    public final List<ProfileImageUploadRequest> uploadRequests = new ArrayList<>();
    /**
     * Rebuilt on every submit from the uploaded models when there are no fetched images.
     */
    public final List<S3DataUploadProjectDetails> s3Uploads = new ArrayList<>();
    /**
     * fetchedImages and hasFetchedImages are set by onImagesVerificationLoaded or by the rejection
     * screen result. Once set, submit and the rejection screen use fetchedImages instead of
     * projectImages.
     */
    public List<ProjectImagesVerificationData> fetchedImages = new ArrayList<>();
    public boolean hasFetchedImages = false;
    /**
     * Set from the profile status in onCreate. When true, a successful non-SFA submit reloads
     * project details instead of showing the success popup.
     */
    public boolean needsApproval = false;
    /**
     * Refilled from the error details of each E422 response, one toast per entry.
     */
    public final List<ErrorDetails> errorDetails = new ArrayList<>();
    /**
     * Tag labels shown by TagAdapter. setupServiceTags has to run again whenever this field is
     * given a new list.
     */
    public List<String> serviceNames = new ArrayList<>();
    /**
     * Services picked in add mode. Each result from the services screen appends to it.
     */
    public List<ProjectOfferedServicesGet> selectedServices = new ArrayList<>();
    private GoogleApiClient googleApiClient;

    // Cache for saving input data
    public CachedData cachedData = null;

    /**
     * Ten real files. With the placeholder that makes 11 entries, the count at which the plus icon
     * is hidden.
     */
    public int maxImages = 10;

    /**
     * Item Click Listener implementation
     */
    public final RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {
        // Actions coming from the adapter: -1 opens the rejection screen, ATTACH_IMAGE adds a file,
        // CLEAR_IMAGE deletes the image at the position, and RETRY_IMAGE retries a failed upload.
        @Override
        public void onRecyclerItemClick(final View view, final int position, int clickAction) {
            // Dispatches on the action code from the adapter. CLEAR_IMAGE and RETRY_IMAGE use
            // position as an index into imageModels.
            switch (clickAction) {
                // Action -1 opens the rejection screen for the image at this position.
                case -1:
                    openRejectionScreen(position);
                    break;
                case ClickAction.ATTACH_IMAGE:
                    // The size counted here includes the trailing placeholder entry.
                    if (imageModels != null && imageModels.size() <= 10) {
                        // The guidelines dialog opens only when the helper reports the storage
                        // permissions as granted.
                        if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(ExpertAddProjectActivity.this)) {
                            ExpertAddProjectActivity.this.openImageGuidelinesDialog();
                        }
                    } else {
                        Context context = getApplicationContext();
                        AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                    }
                    break;
                case ClickAction.CLEAR_IMAGE:
                    GsonInstrumentation.toJson(new Gson(), imageModels);
                    try {
                        // Project index used in the loops below: the clicked position in edit
                        // mode, 0 in add mode.
                        int tmpPos = 0;
                        if (flowFlag == 1) {
                            tmpPos = position;
                        }
                        // Uses the same index i in projectImages and in the image lists of
                        // postProjectDetails, and flags every entry whose path matches the cleared
                        // model's path, ignoring case. Each inner try catches an index past a
                        // shorter list, so that list is skipped and the loop still goes on.
                        for (int i = 0; i < projectImages.size(); i++) {
                            if (projectImages.get(i).getFilePath().equalsIgnoreCase(imageModels.get(position).getFilePath())) {
                                projectImages.get(i).setIsDeleted(true);
                            }

                            try {
                                if (postProjectDetails.getProjects().get(tmpPos).getProjectImages().get(i).getFilePath().equalsIgnoreCase(imageModels.get(position).getFilePath())) {
                                    postProjectDetails.getProjects().get(tmpPos).getProjectImages().get(i).setIsDeleted(true);
                                }
                            } catch (Exception ignored) {
                            }
                            try {
                                if (postProjectDetails.getProjects().get(tmpPos).getS3uploadprojectImagesUrl().get(i).getFilePath().equalsIgnoreCase(imageModels.get(position).getFilePath())) {
                                    postProjectDetails.getProjects().get(tmpPos).getS3uploadprojectImagesUrl().get(i).setIsDeleted(true);
                                }
                            } catch (Exception ignored) {

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The same position is used directly in uploadRequests and s3Uploads. Requests
                    // are removed, while S3 entries are only flagged as deleted.
                    if (uploadRequests != null && uploadRequests.size() > position) {
                        uploadRequests.remove(position);
                    }
                    if (s3Uploads != null && s3Uploads.size() > position) {
                        s3Uploads.get(position).setIsDeleted(true);
                    }

                    // The model is removed before existingImages is flagged, but both use the
                    // original position.
                    imageModels.remove(position);
                    if (existingImages.size() != 0 && existingImages.size() > position) {
                        existingImages.get(position).setIsDeleted(true);
                    }

                    // Once verification data has loaded, the deletion flag goes to fetchedImages;
                    // otherwise it goes to projectImages.
                    if (hasFetchedImages) {
                        if (position < fetchedImages.size()) {
                            fetchedImages.get(position).setIsDeleted(true);
                        }
                    } else if (position < projectImages.size()) {
                        projectImages.get(position).setIsDeleted(true);
                    }
                    imageAdapter.notifyDataSetChanged();

                    // Removing one tile from a full list (11 entries down to 10) brings the plus
                    // icon back on the last tile. When only the placeholder is left (size 1),
                    // submit is disabled.
                    if (imageModels.size() == maxImages)  {
                        imageModels.get(imageModels.size() - 1).setShowPlusIcon(true);
                        imageAdapter.notifyDataSetChanged();
                        enableSubmitButton();
                    } else if (imageModels.size() == 1) {
                        disableSubmitButton();
                    } else {
                        enableSubmitButton();
                    }
                    // Runs after the explicit enable or disable above, so the final button state
                    // is the one updateSubmitState chooses.
                    updateSubmitState();
                    break;
                // Retries a failed upload under the same id. The blank URL and blank failure flag
                // make updateSubmitState treat the tile as pending, so submit stays off while the
                // retry runs.
                case ClickAction.RETRY_IMAGE:
                    try {
                        imageModels.get(position).setUploadURL("");
                        imageModels.get(position).setIsUploadFailed("");
                        runOnUiThread(new Runnable() {
                            public void run() {
                                imageAdapter.notifyDataSetChanged();
                                updateSubmitState();
                            }
                        });
                        final UploadFileModal objUploadFileModal = new UploadFileModal();
                        objUploadFileModal.setIsUploadFailed("");
                        objUploadFileModal.setUploadURL("");
                        objUploadFileModal.setFilePath(imageModels.get(position).getFilePath());
                        objUploadFileModal.setFileName(imageModels.get(position).getFileName());
                        objUploadFileModal.setFileUri(imageModels.get(position).getFileUri());
                        // The extension comes from the stored URI string; when MimeTypeMap finds
                        // none, no upload is started.
                        String extension = MimeTypeMap.getFileExtensionFromUrl(imageModels.get(position).getFileUri());
                        objUploadFileModal.setFileExtension(extension);
                        // Reusing the model's id lets the callbacks below find the tile again by
                        // id.
                        objUploadFileModal.setId(imageModels.get(position).getId());
                        if (!objUploadFileModal.getFileExtension().isEmpty()) {

                            final UploadFile uploadImage = new UploadFile(ExpertAddProjectActivity.this, objUploadFileModal, UploadFile.ModuleName.PROJECT_DETAILS);
                            uploadImage.compressAndUpload();
                            uploadImage.setUploadFileListeners(new UploadFileListener() {

                                // Marks the matching tile "true". updateSubmitState does not count
                                // that value as pending, so a failed file does not block submit.
                                @Override
                                public void onFailed(final UploadFileModal objUploadFileModal, final int Id) {
                                    String dr = new Gson().toJson(objUploadFileModal);
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            // Only the first model with a matching id is updated.
                                            for (int i = 0; i < imageModels.size(); i++) {
                                                if (imageModels.get(i).getId() == Id) {
                                                    imageModels.get(i).setIsUploadFailed("true");
                                                    imageModels.get(i).setFileName(objUploadFileModal.getFileName());
                                                    break;
                                                }
                                            }
                                            runOnUiThread(new Runnable() {
                                                public void run() {
                                                    imageAdapter.notifyDataSetChanged();
                                                    updateSubmitState();
                                                }
                                            });
                                        }
                                    });
                                }

                                // On success, stores the returned URL and file name on the
                                // matching tile and marks it "false", which counts as uploaded.
                                @Override
                                public void onSuccess(final UploadFileModal objUploadFileModal, final int Id) {

                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            String dr = new Gson().toJson(objUploadFileModal);

                                            for (int i = 0; i < imageModels.size(); i++) {
                                                if (imageModels.get(i).getId() == Id) {
                                                    imageModels.get(i).setIsUploadFailed("false");
                                                    imageModels.get(i).setUploadURL(objUploadFileModal.getUploadURL());
                                                    imageModels.get(i).setFileName(objUploadFileModal.getFileName());
                                                    break;
                                                }
                                            }
                                            runOnUiThread(new Runnable() {
                                                public void run() {
                                                    imageAdapter.notifyDataSetChanged();
                                                    updateSubmitState();
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;
            }
        }
    };

    /**
     * Secondary click listener for the image items
     */
    public final RecyclerViewClickListener secondaryClickListener = new ExpertImageCaptureClickListener(ExpertAddProjectActivity.this);

    /**
     * Function for the open Image guidelines dialog
     */
    private void openImageGuidelinesDialog() {
        // The dialog is kept in popupDialog, a field the success popup also uses, so the field
        // holds whichever dialog was opened last.
        popupDialog = new Dialog(ExpertAddProjectActivity.this);
        popupDialog.setContentView(R.layout.activity_image_guidelines_project_image);
        Window guidelinesWindow = popupDialog.getWindow();
        guidelinesWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        guidelinesWindow.setGravity(Gravity.CENTER);
        guidelinesWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupDialog.setCancelable(true);
        popupDialog.setCanceledOnTouchOutside(true);
        continueUploadingText = popupDialog.findViewById(R.id.continue_uploading);
        continueUploadingText.setVisibility(View.VISIBLE);
        // The "continue uploading" link is handed to ExpertImagePdfClickListener, which goes on
        // with picking a file.
        continueUploadingText.setOnClickListener(new ExpertImagePdfClickListener(ExpertAddProjectActivity.this));
        popupDialog.show();
    }

    /**
     * Function to setup Tags to show project services
     */
    public final void setupServiceTags() {
        // Setup services recycler view
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // Builds a new TagAdapter over the current serviceNames on each call, so a replaced list
        // shows up only after calling this again.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        servicesRecycler.setLayoutManager(layoutManager);

        tagAdapter = new TagAdapter(ExpertAddProjectActivity.this, serviceNames);
        servicesRecycler.setAdapter(tagAdapter);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_add_project);

        // Init instances
        preferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        Intent intent = getIntent();
        // Any missing extra gives 0, the add flow.
        flowFlag = intent.getIntExtra("projectFlowFlag", 0);

        // Init Cached data object
        cachedData = new CachedData();

        // Init UI views
        servicesOfferLayout = findViewById(R.id.services_offer_layout);
        mandatoryFieldsText = findViewById(R.id.mandatory_fields);
        projectImagesLabel = findViewById(R.id.project_images);
        submitButton = findViewById(R.id.submit_button);
        imagesRecycler = findViewById(R.id.recycler_view);
        attachImageButton = findViewById(R.id.attach_image);
        titleInput = findViewById(R.id.title_val);
        locationInput = findViewById(R.id.location_val);
        yearInput = findViewById(R.id.year_val);
        backButton = findViewById(R.id.back_button);
        titleLabel = findViewById(R.id.title_text);
        yearLabel = findViewById(R.id.year_text);
        locationLabel = findViewById(R.id.location_text);

        // Loader instance
        loaderView = findViewById(R.id.utec_loader_view);

        servicesRecycler = findViewById(R.id.services_project);

        // Register views for event handling
        servicesOfferLayout.setOnClickListener(this);
        // YearTextWatcher is given the activity, so year edits can reach this screen's state.
        yearInput.addTextChangedListener(new YearTextWatcher(ExpertAddProjectActivity.this));
        titleInput.setOnClickListener(this);
        locationInput.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        attachImageButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        yearInput.setOnClickListener(this);

        // Check that Google Play services are available
        GoogleApiAvailability gApiAvailability = GoogleApiAvailability.getInstance();
        // The location client is built and connected only when Play services report SUCCESS. A
        // resolvable error shows the system dialog with request code 1000; any other error shows a
        // toast.
        int gapResultCode = gApiAvailability.isGooglePlayServicesAvailable(getApplicationContext());
        boolean validateGooglePlayServices = gapResultCode == ConnectionResult.SUCCESS;
        if (!validateGooglePlayServices) {
            if (gApiAvailability.isUserResolvableError(gapResultCode))
                gApiAvailability.getErrorDialog(ExpertAddProjectActivity.this, gapResultCode, 1000).show();
            else
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_device_not_support), 3);
        }
        if (validateGooglePlayServices) {
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
            googleApiClient.connect();
        }

        // Initialize Places
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));

        // Create a new Places client instance.
        Places.createClient(this);

        // Location request settings
        final LocationManager gpsManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        LocationServices.getFusedLocationProviderClient(ExpertAddProjectActivity.this);
        // High-accuracy request with an interval of 30 * 1000 = 30000 ms and a fastest interval of
        // 5000 ms.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5000);

        final LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Set the bottom message text
        try {
            // Colours only the first character of the approval message (span 0 to 1) in the
            // partner orange.
            final SpannableString projectApprovalMessage = new SpannableString(getString(R.string.mandatory_fields_required_for_approval));
            final int messageColor = ContextCompat.getColor(ExpertAddProjectActivity.this, R.color.orange_partner);
            projectApprovalMessage.setSpan(new ForegroundColorSpan(messageColor), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mandatoryFieldsText.setText(projectApprovalMessage);

            // Loads the partner's cached project list from the ProjectHelper singleton, then
            // converts it into request form for postProjectDetails.
            if (ProjectHelper.getOrCreateInstance(getApplicationContext()).getProjectDetailsPartner() != null) {
                projectDetails.setProjects(ProjectHelper.getOrCreateInstance(getApplicationContext()).getProjectDetailsPartner());
            }
            if (postProjectDetails != null) {
                ProjectHelper projectHelper = new ProjectHelper();
                postProjectDetails.setProjects(projectHelper.toPostProjectDetails(projectDetails.getProjects()));

            }
            // Each label is HTML text followed by a separately coloured asterisk that marks the
            // field as required.
            String projectTxt = "<font color=#992c2d4b>" + getResources().getString(R.string.ex_project_name)+ "</font>\u0020<font color=#F34A04>*</font>";
            String locationTxt = "<font color=#992c2d4b>" + getResources().getString(R.string.ex_project_location) + "</font>\u0020<font color=#F34A04>*</font>";
            String yearTxt = "<font color=#992c2d4b>" + getResources().getString(R.string.ex_project_completion_year) + "</font>\u0020<font color=#F34A04>*</font>";
            String imgTxt = "<font color=#992c2d4b>" + getResources().getString(R.string.upload_project_pictures) + "</font>\u0020<font color=#F34A04>*</font>";
            titleLabel.setText(Html.fromHtml(projectTxt));
            locationLabel.setText(Html.fromHtml(locationTxt));
            yearLabel.setText(Html.fromHtml(yearTxt));
            projectImagesLabel.setText(Html.fromHtml(imgTxt));
        } catch (Exception e) {
            String dr = e.getMessage();
        }

        // First call; serviceNames is still the empty initial list at this point.
        setupServiceTags();


        // Value pre population from Intent
        if (flowFlag == 1) {

            // Set the project location, year and title
            hasLocation = true;
            selectedPosition = getIntent().getIntExtra("positionList", 0);
            locationInput.setText(projectDetails.getProjects().get(selectedPosition).getLocation().getLocation());
            yearInput.setText(String.valueOf(projectDetails.getProjects().get(selectedPosition).getCompletionYear()));
            location = projectDetails.getProjects().get(selectedPosition).getLocation();
            projectTitle = projectDetails.getProjects().get(selectedPosition).getTitle();
            // A non-empty stored title sets hasTitle directly, without the three-character rule
            // the title watcher applies.
            if (!projectTitle.equals("")) {
                hasTitle = true;
            }
            this.titleInput.setText(projectTitle);

            // Set the services
            serviceNames = getServiceNames(projectDetails.getProjects().get(selectedPosition).getOfferedServices());
            setupServiceTags();

            updateSubmitState();

            // Set the projectID for project patch update
            if (!postProjectDetails.getProjects().isEmpty()) {

                if (postProjectDetails.getProjects().get(selectedPosition) != null) {
                    if (postProjectDetails.getProjects().get(selectedPosition).getProjectId() != null) {
                        projectId = postProjectDetails.getProjects().get(selectedPosition).getProjectId();
                    }
                }
            }

            // Load values to cache
            cachedData.title = projectTitle;
            cachedData.location = locationInput.getText().toString();
            cachedData.completionYear = yearInput.getText().toString();
            cachedData.servicesCount = serviceNames.size();
        }

        // Show the images in a grid
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        imagesRecycler.setLayoutManager(manager);


        // Load the fetched images from the project
        if (flowFlag == 1) {
            // The existing images are copied twice: into existingImages for deletion flags and
            // into projectImages for the adapter and submit checks.
            List<ProjectImagesVerificationData> myList = postProjectDetails.getProjects().get(selectedPosition).getProjectImages();
            existingImages = new ArrayList<>(myList);
            projectImages.addAll(existingImages);
            for (int i = 0; i < existingImages.size(); i++) {
                // Load the image list in the adapter
                final ProjectDataModel dataModelImage = new ProjectDataModel();
                try {
                    // Splits the last path segment at its last dot: "a/b/photo.final.jpg" gives
                    // the base name "photo.final" and the extension "jpg". A name without a dot
                    // throws, and the exception is only printed, so that tile keeps no name.
                    String fileNameTmp = existingImages.get(i).getFilePath();
                    Objects.requireNonNull(fileNameTmp);
                    fileNameTmp = fileNameTmp.substring(existingImages.get(i).getFilePath().lastIndexOf('/') + 1);
                    Objects.requireNonNull(fileNameTmp);
                    String fileExtensionTmp = fileNameTmp.substring(0, fileNameTmp.lastIndexOf('.'));
                    String extensionNameTmp = fileNameTmp.substring(fileExtensionTmp.length() + 1);
                    dataModelImage.setFileName(fileExtensionTmp);
                    dataModelImage.setFileExtension(extensionNameTmp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Prefilled images count as uploaded: they get a URL built from the stored path
                // and the failure flag "false".
                dataModelImage.setUploadURL(UiUtil.getImageUrl(existingImages.get(i).getFilePath()));
                dataModelImage.setIsUploadFailed("false");
                dataModelImage.setIsVerified(existingImages.get(i).getIsVerified());
                dataModelImage.setIsDeleted(existingImages.get(i).getIsDeleted());
                dataModelImage.setReasonOfRejection(existingImages.get(i).getReasonOfRejection());
                imageModels.add(dataModelImage);

            }
        }
        // Adds the placeholder tile that holds the plus icon; every list built here ends with it.
        imageModels.add(new ProjectDataModel());
        // With 10 prefilled images plus the placeholder, 11 entries, the plus icon is hidden.
        if (imageModels.size() >= maxImages+1) {
            imageModels.get(imageModels.size() - 1).setShowPlusIcon(false);
        }
        // The adapter gets the click listener, this activity, and both the verification list and
        // the tile list.
        imageAdapter = new ProjectImageViewAdapter(ExpertAddProjectActivity.this, itemClickListener, this, projectImages, imageModels);
        imagesRecycler.setAdapter(imageAdapter);

        // Includes the placeholder, so a new project starts at 1.
        cachedData.imageCount = imageModels.size();

        // Drag Drop to reorder the pictures
        ItemMoveCallback callback = new ItemMoveCallback(imageAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(imagesRecycler);

        // Rejection screen handling
        if ((flowFlag == 1)) {
            if (getIntent() != null && getIntent().getBooleanExtra("Rejection", false)) {
                if (getIntent().hasExtra("Rejection_pos")) {
                    int pos = getIntent().getIntExtra("Rejection_pos", 0);
                    openRejectionScreen(pos);
                }
            }
        }

        // Sets the first button state once title, location, year and images are all loaded.
        updateSubmitState();
        // For Requsting permission for camera

            int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int writeExternalStoragePermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readMediaImagesPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);

            List<String> permissionNeeded = new ArrayList<>();

            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                permissionNeeded.add(Manifest.permission.CAMERA);
            }
            if (writeExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                permissionNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (readMediaImagesPermission != PackageManager.PERMISSION_GRANTED) {
                permissionNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
            }

            if (!permissionNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(
                        this,
                        permissionNeeded.toArray(new String[0]),
                        1
                );
            }


        // Camera apps are told to write to pickImageResult.jpeg in the external cache when that
        // directory exists; otherwise no output extra is added.
        Uri outputFileUri = null;
        // Create the intentBuilder for the chooser
        File getImage = getExternalCacheDir();
        if (getImage != null) {
            outputFileUri = Uri.fromFile(new File(getImage.getPath(), "pickImageResult.jpeg"));

        }
        Intent allIntentsHeader = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> listCam = getPackageManager().queryIntentActivities(allIntentsHeader, 0);

        // Adds each camera app to galleryApps with its label, package, icon resource and activity
        // name, plus a capture intent aimed at that activity.
        for (ResolveInfo res : listCam) {
            ImagePdfDb pdfDb = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo info = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(res.activityInfo.packageName, 0);
                info = getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            pdfDb.setAppname((getPackageManager().getApplicationLabel(info)).toString());
            pdfDb.setPackageName(res.activityInfo.packageName);
            pdfDb.setVersionCode(res.activityInfo.getIconResource());
            pdfDb.setVersionName(res.activityInfo.name);
            if (packageInfo != null) {
                pdfDb.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }

            galleryApps.add(pdfDb);
            Intent captureIntent = new Intent(allIntentsHeader);
            captureIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            captureIntent.setPackage(res.activityInfo.packageName);
            if (outputFileUri != null) {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            }
            pickerIntents.add(captureIntent);
        }
        // Looks for apps that can return several images through GET_CONTENT; if none answer, it
        // asks again with ACTION_PICK.
        final Uri intentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Collection of Intent Request
        Intent allIntents = new Intent(Intent.ACTION_GET_CONTENT, intentUri);
        allIntents.setType("image/*");
        String[] mimeTypes = {"image/*"};
        allIntents.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        allIntents.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(allIntents, 0);


        if (list == null || list.size() == 0) {
            Intent intentGallery = new Intent(Intent.ACTION_PICK, intentUri);
            intentGallery.setType("image/*");
            intentGallery.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intentGallery.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            list = getPackageManager().queryIntentActivities(intentGallery, 0);
        }


        for (ResolveInfo res : list) {
            ImagePdfDb pdfDb = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo info = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(res.activityInfo.packageName, 0);
                info = getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                String err = e.getMessage();
            }
            // When the package lookup failed, the package name stands in as the label.
            if (info != null) {
                pdfDb.setAppname((getPackageManager().getApplicationLabel(info)).toString());
            } else {
                pdfDb.setAppname(res.activityInfo.packageName);
            }
            pdfDb.setPackageName(res.activityInfo.packageName);
            pdfDb.setVersionCode(res.activityInfo.getIconResource());
            pdfDb.setVersionName(res.activityInfo.name);
            if (packageInfo != null) {
                pdfDb.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            // For Including all photo app

            if (pdfDb.getAppname().equals("Gallery") || pdfDb.getAppname().equals("Photos")) {
                galleryApps.add(pdfDb);
            }
            Intent pickerIntent = new Intent(allIntents);

            pickerIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            pickerIntent.setPackage(res.activityInfo.packageName);
            if (pdfDb.getAppname().equals("Gallery") || pdfDb.getAppname().equals("Photos")) {
                pickerIntents.add(pickerIntent);
            }


        }

        // For users whose profession is not "dealerRetailer", reads result.profile.status from the
        // stored "User Json". "notSubmitted" gives a Save button and needsApproval false; any
        // other status gives the approval submit label and needsApproval true. A missing or
        // malformed JSON leaves both unchanged.
        String userProf = preferences.getUserProfession();
        if (!userProf.equals("dealerRetailer")) {
            String userJson = preferences.preferences.getString("User Json", null);
            try {
                JSONObject objRestData = new JSONObject(userJson);
                JSONObject resultData = objRestData.getJSONObject("result");
                JSONObject profile = resultData.getJSONObject("profile");
                Object status = profile.get("status");
                String userStatus = String.valueOf(status);

                if (userStatus.equals("notSubmitted")) {
                    submitButton.setText(getResources().getString(R.string.save));
                    needsApproval = false;
                } else {
                    submitButton.setText(getResources().getString(R.string.profile_approval_submit));
                    needsApproval = true;
                }

            } catch (Exception e) {
                String err = e.getMessage();
            }
        }

        titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A title counts once it is longer than two characters: "ab" does not, "abc" does.
                if (titleInput.getText().length() > 2) {
                    hasTitle = true;
                } else {
                    hasTitle = false;
                }
                updateSubmitState();

            }
        });


    }

    @Override
    public void onProjectsLoaded(ArrayList<ProjectDataModel> projectList) {
        int count = projectList.size();

    }

    /**
     * Replaces fetchedImages with the loaded list. From then on submit and the rejection screen
     * read fetchedImages.
     */
    @Override
    public void onImagesVerificationLoaded(List<ProjectImagesVerificationData> projectImagesData) {
        fetchedImages = new ArrayList<>();
        fetchedImages.addAll(projectImagesData);
        hasFetchedImages = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stores the chosen address both in the visible field and in location, adding latitude and
        // longitude when the place has them.
        if (RESULT_OK == resultCode && Constants.AUTOCOMPLETE_REQUEST_CODE == requestCode) {
            if (data != null) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                locationInput.setText(place.getAddress());
                hasLocation = true;
                location.setLocation(place.getAddress());
                if (place.getLatLng() != null) {
                    location.setLatitude(place.getLatLng().latitude);
                    location.setLongitude(place.getLatLng().longitude);
                }

                updateSubmitState();
            }
        }
        // Request code 1 is the picker started from the attach button. A result with ClipData
        // holds possibly several items; one with only getData holds a single item.
        if (requestCode == 1) {
            // PDF and Image Picker
            if (resultCode == RESULT_OK && data != null) {
                if (data.getClipData() != null) {
                    ClipData mClipData = data.getClipData();
                    if (mClipData != null) {
                        // Picking more than one file at a time is rejected with a toast, and
                        // nothing is added.
                        if (mClipData.getItemCount() > 1) {
                            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.str_msg_no_upload_more_than_one_image_at_time), 2);
                        } else {
                            ArrayList<Image> mArrayUri = new ArrayList<>();

                            for (int i = 0; i < mClipData.getItemCount(); i++) {
                                String filePath = "";

                                ClipData.Item item = mClipData.getItemAt(i);
                                Uri uri = item.getUri();
                                ContentResolver cR = this.getContentResolver();
                                MimeTypeMap mime = MimeTypeMap.getSingleton();
                                // The type is worked out from the content resolver's MIME type,
                                // not from the file name.
                                String typeExt = mime.getExtensionFromMimeType(cR.getType(uri));
                                String fileName = AppPreferences.getDisplayName(this, uri);
                                String mUri = PathUtil.getFilePathFromUri(this, uri);
                                File file = new File(mUri);

                                // Integer megabytes, rounded down: 11,000,000 bytes gives 10742 KB
                                // and then 10 MB, which passes. Only 11 MB and above is rejected.
                                long imageSize = file.length() / 1024;
                                long imageFileSize = imageSize / 1024;
                                if (imageFileSize > 10) {
                                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.error_file_size_limit_reached), 2);
                                    break;
                                } else if (!TextUtils.isEmpty(typeExt) && typeExt.equals("pdf")) {
                                    typeExt = fileName + "." + typeExt;
                                    pdfNames.add(0, typeExt);
                                    pdfUris.add(uri);
                                    imageAdapter.notifyDataSetChanged();

                                    pdfPath = PathUtil.getFilePathFromUri(this, uri);
                                    file = new File(pdfPath);
                                    try {
                                        FileUtils.prepareFile(this, file);
                                        addPickedFile(uri);
                                    } catch (Exception e) {

                                        AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), 3);
                                    }
                                } else if (!TextUtils.isEmpty(typeExt) && AppPreferences.hasImageExtension(typeExt)) {
                                    Image image = new Image();
                                    filePath = PathUtil.getFilePathFromUri(this, uri);
                                    image.path = filePath;
                                    mArrayUri.add(image);
                                } else {
                                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.msg_select_img_pdf_files), 2);
                                }
                            }
                            if (!mArrayUri.isEmpty()) {
                                Intent intent = new Intent(this, MultipleImageCropActivity.class);
                                intent.putParcelableArrayListExtra("images", mArrayUri);
                                startActivityForResult(intent, 2001);
                            }
                        }
                    }

                } else if (data.getData() != null) {
                    try {
                        if (data.getData() != null) {
                            ArrayList<Image> mArrayUri = new ArrayList<>();
                            Uri uri = data.getData();
                            ContentResolver cR = this.getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String typeExts = mime.getExtensionFromMimeType(cR.getType(uri));
                            String fileName = AppPreferences.getDisplayNameFromUri(this, uri);
                            if (!TextUtils.isEmpty(typeExts) && typeExts.equals("pdf")) {
                                typeExts = fileName + "." + typeExts;
                                pdfNames.add(0, typeExts);
                                pdfUris.add(uri);
                                imageAdapter.notifyDataSetChanged();


                                pdfPath = PathUtil.getFilePathFromUri(this, uri);
                                File file = new File(pdfPath);
                                try {
                                    FileUtils.prepareFile(this, file);
                                    addPickedFile(uri);
                                } catch (Exception e) {

                                    AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), 3);
                                }
                            } else if (!TextUtils.isEmpty(typeExts) && AppPreferences.hasImageExtension(typeExts)) {
                                String filePath = "";
                                Uri imagePickerUri = data.getData();
                                Image image = new Image();
                                filePath = PathUtil.getFilePathFromUri(this, imagePickerUri);
                                image.path = filePath;
                                mArrayUri.add(image);
                                Intent intent = new Intent(this, MultipleImageCropActivity.class);
                                intent.putParcelableArrayListExtra("images", mArrayUri);
                                startActivityForResult(intent, 2001);
                            } else {
                                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.msg_select_img_pdf_files), 2);
                            }


                        }
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), 3);
                    }
                }
            }


        } else if (requestCode == 2001 && resultCode == RESULT_OK && data != null) {
            ArrayList<Image> image_uris = data.getParcelableArrayListExtra("images");
            if (image_uris != null) {
                for (int i = 0; i < image_uris.size(); i++) {
                    if (image_uris.get(i) != null && !TextUtils.isEmpty(Objects.requireNonNull(image_uris.get(i)).path)) {
                        File file = new File(Objects.requireNonNull(image_uris.get(i)).path);
                        Uri uri = Uri.fromFile(file);
                        try {

                            pdfUris.add(uri);
                            String displayName = AppPreferences.getDisplayName(this, uri);
                            pdfNames.add(0, displayName);
                            try {
                                FileUtils.prepareFile(this, file);
                                addPickedFile(uri);
                            } catch (Exception e) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), 3);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (cameraFile != null) {
                ArrayList<Image> myArray = new ArrayList<>();
                try {
                    FileUtils.rotateImageIfRequired(cameraFile);
                } catch (IOException ignored) {
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                long imageSize = cameraFile.length() / 1024;
                long imageFileSize = imageSize / 1024;

                if (imageFileSize > 10) {
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.add_estimate_image_upload_error), 2);
                } else {
                    Image image = new Image();
                    image.path = cameraFile.getPath();
                    myArray.add(image);
                    Intent intent = new Intent(this, MultipleImageCropActivity.class);
                    intent.putParcelableArrayListExtra("images", myArray);
                    startActivityForResult(intent, 2003);
                }

            }
        } else if (requestCode == 2003 && resultCode == RESULT_OK && data != null) {
            ArrayList<Image> mClipData = data.getParcelableArrayListExtra("images");

            for (int i = 0; i < mClipData.size(); i++) {
                File file = new File(mClipData.get(i).path);
                Uri uri = Uri.fromFile(file);
                long imageSize = file.length() / 1024;
                long imageFileSize = imageSize / 1024;

                if (imageFileSize > 10) {
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.error_file_size_limit_reached), 2);
                    return;
                }
                try {
                    FileUtils.prepareFile(this, file);
                    MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    capturedFileName = new Date().getTime() + ".jpg";
                    pdfNames.add(0, capturedFileName);

                    imageAdapter.notifyDataSetChanged();

                    try {
                        FileUtils.prepareFile(this, file);
                        addPickedFile(uri);
                    } catch (Exception e) {

                        AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), 3);
                    }


                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), 3);
                }
            }

        } else if (resultCode == RESULT_OK && requestCode == 127 && data != null) {
            if (data.getSerializableExtra("listImages") !=null) {
                List<ProjectImagesVerificationData> mListreject;
                mListreject = (List<ProjectImagesVerificationData>) data.getSerializableExtra("listImages");
                if (mListreject != null) {
                    imageModels.clear();
                    pdfNames.clear();
                    for (int i = 0; i < mListreject.size(); i++) {
                        // Splits each path into base name and extension at the last dot; a path
                        // without a dot throws and leaves an empty extension.
                        String fileNameTmp = "", fileExtensionTmp = "";
                        try {
                            if (mListreject.get(i).getFilePath() != null && !TextUtils.isEmpty(mListreject.get(i).getFilePath())) {
                                String filePathTmp = mListreject.get(i).getFilePath();
                                Objects.requireNonNull(filePathTmp);
                                String fullNameTmp = filePathTmp.substring(mListreject.get(i).getFilePath().lastIndexOf('/') + 1);
                                Objects.requireNonNull(fullNameTmp);
                                fileNameTmp = fullNameTmp.substring(0, fullNameTmp.lastIndexOf('.'));
                                fileExtensionTmp = fullNameTmp.substring(fullNameTmp.lastIndexOf('.') + 1);

                            }
                        } catch (Exception e) {
                            fileExtensionTmp = "";
                        }

                        final ProjectDataModel dataModelImage = new ProjectDataModel();
                        // The stored path is used as the upload URL with failure flag "false", so
                        // these tiles count as uploaded.
                        dataModelImage.setUploadURL(mListreject.get(i).getFilePath());
                        dataModelImage.setIsUploadFailed("false");
                        dataModelImage.setFileName(fileNameTmp);
                        dataModelImage.setFileExtension(fileExtensionTmp);
                        dataModelImage.setIsVerified(mListreject.get(i).getIsVerified());
                        dataModelImage.setIsDeleted(mListreject.get(i).getIsDeleted());
                        dataModelImage.setReasonOfRejection(mListreject.get(i).getReasonOfRejection());
                        imageModels.add(dataModelImage);

                        pdfNames.add(mListreject.get(i).getFilePath());

                    }

                    final ProjectDataModel dataModelImage = new ProjectDataModel();
                    imageModels.add(dataModelImage);
                    pdfNames.add("");
                    int listSize = mListreject.size();

                    String dr = "" + imageModels;
                    int imageCount = imageModels.size();
                    imageAdapter.notifyDataSetChanged();
                    // Deleted entries have their path cleared only after the tiles are built, so
                    // the tiles keep their URLs while the lists sent on submit do not.
                    for (int i = 0; i < mListreject.size(); i++) {
                        if(mListreject.get(i).getIsDeleted()) {
                            mListreject.get(i).setFilePath("");
                        }
                    }
                    // Both lists get the same entries, so the next submit uses this list whichever
                    // of them it reads.
                    projectImages.clear();
                    projectImages.addAll(mListreject);
                    fetchedImages.clear();
                    fetchedImages.addAll(mListreject);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 1292 && data != null) {
            if (flowFlag == 1) {

                projectDetails.getProjects().get(selectedPosition).getOfferedServices().clear();
                List<ProjectOfferedServicesGet> mProjectOfferedServices = (List<ProjectOfferedServicesGet>) data.getSerializableExtra("selectedServices");
                projectDetails.getProjects().get(selectedPosition).setOfferedServices(mProjectOfferedServices);
                serviceNames.clear();
                serviceNames.addAll(getServiceNames(projectDetails.getProjects().get(selectedPosition).getOfferedServices()));

            } else {
                List<ProjectOfferedServicesGet> mProjectOfferedServices = (List<ProjectOfferedServicesGet>) data.getSerializableExtra("selectedServices");
                selectedServices.addAll(Objects.requireNonNull(mProjectOfferedServices));
                serviceNames.clear();
                serviceNames.addAll(getServiceNames(selectedServices));

            }
            setupServiceTags();
        }

        updateSubmitState();
    }

    /**
     * If user clicks on the phone's back button
     */
    @Override
    public void onBackPressed() {
        String dr = new Gson().toJson(cachedData);
        if (imageModels != null && imageModels.size() > 1) {
            Boolean ShowPopup = false;
            for (int i = 0; i < imageModels.size(); i++) {
                if (imageModels != null && imageModels.get(i).getId() > 0) {
                    ShowPopup = true;
                    break;
                }
            }
            if (ShowPopup) {
                Dialog dialog = new Dialog(ExpertAddProjectActivity.this);
                dialog.setContentView(R.layout.profile_back_alert);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    window.setGravity(Gravity.CENTER);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.setCancelable(false);
                Button yes = dialog.findViewById(R.id.btn_profile_back_alert_cancel);
                Button no = dialog.findViewById(R.id.btn_profile_back_alert_continue);
                // The left button only closes the dialog; the right one is given to
                // DialogFinishClickListener together with the activity.
                yes.setOnClickListener(new ExpertAddProjectDismissListener(dialog));
                no.setOnClickListener(new DialogFinishClickListener(ExpertAddProjectActivity.this, dialog));
                dialog.show();
            } else {
                setResult(RESULT_CANCELED, getIntent());
                finish();
                super.onBackPressed();
            }
        } else {
            setResult(RESULT_CANCELED, getIntent());
            finish();
            super.onBackPressed();
        }

    }

    @Override
    public void onDestroy() {
        // Disconnects only when the client was built, which happens only with Play services
        // available.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the loader when the screen goes to the background.
        loaderView.dismissUtecLoader(ExpertAddProjectActivity.this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Handle clicks on the views
        switch (view.getId()) {
            case R.id.services_offer_layout:
                // Opens the services screen with code 1292, passing the edited project's services
                // in edit mode, or an empty list in add mode.
                Intent serviceOfferIntent = new Intent(ExpertAddProjectActivity.this, ExpertProjectServiceOfferedActivity.class);
                if (flowFlag == 1) {
                    serviceOfferIntent.putExtra("selectedServices", (Serializable) projectDetails.getProjects().get(selectedPosition).getOfferedServices());
                    startActivityForResult(serviceOfferIntent, 1292);
                } else {
                    List<ProjectOfferedServicesGet> emptyList = new ArrayList<>();
                    serviceOfferIntent.putExtra("selectedServices", (Serializable) emptyList);
                    startActivityForResult(serviceOfferIntent, 1292);
                }
                break;
            case R.id.attach_image:
                // This path picks images only, with request code 1, and goes through the same
                // result branch as the guidelines dialog.
                Intent picturePickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(picturePickerIntent, 1);
                break;
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.year_val:
                // Year picker with bounds 1900 and 2900; ExpertProjectDateSetListener is given the
                // activity.
                MonthYearPickerDialog monthYearPickerDialog = new MonthYearPickerDialog(
                        new ExpertProjectDateSetListener(ExpertAddProjectActivity.this)
                        , 1900,
                        2900);
                monthYearPickerDialog.show(getSupportFragmentManager(), "year_picker");
                break;

            case R.id.location_val:
                // Using new Places APIs
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);
                // Start the autocomplete intent.
                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields).setCountry("IN")
                        .build(ExpertAddProjectActivity.this);
                startActivityForResult(intent, Constants.AUTOCOMPLETE_REQUEST_CODE);

                break;
            case R.id.submit_button:
                // Disabled at once so that further taps have no effect while this runs. Each
                // validation failure below turns it back on; after a request is sent it stays off
                // until handleSubmitResponse turns it back on.
                disableSubmitButton();
                if (canSubmit) {
                    // Drops a second tap that comes within 1000 ms of the last accepted one, for
                    // example 400 ms later.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        enableSubmitButton();
                        break;
                    } else {
                        lastClickTime = SystemClock.elapsedRealtime();
                    }
                    String getYearText = yearInput.getText().toString();

                    // A non-empty year must be exactly four characters after trimming, so "123" or
                    // "12345" gives the valid-year toast.
                    if (getYearText != null && getYearText.trim().length() > 0) {
                        if (getYearText.trim().length() != 4) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.enter_valid_year), 2);
                            enableSubmitButton();
                            break;
                        }
                    }
                    String projectTitle = titleInput.getText().toString();
                    Long completionYear;
                    // The project entry is rebuilt before the field checks below, so an attempt
                    // the checks reject still leaves the rebuilt entry in postProjectDetails; the
                    // next tap rebuilds it again.
                    if (flowFlag == 0) {

                        // A blank or non-decimal year is sent as null.
                        if (yearInput.getText().toString().trim().isEmpty() || !InputValidator.isDecimalNumber(yearInput.getText().toString().trim())) {
                            completionYear = null;
                        } else {
                            completionYear = Long.parseLong(yearInput.getText().toString());
                        }

                        final PostProjectDetailsData newProject = new PostProjectDetailsData();
                        newProject.setLocation(location);
                        newProject.setCompletionYear(completionYear);


                        // With fetched verification data the image list is sent as it is, minus
                        // null entries. Otherwise the S3 list is rebuilt from tiles that were
                        // added this session (id above zero) and have an upload URL, skipping the
                        // trailing placeholder.
                        if (hasFetchedImages) {
                            fetchedImages.removeAll(Collections.singletonList(null));
                            newProject.setProjectImages(fetchedImages);
                        } else {
                            s3Uploads.clear();
                            if (imageModels.size() > 1) {
                                for (int i = 0; i < imageModels.size() - 1; i++) {
                                    if (!imageModels.get(i).getUploadURL().isEmpty() && imageModels.get(i).getId() > 0) {
                                        S3DataUploadProjectDetails s3download = new S3DataUploadProjectDetails();
                                        s3download.setFilePath(imageModels.get(i).getUploadURL());
                                        s3download.setFileName(imageModels.get(i).getFileName()+ "." + imageModels.get(i).getFileExtension());
                                        s3Uploads.add(s3download);
                                    }

                                }
                            }
                            newProject.setS3uploadprojectImagesUrl(s3Uploads);
                        }

                        newProject.setTitle(projectTitle);

                        newProject.setOfferedServices(selectedServices);

                        // Add mode replaces the whole request list with a single new project,
                        // which is why the request below reads index 0.
                        ArrayList<PostProjectDetailsData> newProjectList = new ArrayList<>();
                        postProjectDetails.setProjects(newProjectList);
                        postProjectDetails.getProjects().add(newProject);
                    } else {
                        /**
                         * Removing and adding the object to list to update the new list
                         */
                        postProjectDetails.getProjects().remove(selectedPosition);
                        if (yearInput.getText() == null || yearInput.getText().toString().trim().isEmpty() || !InputValidator.isDecimalNumber(yearInput.getText().toString().trim())) {
                            completionYear = null;
                        } else {
                            completionYear = Long.parseLong(yearInput.getText().toString());
                        }

                        final PostProjectDetailsData newProject = new PostProjectDetailsData();
                        newProject.setProjectId(projectId);
                        newProject.setLocation(location);
                        newProject.setCompletionYear(completionYear);
                        newProject.setTitle(projectTitle);

                        // Add the modified project by user
                        newProject.setOfferedServices(projectDetails.getProjects().get(selectedPosition).getOfferedServices());


                        List<Object> imageFetchList = new ArrayList<>();
                        if (hasFetchedImages) {
                            for (ProjectImagesVerificationData mData : fetchedImages) {
                                if (mData != null && mData.getImageId() != null) {
                                    imageFetchList.add(mData.getImageId());
                                }
                            }
                            fetchedImages.removeAll(Collections.singletonList(null));
                            newProject.setProjectImages(fetchedImages);
                        } else {
                            s3Uploads.clear();
                            if (imageModels.size() > 1) {
                                for (int i = 0; i < imageModels.size() - 1; i++) {
                                    if (!imageModels.get(i).getUploadURL().isEmpty() && imageModels.get(i).getId() > 0) {
                                        S3DataUploadProjectDetails s3download = new S3DataUploadProjectDetails();
                                        s3download.setFilePath(imageModels.get(i).getUploadURL());
                                        s3download.setFileName(imageModels.get(i).getFileName() + "." + imageModels.get(i).getFileExtension());
                                        s3Uploads.add(s3download);
                                    }
                                }
                            }
                            newProject.setS3uploadprojectImagesUrl(s3Uploads);
                        }
                        postProjectDetails.getProjects().add(selectedPosition, newProject);
                    }

                    // Validate the input fields
                    if (titleInput.getText().toString().trim().isEmpty()) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.ex_project_name), 2);
                        enableSubmitButton();
                    } else if (locationInput.getText().toString().trim().isEmpty()) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.ex_pjd_add_location), 2);
                        enableSubmitButton();
                    }
                    else if (yearInput != null && !yearInput.getText().toString().trim().isEmpty() && InputValidator.isDecimalNumber(yearInput.getText().toString().trim())) {
                        // Checks the image list that submit actually used: fetchedImages once
                        // loaded, otherwise projectImages.
                        if (hasFetchedImages && fetchedImages != null && fetchedImages.size() == 0) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.ex_pjd_add_project_image), 2);
                            enableSubmitButton();
                        } else if (!hasFetchedImages && projectImages != null && projectImages.size() == 0) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.ex_pjd_add_project_image), 2);
                            enableSubmitButton();
                        } else {
                            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                                loaderView.showUtecLoader(ExpertAddProjectActivity.this);

                                // This local variable is the outgoing request; the field of the
                                // same name, the display list, is reached through
                                // this.projectDetails.
                                PostPartnerProjectRequest projectDetails;

                                if (flowFlag == 1) {
                                    /**
                                     * Request for patch and update project
                                     */
                                    PostProjectDetailsData tempDetails = postProjectDetails.getProjects().get(selectedPosition);
                                    projectDetails = new PostPartnerProjectRequest();
                                    ArrayList<PostProjectDetailsData> projectDetailsList = new ArrayList<>();
                                    StringBuilder projIds = new StringBuilder();
                                    projIds.append("KMX: ").append(tempDetails.getProjectId());
                                    String result = projIds.toString();
                                    projectDetailsList.add(tempDetails);
                                    projectDetails.setProjects(projectDetailsList);
                                } else {
                                    /**
                                     * Request for post and add new project
                                     */
                                    PostProjectDetailsData tempDetails = postProjectDetails.getProjects().get(0);
                                    projectDetails = new PostPartnerProjectRequest();
                                    ArrayList<PostProjectDetailsData> projectDetailsList = new ArrayList<>();
                                    projectDetailsList.add(tempDetails);
                                    projectDetails.setProjects(projectDetailsList);
                                }

                                String dr = "" + this.projectDetails;
                                try {
                                    // The answer arrives through AddProjectResponseListener, which
                                    // is given this activity. A RestError thrown here turns the
                                    // button back on, hides the loader and shows a generic error.
                                    PartnerProfileServiceCommunicator.initialize(getApplicationContext()).postProjectDetails(projectDetails, new AddProjectResponseListener(ExpertAddProjectActivity.this));

                                } catch (RestError restError) {
                                    enableSubmitButton();
                                    loaderView.dismissUtecLoader(ExpertAddProjectActivity.this);
                                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                                }
                            } else {
                                enableSubmitButton();
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
                            }
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.ex_pjd_add_project_completion_year), 2);
                        enableSubmitButton();
                    }
                } else {
                    enableSubmitButton();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 420:
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 420);

                    }
                }
                return;
        }
    }

    /**
     * Sends an empty details request; ProjectDetailsListener gets the answer together with this
     * activity.
     */
    public final void fetchProjectDetails() {
        // Check if network is available
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(ExpertAddProjectActivity.this);

            GetProjectDetailsRequest projectDetailsRequest = new GetProjectDetailsRequest();
            try {
                PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getProjectDetails(projectDetailsRequest, new ProjectDetailsListener(ExpertAddProjectActivity.this));

            } catch (RestError restError) {
                loaderView.dismissUtecLoader(ExpertAddProjectActivity.this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    /**
     * Function to submit the selected project as an SFA project request
     */
    public final void submitSfaProjects(List<PostProjectDetailsData> postProjectDetailsList1) {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(ExpertAddProjectActivity.this);

            PartnerSFAProjectRequest projectDetailsRequest = new PartnerSFAProjectRequest();

            // Add mode uses the last project in the list; edit mode uses selectedPosition.
            if (flowFlag == 0 && !postProjectDetailsList1.isEmpty()) {
                selectedProject = postProjectDetailsList1.get(postProjectDetailsList1.size() - 1);
                selectedProject.toString();
            } else if (!postProjectDetailsList1.isEmpty()) {
                selectedProject = postProjectDetailsList1.get(selectedPosition);
                selectedProject.toString();
            }

            if (selectedProject != null) {
                ArrayList<PartnerSFAProjectDetailsData> sfaProjectList = new ArrayList<>();
                PartnerSFAProjectDetailsData selectedData = new PartnerSFAProjectDetailsData();
                if (selectedProject.getLocation() != null) {
                    selectedData.setLocation(selectedProject.getLocation());
                }

                if (selectedProject.getCompletionYear() != null) {
                    selectedData.setCompletionYear(selectedProject.getCompletionYear());
                }

                if (selectedProject.getProjectImages() != null) {
                    ArrayList<ProjectImagesVerificationSFAData> newImages = new ArrayList<>();
                    ArrayList<ImageIDS> newIds = new ArrayList<>();
                    for (ProjectImagesVerificationData mData : selectedProject.getProjectImages()) {
                        if (mData != null) {
                            ProjectImagesVerificationSFAData mSFAData = new ProjectImagesVerificationSFAData();
                            mSFAData.setBase64String(mData.getBase64String());
                            mSFAData.setFileName(mData.getFileName());
                            mSFAData.setFilePath(mData.getFilePath());
                            mSFAData.setIsDeleted(mData.getIsDeleted());
                            newImages.add(mSFAData);
                            ImageIDS imgIds = new ImageIDS();
                            imgIds.setImgId(mData.getImageId());
                            newIds.add(imgIds);
                        }
                    }
                    selectedData.setExistingProjects(newIds);
                    selectedData.setProjectImages(newImages);
                }
                String dr = selectedData.toString();
                sfaProjectList.add(selectedData);
                projectDetailsRequest.setProjects(sfaProjectList);
            }

            try {
                loaderView.showUtecLoader(ExpertAddProjectActivity.this);
                PartnerProfileServiceCommunicator.initialize(getApplicationContext()).verifyProject(projectDetailsRequest, new ExpertProjectResponseListener(ExpertAddProjectActivity.this));

            } catch (RestError restError) {
                loaderView.dismissUtecLoader(ExpertAddProjectActivity.this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    /**
     * Function to handle submit success and errors
     */
    public final void handleSubmitResponse(RestResponse responseModal, boolean isSFA) {
        try {
            // Hide the loader
            loaderView.dismissUtecLoader(ExpertAddProjectActivity.this);
            String dr = responseModal.toString();
            if (("success".equals(responseModal.getStatus()))) {
                // A "success" status is assumed to come back as a PostPartnerProjectResponse; any
                // other type throws inside the try, where the exception is swallowed.
                PostPartnerProjectResponse response = (PostPartnerProjectResponse) responseModal;
                if (response.getResult() != null) {
                    if (response.getResult().getMessage() != null) {
                        // The next step runs only when the result has a message. When approval is
                        // needed, a plain submit reloads project details; an SFA submit, or a
                        // profile that needs no approval, shows the success popup.
                        if (needsApproval && !isSFA) {
                            fetchProjectDetails();
                        } else {
                            showProjectAddedPopup();
                        }
                    }
                }
                enableSubmitButton();
            } else {
                // An E422 error shows one toast per detail entry, or the top-level message when
                // there are no details. errorDetails is refilled on each such response.
                if (responseModal.getException() != null && responseModal.getException().getError() != null
                        && responseModal.getException().getError().getCode() != null
                        && responseModal.getException().getError().getCode().contains("E422")) {
                    enableSubmitButton();
                    errorDetails.clear();
                    errorDetails.addAll(responseModal.getException().getError().getDetails());
                    if (!errorDetails.isEmpty()) {
                        for (int i = 0; i < errorDetails.size(); i++) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), responseModal.getException().getError().getDetails().get(i).getMessage(), 3);
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), responseModal.getException().getError().getMessage(), 3);
                    }
                } else {
                    // Enable the submit button
                    enableSubmitButton();
                    Intent errorIntent = new Intent(ExpertAddProjectActivity.this, ErrorReportingActivity.class);
                    errorIntent.putExtra("errorRetryCount", retryCount++);
                    errorIntent.putExtra("problemEventName", "Submit Expert Project");
                    errorIntent.putExtra("faultModuleName", TAG);
                    // The version value sent is the hash code of this class object, turned into a
                    // string.
                    errorIntent.putExtra("faultModuleVersion", String.valueOf(ExpertAddProjectActivity.class.hashCode()));
                    if (responseModal.getException() != null && responseModal.getException().getError() != null) {
                        if (responseModal.getException().getError().getCode() != null) {
                            // All of these write the same "faultCode" key, so when a code contains
                            // several of these numbers the last match wins; a code with none sends
                            // no faultCode.
                            if (responseModal.getException().getError().getCode().contains("500")) {
                                errorIntent.putExtra("faultCode", 500);
                            }
                            if (responseModal.getException().getError().getCode().contains("400")) {
                                errorIntent.putExtra("faultCode", 400);
                            }
                            if (responseModal.getException().getError().getCode().contains("404")) {
                                errorIntent.putExtra("faultCode", 404);
                            }
                            if (responseModal.getException().getError().getCode().contains("503")) {
                                errorIntent.putExtra("faultCode", 503);
                            }
                            if (responseModal.getException().getError().getCode().contains("504")) {
                                errorIntent.putExtra("faultCode", 504);
                            }
                            errorIntent.putExtra("exceptionErrorCode", responseModal.getException().getError().getCode());
                        }
                    }
                    startActivity(errorIntent);
                }


            }
        }catch (Exception e) {
            String errorMessage = e.getMessage();
        }
    }

    /**
     * Function to show the pop up after project was added successfully
     */
    public final void showProjectAddedPopup() {
        popupDialog = new Dialog(ExpertAddProjectActivity.this);
        popupDialog.setContentView(R.layout.project_added_popup);
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupDialog.setCancelable(false);
        popupDialog.show();
        Button confirmButton = popupDialog.findViewById(R.id.confirmPopupBtn);
        confirmButton.setOnClickListener(new SubmitSuccessClickListener(ExpertAddProjectActivity.this));
    }

    private final Random idRandom = new Random();

    /**
     * Drawn from one generator shared by all calls, so calls within the same millisecond no
     * longer share a seed and return the same id. The range is 10000 to 29999: nextInt(2) + 1 gives 1 or 2, that is multiplied by 10000, and
     * nextInt(10000) adds 0 to 9999. For example, 2 and 345 give 20345. Every id is above zero.
     * That is how other code tells files added in this session apart from prefilled images, which
     * are built without setId.
     */
    public int getAutoGeneratedID() {
        return (idRandom.nextInt(2) + 1) * 10000 + idRandom.nextInt(10000);
    }

    /**
     * Function to add the selected file to recycler view and upload to s3
     *
     * @param uri - URI of the image file
     */
    public final void addPickedFile(Uri uri) {
        int mId = getAutoGeneratedID();
        String path = uri.getPath();
        String fileName = "";
        Objects.requireNonNull(path);
        fileName = path.substring(path.lastIndexOf('/') + 1);
        Objects.requireNonNull(fileName);
        String extension = fileName.substring(0, fileName.lastIndexOf('.'));
        // The upload model and the tile share path, name, URI, extension and id, which lets the
        // callbacks find the tile again.
        final UploadFileModal objUploadFileModal = new UploadFileModal();
        objUploadFileModal.setUploadURL("");
        objUploadFileModal.setIsUploadFailed("");
        objUploadFileModal.setFilePath(path);
        objUploadFileModal.setFileName(extension);
        objUploadFileModal.setFileUri(String.valueOf(uri));
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        objUploadFileModal.setFileExtension(fileExtension);
        objUploadFileModal.setId(mId);


        final ProjectDataModel dataModelImage = new ProjectDataModel();
        dataModelImage.setUploadURL("");
        dataModelImage.setIsUploadFailed("");
        dataModelImage.setFilePath(path);
        dataModelImage.setFileName(extension);
        dataModelImage.setFileUri(String.valueOf(uri));
        String fileExt = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        dataModelImage.setFileExtension(fileExt);
        dataModelImage.setId(mId);
        // Inserting at index 0 keeps the placeholder last. When the count reaches 11 (ten files
        // plus the placeholder), the plus icon on the last tile is hidden.
        imageModels.add(0, dataModelImage);
        imageAdapter.notifyDataSetChanged();
        if (imageModels.size() == maxImages+1) {
            imageModels.get(imageModels.size() - 1).setShowPlusIcon(false);
            imageAdapter.notifyDataSetChanged();
        }
        String dr = new Gson().toJson(imageModels);
        // No upload starts when MimeTypeMap finds no extension in the URI.
        if (!objUploadFileModal.getFileExtension().isEmpty()) {

            final UploadFile uploadImage = new UploadFile(ExpertAddProjectActivity.this, objUploadFileModal, UploadFile.ModuleName.PROJECT_DETAILS);
            uploadImage.compressAndUpload();
            uploadImage.setUploadFileListeners(new UploadFileListener() {

                // Marks the tile as failed; the adapter refresh and the button update then run on
                // the UI thread.
                @Override
                public void onFailed(final UploadFileModal objUploadFileModal, final int Id) {
                    String dr = new Gson().toJson(objUploadFileModal);
                    for (int i = 0; i < imageModels.size(); i++) {
                        if (imageModels.get(i).getId() == Id) {
                            imageModels.get(i).setIsUploadFailed("true");
                            imageModels.get(i).setFileName(objUploadFileModal.getFileName());
                            break;
                        }
                    }
                    runOnUiThread(new Runnable() {
                        public void run() {
                            imageAdapter.notifyDataSetChanged();
                            updateSubmitState();
                            String dr = new Gson().toJson(imageModels);
                        }
                    });
                }

                // Besides updating the tile, adds a new unverified, not-deleted record at the
                // front of projectImages and appends one upload request, so that submit's image
                // check sees the file.
                @Override
                public void onSuccess(final UploadFileModal objUploadFileModal, final int Id) {
                    String dr = new Gson().toJson(objUploadFileModal);

                    for (int i = 0; i < imageModels.size(); i++) {
                        if (imageModels.get(i).getId() == Id) {
                            imageModels.get(i).setIsUploadFailed("false");
                            imageModels.get(i).setUploadURL(objUploadFileModal.getUploadURL());
                            imageModels.get(i).setFileName(objUploadFileModal.getFileName());
                            break;
                        }
                    }
                    ProjectImagesVerificationData verificationData = new ProjectImagesVerificationData();
                    // The record's file name is the returned name, a dot, and the extension, for
                    // example "IMG_7" and "jpg" give "IMG_7.jpg".
                    verificationData.setFileName(objUploadFileModal.getFileName()+ "." + objUploadFileModal.getFileExtension());
                    verificationData.setBase64String("");
                    verificationData.setIsDeleted(false);
                    verificationData.setIsVerified(0);
                    verificationData.setReasonOfRejection(0);

                    ProfileImageUploadRequest request = new ProfileImageUploadRequest();
                    request.setUrl(uploadUrl);
                    request.setExtension(null);
                    uploadRequests.add(request);
                    projectImages.add(0, verificationData);
                    dr = new Gson().toJson(imageModels);

                            runOnUiThread(new Runnable() {
                                public void run() {
                                    imageAdapter.notifyDataSetChanged();
                                    updateSubmitState();
                                }
                            });
                }
            });
        }
    }

    /**
     * Submit is enabled only when the title is accepted, a location is set, the year is not blank,
     * at least one real tile exists besides the placeholder, and no added file is still uploading.
     */
    public final void updateSubmitState() {
        // If the title, location or year is not filled,
        // disable the button
        if (hasTitle && hasLocation && !yearInput.getText().toString().trim().isEmpty()) {

            int iSize = imageModels.size();
            //Add 1 element count since we have added the "Add icon" as well
            if (iSize > 1) {
                boolean pendingImageUpload = false;
                for (int i = 0; i < imageModels.size(); i++) {
                    // A tile counts as still uploading when it was added this session (id above
                    // zero), has no URL yet, and its failure flag is not set to failed. Prefilled
                    // tiles and failed uploads do not block submit.
                    if (imageModels.get(i).getId() > 0 && imageModels.get(i).getUploadURL().isEmpty() &&
                            (imageModels.get(i).getIsUploadFailed().isEmpty() || imageModels.get(i).getIsUploadFailed() == "false")) {
                        pendingImageUpload = true;
                        break;
                    }
                }
                if (pendingImageUpload) {
                    disableSubmitButton();
                } else {
                    enableSubmitButton();

                }
            } else {
                disableSubmitButton();
            }
        } else {
            disableSubmitButton();
        }
    }

    /**
     * Turns the button off and shows the disabled background; canSubmit is left as it is.
     */
    public final void disableSubmitButton() {
        submitButton.setEnabled(false);
        submitButton.setClickable(false);
        submitButton.setBackgroundResource(R.drawable.button_add_disable);
        submitButton.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Registers the click listener again, sets canSubmit and restores the normal background.
     */
    public final void enableSubmitButton() {
        submitButton.setOnClickListener(ExpertAddProjectActivity.this);
        canSubmit = true;
        submitButton.setEnabled(true);
        submitButton.setBackgroundResource(R.drawable.button_background);
        submitButton.setTextColor(getResources().getColor(R.color.white));

    }

    /**
     * Opens the image rejection screen when the image at the position has a rejection reason
     */
    public final void openRejectionScreen(int position) {
        try {
            if (hasFetchedImages) {
                if (fetchedImages.get(position).getReasonOfRejection() != null) {
                    Intent intent = new Intent(this, ImageRejectionActivity.class);
                    intent.putExtra("location", locationInput.getText().toString());
                    intent.putExtra("completedIn", yearInput.getText().toString());
                    intent.putExtra("listImages", (Serializable) fetchedImages);
                    startActivityForResult(intent, 127);
                }
            } else if (projectImages.get(position).getReasonOfRejection() != null) {
                Intent intent = new Intent(this, ImageRejectionActivity.class);
                intent.putExtra("location", locationInput.getText().toString());
                intent.putExtra("completedIn", yearInput.getText().toString());
                intent.putExtra("listImages", (Serializable) projectImages);
                startActivityForResult(intent, 127);
            }
        } catch (Exception e) {
            String err = e.getMessage();
        }
    }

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
     * Plain holder for the values shown when the screen opened; unknown JSON properties are
     * ignored, and toString lists all five fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public class CachedData {

        public String title = "";
        public String location = "";
        public String completionYear = "";
        public int servicesCount = 0;
        public int imageCount = 0;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ExpertAddProjectActivity.CachedData(title=");
            builder.append(this.title);
            builder.append(", location=");
            builder.append(this.location);
            builder.append(", completionYear=");
            builder.append(this.completionYear);
            builder.append(", servicesCount=");
            builder.append(this.servicesCount);
            builder.append(", imageCount=");
            builder.append(this.imageCount);
            builder.append(')');

            return builder.toString();
        }
    }

    /**
     * Flattens the service names of every category into one list. Nothing is collected unless the
     * list is non-empty and its first entry has a category name. For example, categories holding
     * ["a", "b"] and ["c"] give ["a", "b", "c"]. Null or empty inputs give an empty list.
     */
    public final List<String> getServiceNames(List<ProjectOfferedServicesGet> oServices) {
        List<String> sServices = new ArrayList<>();
        if ((oServices!= null && !oServices.isEmpty()) && (oServices.get(0).getCategoryName() != null)) {
            for (int i = 0; i < oServices.size(); i++) {
                if (oServices.get(i).getServices() != null &&
                        !oServices.get(i).getServices().isEmpty()) {
                    sServices.addAll(oServices.get(i).getServices());
                }
            }

        }
        return sServices;
    }
}
