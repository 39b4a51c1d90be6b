/*
 * Lets a partner fill in personal details and, when the profession is dealerRetailer, business and
 * store details, then sends them to the partner profile service. onCreate binds the views and sets
 * labels and visibility by profession. It also starts the language, office-address and
 * store-details requests and builds the camera and gallery choices for the picker sheet. Picked
 * files return through onActivityResult, pass through crop screens and are then uploaded, mostly
 * by uploadFile, whose listeners fill uploadFiles and personalUploads. Most changes end in
 * updateSubmitButtonState. The submit click calls submitPersonalDetails, or for dealerRetailer
 * first sends a UTCL check request.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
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
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.facebook.share.internal.ShareContentValidation;
import com.gallery.multipleselection.models.Image;
import com.gallery.multipleselection.ui.activity.MultipleImageCropActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.BusinessImageAdapter;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.adapters.CustomMultiSelectionSpinnerAdapter;
import com.ralrenor.utecPartner.adapters.CustomSelectColorSpinnerAdapter;
import com.ralrenor.utecPartner.adapters.DocumentSelectionAdapter;
import com.ralrenor.utecPartner.adapters.SelectedDcumentsAdapter;
import com.ralrenor.utecPartner.adapters.SelectedLanguageChipAdapter;
import com.ralrenor.utecPartner.adapters.StoreTypeSelectionAdapter;
import com.ralrenor.utecPartner.adapters.UploadedDocumentsAdapterNew;
import com.ralrenor.utecPartner.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.models.LanguageAndSelection;
import com.ralrenor.utecPartner.models.PersonalDocumentModel;
import com.ralrenor.utecPartner.models.PreSelectedLanguageModel;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.models.StoreOpenHours;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.ValidateEmailRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadDeal;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadPersonal;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadUpdateProfile;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ProfileImageUploadRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateProfilePicRequestNew;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.Language;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.CheckUtclRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.LanguagePartnerRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostPartnerPersonalDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.requestObjects.GetStoreDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.responseObjects.GodownMeasurement;
import com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.responseObjects.StoreImages;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.utils.CleverTapUtils;
import com.ralrenor.utecPartner.utils.Decode;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.values.ClickAction;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.values.Keys;
import com.ralrenor.utecPartner.views.CustomSpinner;
import com.ralrenor.utecPartner.views.MonthYearPickerDialog;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the click listener for most views, and onClick dispatches on the view id. As the
 * SetSelectedLocationListener, it receives the address chosen in the location dialog through
 * onSavedAddressSelected.
 */
@Instrumented
public class ExpertPersonalDetailsActivity extends BaseActivity implements View.OnClickListener, SetSelectedLocationListener {
    public static final String tag = ExpertPersonalDetailsActivity.class.getSimpleName();
    public ImageView arrowDocs;
    public ImageView profileImageView;
    public EditText firmTypeEdit;
    public CustomSpinner spinner;
    public RecyclerView storeTypeRecycler;
    /**
     * Backs the document-type spinner. A prompt entry is inserted at index 0 after the four
     * document types, so the real types sit at positions 1 to 4.
     */
    public List<SpinnerObject> spinnerObjects;
    public RelativeLayout establishmentYearLayout;
    public CustomSelectColorSpinnerAdapter spinnerAdapter;
    public TextView establishmentYearText;
    public String selectedDocumentName;
    public EditText gstNumberEdit;
    public TextView addressText;
    public RelativeLayout gstLayout;
    public ImageView mapIcon;
    public TextView utclLabel;
    public ImageView editIcon;
    public RecyclerView selectedLanguageRecycler;
    public EditText utclNumberEdit;
    public RecyclerView documentsNameList;
    public LinearLayout storeDetailsLayout;
    /**
     * Centered popup opened from the edit-address text. Its yes and no views are wired to onClick,
     * which opens the address picker and closes the popup.
     */
    public Dialog addressDialog;
    public SelectedLanguageChipAdapter selectedLanguageAdapter;
    public TextView yesText;
    public Button submitButton;
    /**
     * Godown structure text. When non-empty, submitStoreDetails sends it with structureUnit; when
     * empty, it sends an empty string.
     */
    public String godownStructure;
    public TextView noText;
    public ImageView backButton;
    /**
     * Must hold only digits when non-empty, because submitStoreDetails passes it to
     * Integer.parseInt, which throws NumberFormatException otherwise. When empty, -1 is sent.
     */
    public String godownSize;
    public TextView emailText;
    public RelativeLayout editLayout;
    /**
     * Shop size in the same digits-only form as godownSize. When non-empty it is sent with
     * sizeUnit; when empty, size -1 is sent with a null unit and structure.
     */
    public String shopSize;
    public RelativeLayout parentLayout;
    public ImageView calendarImage;
    public SharedPreferencesHelper prefsHelper;
    public ImageView verifiedIcon;
    public TextView editAddressText;
    public TextView dobText;
    public TextView alternateNumberLabel;
    public RecyclerView recyclerView;
    public TextView uploadDocText;
    public BusinessImageAdapter businessImageAdapter;
    public TextView titleText;
    public LinearLayout businessInfoLayout;
    public TextView changeNumberText;
    /**
     * Passed unchanged as an argument of both personal-details requests that submitPersonalDetails
     * builds.
     */
    public String extraInfo;
    /**
     * Holds the most recent picker sheet from showImagePickerSheet. The same reference is handed
     * to each BottomLocationChanged that openAddressPicker creates.
     */
    public BottomSheetDialog bottomSheet;
    /**
     * Rows of the multi-select language spinner. setupLanguageSpinner puts a hint row at index 0,
     * so positions given to setLanguageSelected count that hint row.
     */
    public List<LanguageAndSelection> languageSelections;
    public UtecLoaderView loaderView;
    /**
     * Camera capture target. onActivityResult reads it for request code 2 and does nothing for
     * that code when it is null.
     */
    public File tempFile;
    public EditText languageSpinnerEdit;
    public TextView statusText;
    /**
     * Filesystem path that PathUtil resolves from a picked PDF's content URI. The size check and
     * the upload use this path.
     */
    public String selectedFilePath;
    /**
     * Set by each openAddressPicker call. onActivityResult uses it for request code 1001 to save
     * the chosen address before the office address text is refreshed.
     */
    public BottomLocationChanged locationHelper;
    public String fileName;
    public RecyclerView documentRecycler;
    public EditText documentVerificationEdit;
    public Dialog pendingDialog;
    public EditText emailEdit;
    public String storeName;
    public Context context;
    public ProgressBar progressBar;
    /**
     * Sent as the third argument of the dealerRetailer personal-details request. Other professions
     * put the trimmed alternate number in that slot.
     */
    public String officeId;
    public RelativeLayout bottomAddressLayout;
    public RelativeLayout mainDocLayout;
    public SelectedDcumentsAdapter selectedDocumentsAdapter;
    public TextView nameDocumentLabel;
    public TextView documentVerificationLabel;
    public EditText alternateNumberEdit;
    public TextView mandatoryFieldsText;
    /**
     * Copied from emailEdit only when the submit or verify view is clicked. submitPersonalDetails
     * and the analytics map read this field rather than the edit text, so they see the value from
     * the last such click.
     */
    public String email;
    public TextView nameText;
    public EditText nameEdit;
    public TextView editAddressView;
    public EditText dobEdit;
    public TextView profilePictureText;
    public UploadedDocumentsAdapterNew uploadedDocumentsAdapter;
    public RelativeLayout parentRelative;
    public TextView profilePictureStatus;
    public TextView checkBoxText;
    public RelativeLayout documentNameLayout;
    public TextView languageSpokenText;
    public TextView verifyText;
    public RelativeLayout languageLayout;
    public TextView officeText;
    public CheckBox mobileCheckBox;
    public RelativeLayout documentLayout;
    public List<Language> languages;
    public LinearLayout uploadInfoLayout;
    public RelativeLayout documentRelative;
    public Spinner languageSpinner;
    public EditText docEditText;
    public ImageView arrowLanguage;
    public RelativeLayout addressLayout;
    /**
     * Scratch index for removeDocument. It is -1 when no removal is pending and is reset to -1
     * after each removal.
     */
    public int selectedPosition = -1;
    /**
     * Created once with the activity. When no birth date is known, the date picker opens on this
     * calendar's year, month and day.
     */
    public final Calendar calendar = Calendar.getInstance();
    public String pendingValue = "";
    public String mobileNumber = "";
    public String pendingLabel = "";
    /**
     * True while the profile-picture flow is active, set by the profile status click. False for
     * documents, set by the upload-document click. It decides which upload module and listener are
     * used, whether previews go to the profile image view, and whether PDFs or several images are
     * refused.
     */
    public boolean circleCrop = false;
    /**
     * Verification documents shown as chips. Entries flagged pre-selected are skipped by
     * removeDocument, and lockFieldsAfterApproval flags every entry that way.
     */
    public final List<PersonalDocumentModel> personalDocuments = new ArrayList<>();
    /**
     * Set to true by isProfileSubmitted whenever the stored profile status is anything other than
     * notSubmitted. It is never reset here.
     */
    public boolean hasProfileStatus = false;
    /**
     * onCreate fills this with one launch intent for each camera or gallery activity the package
     * manager reports. On API 30 and above a Files intent is added as well.
     */
    public final List<Intent> shareIntents = new ArrayList<>();
    /**
     * List handed to the picker sheet adapter in showImagePickerSheet. The Files entry is added
     * here in the same step as its intent in shareIntents.
     */
    public final ArrayList<ImagePdfDb> shareOptions = new ArrayList<>();
    /**
     * URIs of picked business files. They are appended at the end, while names and paths go in at
     * index 0, so a size rollback removes the last URI but the first name and path.
     */
    public final ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * Display names of picked business files, newest first, kept in step with selectedPaths.
     */
    public final ArrayList<String> selectedFileNames = new ArrayList<>();
    /**
     * String URIs of picked business files, newest first. Submission needs at least one entry, and
     * the first entry must be non-empty.
     */
    public final ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Business upload rows, newest at index 0. A row counts as in progress while its id is
     * positive, its upload URL is empty and its failed flag is empty. The upload callbacks set the
     * flag to "true" or "false".
     */
    public ArrayList<UploadFileModal> uploadFiles = new ArrayList<>();
    /**
     * When true, submitStoreDetails shows the UTCL popup instead of posting, and the
     * dealerRetailer personal-details request is not sent.
     */
    public Boolean isLocked = Boolean.FALSE;
    public String utclCheckFormat = "111";
    /**
     * Opening hours sent by submitStoreDetails. A single entry is sent only if at least one of its
     * day, start or end fields is filled.
     */
    public ArrayList<StoreOpenHours> storeOpenHours = new ArrayList<>();
    public String structureUnit = "sq. ft.";
    public String sizeUnit = "sq. ft.";
    public int dialogStep = 0;
    /**
     * The date-picker click handler removes the click listeners from the calendar icon and the
     * birth-date field while the dialog is open. This cancel listener puts them back, so the field
     * responds again after the user backs out.
     */
    public final DialogInterface.OnCancelListener datePickerCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
            calendarImage.setOnClickListener(ExpertPersonalDetailsActivity.this);
            dobEdit.setOnClickListener(ExpertPersonalDetailsActivity.this);
        }
    };
    /**
     * Source of path, name, URI and id when a crop result arrives without a URI. In that case the
     * file is uploaded again under the same id.
     */
    public UploadFileModal lastUploadFile = new UploadFileModal();
    public final List<ProjectImagesData> projectImages = new ArrayList<>();
    /**
     * Cleared before every profile-picture crop upload.
     */
    public final List<ProfileImageUploadRequest> profileImageRequests = com.android.tools.r8.AppHelpers.createEmptyArrayList();
    /**
     * When non-empty, submitPersonalDetails sends an updateProfilePic request for these entries
     * before anything else.
     */
    public final List<S3DataUploadUpdateProfile> profileUploads = new ArrayList<>();
    /**
     * Filled by the business upload success callback, one entry per uploaded file. It is sent as
     * the last argument of both personal-details requests. While it is empty, the dealerRetailer
     * submit button stays disabled.
     */
    public final List<S3DataUploadPersonal> personalUploads = new ArrayList<>();
    /**
     * Languages shown as chips. The chip adapter, setLanguageSelected and the chip close listener
     * all work on this same list object, and setLanguageSelected refills it rather than replacing
     * it.
     */
    public List<PreSelectedLanguageModel> selectedLanguages = new ArrayList<>();
    /**
     * Birth date as strings. The date picker falls back to these when the integer fields are not
     * all set, and keeps only digits from the day before parsing it.
     */
    public String dobDay = "";
    public String dobMonth = "";
    public String dobYear = "";
    /**
     * Birth date as integers, with a 1-based month. The date picker uses them only when all three
     * are nonzero.
     */
    public int dobDayValue = 0;
    public int dobMonthValue = 0;
    public int dobYearValue = 0;
    /**
     * Elapsed-realtime stamp of the last accepted submit tap. It is used to ignore taps that come
     * less than 1000 ms after it.
     */
    public long lastClickTime = 0L;
    public final List<String> documentTypes = new ArrayList<>();
    /**
     * Toggle state of the document-type list. The document field click flips it, and taps on the
     * surrounding layouts set it to false.
     */
    public boolean documentListOpen = false;
    public Boolean pendingFlag = Boolean.FALSE;
    /**
     * Chosen document type, or -1 when none is chosen. The upload-document click refuses to start
     * cropping while it is -1.
     */
    public int selectedDocumentType = -1;
    /**
     * URIs of cropped document images. startImageCrop refuses a new crop once this list holds
     * three or more entries.
     */
    public List<String> documentImages = new ArrayList<>();
    public int documentCount = 0;
    /**
     * Profile picture path and URI. Together with the saved profile image in preferences,
     * submitPersonalDetails and showMissingFields use them to decide whether a profile picture
     * exists.
     */
    public String profileFilePath = "";
    public String profileFileUri = "";
    public final RecyclerViewClickListener documentClickListener = new DocumentImageClickListener(this);
    public String userProfession = "";
    public ArrayList<String> pendingLanguageNames = new ArrayList<>();
    /**
     * Store image records. submitStoreDetails sends only the entries whose file URL contains
     * "https".
     */
    public ArrayList<S3DataUploadDeal> storeDeals = new ArrayList<>();
    public ArrayList<S3DataUploadDeal> frontViewDeals = new ArrayList<>();
    public ArrayList<Bitmap> frontBitmaps = new ArrayList<>();
    public ArrayList<S3DataUploadDeal> pendingDeals = new ArrayList<>();
    public ArrayList<S3DataUploadDeal> godownViewDeals = new ArrayList<>();
    public ArrayList<Bitmap> godownBitmaps = new ArrayList<>();
    /**
     * Salesperson counts. submitStoreDetails sends a negative value as null and zero or more as
     * is.
     */
    public Integer permanentSalesPersons = 0;
    public Integer temporarySalesPersons = 0;
    /**
     * Profile status string copied from the stored user JSON by isProfileSubmitted. Other methods
     * compare it case-sensitively with "submitted" and "approved".
     */
    public String userStatus = "";
    public String formattedAddress = "";
    /**
     * Must be true before either branch of updateSubmitButtonState enables submit. It is set from
     * the saved profile image at creation and by showUploadedProfileImage.
     */
    public boolean profilePicSet = false;
    /**
     * Set by uploadFile. While it is true, back shows a confirmation dialog instead of finishing.
     */
    public boolean unsavedChanges = false;
    /**
     * URI string of the latest profile image. showUploadedProfileImage loads it into the profile
     * view.
     */
    public String profileImageUrl = "";
    /**
     * Set to true when a profile-picture upload starts through uploadFile. While it is true,
     * updateSubmitButtonState disables submit for every profession.
     */
    public boolean profileUploaded = false;
    public final List<ErrorDetails> errorDetails = new ArrayList<>();
    public final RecyclerViewClickListener documentSelectListener = new ExpertPersonalDetailsItemClickListener2(this);
    public final RecyclerViewClickListener languageSelectListener = new ExpertPersonalDetailsItemClickListener(this);
    /**
     * Handles the close tag on a language chip: it removes the chip entry and unticks the matching
     * spinner row, so the language can be picked again.
     */
    public final RecyclerViewClickListener selectedLanguageListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int clickAction) {
            // Only clickAction CLOSE_TAG is handled. Any other action leaves both lists unchanged.
            if (clickAction == ClickAction.CLOSE_TAG) {
                PreSelectedLanguageModel selectedLanguage = selectedLanguages.get(position);
                selectedLanguages.remove(position);
                //deal with spinner drop down
                for (int i = 0; i < languageSelections.size(); i++) {
                    LanguageAndSelection languageSelection = languageSelections.get(i);
                    // Names are matched without regard to case, and only the first matching row is
                    // unticked.
                    if (languageSelection.getLanguageName().equalsIgnoreCase(selectedLanguage.getLanguage())) {
                        languageSelections.get(i).setSelected(false);
                        break;
                    }
                }
                // Chips are redrawn and the submit state is recomputed, because an empty language
                // list disables submit for non-dealer professions.
                selectedLanguageAdapter.notifyDataSetChanged();
                updateSubmitButtonState();
            }
        }
    };
    public final RecyclerViewClickListener dateSelectListener = new ExpertPhotoClickListener(this);
    public final RecyclerViewClickListener uploadedFileListener = new ExpertPersonalImageClickListener(this);
    public final List<String> firmTypes = new ArrayList<>();
    /**
     * Receives taps on the firm type list that the etFirmType click fills with three localized
     * labels.
     */
    public final RecyclerViewClickListener firmTypeListener = new ExpertDetailsItemClickListener2(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_personal_details);
        // Shared preferences wrapper. updateSubmitButtonState and submitPersonalDetails read the
        // profession from it, while other checks use the userProfession field.
        prefsHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        uploadDocText = (TextView) findViewById(R.id.upload_doc_text);
        alternateNumberLabel = (TextView) findViewById(R.id.alternate_number);
        editIcon = (ImageView) findViewById(R.id.img_edit);
        dobText = (TextView) findViewById(R.id.dob_text);
        bottomAddressLayout = (RelativeLayout) findViewById(R.id.layout_bottom_addres);
        editAddressView = (TextView) findViewById(R.id.edit_address);
        documentVerificationLabel = (TextView) findViewById(R.id.text_document_verification);
        nameDocumentLabel = (TextView) findViewById(R.id.name_document_verification);
        mandatoryFieldsText = (TextView) findViewById(R.id.mandatory_fields);
        nameEdit = (EditText) findViewById(R.id.name_val);
        dobEdit = (EditText) findViewById(R.id.dob_val);
        alternateNumberEdit = (EditText) findViewById(R.id.alternate_val);
        calendarImage = (ImageView) findViewById(R.id.calendar_image);
        profileImageView = (ImageView) findViewById(R.id.profileimage);
        profilePictureStatus = (TextView) findViewById(R.id.profilepicturestatus);
        nameText = (TextView) findViewById(R.id.name_text);
        profilePictureText = (TextView) findViewById(R.id.profilepicturetext);
        emailText = (TextView) findViewById(R.id.text_email);
        addressText = (TextView) findViewById(R.id.address_val);
        languageSpinner = (Spinner) findViewById(R.id.language_spinner);
        languageSpokenText = (TextView) findViewById(R.id.language_spoken);
        officeText = (TextView) findViewById(R.id.office_text);
        arrowLanguage = (ImageView) findViewById(R.id.arrow_language);
        selectedLanguageRecycler = (RecyclerView) findViewById(R.id.selected_language_recycler_view);
        documentRelative = (RelativeLayout) findViewById(R.id.document_relative);
        docEditText = (EditText) findViewById(R.id.doc_edt);
        arrowDocs = (ImageView) findViewById(R.id.arrow_docs);
        spinner = (CustomSpinner) findViewById(R.id.doc_spinner);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        submitButton = (Button) findViewById(R.id.submit_button);
        backButton = (ImageView) findViewById(R.id.back_button);
        editLayout = (RelativeLayout) findViewById(R.id.edit);
        mapIcon = (ImageView) findViewById(R.id.map_icon);
        editAddressText = (TextView) findViewById(R.id.tvEditAdd);
        // Turning off nested scrolling lets the language chip list scroll with the page instead of
        // inside itself.
        selectedLanguageRecycler.setNestedScrollingEnabled(false);
        // Created before any language response can arrive, because setupLanguageSpinner adds rows
        // into this list.
        languageSelections = new ArrayList<>();
        languageSpinnerEdit = (EditText) findViewById(R.id.edtlanguage_spinner);
        documentRecycler = (RecyclerView) findViewById(R.id.document_recycler_view);
        documentVerificationEdit = (EditText) findViewById(R.id.document_verification);
        parentRelative = (RelativeLayout) findViewById(R.id.relative_parent);
        languageLayout = (RelativeLayout) findViewById(R.id.language_relative);
        emailEdit = (EditText) findViewById(R.id.email_address);
        context = this;
        documentNameLayout = (RelativeLayout) findViewById(R.id.relative_document_name);
        documentLayout = (RelativeLayout) findViewById(R.id.relative_document);
        documentsNameList = (RecyclerView) findViewById(R.id.documents_name_list);
        checkBoxText = (TextView) findViewById(R.id.text_checkBox);
        mobileCheckBox = (CheckBox) findViewById(R.id.checkbox_mobile_no);
        verifyText = (TextView) findViewById(R.id.textVerify);
        verifiedIcon = (ImageView) findViewById(R.id.ic_verified);
        parentLayout = (RelativeLayout) findViewById(R.id.layout_parent);
        uploadInfoLayout = (LinearLayout) findViewById(R.id.upload_info_linear);
        addressLayout = (RelativeLayout) findViewById(R.id.linear_address);
        mainDocLayout = (RelativeLayout) findViewById(R.id.main_doc_rel);
        storeTypeRecycler = (RecyclerView) findViewById(R.id.store_type_recycler_view);
        firmTypeEdit = (EditText) findViewById(R.id.etFirmType);
        TextView tvEstablishmentYearText = (TextView) findViewById(R.id.tvEstablishmentYearText);
        establishmentYearText = (TextView) findViewById(R.id.tvEstablishmentYear);
        establishmentYearLayout = (RelativeLayout) findViewById(R.id.rlEstablishmentYear);
        TextView tvGstNumberText = (TextView) findViewById(R.id.tvGstNumberText);
        gstNumberEdit = (EditText) findViewById(R.id.etGstNumber);
        gstLayout = (RelativeLayout) findViewById(R.id.rlGstNumber);
        utclLabel = (TextView) findViewById(R.id.tvUtclText);
        utclNumberEdit = (EditText) findViewById(R.id.etUtclNumber);
        storeDetailsLayout = (LinearLayout) findViewById(R.id.store_details_linear);
        titleText = (TextView) findViewById(R.id.title);
        businessInfoLayout = (LinearLayout) findViewById(R.id.business_info_linear);
        changeNumberText = (TextView) findViewById(R.id.change_number_text);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        utclNumberEdit.setOnClickListener(this);
        gstLayout.setOnClickListener(this);
        gstNumberEdit.setOnClickListener(this);
        firmTypeEdit.setOnClickListener(this);
        establishmentYearLayout.setOnClickListener(this);
        establishmentYearText.setOnClickListener(this);
        changeNumberText.setOnClickListener(this);

        /*address popup*/
        addressDialog = new Dialog(this);
        // Sizes the popup window to wrap its content, centers it and clears its background, before
        // the layout is set.
        com.android.tools.r8.AppHelpers.setBackgroundColorOnly(Color.TRANSPARENT, com.android.tools.r8.AppHelpers.configureDialogWindow(addressDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addressDialog.setContentView(R.layout.address_popup);
        noText = (TextView) addressDialog.findViewById(R.id.text_no);
        yesText = (TextView) addressDialog.findViewById(R.id.text_yes);
        // A chips layout wraps document names like words on lines rather than stacking them in one
        // column.
        ChipsLayoutManager documentChipsLayout = ChipsLayoutManager.newBuilder(this).build();
        documentsNameList.setLayoutManager(documentChipsLayout);

        if (personalDocuments.size() > 0) {
            documentNameLayout.setVisibility(View.VISIBLE);
            nameDocumentLabel.setVisibility(View.GONE);
        }

        // The adapter wraps the personalDocuments list itself, so addDocument, removeDocument and
        // lockFieldsAfterApproval only need to notify it after changing the list.
        uploadedDocumentsAdapter = new UploadedDocumentsAdapterNew(personalDocuments);
        documentsNameList.setAdapter(uploadedDocumentsAdapter);
        uploadedDocumentsAdapter.notifyDataSetChanged();

        yesText.setOnClickListener(this);
        noText.setOnClickListener(this);

        editAddressView.setOnClickListener(this);
        editAddressText.setOnClickListener(this);

        parentLayout.setOnClickListener(this);
        dobEdit.setOnClickListener(this);
        calendarImage.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        editLayout.setOnClickListener(this);
        languageSpinnerEdit.setOnClickListener(this);
        documentVerificationEdit.setOnClickListener(this);
        parentRelative.setOnClickListener(this);
        languageLayout.setOnClickListener(this);
        checkBoxText.setOnClickListener(this);

        verifyText.setOnClickListener(this);
        documentLayout.setOnClickListener(this);
        uploadInfoLayout.setOnClickListener(this);
        profilePictureStatus.setOnClickListener(this);

        profileImageView.setOnClickListener(this);

        // BusinessContactCheckedListener reacts to the checkbox next to the business contact
        // number.
        mobileCheckBox.setOnCheckedChangeListener(new BusinessContactCheckedListener(this));

        Drawable mDrawable = getResources().getDrawable(R.drawable.ic_arrow_down_blue);
        arrowLanguage.setBackground(mDrawable);

        try {
            SpannableString spannableString = new SpannableString(getString(R.string.mandatory_fields_required_for_approval));
            // Only the first character, index 0 up to 1, is colored orange. It is meant to be the
            // leading marker of the mandatory-fields note.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_partner)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mandatoryFieldsText.setText(spannableString);
        } catch (Exception e) {
            e.getMessage();
        }

        // This first profession value comes from preferences and drives the label choices below.
        // It is then replaced by the intent's profession extra, which drives visibility and the
        // store-details branch.
        userProfession = SharedPreferencesHelper.getInstance().preferences.getString("profession", null);
        // Each label is HTML: the field name in one font color, then an asterisk in a second color
        // that marks the field as mandatory.
        String data_name = "<font color=#992c2d4b>" + getResources().getString(R.string.name_txt) + "</font>" + " <font color=#F34A04>*</font>";
        String ProfilePicture = "<font color=#992c2d4b>" + getResources().getString(R.string.profile_picture) + "</font>" + " <font color=#F34A04>*</font>";
        String language_spoken = "<font color=#992c2d4b>" + getResources().getString(R.string.pd_languages_spoken) + "</font>" + " <font color=#F34A04>*</font>";
        String office_Address = "<font color=#992c2d4b>" + getResources().getString(R.string.office_address) + "</font>" + " <font color=#F34A04>*</font>";
        String EmailText = "<font color=#992c2d4b>" + getResources().getString(R.string.email_label) + "</font>" + " <font color=#F34A04>*</font>";
        // The same email label without the asterisk, used for Contractors, whose email is not
        // required by the submit checks.
        String proEmail = "<font color=#992c2d4b>" + getResources().getString(R.string.email_label);
        String documentTxt = "<font color=#992c2d4b>" + getResources().getString(R.string.document_verification) + "</font>" + " <font color=#F34A04>*</font>";
        String pro_uploadDoc = "<font color=#992c2d4b>" + getResources().getString(R.string.upload_document) + "</font>" + " <font color=#F34A04>*</font>";
        String pro_UTCl = "<font color=#992c2d4b>" + getResources().getString(R.string.st_utcl_code) + "</font>" + " <font color=#F34A04>*</font>";

        uploadDocText.setText(Html.fromHtml(pro_uploadDoc));
        // A missing or empty saved profile image means no picture yet. The status text then offers
        // upload and profilePicSet stays false, which keeps submit disabled.
        String savedProfileImage = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getProfileImage();
        if (savedProfileImage == null || savedProfileImage.equals("")) {
            profilePictureStatus.setText(R.string.profilecard_status_upload);
            profilePicSet = false;
        } else {
            profilePictureStatus.setText(R.string.profilecard_status_change);
            profilePicSet = true;
        }
        // Glide shows the saved image, or the group drawable when loading fails or nothing is
        // saved. DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
        try {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(savedProfileImage)
                    .error(R.drawable.group)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(profileImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        documentVerificationLabel.setText(Html.fromHtml(documentTxt));
        // Engineers, Architects and dealerRetailer see email marked mandatory. Contractors see it
        // plain, and other professions keep the layout's label.
        if (userProfession.equals("Engineer") || userProfession.equals("Architect") || userProfession.equals("dealerRetailer")) {
            emailText.setText(Html.fromHtml(EmailText));
        }
        if (userProfession.equals("Contractor")) {
            emailText.setText(Html.fromHtml(proEmail));
        }
        // dealerRetailer relabels the alternate number as the proprietor contact number and swaps
        // the mandatory note for its own text, again with the first character in orange.
        if (userProfession.equals("dealerRetailer")) {
            String proprietorContactLabel = "<font color=#992c2d4b>" + getResources().getString(R.string.proprietor_contact_number) + "</font>" + " <font color=#F34A04>*</font>";
            alternateNumberLabel.setText(Html.fromHtml(proprietorContactLabel));
            mandatoryFieldsText.setVisibility(View.VISIBLE);
            try {
                SpannableString spannableString = new SpannableString(getString(R.string.str_mandatory_fields));
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_partner)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mandatoryFieldsText.setText(spannableString);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        nameText.setText(Html.fromHtml(data_name));
        profilePictureText.setText(Html.fromHtml(ProfilePicture));
        languageSpokenText.setText(Html.fromHtml(language_spoken));
        officeText.setText(Html.fromHtml(office_Address));
        utclLabel.setText(Html.fromHtml(pro_UTCl));
        /*email edit text listener*/
        emailEdit.addTextChangedListener(new ExpertDetailsTextWatcher(this));
        // These watchers are attached to the email field, the address text, the name and the
        // alternate number. emailEdit gets two, one of each watcher class.
        addressText.addTextChangedListener(new ExpertDetailsTextWatcher2(this));
        emailEdit.addTextChangedListener(new ExpertDetailsTextWatcher2(this));
        /*name edit text watcher*/
        nameEdit.addTextChangedListener(new ExpertDetailsTextWatcher2(this));
        alternateNumberEdit.addTextChangedListener(new ExpertDetailsTextWatcher2(this));
        arrowLanguage.setOnClickListener(new ExpertPersonalDetailsClickListener(this));

        ArrayList<SpinnerObject> spinnerList = new ArrayList<>();
        spinnerList.add(new SpinnerObject(getResources().getString(R.string.pan_card_), "PAN Card", false));
        spinnerList.add(new SpinnerObject(getResources().getString(R.string.aadhar_card), "Aadhar Card", false));
        spinnerList.add(new SpinnerObject(getResources().getString(R.string.doc_driver_license), "Driving License", false));
        spinnerList.add(new SpinnerObject(getResources().getString(R.string.doc_voter_id), "Voter ID Card", false));
        // The prompt is inserted at index 0 after the four types are added. Each entry pairs a
        // localized label with a fixed English value.
        spinnerList.add(0, new SpinnerObject(getResources().getString(R.string.select_document), "Select the document you wish to upload", false));

        spinnerObjects = spinnerList;
        spinnerAdapter = new CustomSelectColorSpinnerAdapter(this, spinnerObjects, false);
        // ExpertDocumentSpinnerListener handles item picks, and ExpertSpinnerListener handles open
        // and close events of the custom spinner.
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new ExpertDocumentSpinnerListener(this));
        ExpertSpinnerListener spinnerEventsListener = new ExpertSpinnerListener(this);
        spinner.setSpinnerEventsListener(spinnerEventsListener);
        // The language list is requested only when the network is available. A RestError while
        // starting the request shows the default error message, and no network shows the
        // no-internet message.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            LanguagePartnerRequest languagePartnerRequest = new LanguagePartnerRequest("",
                    "https://cdn.partner-app.example/content/app/defaultvalues/languages/jcr:content/parcontent/languagescomponent.model.json");
            try {
                AemProxyServiceCommunicator.getOrCreate(getApplicationContext()).fetchLanguagePartner(languagePartnerRequest, new ExpertPersonalDetailsResponseListener(this));
            } catch (RestError restError) {
                com.android.tools.r8.AppHelpers.showExpertPersonalMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        } else {
            com.android.tools.r8.AppHelpers.showExpertPersonalMessage(this, R.string.common_no_internet_message, getApplicationContext(), 3);
        }

        // From here on the profession comes from the intent extra. The visibility, address and
        // store-details steps below all read this value.
        userProfession = getIntent().getStringExtra("profession");
        // dealerRetailer has no birth date, languages or office address, so those views are
        // hidden. Other professions show them.
        if (!TextUtils.isEmpty(userProfession) && userProfession.equals("dealerRetailer")) {
            calendarImage.setVisibility(View.GONE);
            dobEdit.setVisibility(View.GONE);
            dobText.setVisibility(View.GONE);
            bottomAddressLayout.setVisibility(View.GONE);
            languageLayout.setVisibility(View.GONE);
            languageSpokenText.setVisibility(View.GONE);
            selectedLanguageRecycler.setVisibility(View.GONE);
            addressLayout.setVisibility(View.GONE);
        } else {
            bottomAddressLayout.setVisibility(View.VISIBLE);
            languageLayout.setVisibility(View.VISIBLE);
            languageSpokenText.setVisibility(View.VISIBLE);
            selectedLanguageRecycler.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.VISIBLE);
            dobEdit.setVisibility(View.VISIBLE);
            dobText.setVisibility(View.VISIBLE);
            calendarImage.setVisibility(View.VISIBLE);
        }

        // The office address is fetched only for a non-empty profession other than dealerRetailer.
        // A RestError while starting the request is swallowed.
        if (!TextUtils.isEmpty(userProfession) && !userProfession.equals("dealerRetailer")) {
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                GetResidentialAddressRequestNew getResidentialAddressRequest = new GetResidentialAddressRequestNew();
                try {
                    PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getOfficeAddress(getResidentialAddressRequest, new ResidentialAddressResponseListener3(this),
                            SharedPreferencesHelper.getInstance().preferences.getString("profession", null));
                } catch (RestError restError) {
                }
            } else {
                /*Handle no available internet*/
                com.android.tools.r8.AppHelpers.showExpertPersonalMessage(this, R.string.common_no_internet_message, getApplicationContext(), 3);
            }
        }

        // Once the stored approval status is "true", the calendar icon no longer opens the date
        // picker.
        String approvalStatus = SharedPreferencesHelper.getInstance().getApprovalStatus();
        if (approvalStatus != null && approvalStatus.equals("true")) {
            calendarImage.setEnabled(false);
            calendarImage.setClickable(false);
        }
        // The address edit layout becomes visible only when the stored user JSON has
        // result.profile.status equal to "approved". Missing or malformed JSON leaves it as the
        // layout set it.
        SharedPreferences userPrefs = SharedPreferencesHelper.getInstance().preferences;
        String userJSON = userPrefs.getString("User Json", null);
        if (!TextUtils.isEmpty(userJSON)) {
            JSONObject userJsonObject;
            try {
                userJsonObject = new JSONObject(userJSON);
                JSONObject result = userJsonObject.getJSONObject("result");
                JSONObject profile = result.getJSONObject("profile");
                String profileStatus = String.valueOf(profile.get("status"));
                if (!TextUtils.isEmpty(profileStatus) && profileStatus.equals("approved")) {
                    editLayout.setVisibility(View.VISIBLE);
                }
            } catch (JSONException ignored) {
            }
        }
        // Camera and external storage write permissions are requested together, with request code
        // 1, but only for those not yet granted.
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int readImagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (readImagePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
        }

        // Camera output goes to pickImageResult.jpeg in the external cache. If there is no
        // external cache, the URI stays null and the intents carry no EXTRA_OUTPUT.
        Uri outputFileUri = null;
        File cacheDir = getExternalCacheDir();
        if (cacheDir != null) {
            outputFileUri = Uri.fromFile(new File(cacheDir.getPath(), "pickImageResult.jpeg"));
        }
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // One intent is built for each activity that can handle an image capture. Each is pinned
        // to its component and package, so the picker sheet opens that exact app.
        List<ResolveInfo> listCam = getPackageManager().queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final ImagePdfDb shareOption = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo appInfo;
            try {
                // If a package vanishes between the query and this lookup, NameNotFoundException
                // is caught, appInfo is nulled and packageInfo stays null, so no icon is loaded.
                packageInfo = getPackageManager().getPackageInfo(res.activityInfo.packageName, 0);
                appInfo = getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                appInfo = null;
            }
            final String appName = getPackageManager().getApplicationLabel(appInfo).toString();
            shareOption.setAppname(appName);
            shareOption.setPackageName(res.activityInfo.packageName);
            shareOption.setVersionCode(res.activityInfo.getIconResource());
            shareOption.setVersionName(res.activityInfo.name);
            if (packageInfo != null) {
                shareOption.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }

            Intent intent = com.android.tools.r8.AppHelpers.copyIntentWithImage(shareOptions, shareOption, captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            if (outputFileUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            }
            shareIntents.add(intent);
        }
        // The gallery query uses GET_CONTENT with the wildcard type, narrowed by EXTRA_MIME_TYPES
        // to PNG, JPEG and PDF, with single selection.
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("*/*");
        String[] validExtensions = {"image/png", "image/jpeg", "application/pdf"};
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, validExtensions);
        List<ResolveInfo> listGallery = getPackageManager().queryIntentActivities(galleryIntent, 0);
        // When no activity answers GET_CONTENT, the same types are queried with ACTION_PICK
        // instead.
        if (listGallery == null || listGallery.size() == 0) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("*/*");
            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, validExtensions);
            listGallery = getPackageManager().queryIntentActivities(pickIntent, 0);
        }
        for (ResolveInfo res : listGallery) {
            final ImagePdfDb shareOption = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo appInfo;
            try {
                packageInfo = getPackageManager().getPackageInfo(res.activityInfo.packageName, 0);
                appInfo = getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.getMessage();
                appInfo = null;
            }
            String appName;
            // When the application info cannot be read, the package name stands in for the app
            // label in the sheet.
            if (appInfo != null) {
                appName = getPackageManager().getApplicationLabel(appInfo).toString();
            } else {
                appName = res.activityInfo.packageName;
            }
            shareOption.setAppname(appName);
            shareOption.setPackageName(res.activityInfo.packageName);
            shareOption.setVersionCode(res.activityInfo.getIconResource());
            shareOption.setVersionName(res.activityInfo.name);
            if (packageInfo != null) {
                shareOption.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }

            Intent intent = com.android.tools.r8.AppHelpers.copyIntentWithImage(shareOptions, shareOption, galleryIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            shareIntents.add(intent);
        }
        // On API 30 and above, an extra Files entry with a local icon is added.
        // copyIntentWithPackage builds its intent from the gallery intent with the package
        // "com.files".
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            ImagePdfDb shareOption = new ImagePdfDb();
            Drawable drawableICon = getResources().getDrawable(R.drawable.open_files);
            shareOption.setIcon(drawableICon);
            shareOption.setAppname("Files");
            shareOption.setVersionName("1");
            Intent intent = com.android.tools.r8.AppHelpers.copyIntentWithPackage(shareOption, "com.files", galleryIntent);
            shareOptions.add(shareOption);
            shareIntents.add(intent);
        }

        // dealerRetailer shows the store and business sections, hides the mobile checkbox, and
        // loads store details behind the loader.
        if (userProfession.equals("dealerRetailer")) {
            checkBoxText.setVisibility(View.GONE);
            mobileCheckBox.setVisibility(View.GONE);

            storeDetailsLayout.setVisibility(View.VISIBLE);
            businessInfoLayout.setVisibility(View.VISIBLE);
            titleText.setText(getResources().getString(R.string.str_business_details));

            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                loaderView.showUtecLoader(this);

                try {
                    PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getStoreDetails(new StoreDetailsListener(this));
                } catch (RestError restError) {
                    // On both failure paths the UTCL watcher is attached here, and the loader is
                    // dismissed where it was shown.
                    addUtclTextWatcher();
                    loaderView.dismissUtecLoader(this);
                    com.android.tools.r8.AppHelpers.showExpertPersonalMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
                }

            } else {
                addUtclTextWatcher();
                com.android.tools.r8.AppHelpers.showExpertPersonalMessage(this, R.string.common_no_internet_message, getApplicationContext(), 3);
            }

            // Called for its side effect of refreshing userStatus from stored JSON. The
            // change-number link is hidden once the profile is submitted or approved.
            isProfileSubmitted();
            if (userStatus.equals("submitted") || userStatus.equals("approved")) {
                changeNumberText.setVisibility(View.GONE);
            }

        } else {
            // Other professions get the mobile checkbox and lose the business, store and document
            // sections.
            checkBoxText.setVisibility(View.VISIBLE);
            mobileCheckBox.setVisibility(View.VISIBLE);
            changeNumberText.setVisibility(View.GONE);
            businessInfoLayout.setVisibility(View.GONE);
            storeDetailsLayout.setVisibility(View.GONE);
            documentLayout.setVisibility(View.GONE);
            mainDocLayout.setVisibility(View.GONE);
        }

        // Sets the initial state from whatever the fields hold right now. Responses and later
        // edits call it again.
        updateSubmitButtonState();

    }

    /*enables the submit button once the mandatory fields are filled*/
    public final void updateSubmitButtonState() {
        // Branches on the profession stored in preferences. dealerRetailer needs name, proprietor
        // number, one document, one picked file, a UTCL code, a profile picture and at least one
        // finished business upload, and no profile upload may be running. Example: all fields
        // filled, profilePicSet true, one personalUploads entry and profileUploaded false enables
        // the button.
        if (prefsHelper.getUserProfession().equals("dealerRetailer")) {
            boolean proprietorMobileIsEmpty = com.android.tools.r8.AppHelpers.isEditTextEmpty(alternateNumberEdit);
            boolean isUtclNumberEmpty = com.android.tools.r8.AppHelpers.isTrimmedEditTextEmpty(utclNumberEdit);

            boolean isNameEmpty = com.android.tools.r8.AppHelpers.isTrimmedEditTextEmpty(nameEdit);
            boolean areImagesEmpty = selectedPaths.size() == 0;
            boolean isDocumentListEmpty = personalDocuments.size() == 0;
            boolean fileUploadIsInProgress = false;
            if (uploadFiles.size() > 1) {
                for (int i = 0; i < uploadFiles.size(); i++) {
                    // A row is still uploading while its id is positive and both its upload URL
                    // and failed flag are empty. The first such row stops the scan.
                    if (uploadFiles.get(i).getId() > 0 && uploadFiles.get(i).getUploadURL().isEmpty() && uploadFiles.get(i).getIsUploadFailed().isEmpty()) {
                        fileUploadIsInProgress = true;
                        break;
                    }
                }
            }
            // An empty personalUploads list is treated like an upload in progress, so a dealer
            // cannot submit before at least one business file has uploaded.
            if (personalUploads.size() == 0 || personalUploads == null) {
                fileUploadIsInProgress = true;
            }
            if (profileUploaded) {
                fileUploadIsInProgress = true;
            }
            // The profile picture is checked only once every other field is filled. Either way the
            // outcome is the same boolean.
            boolean isMandatoryFormFieldEmpty = isNameEmpty || proprietorMobileIsEmpty || isDocumentListEmpty || areImagesEmpty || isUtclNumberEmpty;
            if (!isMandatoryFormFieldEmpty) {
                isMandatoryFormFieldEmpty = !profilePicSet;
            }

            if (isMandatoryFormFieldEmpty || fileUploadIsInProgress) {
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(R.drawable.button_background_disabled);
            } else {
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(R.drawable.button_background);
            }

        } else {
            // For other professions only a running profile upload blocks submission here. The
            // business uploads are not checked.
            boolean fileUploadIsInProgress = profileUploaded;
            boolean isMandatoryFormFieldEmpty = true;
            // Engineers and Architects also need a non-blank email. Every non-dealer needs a name,
            // a language, a real office address, a picked file and a profile picture. If the name
            // is blank, the form counts as incomplete without checking the rest.
            if (userProfession.equals("Engineer") || userProfession.equals("Architect")) {
                boolean isNameEmpty = com.android.tools.r8.AppHelpers.isTrimmedEditTextEmpty(nameEdit);
                if (!isNameEmpty) {
                    boolean isLanguageEmpty = selectedLanguages == null || selectedLanguages.size() == 0;
                    // The address counts as missing while the text still equals either
                    // placeholder: the add-address hint or the current-address string.
                    boolean isCurrentOfficeAddress = addressText.getText().toString().equals(getResources().getString(R.string.ex_pd_office_address_hint));
                    boolean isOfficeAddressEmpty = addressText.getText().toString().equals(getResources().getString(R.string.fd_current_address));
                    boolean areImagesEmpty = selectedPaths.size() == 0;
                    boolean isEmailEmpty = com.android.tools.r8.AppHelpers.isTrimmedEditTextEmpty(emailEdit);
                    boolean profileTextIsEmpty = !profilePicSet;
                    isMandatoryFormFieldEmpty = isLanguageEmpty || isCurrentOfficeAddress
                            || isOfficeAddressEmpty || areImagesEmpty || isEmailEmpty || profileTextIsEmpty;
                }
            } else {
                boolean isNameEmpty = com.android.tools.r8.AppHelpers.isTrimmedEditTextEmpty(nameEdit);
                if (!isNameEmpty) {
                    boolean isLanguageEmpty = selectedLanguages == null || selectedLanguages.size() == 0;
                    boolean isCurrentOfficeAddress = addressText.getText().toString().equals(getResources().getString(R.string.ex_pd_office_address_hint));
                    boolean isOfficeAddressEmpty = addressText.getText().toString().equals(getResources().getString(R.string.fd_current_address));
                    boolean areImagesEmpty = selectedPaths.size() == 0;
                    boolean profileTextIsEmpty = !profilePicSet;
                    isMandatoryFormFieldEmpty = isLanguageEmpty || isCurrentOfficeAddress || isOfficeAddressEmpty || areImagesEmpty || profileTextIsEmpty;
                }
            }

            if (isMandatoryFormFieldEmpty || fileUploadIsInProgress) {
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(R.drawable.button_background_disabled);
            } else {
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(R.drawable.button_background);
            }
        }
    }

    /*shows the freshly uploaded profile picture*/
    public static void showUploadedProfileImage(ExpertPersonalDetailsActivity activity) {
        // Static so that upload listeners can call it with the activity. It marks the picture as
        // set, loads profileImageUrl, restores full opacity after the 0.5 preview dimming, hides
        // the spinner and clears circleCrop so the next pick is treated as a document.
        activity.profilePicSet = true;
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(activity.profileImageUrl)
                .placeholder(R.drawable.progress_animation_small))
                .error(R.drawable.no_image_placeholder)).into(activity.profileImageView);
        activity.profileImageView.setAlpha(1.0F);
        activity.progressBar.setVisibility(View.GONE);
        if (activity.circleCrop) {
            activity.circleCrop = false;
        }
    }

    public final void setupSelectedLanguages() {
        for (PreSelectedLanguageModel preSelectedLanguageModel : selectedLanguages) {
            String lang = preSelectedLanguageModel.getLanguage();
        }
        // The chip adapter wraps selectedLanguages itself and uses selectedLanguageListener for
        // chip close taps.
        selectedLanguageRecycler.setHasFixedSize(true);

        ChipsLayoutManager languagesChipsLayout = ChipsLayoutManager.newBuilder(this).build();
        selectedLanguageRecycler.setLayoutManager(languagesChipsLayout);
        selectedLanguageAdapter = new SelectedLanguageChipAdapter(selectedLanguages, selectedLanguageListener);
        selectedLanguageRecycler.setAdapter(selectedLanguageAdapter);
    }

    /**
     * position is a spinner row index and counts the hint row at 0. The tick state is stored on
     * that row first, and then the chip list is brought in line by language name.
     */
    public final void setLanguageSelected(int position, boolean isSelected) {
        languageSelections.get(position).setSelected(isSelected);
        List<String> selectedLanguageNames = new ArrayList<>();
        for (PreSelectedLanguageModel preSelectedLanguageModel : selectedLanguages) {
            String language = preSelectedLanguageModel.getLanguage();
            selectedLanguageNames.add(language);
        }
        // Adds a chip only when no chip with the same exact name exists, so ticking an already
        // chosen language adds nothing.
        if (isSelected) {
            if (!selectedLanguageNames.contains(languageSelections.get(position).getLanguageName())) {
                PreSelectedLanguageModel preSelectedLanguageModel = new PreSelectedLanguageModel();
                preSelectedLanguageModel.setPreselected(false);
                preSelectedLanguageModel.setLanguage(languageSelections.get(position).getLanguageName());
                selectedLanguages.add(preSelectedLanguageModel);
                HashMap<String, Object> eventLanguageAdded = new HashMap<>();
                eventLanguageAdded.put("LanguageSpoken", languageSelections.get(position).getLanguageName());
            }
        } else {
            if (selectedLanguageNames.contains(languageSelections.get(position).getLanguageName())) {
                // Removal is done on a CopyOnWriteArrayList copy, so removing while iterating
                // cannot throw ConcurrentModificationException. Every chip with that name is
                // removed.
                CopyOnWriteArrayList<PreSelectedLanguageModel> mCopyOnWriteArrayList = new CopyOnWriteArrayList<>(selectedLanguages);
                for (PreSelectedLanguageModel item : mCopyOnWriteArrayList) {
                    if (item.getLanguage().equals(languageSelections.get(position).getLanguageName())) {
                        mCopyOnWriteArrayList.remove(item);
                    }
                }
                // The original list is cleared and refilled rather than replaced, so the chip
                // adapter, which holds the same list object, sees the change.
                if (selectedLanguages != null) {
                    selectedLanguages.clear();
                    selectedLanguages.addAll(mCopyOnWriteArrayList);
                } else {
                    selectedLanguages = new ArrayList<>(mCopyOnWriteArrayList);
                }
            }
        }
        // The adapter is null until setupSelectedLanguages has run, so ticks made before then only
        // update the lists.
        if (selectedLanguageAdapter != null) {
            selectedLanguageAdapter.notifyDataSetChanged();
        }
    }

    /*email address validation*/
    public static boolean isValidEmail(String email) {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-z" + "A-Z]{2,7}$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        if (TextUtils.isEmpty(email)) {
            return true;
        } else {
            matcher = pattern.matcher(email);
            return matcher.matches();
        }
    }

    /*reads the saved profile status*/
    public final boolean isProfileSubmitted() {
        // Parses result.profile.status from the stored user JSON. As side effects it writes
        // userStatus and may set hasProfileStatus. It returns true for "submitted" or "approved"
        // in any case. Missing or malformed JSON returns false and leaves both fields untouched.
        boolean isSubmitted = false;
        SharedPreferences userPrefs = SharedPreferencesHelper.getInstance().preferences;
        String userJSON = userPrefs.getString("User Json", null);
        if (!TextUtils.isEmpty(userJSON)) {
            JSONObject userJsonObject;
            try {
                userJsonObject = new JSONObject(userJSON);
                JSONObject result = userJsonObject.getJSONObject("result");
                JSONObject profile = result.getJSONObject("profile");
                userStatus = String.valueOf(profile.get("status"));
                // Any status other than notSubmitted, including an unexpected value, marks the
                // profile as having a status.
                if (!userStatus.equals("notSubmitted")) {
                    hasProfileStatus = true;
                }
                if (userStatus.equalsIgnoreCase("submitted") || userStatus.equalsIgnoreCase("approved")) {
                    isSubmitted = true;
                }
            } catch (JSONException ignored) {
            }
        }
        return isSubmitted;
    }

    /*onBackPress - back button click method*/
    public final void handleBackPress() {
        // With unsaved changes, a full-width dialog that cannot be cancelled asks first: cancel
        // only dismisses it, and continue is left to ExpertFinishClickListener. Without changes,
        // the document list is hidden and the activity finishes with RESULT_CANCELED and its own
        // intent.
        if (unsavedChanges) {
            Dialog profileBackAlert = new Dialog(ExpertPersonalDetailsActivity.this);
            profileBackAlert.setContentView(R.layout.profile_back_alert);

            Window window = profileBackAlert.getWindow();

            if (window != null) {
                com.android.tools.r8.AppHelpers.setWindowLayoutGravityAndColor(window, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, Color.TRANSPARENT);
            }

            profileBackAlert.setCancelable(false);

            Button cancelButton = (Button) profileBackAlert.findViewById(R.id.btn_profile_back_alert_cancel);
            Button continueButton = (Button) profileBackAlert.findViewById(R.id.btn_profile_back_alert_continue);

            cancelButton.setOnClickListener(new DismissDialogClickListener6(profileBackAlert));
            continueButton.setOnClickListener(new ExpertFinishClickListener(this, profileBackAlert));
            profileBackAlert.show();
        } else {
            if (documentListOpen) {
                documentRecycler.setVisibility(View.GONE);
            }
            setResult(RESULT_CANCELED, getIntent());
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the back button in the layout.
        handleBackPress();
    }

    /*location dialog open method*/
    public final void openAddressPicker() {
        // Each call builds a new BottomLocationChanged with the current sheet and
        // onSavedAddressSelected as the callback, and keeps it in locationHelper so a 1001 result
        // can save the address.
        if (addressText.getText().toString().equals(getResources().getString(R.string.ex_pd_office_address_hint))) {
            locationHelper = new BottomLocationChanged(getApplicationContext(), this, this::onSavedAddressSelected, bottomSheet, false, "");
            locationHelper.showLocationDialog();
        } else {
            locationHelper = new BottomLocationChanged(getApplicationContext(), this, this::onSavedAddressSelected, bottomSheet, false, "");
            locationHelper.showLocationDialog();
        }
    }

    /*image picker show up*/
    public final void showImagePickerSheet() {
        // Each call builds and shows a new sheet listing shareOptions. Taps on a row go to
        // uploadedFileListener, and cancelling goes to ExpertPersonalCancelListener. Callers set
        // circleCrop first, which decides how the returned files are treated.
        bottomSheet = new BottomSheetDialog(this, R.style.mydialog);
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheet.setContentView(view);

        bottomSheet.show();

        RecyclerView listView = (RecyclerView) view.findViewById(R.id.lst_selct_file_apps);
        CustomImagePdfAdapter imagePdfAdapter = new CustomImagePdfAdapter(shareOptions, uploadedFileListener, this);
        listView.setAdapter(imagePdfAdapter);
        imagePdfAdapter.notifyDataSetChanged();

        bottomSheet.setOnCancelListener(new ExpertPersonalCancelListener(this));
        bottomSheet.setCanceledOnTouchOutside(true);
    }

    /*submitted api call */
    public final void submitPersonalDetails() {
        // The work runs in order: the pending profile picture update, the mandatory-field status,
        // GST and phone validation, then the store and personal-details requests and the analytics
        // profile. Without network only the no-internet message is shown.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            /*Update profile pic*/
            if (profileUploads != null && profileUploads.size() > 0) {
                // The profile picture update is sent before validation, so it goes out even when
                // the GST or phone checks below stop the rest.
                if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
                    UpdateProfilePicRequestNew updateProfilePicRequest = new UpdateProfilePicRequestNew(profileUploads);
                    try {
                        PartnerProfileServiceCommunicator.initialize(context).updateProfilePic(updateProfilePicRequest, new ExpertProfilePicResponseListener(this));
                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader(this);
                    }
                } else {
                    com.android.tools.r8.AppHelpers.showExpertPersonalMessage(this, R.string.common_no_internet_message, context, 3);
                    loaderView.dismissUtecLoader(this);
                }
            }

            String mandatoryFieldsStatus = prefsHelper.preferences.getString("mandatoryFieldPersonal", null);

            // For non-dealers the outcome is written as "allSet" or "allNotSet" under
            // mandatoryFieldPersonal and committed. That status does not stop the requests below;
            // it only records the result.
            if (!prefsHelper.getUserProfession().equals("dealerRetailer")) {
                showMissingFields(false);

                // Contractors skip the email requirement. All other non-dealers also need the
                // email field copied at the last click.
                if (prefsHelper.getUserProfession().equals("Contractor")) {
                    if (!com.android.tools.r8.AppHelpers.isTrimmedEditTextEmpty(nameEdit)) {
                        boolean isLanguageSelected = selectedLanguages != null && selectedLanguages.size() != 0;
                        boolean isOfficeAddressPresent = !addressText.getText().toString().equals(getResources().getString(R.string.ex_pd_office_address_hint));
                        boolean isNotCurrentAddressText = !addressText.getText().toString().equals(getResources().getString(R.string.fd_current_address));
                        boolean isDocumentListAvailable = personalDocuments.size() != 0;
                        boolean isImageAvailable = selectedPaths.size() != 0;

                        // A profile picture counts when all three sources are present, when only
                        // the saved image exists, or when path and URI exist without a saved
                        // image. Example: path set, URI empty and saved image empty falls to the
                        // final branch, which shows a toast and stores "allNotSet".
                        if (isLanguageSelected && isOfficeAddressPresent && isNotCurrentAddressText && isDocumentListAvailable && isImageAvailable && !TextUtils.isEmpty(selectedPaths.get(0))) {
                            if (!TextUtils.isEmpty(profileFilePath) && !TextUtils.isEmpty(profileFileUri)
                                    && !TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getProfileImage())) {
                                com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(prefsHelper.preferences, "mandatoryFieldPersonal", "allSet");
                            } else if (TextUtils.isEmpty(profileFilePath) && TextUtils.isEmpty(profileFileUri)
                                    && !TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getProfileImage())) {
                                com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(prefsHelper.preferences, "mandatoryFieldPersonal", "allSet");
                            } else if (TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getProfileImage())
                                    && !TextUtils.isEmpty(profileFilePath) && !TextUtils.isEmpty(profileFileUri)) {
                                com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(prefsHelper.preferences, "mandatoryFieldPersonal", "allSet");
                            } else {
                                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.mandatory_fields_unfilled));
                                com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(prefsHelper.preferences, "mandatoryFieldPersonal", "allNotSet");
                            }
                        } else {
                            com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(prefsHelper.preferences, "mandatoryFieldPersonal", "allNotSet");
                        }
                    } else {
                        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(prefsHelper.preferences, "mandatoryFieldPersonal", "allNotSet");
                    }
                } else if (!com.android.tools.r8.AppHelpers.isTrimmedEditTextEmpty(nameEdit)) {
                    // Same rules as the Contractor branch plus a non-empty email, taken from the
                    // email field rather than from the edit text.
                    boolean isLanguageSelected = selectedLanguages != null && selectedLanguages.size() != 0;
                    boolean isOfficeAddressPresent = !addressText.getText().toString().equals(getResources().getString(R.string.ex_pd_office_address_hint));
                    boolean isNotCurrentAddressText = !addressText.getText().toString().equals(getResources().getString(R.string.fd_current_address));
                    boolean isEmailNotEmpty = !TextUtils.isEmpty(email);
                    boolean isDocumentListAvailable = personalDocuments.size() != 0;
                    boolean isImageAvailable = selectedPaths.size() != 0;

                    if (isLanguageSelected && isOfficeAddressPresent && isNotCurrentAddressText && isEmailNotEmpty && isDocumentListAvailable
                            && isImageAvailable && !TextUtils.isEmpty(selectedPaths.get(0))) {
                        if (!TextUtils.isEmpty(profileFilePath) && !TextUtils.isEmpty(profileFileUri)
                                && !TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getProfileImage())) {
                            com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(prefsHelper.preferences, "mandatoryFieldPersonal", "allSet");
                        } else if (TextUtils.isEmpty(profileFilePath) && TextUtils.isEmpty(profileFileUri)
                                && !TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getProfileImage())) {
                            com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(prefsHelper.preferences, "mandatoryFieldPersonal", "allSet");
                        } else if (TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getProfileImage())
                                && !TextUtils.isEmpty(profileFilePath) && !TextUtils.isEmpty(profileFileUri)) {
                            com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(prefsHelper.preferences, "mandatoryFieldPersonal", "allSet");
                        } else {
                            AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.mandatory_fields_unfilled));
                            com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(prefsHelper.preferences, "mandatoryFieldPersonal", "allNotSet");
                        }
                    } else {
                        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(prefsHelper.preferences, "mandatoryFieldPersonal", "allNotSet");
                    }
                } else {
                    com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(prefsHelper.preferences, "mandatoryFieldPersonal", "allNotSet");
                }
            } else {
                // dealerRetailer also needs a non-blank UTCL code. Failures show the
                // mandatory-fields message through the message helper rather than a toast.
                showMissingFields(true);
                boolean isNameNotEmpty = !com.android.tools.r8.AppHelpers.isTrimmedEditTextEmpty(nameEdit);
                boolean isMobileNumberNotEmpty = !com.android.tools.r8.AppHelpers.isEditTextEmpty(alternateNumberEdit);
                boolean isDocumentListAvailable = personalDocuments.size() != 0;
                boolean isImageAvailable = selectedPaths.size() != 0;

                if (isNameNotEmpty && isMobileNumberNotEmpty && isDocumentListAvailable && isImageAvailable && !TextUtils.isEmpty(selectedPaths.get(0))
                        && !com.android.tools.r8.AppHelpers.isTrimmedEditTextEmpty(utclNumberEdit)) {
                    if (!TextUtils.isEmpty(profileFilePath) && !TextUtils.isEmpty(profileFileUri)
                            && !TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getProfileImage())) {
                        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(prefsHelper.preferences, "mandatoryFieldPersonal", "allSet");
                    } else if (TextUtils.isEmpty(profileFilePath) && TextUtils.isEmpty(profileFileUri)
                            && !TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getProfileImage())) {
                        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(prefsHelper.preferences, "mandatoryFieldPersonal", "allSet");
                    } else if (TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getProfileImage())
                            && !TextUtils.isEmpty(profileFilePath) && !TextUtils.isEmpty(profileFileUri)) {
                        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(prefsHelper.preferences, "mandatoryFieldPersonal", "allSet");
                    } else {
                        com.android.tools.r8.AppHelpers.showExpertPersonalMessage(this, R.string.mandatory_fields_unfilled, getApplicationContext(), 2);
                        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(prefsHelper.preferences, "mandatoryFieldPersonal", "allNotSet");
                    }
                } else {
                    com.android.tools.r8.AppHelpers.showExpertPersonalMessage(this, R.string.mandatory_fields_unfilled, getApplicationContext(), 2);
                    com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(prefsHelper.preferences, "mandatoryFieldPersonal", "allNotSet");
                }
            }

            String mandatoryFieldsstatus = prefsHelper.preferences.getString("mandatoryFieldPersonal", null);

            // GST is validated only for dealerRetailer and only when something was typed. An empty
            // GST number passes.
            if (userProfession.equals("dealerRetailer") && com.android.tools.r8.AppHelpers.trimmedTextLength(gstNumberEdit) > 0) {
                try {
                    String gstInputText = gstNumberEdit.getText().toString().trim();
                    boolean isGstValid = false;
                    if (gstInputText != null && !gstInputText.equals("")) {
                        // The whole input must be 15 characters: two digits, five letters, four
                        // digits, one letter, one character from 1-9 or a letter, a literal Z and
                        // one letter or digit. Example: "12ABCDE3456F7Z8" passes, while a
                        // lowercase z in the fourteenth place fails.
                        if (gstInputText.matches("[0-9]{2}[a-zA-Z]{5}[0-9]{4}[a-zA-Z]{1}[1-9A-Za-z]{1}[Z]{1}[0-9a-zA-Z]{1}")) {
                            isGstValid = true;
                        }
                    }
                    // An invalid GST number ends the method here, before the loader is shown and
                    // before any store or personal-details request is sent.
                    if (!isGstValid) {
                        AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.mp_sd_enter_valid_gst_number), 2);
                        return;
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            // A non-empty alternate number must be exactly ten digits. Example: "98765" shows the
            // validation toast and nothing is posted, while an empty field passes.
            String phoneNumber = alternateNumberEdit.getText().toString();
            if (phoneNumber != null && !phoneNumber.isEmpty() && !Pattern.matches("[0-9][0-9]{9}", phoneNumber)) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.mobile_no_validation), 2);
            } else {
                // The loader is shown here. The request listeners are handed the job of reacting
                // to the results.
                loaderView.showUtecLoader(this);
                ArrayList<String> languageArrayList = new ArrayList<>();
                for (PreSelectedLanguageModel preSelectedLanguageModel : selectedLanguages) {
                    languageArrayList.add(preSelectedLanguageModel.getLanguage());
                }
                ArrayList<String> docArrayList = new ArrayList<>();
                for (PersonalDocumentModel personalDocumentModel : personalDocuments) {
                    docArrayList.add(personalDocumentModel.getDocumentName());
                }

                // dealerRetailer posts store details before personal details. submitStoreDetails
                // may stop early on a bad UTCL length or show the locked popup, and the
                // personal-details step below runs either way.
                if (userProfession.equals("dealerRetailer")) {
                    if (!userStatus.equals("submitted") && !userStatus.equals("approved")) {
                        submitStoreDetails();
                    } else {
                        submitStoreDetails();
                    }
                }
                com.android.tools.r8.AppHelpers.createStringBuilder("Converted Doc").append(projectImages).toString();
                // Which request is sent depends on the profession stored in preferences. A locked
                // dealer sends no personal-details request.
                if (SharedPreferencesHelper.getOrCreateInstance(this).getUserProfession().equals("dealerRetailer") && !isLocked) {
                    // The dealer request sends the trimmed name, an empty second field, officeId,
                    // the copied email, the chosen language names, the names of personalDocuments
                    // and the business uploads.
                    PostPartnerPersonalDetailsRequestNew postData = new PostPartnerPersonalDetailsRequestNew("" + nameEdit.getText().toString().trim(), "",
                            officeId, email, languageArrayList, docArrayList, null, null, extraInfo, personalUploads);

                    try {
                        PartnerProfileServiceCommunicator.initialize(getApplicationContext()).postPersonalDetails(postData, new ExpertPersonalDetailsSubmitListener(this));
                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader(this);
                        com.android.tools.r8.AppHelpers.showExpertPersonalMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
                    }
                } else if (!SharedPreferencesHelper.getOrCreateInstance(this).getUserProfession().equals("dealerRetailer")) {
                    com.android.tools.r8.AppHelpers.createStringBuilder("postData: ").append(projectImages).toString();
                    // Non-dealers send the stored mobile number and the trimmed alternate number.
                    // Their document list holds a single literal entry rather than the names in
                    // personalDocuments.
                    ArrayList<String> documentList = new ArrayList<>();
                    documentList.add("Select document");
                    PostPartnerPersonalDetailsRequestNew postData = new PostPartnerPersonalDetailsRequestNew("" + nameEdit.getText().toString().trim(),
                            mobileNumber, com.android.tools.r8.AppHelpers.getTrimmedText(alternateNumberEdit), email, languageArrayList, documentList, null, null, extraInfo, personalUploads);
                    try {
                        PartnerProfileServiceCommunicator.initialize(getApplicationContext()).postPersonalDetails(postData, new ExpertPersonalDetailsSubmitListener(this));
                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader(this);
                        com.android.tools.r8.AppHelpers.showExpertPersonalMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
                    }
                }
                // The analytics profile map is built and passed to
                // CleverTapUtils.updateProfileData once the phone check passes, whichever request
                // was sent.
                HashMap<String, Object> updatePersonalDetails = new HashMap<>();
                updatePersonalDetails.put("Name", nameEdit.getText().toString());
                updatePersonalDetails.put("Email", email);
                updatePersonalDetails.put("Phone", SharedPreferencesHelper.getInstance().getMobileNumber());
                updatePersonalDetails.put("profession", SharedPreferencesHelper.getInstance().getUserProfession());
                updatePersonalDetails.put("alternateMobileNumber", alternateNumberEdit.getText().toString());
                String fcmToken = SharedPreferencesHelper.getInstance().preferences.getString("fcmtoken", null);

                updatePersonalDetails.put("fcmtoken", fcmToken);
                try {
                    // The user id is read from the JWT payload of the auth token. Any failure,
                    // such as a missing token or a missing userId key, only leaves out the
                    // Identity entry.
                    String jwtBody = Decode.decodeJwtPayload(AccountManagerHelper.getOrCreateInstance(getApplicationContext()).getAuthToken(true));
                    JSONObject jsonBody = new JSONObject(jwtBody);
                    String userId = jsonBody.getString("userId");
                    updatePersonalDetails.put("Identity", userId);
                } catch (Exception e) {
                    e.getMessage();
                }
                updatePersonalDetails.put("role", Keys.PARTNER);

                CleverTapUtils.updateProfileData(updatePersonalDetails);
            }
        } else {
            com.android.tools.r8.AppHelpers.showExpertPersonalMessage(this, R.string.common_no_internet_message, getApplicationContext(), 3);
        }
    }

    public final void submitStoreDetails() {
        // Builds one store-details request from the business fields. Empty fields are sent as
        // empty strings, or as -1 for sizes, and the request is posted unless isLocked is set.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            GetStoreDetailsRequestNew storeDetailsRequest = new GetStoreDetailsRequestNew();

            GodownMeasurement shopSizeRequest = new GodownMeasurement();
            GodownMeasurement godownSizeRequest = new GodownMeasurement();
            StoreImages storeImageBitmapImages = new StoreImages();

            // A blank establishment year is sent as an empty string.
            if (!com.android.tools.r8.AppHelpers.isTextViewEmpty(establishmentYearText)) {
                String establishedYear = establishmentYearText.getText().toString().trim();
                storeDetailsRequest.setEstablishmentYear(establishedYear);
            } else {
                storeDetailsRequest.setEstablishmentYear("");
            }

            // The localized firm type label is mapped back to a fixed English value. A non-empty
            // text that matches none of the three labels leaves the firm type unset.
            if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(firmTypeEdit)) {
                if (com.android.tools.r8.AppHelpers.getTrimmedText(firmTypeEdit).equals(getString(R.string.proprietorship))) {
                    storeDetailsRequest.setFirmType("Proprietorship");
                }
                if (com.android.tools.r8.AppHelpers.getTrimmedText(firmTypeEdit).equals(getString(R.string.partnership))) {
                    storeDetailsRequest.setFirmType("Partnership");
                }
                if (com.android.tools.r8.AppHelpers.getTrimmedText(firmTypeEdit).equals(getString(R.string.private_text))) {
                    storeDetailsRequest.setFirmType("Private");
                }
            } else {
                storeDetailsRequest.setFirmType("");
            }

            if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(gstNumberEdit)) {
                String gstNumber = gstNumberEdit.getText().toString().trim();
                storeDetailsRequest.setGstNumber(gstNumber);
            } else {
                storeDetailsRequest.setGstNumber("");
            }

            if (!TextUtils.isEmpty(storeName)) {
                storeDetailsRequest.setStoreName(storeName.trim());
            } else {
                storeDetailsRequest.setStoreName("");
            }

            // A non-empty UTCL code must be exactly ten characters. Otherwise a message is shown,
            // the field is cleared and the method returns without posting.
            if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(utclNumberEdit)) {
                boolean utclNumberLength = com.android.tools.r8.AppHelpers.lengthOfText(utclNumberEdit) == 10;
                if (!utclNumberLength) {
                    com.android.tools.r8.AppHelpers.showExpertPersonalMessage(this, R.string.utcl_length_10, getApplicationContext(), 2);
                    utclNumberEdit.setText("");
                    return;
                }
                storeDetailsRequest.setUtclNumber(utclNumberEdit.getText().toString().trim());
            } else {
                storeDetailsRequest.setUtclNumber("");
            }

            // With exactly one entry, the hours are sent only when the day, start or end is
            // filled, so a blank first row is dropped. With zero or several entries the list is
            // sent as is. The single-entry test calls getTime() on that entry.
            if (storeOpenHours.size() == 1) {
                StoreOpenHours open = storeOpenHours.get(0);
                if (open.getDay() != null && !open.getDay().isEmpty()
                        || open.getTime().getStart() != null && !open.getTime().getStart().isEmpty()
                        || open.getTime().getEnd() != null && !open.getTime().getEnd().isEmpty()) {
                    storeDetailsRequest.setOpenHours(storeOpenHours);
                }
            } else {
                storeDetailsRequest.setOpenHours(storeOpenHours);
            }

            // A non-empty shop size is parsed and paired with sizeUnit. An empty one sends -1 with
            // a null structure and unit.
            if (!TextUtils.isEmpty(shopSize)) {
                if (shopSize.isEmpty()) {
                    shopSizeRequest.setSize(-1);
                } else {
                    shopSizeRequest.setSize(Integer.parseInt(shopSize));
                }
                shopSizeRequest.setUnit(sizeUnit);
            } else {
                shopSizeRequest.setSize(-1);
                shopSizeRequest.setStructure(null);
                shopSizeRequest.setUnit(null);
            }

            // The godown structure and the godown size are handled separately, so the structure
            // can be sent without a size (size -1) and the other way round.
            if (!TextUtils.isEmpty(godownStructure)) {
                godownSizeRequest.setStructure(godownStructure);
                godownSizeRequest.setUnit(structureUnit);
            } else {
                godownSizeRequest.setStructure("");
            }

            if (!TextUtils.isEmpty(godownSize)) {
                godownSizeRequest.setSize(Integer.parseInt(godownSize));
            } else {
                godownSizeRequest.setSize(-1);
            }

            // Only images with a URL containing "https" are sent. Each one is rebuilt with the
            // literal base64 string "null" and with a file name taken from the text after the last
            // slash.
            ArrayList<S3DataUploadDeal> storeViewImagesNoNull = new ArrayList<>();
            ArrayList<S3DataUploadDeal> godownViewImagesNoNull = new ArrayList<>();
            if (frontViewDeals != null && frontViewDeals.size() > 0) {
                for (int i = 0; i < frontViewDeals.size(); i++) {
                    if (frontViewDeals.get(i).getFileUrl().contains("https")) {
                        S3DataUploadDeal storeViewImagesNew = new S3DataUploadDeal();
                        storeViewImagesNew.setFileUrl(frontViewDeals.get(i).getFileUrl());
                        storeViewImagesNew.setBase64String("null");
                        String fileUrl = frontViewDeals.get(i).getFileUrl();
                        // Example: a URL ending in /store/front1.jpg gives the file name
                        // front1.jpg.
                        String url = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
                        storeViewImagesNew.setFileName(url);
                        storeViewImagesNoNull.add(storeViewImagesNew);
                    }
                }
            }
            if (godownViewDeals != null && godownViewDeals.size() > 0) {
                for (int i = 0; i < godownViewDeals.size(); i++) {
                    if (godownViewDeals.get(i).getFileUrl().contains("https")) {
                        S3DataUploadDeal godownViewImagesNew = new S3DataUploadDeal();
                        godownViewImagesNew.setFileUrl(godownViewDeals.get(i).getFileUrl());
                        godownViewImagesNew.setBase64String("null");
                        String fileUrl = godownViewDeals.get(i).getFileUrl();
                        String url = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
                        godownViewImagesNew.setFileName(url);
                        godownViewImagesNoNull.add(godownViewImagesNew);
                    }
                }
            }

            storeImageBitmapImages.setFrontViewImageBitmaps(storeViewImagesNoNull);
            storeImageBitmapImages.setGodownViewImageBitmaps(godownViewImagesNoNull);

            storeDetailsRequest.setShopSize(shopSizeRequest);
            // Counts of zero or more are sent as they are, and negative counts are sent as null.
            if (permanentSalesPersons >= 0) {
                storeDetailsRequest.setNoPermanentSalesPerson(permanentSalesPersons);
            } else {
                storeDetailsRequest.setNoPermanentSalesPerson(null);
            }
            if (temporarySalesPersons >= 0) {
                storeDetailsRequest.setNoTemporarySalesPerson(temporarySalesPersons);
            } else {
                storeDetailsRequest.setNoTemporarySalesPerson(null);
            }
            storeDetailsRequest.setGodown(godownSizeRequest);
            storeDetailsRequest.setStoreImageBitmapsUrls(storeImageBitmapImages);

            ObjectMapper mapper = new ObjectMapper();
            try {
                String jsonInString = mapper.writeValueAsString(storeDetailsRequest);
            } catch (IOException e) {
            }

            if (!isLocked) {
                try {
                    // If the request cannot be started, the default error is shown and both image
                    // lists are cleared.
                    PartnerProfileServiceCommunicator.initialize(getApplicationContext()).postStoreDetails(storeDetailsRequest, new PersonalDetailsResponseListener6(this));
                } catch (RestError restError) {
                    com.android.tools.r8.AppHelpers.showExpertPersonalMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
                    frontViewDeals.clear();
                    godownViewDeals.clear();
                }
            } else {
                // When locked, a popup that cannot be cancelled shows the UTCL code between two
                // localized phrases, and its OK button is handed to UtclCheckOkayListener.
                Dialog utclCheckPopup = new Dialog(this);
                utclCheckPopup.setContentView(R.layout.popup_utcl_code_check);
                Window window = utclCheckPopup.getWindow();
                Objects.requireNonNull(window);
                TextView textCheck = (TextView) com.android.tools.r8.AppHelpers.showDialogWithCancelable(Color.TRANSPARENT, window, utclCheckPopup, false, R.id.utcl_check_text);
                StringBuilder utclCheckText = new StringBuilder().append(getResources().getString(R.string.utcl_code_check_before_mobile)).append(" ").append(utclNumberEdit.getText().toString()).append(" ");
                utclCheckText.append(getResources().getString(R.string.utcl_code_check_after_mobile));
                com.android.tools.r8.AppHelpers.appendTextForMinMax(utclCheckText, utclCheckFormat, textCheck);

                if (loaderView != null) {
                    loaderView.dismissUtecLoader(this);
                }
                // The popup opens only when a UTCL code has been typed. The loader is dismissed
                // before that in both cases.
                if (!utclNumberEdit.getText().toString().equals("")) {
                    utclCheckPopup.show();
                }
                TextView okay = (TextView) utclCheckPopup.findViewById(R.id.okay_btn);
                okay.setOnClickListener(new UtclCheckOkayListener(this, utclCheckPopup));
            }

        } else {
            com.android.tools.r8.AppHelpers.showExpertPersonalMessage(this, R.string.common_no_internet_message, getApplicationContext(), 3);
        }
    }

    /*shows the saved office address or the add-address hint*/
    public final void refreshOfficeAddress() {
        // An empty stored address shows the add-address hint in small dark text and hides the map
        // icon. That hint is the text updateSubmitButtonState and the submit checks treat as a
        // missing address. A stored address shows in larger grey text with the map and edit views.
        String officeAddress = prefsHelper.getOfficeAddress();
        if (TextUtils.isEmpty(officeAddress)) {
            addressText.setText(getResources().getString(R.string.ex_pd_office_address_hint));
            addressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
            addressText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_dark_new));
            mapIcon.setVisibility(View.GONE);
            editAddressText.setText(getString(R.string.profile_add));
        } else if (!TextUtils.isEmpty(officeAddress)) {
            addressText.setText(officeAddress);
            addressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
            addressText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColorSecondaryGrey));
            mapIcon.setVisibility(View.VISIBLE);
            editAddressText.setText("");
            editAddressView.setVisibility(View.VISIBLE);
            editIcon.setVisibility(View.VISIBLE);
            editAddressText.setAllCaps(true);
        }
    }

    @Override
    public void onSavedAddressSelected(long addressID, SaveAddressDetails saveAddress) {
        // Turns the chosen address into one line for the address view, then caches its
        // coordinates, city, pincode and formatted text in preferences.
        long pincodeNumber = saveAddress.getPincode();
        String streetAddress = saveAddress.getStreetAddress();
        String city = saveAddress.getCity();
        // With both street and city present, the full address is built. Otherwise the
        // pincode-and-city form or the street form is tried, each only when setLatLongFromAddress
        // returns false. If none applies, formattedAddress keeps its earlier value.
        if (!TextUtils.isEmpty(String.valueOf(saveAddress.getPincode())) && !TextUtils.isEmpty(saveAddress.getStreetAddress()) && !TextUtils.isEmpty(saveAddress.getCity())) {
            formattedAddress = com.android.tools.r8.AppHelpers.appendFullAddress(saveAddress, new StringBuilder(), ",", ",");
        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(saveAddress) && !TextUtils.isEmpty(saveAddress.getCity())) {
            formattedAddress = com.android.tools.r8.AppHelpers.appendPincodeAndCity(saveAddress, new StringBuilder(), ",");
        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(saveAddress) && !TextUtils.isEmpty(saveAddress.getStreetAddress())) {
            formattedAddress = com.android.tools.r8.AppHelpers.appendSelectedAddressFields(saveAddress, new StringBuilder(), ",");
        }
        // Setting the text fires the address watcher, so the submit button state can follow the
        // new address.
        addressText.setText(formattedAddress);

        prefsHelper.setCacheAddressLatitude(saveAddress.getLatitude());
        prefsHelper.setCacheAddressLongitude(saveAddress.getLongitude());
        prefsHelper.setCacheAddressCity(saveAddress.getCity());
        prefsHelper.setCacheAddressPincode(String.valueOf(saveAddress.getPincode()));
        prefsHelper.setCacheAddress(formattedAddress);
    }

    /*image update id*/
    public int getAutoGeneratedID() {
        // rdm is 1 or 2, so ids run from 10000 to 29999: rdm 2 with nextInt 345 gives 20345. Each
        // call uses a separately seeded generator, so calls in the same millisecond don't share
        // one sequence of ids.
        Random random = new Random();
        int rdm = random.nextInt(2) + 1;
        // Ids are always positive, so a new row passes the id > 0 test in updateSubmitButtonState.
        // Ids are not guaranteed unique, and upload callbacks update the first row whose id
        // matches.
        return rdm * 10000 + random.nextInt(10000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Dispatches on request code. 1001, 12 and 1266 come from the address and number screens;
        // 203 is a crop result; 1 is a file pick; 2 is a camera capture. 2001 and 2003 are images
        // returned from MultipleImageCropActivity, which this class starts.
        super.onActivityResult(requestCode, resultCode, intent);
        /*locationDialog selection handling*/
        if (Activity.RESULT_OK == resultCode && 1001 == requestCode) {
            // locationHelper is set by openAddressPicker and is null if the screen was recreated.
            if (locationHelper != null) {
                locationHelper.saveSelectedAddress();
            }
            // Refreshing from preferences shows the address that saveSelectedAddress has just
            // stored.
            refreshOfficeAddress();
        }
        // The number returned by the change-number screen is written into the alternate number
        // field. Its watcher then refreshes the submit state.
        if (Activity.RESULT_OK == resultCode && 1266 == requestCode && intent != null) {
            String mobileNo = intent.getStringExtra("mobileNumber");
            alternateNumberEdit.setText(mobileNo);
        }
        if (Activity.RESULT_OK == resultCode && 12 == requestCode) {
            refreshOfficeAddress();
        }

        // leaving this block early still refreshes the submit button below
        resultHandling:
        {
            // CropImage.getActivityResult reads the crop result from the intent. Anything other
            // than RESULT_OK is ignored.
            if (requestCode == 203) {
                com.theartofdev.edmodo.cropper.CropImage.ActivityResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(intent);
                if (resultCode == RESULT_OK) {
                    Uri resultUri = result.getUri();
                    // With a URI, the cropped file is uploaded as a new profile picture, or as a
                    // document when circleCrop is false. Without one, lastUploadFile is uploaded
                    // again under its old id with the PROFILE_PICTURE module, and nothing else is
                    // handled.
                    if (resultUri != null) {
                        // The file name is taken from the text after the last slash, and the
                        // extension is then removed. Example: a path ending in /cache/crop_55.jpg
                        // gives crop_55.
                        String filFile = resultUri.getPath();
                        Objects.requireNonNull(filFile);
                        String cropName = filFile.substring(filFile.lastIndexOf('/') + 1);
                        Objects.requireNonNull(cropName);
                        // The name must contain a dot, because lastIndexOf returning -1 would make
                        // substring throw.
                        String imageName = cropName.substring(0, cropName.lastIndexOf('.'));

                        UploadFileModal objUploadFileModal = new UploadFileModal();
                        objUploadFileModal.setUploadURL("");
                        objUploadFileModal.setIsUploadFailed("");
                        objUploadFileModal.setFilePath(filFile);
                        objUploadFileModal.setFileName(imageName);
                        objUploadFileModal.setFileUri(String.valueOf(resultUri));
                        // The extension comes from the URI string. If it is empty, the upload
                        // below is skipped.
                        objUploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(resultUri.toString()));
                        objUploadFileModal.setId(getAutoGeneratedID());
                        // Only a profile picture is previewed, dimmed, in the profile image view.
                        if (circleCrop) {
                            profileImageView.setAlpha(0.5f);
                            profileImageRequests.clear();
                            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context).asDrawable();
                            request.load(filFile);
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.placeholder(R.drawable.progress_animation_small))
                                    .error(R.drawable.no_image_placeholder)).into(profileImageView);
                        }
                        if (!objUploadFileModal.getFileExtension().isEmpty()) {
                            // A profile crop uploads under PROFILE_PICTURE with the profile
                            // listener, and a document crop uploads under PERSONAL_DETAILS with
                            // the personal-details listener.
                            UploadFile objUploadFile = new UploadFile(this, objUploadFileModal, circleCrop ? UploadFile.ModuleName.PROFILE_PICTURE : UploadFile.ModuleName.PERSONAL_DETAILS);
                            objUploadFile.compressAndUpload();
                            objUploadFile.setUploadFileListeners(circleCrop ? new ExpertProfileUploadListener(this) : new ExpertPersonalDetailsUploadListener(this));
                        }
                    } else {
                        UploadFileModal objUploadFileModal = new UploadFileModal();
                        objUploadFileModal.setIsUploadFailed("");
                        objUploadFileModal.setUploadURL("");
                        objUploadFileModal.setFilePath(lastUploadFile.getFilePath());
                        objUploadFileModal.setFileName(lastUploadFile.getFileName());
                        objUploadFileModal.setFileUri(lastUploadFile.getFileUri());
                        objUploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(lastUploadFile.getFileUri()));
                        objUploadFileModal.setId(lastUploadFile.getId());
                        profileImageRequests.clear();
                        if (!objUploadFileModal.getFileExtension().isEmpty()) {
                            UploadFile objUploadFile = new UploadFile(this, objUploadFileModal, UploadFile.ModuleName.PROFILE_PICTURE);
                            objUploadFile.compressAndUpload();
                            objUploadFile.setUploadFileListeners(new ExpertProfileUploadListener2(this));
                        }
                        break resultHandling;
                    }
                    resultUri.getPath();
                    // A document crop is recorded as a URI string in documentImages, the document
                    // name chips are shown, and the adapter is created if needed.
                    if (!circleCrop) {
                        this.documentImages.add(resultUri.toString());
                        documentsNameList.setVisibility(View.VISIBLE);
                        uploadedDocumentsAdapter.notifyDataSetChanged();
                        setupDocumentAdapter();
                        if (personalDocuments.size() > 0) {
                            documentNameLayout.setVisibility(View.VISIBLE);
                            nameDocumentLabel.setVisibility(View.GONE);
                        }

                        try {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), resultUri);
                        } catch (Exception e) {
                            AndroidDesignHelper.showStatusToast(context, e.toString(), 3);
                        }
                    }
                    // A profile crop is loaded into the profile view again, this time straight
                    // from the URI. If that fails, the placeholder is shown instead.
                    if (circleCrop) {
                        try {
                            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context).asDrawable();
                            request.load(resultUri);
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.placeholder(R.drawable.progress_animation_small))
                                    .error(R.drawable.no_image_placeholder)).into(profileImageView);
                        } catch (Exception e) {
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.android.tools.r8.AppHelpers.setGlideSize(R.drawable.no_image_placeholder,
                                    com.bumptech.glide.Glide.with(context), R.drawable.progress_animation_small))
                                    .error(R.drawable.no_image_placeholder)).into(profileImageView);
                        }
                    }
                }
            } else if (requestCode == 1 && resultCode == RESULT_OK && intent != null) {
                // A multi-item pick arrives as clip data and a single pick arrives as data. Clip
                // data is checked first.
                if (intent.getClipData() != null) {
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        // The profile flow accepts one item at a time, and any flow accepts at
                        // most ten.
                        if (circleCrop && clipData.getItemCount() > 1) {
                            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.str_msg_no_upload_more_than_one_image_at_time), 2);
                        } else if (clipData.getItemCount() > 10) {
                            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.str_limit_exeed_image), 2);
                        } else {
                            ArrayList<Image> images = new ArrayList<>();
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                // Each item's type is resolved from its MIME type through
                                // MimeTypeMap. An unknown type yields a null extension and falls
                                // to the unsupported-file toast.
                                Uri uri = clipData.getItemAt(i).getUri();
                                ContentResolver cR = getContentResolver();
                                MimeTypeMap mime = MimeTypeMap.getSingleton();
                                String fileType = mime.getExtensionFromMimeType(cR.getType(uri));
                                String displayName = AppPreferences.getDisplayName(ExpertPersonalDetailsActivity.this, uri);
                                // A PDF in the profile flow ends the whole result handling, so
                                // items after it are not processed.
                                if (circleCrop && !TextUtils.isEmpty(fileType)) {
                                    Objects.requireNonNull(fileType);
                                    if (fileType.equals("pdf")) {
                                        AndroidDesignHelper.showStatusToast(ExpertPersonalDetailsActivity.this, getResources().getString(R.string.str_pdf_format_not_allowed), 2);
                                        break resultHandling;
                                    }
                                }
                                if (!TextUtils.isEmpty(fileType) && fileType.equals("pdf")) {
                                    String fileExtension = com.android.tools.r8.AppHelpers.concatThreeStrings(displayName, ".", fileType);
                                    // The PDF is recorded in the lists before its size is checked.
                                    // The rollback below undoes that on each list's own side:
                                    // index 0 for names and paths, the last position for URIs.
                                    this.selectedPaths.add(0, String.valueOf(uri));
                                    this.selectedFileNames.add(0, fileExtension);
                                    this.selectedUris.add(uri);
                                    businessImageAdapter.notifyDataSetChanged();
                                    selectedFilePath = PathUtil.getFilePathFromUri(this, uri);
                                    File file = new File(selectedFilePath);
                                    // Integer division makes the limit coarse. 10.9 MiB, 11429478
                                    // bytes, gives 11161 then 10, which is allowed, while exactly
                                    // 11 MiB, 11534336 bytes, gives 11 and is refused.
                                    if ((file.length() / 1024) / 1024 > 10) {
                                        AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.error_file_size_limit_reached), 2);
                                        // An oversized PDF ends the handling, so later items in
                                        // the same pick are not processed.
                                        this.selectedPaths.remove(0);
                                        this.selectedFileNames.remove(0);
                                        this.selectedUris.remove(this.selectedUris.size() - 1);
                                        businessImageAdapter.notifyDataSetChanged();
                                        break resultHandling;
                                    }
                                    try {
                                        com.gallery.multipleselection.utill.FileUtils.prepareFile(this, file);
                                        String filePath = selectedFilePath;
                                        Objects.requireNonNull(filePath);
                                        String name = filePath.substring(selectedFilePath.lastIndexOf('/') + 1);
                                        // circleCrop is always false at this point, because
                                        // profile-flow PDFs were refused earlier, so the PDF goes
                                        // to the business upload path.
                                        uploadFile(file, circleCrop);

                                    } catch (Exception e) {
                                        AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), 3);
                                    }

                                } else if (!TextUtils.isEmpty(fileType) && AppPreferences.hasImageExtension(fileType)) {
                                    // Images are only collected here and are cropped together
                                    // later. An oversized image ends the handling and drops the
                                    // images collected so far.
                                    String filPath = PathUtil.getFilePathFromUri(ExpertPersonalDetailsActivity.this, uri);
                                    File file = new File(filPath);
                                    if ((file.length() / 1024) / 1024 > 10) {
                                        AndroidDesignHelper.showStatusToast(ExpertPersonalDetailsActivity.this, getResources().getString(R.string.error_file_size_limit_reached), 2);
                                        break resultHandling;
                                    }
                                    Image image = new Image();
                                    image.path = PathUtil.getFilePathFromUri(ExpertPersonalDetailsActivity.this, uri);
                                    images.add(image);
                                } else {
                                    // An item that is neither a PDF nor an image shows a toast,
                                    // and the loop moves on to the next item.
                                    AndroidDesignHelper.showStatusToast(ExpertPersonalDetailsActivity.this, getResources().getString(R.string.msg_select_img_pdf_files), 2);
                                }
                            }
                            // All accepted images go to MultipleImageCropActivity in one intent.
                            // Its result returns as 2001, carrying the circleCrop flag.
                            if (!images.isEmpty()) {
                                Intent imagesIntent = new Intent(ExpertPersonalDetailsActivity.this, MultipleImageCropActivity.class);
                                imagesIntent.putExtra("circleCrop", circleCrop);
                                imagesIntent.putParcelableArrayListExtra("images", images);
                                startActivityForResult(imagesIntent, 2001);
                            }
                        }
                    }
                } else if (intent.getData() != null) {
                    // A single pick follows the same PDF and profile rules. A single image goes
                    // through handleSingleImageResult instead of being collected.
                    try {
                        if (intent.getData() != null) {
                            Uri uri = intent.getData();
                            ContentResolver cR = getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String fileType = mime.getExtensionFromMimeType(cR.getType(uri));
                            String displayName = AppPreferences.getDisplayNameFromUri(ExpertPersonalDetailsActivity.this, uri);
                            if (circleCrop && !TextUtils.isEmpty(fileType)) {
                                Objects.requireNonNull(fileType);
                                if (fileType.equals("pdf")) {
                                    AndroidDesignHelper.showStatusToast(ExpertPersonalDetailsActivity.this, getResources().getString(R.string.str_pdf_format_not_allowed), 2);
                                    break resultHandling;
                                }
                            }

                            if (!TextUtils.isEmpty(fileType) && fileType.equals("pdf")) {
                                String fileExtension = displayName + "." + fileType;
                                this.selectedFileNames.add(0, fileExtension);
                                this.selectedPaths.add(0, String.valueOf(uri));
                                this.selectedUris.add(uri);
                                businessImageAdapter.notifyDataSetChanged();
                                selectedFilePath = PathUtil.getFilePathFromUri(this, uri);
                                File file = new File(selectedFilePath);
                                if ((file.length() / 1024) / 1024 > 10) {
                                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.error_file_size_limit_reached), 2);
                                    this.selectedPaths.remove(0);
                                    this.selectedFileNames.remove(0);
                                    this.selectedUris.remove(this.selectedUris.size() - 1);
                                    businessImageAdapter.notifyDataSetChanged();
                                    break resultHandling;
                                }
                                try {
                                    com.gallery.multipleselection.utill.FileUtils.prepareFile(this, file);
                                    String filePath = selectedFilePath;
                                    Objects.requireNonNull(filePath);
                                    String name = filePath.substring(selectedFilePath.lastIndexOf('/') + 1);
                                    uploadFile(file, circleCrop);
                                } catch (Exception e) {
                                    AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), 3);
                                }
                            } else if (!TextUtils.isEmpty(fileType) && AppPreferences.hasImageExtension(fileType)) {
                                handleSingleImageResult(intent);
                            } else {
                                AndroidDesignHelper.showStatusToast(ExpertPersonalDetailsActivity.this, getResources().getString(R.string.msg_select_img_pdf_files), 2);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in the single-pick path, such as a null path from
                        // PathUtil, is shown as a toast and does not close the screen.
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), 3);
                    }
                }
            } else if (requestCode == 2001 && resultCode == RESULT_OK && intent != null) {
                // Cropped images come back as paths. A null list is skipped.
                ArrayList<Image> images = intent.getParcelableArrayListExtra("images");
                if (images != null) {
                    for (int i = 0; i < images.size(); i++) {
                        File file;
                        Uri uri;
                        String filFile;
                        try {
                            // Entries whose path is empty are skipped.
                            if (TextUtils.isEmpty(images.get(i).path)) {
                                continue;
                            }
                            file = new File(images.get(i).path);
                            uri = Uri.fromFile(file);
                            com.gallery.multipleselection.utill.FileUtils.prepareFile(this, file);
                            // In the document flow, every image is recorded newest first and
                            // uploaded through the business path. The loop then continues to the
                            // next image.
                            if (!circleCrop) {
                                selectedUris.add(uri);
                                String displayName = AppPreferences.getDisplayName(ExpertPersonalDetailsActivity.this, uri);
                                this.selectedFileNames.add(0, displayName);
                                this.selectedPaths.add(0, String.valueOf(uri));
                                businessImageAdapter.notifyDataSetChanged();
                                String documentPath = uri.getPath();
                                try {
                                    com.gallery.multipleselection.utill.FileUtils.prepareFile(this, file);
                                    String filePath = documentPath;
                                    Objects.requireNonNull(filePath);
                                    String name = filePath.substring(documentPath.lastIndexOf('/') + 1);
                                    uploadFile(file, circleCrop);
                                } catch (Exception e) {
                                    AndroidDesignHelper.showLongToast(getApplicationContext(), e.toString());
                                }
                                continue;
                            }
                            filFile = uri.getPath();
                        } catch (Exception e) {
                            continue;
                        }
                        try {
                            // In the profile flow, the first usable image is shown dimmed with the
                            // spinner visible, and its URI is kept for showUploadedProfileImage.
                            profileImageUrl = String.valueOf(uri);
                            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context).asDrawable();
                            request.load(String.valueOf(uri));
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.placeholder(R.drawable.progress_animation_small))
                                    .error(R.drawable.no_image_placeholder)).into(profileImageView);
                            profileImageView.setAlpha(0.5f);
                            progressBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            // If loading the cropped image fails, the placeholder is shown in the
                            // same dimmed state. If that fails too, the image is skipped.
                            try {
                                profileImageUrl = String.valueOf(uri);
                                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                                        .load(R.drawable.no_image_placeholder)
                                        .placeholder(R.drawable.progress_animation_small))
                                        .error(R.drawable.no_image_placeholder)).into(profileImageView);
                                profileImageView.setAlpha(0.5f);
                                progressBar.setVisibility(View.VISIBLE);
                            } catch (Exception ed) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), ed.toString(), 3);
                                continue;
                            }
                        }
                        try {
                            com.gallery.multipleselection.utill.FileUtils.prepareFile(ExpertPersonalDetailsActivity.this, file);
                            String filfile = filFile;
                            Objects.requireNonNull(filfile);
                            String name = filfile.substring(filFile.lastIndexOf('/') + 1);
                            // Uploads the image as the profile picture. If this throws, the loop
                            // tries the next image.
                            uploadFile(file, circleCrop);
                            // only one profile picture is uploaded
                            break;
                        } catch (Exception e) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), 3);
                        }
                    }
                }

            } else if (requestCode == 2 && resultCode == RESULT_OK) {
                // The camera wrote into tempFile. It is rotated first, ignoring failures, then
                // size-checked and sent to the crop screen, returning as 2003.
                ArrayList<Image> images = new ArrayList<>();
                File capturedFile = tempFile;
                if (capturedFile != null) {
                    try {
                        com.gallery.multipleselection.utill.FileUtils.rotateImageIfRequired(capturedFile);
                    } catch (IOException ignored) {
                    }
                    BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
                    bmpFactoryOptions.inJustDecodeBounds = true;

                    // The same coarse limit as for picks applies: a capture is refused only at 11
                    // MiB or more after integer division.
                    if ((capturedFile.length() / 1024) / 1024 > 10) {
                        AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.error_file_size_limit_reached), 2);
                    } else {
                        Image image = new Image();
                        image.path = capturedFile.getPath();
                        images.add(image);
                        Intent imagesIntent = new Intent(ExpertPersonalDetailsActivity.this, MultipleImageCropActivity.class);
                        imagesIntent.putExtra("circleCrop", circleCrop);
                        imagesIntent.putParcelableArrayListExtra("images", images);
                        startActivityForResult(imagesIntent, 2003);
                    }
                }
            } else if (requestCode == 2003 && resultCode == RESULT_OK && intent != null) {
                // Handles cropped camera images. The document path records the image and uploads
                // it, and the profile path previews and uploads only the first image.
                ArrayList<Image> images = intent.getParcelableArrayListExtra("images");
                for (int i = 0; i < images.size(); i++) {
                    File file = new File(images.get(i).path);
                    Uri uri = Uri.fromFile(file);
                    try {
                        if (!circleCrop) {
                            com.gallery.multipleselection.utill.FileUtils.prepareFile(this, file);
                            final Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                            // The display name is the current time in milliseconds since the epoch
                            // followed by .jpg.
                            fileName = (new Date().getTime()) + ".jpg";
                            this.selectedFileNames.add(0, fileName);
                            this.selectedPaths.add(0, String.valueOf(uri));
                            businessImageAdapter.notifyDataSetChanged();
                            String filFile = uri.getPath();
                            try {
                                com.gallery.multipleselection.utill.FileUtils.prepareFile(this, file);
                                String filePath = filFile;
                                Objects.requireNonNull(filePath);
                                String name = filePath.substring(filFile.lastIndexOf('/') + 1);
                                uploadFile(file, circleCrop);

                            } catch (Exception e) {
                                AndroidDesignHelper.showLongToast(getApplicationContext(), e.toString());
                            }
                        } else {
                            // The profile branch matches the 2001 handling, trying the same load
                            // twice before skipping the image.
                            String filFile = uri.getPath();

                            try {
                                profileImageUrl = String.valueOf(uri);
                                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context).asDrawable();
                                request.load(String.valueOf(uri));
                                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.placeholder(R.drawable.progress_animation_small))
                                        .error(R.drawable.no_image_placeholder)).into(profileImageView);
                                profileImageView.setAlpha(0.5f);
                                progressBar.setVisibility(View.VISIBLE);

                            } catch (Exception e) {
                                try {
                                    profileImageUrl = String.valueOf(uri);
                                    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context).asDrawable();
                                    request.load(String.valueOf(uri));
                                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.placeholder(R.drawable.progress_animation_small))
                                            .error(R.drawable.no_image_placeholder)).into(profileImageView);
                                    profileImageView.setAlpha(0.5f);
                                    progressBar.setVisibility(View.VISIBLE);
                                } catch (Exception ed) {
                                    AndroidDesignHelper.showStatusToast(getApplicationContext(), ed.toString(), 3);
                                    continue;
                                }
                            }
                            try {
                                com.gallery.multipleselection.utill.FileUtils.prepareFile(this, file);
                                String filefile = filFile;
                                Objects.requireNonNull(filefile);
                                String name = filefile.substring(filFile.lastIndexOf('/') + 1);
                                uploadFile(file, circleCrop);
                                // only one profile picture is uploaded
                                break;
                            } catch (Exception e) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), 3);
                            }
                        }
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), 3);
                    }
                }
            }
        }
        // Runs after every result, including early exits from the block, so the submit button
        // follows new files and upload states.
        updateSubmitButtonState();

    }

    /*Document verfication add*/
    public final void setupDocumentAdapter() {
        ChipsLayoutManager documentChipsLayout = ChipsLayoutManager.newBuilder(this).build();
        // The adapter is created only on the first call and wraps documentImages, so later
        // additions show through the same list object.
        if (selectedDocumentsAdapter == null) {
            selectedDocumentsAdapter = new SelectedDcumentsAdapter(this, documentImages, documentClickListener, true);
        }
    }

    public final void removeDocument(String documentName) {
        // Removes the first entry with this exact name that is not pre-selected. Pre-selected
        // entries are never removed. Example: with a pre-selected PAN at index 0 and another PAN
        // at index 1, index 1 is removed.
        for (int i = 0; i < personalDocuments.size(); i++) {
            PersonalDocumentModel personalDocumentModel = personalDocuments.get(i);
            if (personalDocumentModel.getDocumentName().equals(documentName)) {
                if (!personalDocumentModel.isPreSelected()) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        // If nothing matched, selectedPosition stays -1 and the list is unchanged.
        if (selectedPosition > -1) {
            personalDocuments.remove(selectedPosition);
            uploadedDocumentsAdapter.notifyDataSetChanged();
            selectedPosition = -1;
        }
    }

    /*limits the UTCL code to ten characters*/
    public final void addUtclTextWatcher() {
        // The focus listener and a watcher are attached each time this runs. The watcher refreshes
        // the submit state on every change.
        utclNumberEdit.setOnFocusChangeListener(new ExpertDetailsFocusListener(this));
        utclNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!TextUtils.isEmpty(charSequence) && charSequence.length() > 10) {
                    com.android.tools.r8.AppHelpers.showExpertPersonalMessage(ExpertPersonalDetailsActivity.this, R.string.utcl_length_max_10, getApplicationContext(), 2);
                    // Replacing the text fires onTextChanged again, now with ten characters, which
                    // passes the check. Example: pasting twelve characters keeps the first ten and
                    // shows the limit message once.
                    utclNumberEdit.setText(charSequence.subSequence(0, 10));
                    com.android.tools.r8.AppHelpers.setEditTextCursorToEnd(utclNumberEdit);
                }
                updateSubmitButtonState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
        });
    }

    /*Handle Document upload*/
    public final void handleSingleImageResult(Intent intent) {
        // A single picked image is size-checked with the same coarse limit and sent alone to the
        // crop screen, returning as 2001.
        ArrayList<Image> images = new ArrayList<>();
        Uri uri = intent.getData();
        String filePath = PathUtil.getFilePathFromUri(ExpertPersonalDetailsActivity.this, uri);
        File file = new File(filePath);

        if ((file.length() / 1024) / 1024 > 10) {
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.error_file_size_limit_reached), 2);
            return;
        }

        Image image = new Image();
        image.path = PathUtil.getFilePathFromUri(ExpertPersonalDetailsActivity.this, uri);
        images.add(image);
        Intent imagesIntent = new Intent(ExpertPersonalDetailsActivity.this, MultipleImageCropActivity.class);
        imagesIntent.putExtra("circleCrop", circleCrop);
        imagesIntent.putParcelableArrayListExtra("images", images);
        startActivityForResult(imagesIntent, 2001);
    }

    /*Starts the document crop screen*/
    public final void startImageCrop() {
        // With three or more document images already present, a new crop is refused.
        if (documentImages.size() > 2) {
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.str_limit_exeed_image), 2);
        } else {
            // Sets up a rectangular crop with guidelines shown and the localized
            // document-verification title. The crop button is labelled upload.
            com.theartofdev.edmodo.cropper.CropImage.ActivityBuilder selectionCrop = com.theartofdev.edmodo.cropper.CropImage.activity();
            selectionCrop.options.guidelines = CropImageView.Guidelines.ON;
            CropImageOptions cropOptions = selectionCrop.options;
            cropOptions.activityTitle = getResources().getString(R.string.document_verification);
            cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
            selectionCrop.options.cropMenuCropButtonTitle = getResources().getString(R.string.upload);
            // An 11:11 ratio is a square, and fixAspectRatio keeps it square while the user drags.
            selectionCrop.setAspectRatio(11, 11);
            cropOptions = selectionCrop.options;
            cropOptions.fixAspectRatio = true;
            // The output is scaled to fit inside 500 by 500 pixels and saved at full quality, with
            // edges snapping at a radius of 10.
            cropOptions.outputRequestWidth = 500;
            cropOptions.outputRequestHeight = 500;
            cropOptions.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
            cropOptions.outputCompressQuality = 100;
            cropOptions.snapRadius = 10.0F;
            // The crop screen starts from context, which is this activity. Its result is handled
            // in onActivityResult under code 203.
            selectionCrop.start((Activity) context);
        }
    }

    /*delete image*/
    public final void showDeleteImageDialog(final int pos) {
        // pos indexes selectedPaths and must be a valid position. The file is previewed, and
        // removal is left to PersonalDetailsItemRemoveClickListener with the same position and
        // dialog.
        String imagePath = selectedPaths.get(pos);
        final Dialog deleteImageDialog = new Dialog(this);
        deleteImageDialog.setContentView(R.layout.delete_attach_image_dialog);
        TextView btnOk = (TextView) com.android.tools.r8.AppHelpers.showDialogWithCancelable(Color.TRANSPARENT, com.android.tools.r8.AppHelpers.configureDialogWindow(deleteImageDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER), deleteImageDialog, true, R.id.txt_popup_message);
        ImageView imgIcon = (ImageView) deleteImageDialog.findViewById(R.id.img_icon);
        // A blank path skips the preview and leaves the image view as the layout set it.
        if (imagePath != null && imagePath.trim().length() > 0) {
            try {
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context).asDrawable();
                request.load(imagePath);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.override(720, 640))
                        .placeholder(R.drawable.progress_animation_small))
                        .error(R.drawable.no_image_placeholder)).centerCrop()).into(imgIcon);
            } catch (Exception e) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.android.tools.r8.AppHelpers.setGlideSizePair(R.drawable.no_image_placeholder,
                        com.bumptech.glide.Glide.with(context), 720, 640))
                        .placeholder(R.drawable.progress_animation_small))
                        .error(R.drawable.no_image_placeholder)).centerCrop()).into(imgIcon);
            }
        }

        btnOk.setOnClickListener(new PersonalDetailsItemRemoveClickListener(this, pos, deleteImageDialog));

        deleteImageDialog.show();
    }

    /*splits the name into first and last name*/
    public final void buildUserParams() {
        // Splits the name at its first space. The last name keeps the leading space: "Ab Cd Ef"
        // gives first name "Ab" and last name " Cd Ef". A name with no space becomes the first
        // name only.
        HashMap<String, String> userParams = new HashMap<>();
        userParams.put("email", email);
        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(nameEdit)) {
            String nameText = nameEdit.getText().toString();
            if (nameText.contains(" ")) {
                int spaceIndex = nameText.indexOf(' ');
                String firstName = nameText.substring(0, spaceIndex);
                String lastName = nameText.substring(spaceIndex);
                userParams.put("firstName", firstName);
                userParams.put("lastName", lastName);
            } else {
                userParams.put("firstName", nameText);
            }
        }
    }

    public void onDocumentPersonalClick(View view) {
        // Opens the document-type spinner as if it had been tapped.
        spinner.performClick();
    }

    /*Life cycle method*/
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onUserInteraction() {
    }

    /*collects the names of the mandatory fields left empty*/
    public final void showMissingFields(boolean isForProprietor) {
        // Builds a semicolon-terminated list of missing mandatory fields and puts it in a map
        // under the key "filedsleftout".
        HashMap<String, Object> missingMandatoryFiledMap = new HashMap<>();
        String nonProprietorString = "Profile Picture;";
        String proprietorString = "Name;";

        // The proprietor list starts as "Name;" and is cleared when a name exists. Example: name
        // filled, contact empty, no profile picture from any source, everything else filled gives
        // "Proprietor Contact Number;Profile Picture;".
        if (isForProprietor) {
            if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(nameEdit)) {
                proprietorString = "";
            }
            if (com.android.tools.r8.AppHelpers.isEditTextEmpty(alternateNumberEdit)) {
                proprietorString = com.android.tools.r8.AppHelpers.concatTwoStrings(proprietorString, "Proprietor Contact Number;");
            }
            if (TextUtils.isEmpty(profileFilePath) && TextUtils.isEmpty(profileFileUri)
                    && TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getProfileImage())) {
                proprietorString = com.android.tools.r8.AppHelpers.concatTwoStrings(proprietorString, "Profile Picture;");
            }
            if (com.android.tools.r8.AppHelpers.isEditTextEmpty(emailEdit)) {
                proprietorString = com.android.tools.r8.AppHelpers.concatTwoStrings(proprietorString, "Email;");
            }
            if (com.android.tools.r8.AppHelpers.isEditTextEmpty(firmTypeEdit)) {
                proprietorString = com.android.tools.r8.AppHelpers.concatTwoStrings(proprietorString, "Firm Type;");
            }
            if (com.android.tools.r8.AppHelpers.isEditTextEmpty(gstNumberEdit)) {
                proprietorString = com.android.tools.r8.AppHelpers.concatTwoStrings(proprietorString, "GST Number;");
            }
            if (com.android.tools.r8.AppHelpers.isEditTextEmpty(utclNumberEdit)) {
                proprietorString = com.android.tools.r8.AppHelpers.concatTwoStrings(proprietorString, "UTCL code;");
            }
            if (com.android.tools.r8.AppHelpers.isTextViewEmpty(establishmentYearText)) {
                proprietorString = com.android.tools.r8.AppHelpers.concatTwoStrings(proprietorString, "Year of establishment;");
            }
            if (selectedPaths == null || selectedPaths.size() == 0) {
                proprietorString = com.android.tools.r8.AppHelpers.concatTwoStrings(proprietorString, "Upload Document;");
            }

            if (!TextUtils.isEmpty(proprietorString)) {
                missingMandatoryFiledMap.put("filedsleftout", proprietorString);
            }

        } else {
            // The non-proprietor list starts as "Profile Picture;" and is cleared when any one of
            // the three profile picture sources is present.
            if (!TextUtils.isEmpty(profileFilePath) || !TextUtils.isEmpty(profileFileUri)
                    || !TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getProfileImage())) {
                nonProprietorString = "";
            }
            if (com.android.tools.r8.AppHelpers.isEditTextEmpty(nameEdit)) {
                nonProprietorString = com.android.tools.r8.AppHelpers.concatTwoStrings(nonProprietorString, "Name;");
            }
            if (com.android.tools.r8.AppHelpers.isEditTextEmpty(dobEdit)) {
                nonProprietorString = com.android.tools.r8.AppHelpers.concatTwoStrings(nonProprietorString, "Date of Birth;");
            }
            if (com.android.tools.r8.AppHelpers.isEditTextEmpty(alternateNumberEdit)) {
                nonProprietorString = com.android.tools.r8.AppHelpers.concatTwoStrings(nonProprietorString, "Business Contact Number;");
            }
            if (com.android.tools.r8.AppHelpers.isEditTextEmpty(emailEdit)) {
                nonProprietorString = com.android.tools.r8.AppHelpers.concatTwoStrings(nonProprietorString, "Email;");
            }
            if (personalDocuments == null || personalDocuments.size() == 0) {
                nonProprietorString = com.android.tools.r8.AppHelpers.concatTwoStrings(nonProprietorString, "Verification Document;");
            }
            if (selectedLanguages == null || selectedLanguages.size() == 0) {
                nonProprietorString = com.android.tools.r8.AppHelpers.concatTwoStrings(nonProprietorString, "Languages spoken;");
            }
            // An address counts as missing while the address view still shows either placeholder
            // text.
            boolean isOfficeAddressMissing = addressText.getText().toString().equals(getResources().getString(R.string.ex_pd_office_address_hint))
                    || addressText.getText().toString().equals(getResources().getString(R.string.fd_current_address));
            TextUtils.isEmpty(isOfficeAddressMissing ? com.android.tools.r8.AppHelpers.concatTwoStrings(nonProprietorString, "Office Address;") : nonProprietorString);
        }

    }

    /**
     * Adds document to the list once image is submitted
     *
     * @param documentName name of the document
     */
    public final void addDocument(String documentName) {
        // A name that already exists, compared exactly, is ignored. A new entry starts without the
        // pre-selected flag, so removeDocument can still remove it.
        boolean documentAlreadyExists = false;
        for (PersonalDocumentModel personalDocumentModel : personalDocuments) {
            if (personalDocumentModel.getDocumentName().equals(documentName)) {
                documentAlreadyExists = true;
            }
        }
        if (!documentAlreadyExists) {
            PersonalDocumentModel personalDocumentModel = new PersonalDocumentModel();
            personalDocumentModel.setPreSelected(false);
            personalDocumentModel.setDocumentName(documentName);
            personalDocuments.add(personalDocumentModel);
            uploadedDocumentsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets up the languageSpinner along with its adapter
     */
    public final void setupLanguageSpinner() {
        // The hint row goes in at index 0 before any language row, so spinner positions and
        // languageSelections indexes stay aligned. languages must be set before this is called.
        LanguageAndSelection firstObject = new LanguageAndSelection();
        firstObject.setSelected(false);
        firstObject.setHint(true);
        firstObject.setAlreadyAdded(false);
        firstObject.setLanguageName(getString(R.string.ex_pd_languages_spoken_hint));
        languageSelections.add(0, firstObject);
        for (int i = 0; i < languages.size(); i++) {
            LanguageAndSelection languageAndSelection = new LanguageAndSelection();
            languageAndSelection.setLanguageName(languages.get(i).getLanguage());
            languageAndSelection.setHint(false);
            languageAndSelection.setSelected(false);
            languageAndSelection.setAlreadyAdded(false);
            for (int j = 0; j < selectedLanguages.size(); j++) {
                if (selectedLanguages.get(j).getLanguage().equalsIgnoreCase(languages.get(i).getLanguage())) {
                    languageAndSelection.setSelected(true);
                    // Languages already chosen start ticked. They are also flagged already added
                    // once the profile is submitted or approved, which re-reads the stored JSON
                    // for each match.
                    if (isProfileSubmitted()) {
                        languageAndSelection.setAlreadyAdded(true);
                    }
                }
            }
            languageSelections.add(languageAndSelection);
        }
        selectedLanguageRecycler.setVisibility(View.VISIBLE);
        // The spinner adapter shares the languageSelections list and reports ticks through
        // languageSelectListener.
        CustomMultiSelectionSpinnerAdapter adapter = new CustomMultiSelectionSpinnerAdapter(this, 0, languageSelections, languageSelectListener);
        languageSpinner.setAdapter(adapter);
    }

    /*onclick listener methods*/
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Ids not listed are ignored.
        switch (v.getId()) {
            case R.id.back_button: {
                handleBackPress();
                break;
            }
            case R.id.calendar_image:
            case R.id.dob_val: {
                DatePickerDialog datePickerDialog = null;
                // Click listeners are removed while the picker is open so that repeated taps
                // cannot stack dialogs. The cancel listener, and the catch below, put them back.
                calendarImage.setOnClickListener(null);
                dobEdit.setOnClickListener(null);
                PersonalDetailsDateSetListener2 onDateSetListener = new PersonalDetailsDateSetListener2(this);
                dobEdit.setEnabled(true);
                try {
                    // The integer birth date wins when all three parts are nonzero. Otherwise the
                    // string parts are used when all three are present. Otherwise today's date
                    // from calendar is used.
                    if (!(dobYearValue != 0 && dobMonthValue != 0 && dobDayValue != 0)) {
                        if (!TextUtils.isEmpty(dobYear) && !TextUtils.isEmpty(dobMonth) && !TextUtils.isEmpty(dobDay)) {
                            try {
                                //Remove String other than Number
                                String dayDigits = (dobDay).replaceAll("[^0-9]", "");
                                // Only the digits of the day are kept. Example: "05" and "5th"
                                // both give 5, and a month of "3" opens on index 2.
                                int final_day = Integer.parseInt(dayDigits);
                                datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme, onDateSetListener, Integer.parseInt(dobYear), Integer.parseInt(dobMonth) - 1, final_day);
                            } catch (Exception ignored) {
                            }
                        } else {
                            // A parse failure above leaves the dialog null. The next call then
                            // throws, and the catch restores the listeners.
                            datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        }
                    } else {
                        // Months are stored 1-based while DatePickerDialog counts from 0, hence
                        // the minus one.
                        datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme, onDateSetListener, dobYearValue, dobMonthValue - 1, dobDayValue);
                    }

                    Calendar minDate = Calendar.getInstance();
                    // The earliest date is 1 January 1920. The latest is
                    // now minus Constants.ONE_DAY_TIMESTAMP.
                    minDate.set(1920, Calendar.JANUARY, 1);
                    datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - Constants.ONE_DAY_TIMESTAMP);
                    datePickerDialog.setOnCancelListener(datePickerCancelListener);
                    datePickerDialog.show();
                } catch (Exception ignored) {
                    calendarImage.setOnClickListener(this);
                    dobEdit.setOnClickListener(this);
                }

                break;
            }
            case R.id.change_number_text: {
                // Shows the change-number dialog. OK is handed to ProprietorNumberDialogListener
                // and the cross dismisses it.
                final Dialog accountCreatedDialog = new Dialog(this);
                accountCreatedDialog.setCancelable(false);
                accountCreatedDialog.setCanceledOnTouchOutside(false);
                accountCreatedDialog.setContentView(R.layout.custom_dialog_account_creation);
                Window window = com.android.tools.r8.AppHelpers.configureDialogWindow(accountCreatedDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                TextView okBtn = (TextView) accountCreatedDialog.findViewById(R.id.okay_btn);
                ImageView cancel = (ImageView) accountCreatedDialog.findViewById(R.id.imgCross);
                accountCreatedDialog.setCancelable(true);
                accountCreatedDialog.show();
                okBtn.setOnClickListener(new ProprietorNumberDialogListener(this, accountCreatedDialog));
                cancel.setOnClickListener(new DismissDialogClickListener6(accountCreatedDialog));
                break;
            }
            case R.id.document_verification: {
                documentRecycler.setVisibility(View.VISIBLE);
                // The first click fills the four document types and shows the list, and the next
                // click hides it. The adapter also receives personalDocuments.
                if (!documentListOpen) {
                    documentTypes.clear();
                    documentTypes.add(getResources().getString(R.string.aadhar_card));
                    documentTypes.add(getResources().getString(R.string.pan_card_));
                    documentTypes.add(getResources().getString(R.string.driving_liscene));
                    documentTypes.add(getResources().getString(R.string.voters_id));
                    documentListOpen = true;
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    documentRecycler.setLayoutManager(layoutManager);
                    documentRecycler.setHasFixedSize(true);
                    new ArrayList<>();
                    DocumentSelectionAdapter adapter = new DocumentSelectionAdapter(this, documentTypes, documentSelectListener, personalDocuments);
                    documentRecycler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    documentRecycler.setVisibility(View.VISIBLE);
                    documentListOpen = true;
                    break;
                }
                documentListOpen = false;
                documentRecycler.setVisibility(View.GONE);
                break;
            }
            case R.id.edit: {
                openAddressPicker();
                break;
            }
            case R.id.edit_address: {
                openAddressPicker();
                break;
            }
            case R.id.edtlanguage_spinner: {
                selectedLanguageRecycler.setVisibility(View.VISIBLE);
                if (languageSpinner != null) {
                    languageSpinner.performClick();
                }
                break;
            }
            case R.id.etFirmType: {
                // Shows the three localized firm types. submitStoreDetails later maps these same
                // labels to fixed English values.
                storeTypeRecycler.setVisibility(View.VISIBLE);
                firmTypes.clear();
                firmTypes.add(getResources().getString(R.string.proprietorship));
                firmTypes.add(getResources().getString(R.string.partnership));
                firmTypes.add(getResources().getString(R.string.private_text));
                LinearLayoutManager layoutManager = new LinearLayoutManager(ExpertPersonalDetailsActivity.this);
                storeTypeRecycler.setLayoutManager(layoutManager);
                storeTypeRecycler.setHasFixedSize(true);
                StoreTypeSelectionAdapter adapter = new StoreTypeSelectionAdapter(firmTypes, firmTypeListener);
                storeTypeRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            }
            // Tapping the GST or UTCL fields hides the firm type list.
            case R.id.etGstNumber:
            case R.id.etUtclNumber:
            case R.id.rlGstNumber:
            case R.id.rlUtlclCode: {
                storeTypeRecycler.setVisibility(View.GONE);
                break;
            }
            // Tapping the surrounding layouts closes the document type list.
            case R.id.language_relative:
            case R.id.layout_parent:
            case R.id.relative_document:
            case R.id.relative_parent: {
                documentRecycler.setVisibility(View.GONE);
                documentListOpen = false;
                break;
            }
            case R.id.language_spinner: {
                if (languageSpinner != null) {
                    languageSpinner.performClick();
                }
                break;
            }
            // circleCrop is set before the sheet opens, so whatever comes back is treated as a
            // profile picture.
            case R.id.profilepicturestatus: {
                circleCrop = true;
                showImagePickerSheet();
                break;
            }
            case R.id.rlEstablishmentYear:
            case R.id.tvEstablishmentYear: {
                // The year picker starts its range at 1965, and the chosen year is handled by
                // ExpertDateSetListener.
                int minYear = 1965;
                MonthYearPickerDialog pd = new MonthYearPickerDialog(new ExpertDateSetListener(this), minYear, "");
                pd.show(getSupportFragmentManager(), "year_picker");
                storeTypeRecycler.setVisibility(View.GONE);
                break;
            }
            case R.id.submit_button: {
                // Ignores taps less than 1000 ms after the last accepted one. Example: taps at
                // 5000 and 5600 ms elapsed give one submission.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // The email is copied into the field that submitPersonalDetails reads. An invalid
                // non-empty email stops here with a toast.
                email = com.android.tools.r8.AppHelpers.getTrimmedText(emailEdit);
                boolean emailIsValid = isValidEmail(email);
                if (!emailIsValid) {
                    AndroidDesignHelper.showStatusToast(ExpertPersonalDetailsActivity.this, "Invalid email", 2);
                } else if (prefsHelper.getUserProfession().equals("dealerRetailer")) {
                    // For dealerRetailer, the check request goes out only for a ten-character UTCL
                    // code. Any other length shows the message and clears the field.
                    CheckUtclRequest checkUtclRequest = new CheckUtclRequest(utclNumberEdit.getText().toString());
                    utclNumberEdit.getText().toString();
                    if (!utclNumberEdit.getText().toString().equals("") && com.android.tools.r8.AppHelpers.lengthOfText(utclNumberEdit) == 10) {
                        try {
                            PartnerProfileServiceCommunicator.initialize(getApplicationContext()).checkUtclCode(checkUtclRequest, new ExpertUtclCheckListener(ExpertPersonalDetailsActivity.this));
                        } catch (RestError restError) {
                            com.android.tools.r8.AppHelpers.showExpertPersonalMessage(ExpertPersonalDetailsActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                        }
                    } else {
                        com.android.tools.r8.AppHelpers.showExpertPersonalMessage(ExpertPersonalDetailsActivity.this, R.string.utcl_length_10, getApplicationContext(), 2);
                        utclNumberEdit.setText("");
                    }
                } else {
                    // Other professions submit straight away without a UTCL check.
                    submitPersonalDetails();
                }

                break;
            }
            case R.id.textVerify: {
                email = com.android.tools.r8.AppHelpers.getTrimmedText(emailEdit);
                // Verification needs a non-empty, valid email. Without network no request is made,
                // and the loader is shown only once a request starts.
                if (!TextUtils.isEmpty(email) && isValidEmail(email)) {
                    String emailToVerify = email;
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                        loaderView.showUtecLoader(ExpertPersonalDetailsActivity.this);
                        try {
                            ValidateEmailRequestNew validateEmailRequest = new ValidateEmailRequestNew();
                            validateEmailRequest.setEmail(emailToVerify);
                            UserOnBoardingServiceCommunicator.getOrCreate(getApplicationContext()).verifyEmail(validateEmailRequest, new EmailValidationResponseListener(this));
                        } catch (RestError restError) {
                            loaderView.dismissUtecLoader(ExpertPersonalDetailsActivity.this);
                            AndroidDesignHelper.showDismissibleErrorToast(ExpertPersonalDetailsActivity.this, restError.getMessage() != null ? restError.getMessage() : getString(R.string.common_default_error_message));
                        }
                    }
                    break;
                }
                AndroidDesignHelper.showStatusToast(ExpertPersonalDetailsActivity.this, getResources().getString(R.string.email_id_hint), 2);
                break;
            }
            case R.id.text_checkBox: {
                // Copies the registered mobile number into the alternate number field and ticks
                // the checkbox.
                alternateNumberEdit.setText(SharedPreferencesHelper.getInstance().getMobileNumber());
                mobileCheckBox.setChecked(true);
                break;
            }
            case R.id.text_no: {
                // Either answer opens the address picker and closes the popup.
                openAddressPicker();
                addressDialog.dismiss();
                break;
            }
            case R.id.text_yes: {
                openAddressPicker();
                addressDialog.dismiss();
                break;
            }
            case R.id.tvEditAdd: {
                // Opening the address popup is the only action of the add-address text.
                addressDialog.show();
                break;
            }
            case R.id.upload_doc_button: {
                // Document upload needs a chosen document type. circleCrop is cleared so that the
                // crop result is treated as a document.
                if (selectedDocumentType != -1) {
                    circleCrop = false;
                    startImageCrop();
                    break;
                }
                AndroidDesignHelper.showStatusToast(this, "First select document type above", 3);
                break;
            }
            case R.id.upload_info_linear: {
                // Shows the upload information dialog, which can be cancelled. Both its close area
                // and its OK button only dismiss it.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.upload_image_info_dialog);
                RelativeLayout closeRelative = (RelativeLayout) com.android.tools.r8.AppHelpers.showDialogWithCancelable(Color.TRANSPARENT,
                        com.android.tools.r8.AppHelpers.configureDialogWindow(dialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER),
                        dialog, false, R.id.close_relative);
                Button ok = (Button) dialog.findViewById(R.id.ok_button);
                closeRelative.setOnClickListener(new DismissDialogClickListener6(dialog));
                ok.setOnClickListener(new ExpertDetailsDismissListener(dialog));
                dialog.show();

                break;
            }
            default:
                break;
        }
    }

    /*Locks fields after approval*/
    public final void lockFieldsAfterApproval() {
        // Locks the name, checkbox, birth date, document field and calendar after approval, and
        // greys them with the locked color.
        nameEdit.setEnabled(false);
        nameEdit.setTextColor(getResources().getColor(R.color.locked_after_approve));
        nameText.setTextColor(getResources().getColor(R.color.locked_after_approve));
        mobileCheckBox.setEnabled(false);
        // A dealer's contact number is locked only once the profile is submitted or approved.
        // Other professions lock it at once.
        if (!TextUtils.isEmpty(userProfession) && userProfession.equals("dealerRetailer")) {
            if (userStatus.equals("submitted") || userStatus.equals("approved")) {
                alternateNumberEdit.setEnabled(false);
                alternateNumberEdit.setTextColor(getResources().getColor(R.color.locked_after_approve));
            }
        } else {
            alternateNumberEdit.setEnabled(false);
            alternateNumberEdit.setTextColor(getResources().getColor(R.color.locked_after_approve));
        }
        alternateNumberLabel.setEnabled(false);
        alternateNumberLabel.setTextColor(getResources().getColor(R.color.locked_after_approve));
        dobEdit.setEnabled(false);
        dobEdit.setClickable(false);
        dobEdit.setTextColor(getResources().getColor(R.color.locked_after_approve));
        calendarImage.setClickable(false);
        // An empty birth date stays editable, so it can still be filled after approval.
        if (dobEdit.getText().length() == 0) {
            dobEdit.setEnabled(true);
            dobEdit.setClickable(true);
        }
        // The contact number ends up editable only when it is empty, whatever the branch above
        // decided.
        if (alternateNumberEdit.getText().length() == 0) {
            alternateNumberEdit.setEnabled(true);
            alternateNumberEdit.setClickable(true);
        } else {
            alternateNumberEdit.setEnabled(false);
            alternateNumberEdit.setClickable(false);
        }
        documentVerificationEdit.setEnabled(false);
        documentVerificationEdit.setClickable(false);
        documentVerificationEdit.setTextColor(getResources().getColor(R.color.locked_after_approve));
        calendarImage.setEnabled(false);
        calendarImage.setClickable(false);
        // Every document is flagged pre-selected, which stops removeDocument from removing it.
        for (PersonalDocumentModel personalDocumentModel : personalDocuments) {
            personalDocumentModel.setPreSelected(true);
        }
        uploadedDocumentsAdapter.notifyDataSetChanged();
    }

    /*File uploadedCallback methods*/
    public final void uploadFile(File resizedFile, boolean isProfilePicture) {
        // isProfilePicture true means the file is the profile picture. Both paths set
        // unsavedChanges. Both need a file name with an extension, because lastIndexOf('.')
        // returning -1 would make substring throw.
        String filePath = "";
        if (isProfilePicture) {
            unsavedChanges = true;
            // Starting a profile upload blocks submit until profileUploaded is cleared again. This
            // modal is not added to uploadFiles.
            profileUploaded = true;
            Uri uri = Uri.fromFile(resizedFile);
            filePath = uri.getPath();

            String filFile = filePath;
            Objects.requireNonNull(filFile);
            String cropName = filFile.substring(filFile.lastIndexOf('/') + 1);
            Objects.requireNonNull(cropName);
            String imageName = cropName.substring(0, cropName.lastIndexOf('.'));

            UploadFileModal objUploadFileModal = new UploadFileModal();
            objUploadFileModal.setUploadURL("");
            objUploadFileModal.setIsUploadFailed("");
            objUploadFileModal.setFilePath(filePath);
            objUploadFileModal.setFileName(imageName);
            objUploadFileModal.setFileUri(String.valueOf(uri));
            objUploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
            objUploadFileModal.setId(getAutoGeneratedID());
            // The state is recomputed before the upload starts, so the button turns disabled
            // straight away.
            updateSubmitButtonState();
            if (!objUploadFileModal.getFileExtension().isEmpty()) {
                UploadFile objUploadFile;
                if (isProfilePicture) {
                    objUploadFile = new UploadFile(this, objUploadFileModal, UploadFile.ModuleName.PROFILE_PICTURE);
                } else {
                    objUploadFile = new UploadFile(this, objUploadFileModal, UploadFile.ModuleName.PERSONAL_DETAILS);
                }
                objUploadFile.compressAndUpload();

                // Progress and the result of the profile upload are reported to
                // UploadResultListener.
                objUploadFile.setUploadFileListeners(isProfilePicture ? new UploadResultListener(this, true) : new ExpertPersonalDetailsUploadListener(this));
            }
        } else {
            // A business file becomes a new row at index 0 with an empty URL and an empty failed
            // flag. That counts as in progress until a callback fills in one of them.
            unsavedChanges = true;
            Uri uri = Uri.fromFile(resizedFile);
            filePath = uri.getPath();
            String filFile = filePath;
            Objects.requireNonNull(filFile);
            String cropName = filFile.substring(filFile.lastIndexOf('/') + 1);
            Objects.requireNonNull(cropName);
            String imageName = cropName.substring(0, cropName.lastIndexOf('.'));
            UploadFileModal objUploadFileModal = new UploadFileModal();
            objUploadFileModal.setUploadURL("");
            objUploadFileModal.setIsUploadFailed("");
            objUploadFileModal.setFilePath(filePath);
            objUploadFileModal.setFileName(imageName);
            objUploadFileModal.setFileUri(String.valueOf(uri));
            objUploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
            objUploadFileModal.setId(getAutoGeneratedID());
            uploadFiles.add(0, objUploadFileModal);
            businessImageAdapter.notifyDataSetChanged();
            GsonInstrumentation.toJson(new Gson(), uploadFiles);

            if (!objUploadFileModal.getFileExtension().isEmpty()) {
                // Business files upload under the BUSINESS_DETAILS module, whatever flow picked
                // them.
                UploadFile objUploadFile = new UploadFile(this, objUploadFileModal, UploadFile.ModuleName.BUSINESS_DETAILS);
                objUploadFile.compressAndUpload();

                objUploadFile.setUploadFileListeners(new UploadFileListener() {
                    @Override
                    public void onSuccess(UploadFileModal object, int requestID) {
                        GsonInstrumentation.toJson(new Gson(), object);
                        for (int i = 0; i < uploadFiles.size(); i++) {
                            // The row is found by the request id that the callback reports. If no
                            // row matches, nothing is recorded.
                            if (uploadFiles.get(i).getId() == requestID) {
                                uploadFiles.get(i).setIsUploadFailed("false");
                                uploadFiles.get(i).setUploadURL(object.getUploadURL());
                                uploadFiles.get(i).setFileName(object.getFileName());
                                S3DataUploadPersonal s3DataUploadBusiness = new S3DataUploadPersonal();
                                s3DataUploadBusiness.setUrl(object.getUploadURL());
                                s3DataUploadBusiness.setIsUpdated(Boolean.TRUE);
                                // The stored name joins the returned name and extension with a
                                // dot. Example: name scan and extension pdf give scan.pdf.
                                s3DataUploadBusiness.setFileName(object.getFileName() + "." + object.getFileExtension());
                                personalUploads.add(s3DataUploadBusiness);
                                break;
                            }
                        }
                        GsonInstrumentation.toJson(new Gson(), uploadFiles);
                        // runOnUiThread runs the adapter refresh and the button recompute on the
                        // main thread, whichever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                businessImageAdapter.notifyDataSetChanged();
                                updateSubmitButtonState();
                            }
                        });
                    }

                    @Override
                    public void onFailed(UploadFileModal object, int requestID) {
                        GsonInstrumentation.toJson(new Gson(), object);
                        // A failed row is marked "true", which ends its in-progress state. Because
                        // no personalUploads entry is added, a dealer with no successful upload
                        // still cannot submit.
                        for (int i = 0; i < uploadFiles.size(); i++) {
                            if (uploadFiles.get(i).getId() == requestID) {
                                uploadFiles.get(i).setIsUploadFailed("true");
                                uploadFiles.get(i).setFileName(object.getFileName());
                                break;
                            }
                        }
                        // Redraws the list and recomputes the submit state on the main thread
                        // after a failure.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                businessImageAdapter.notifyDataSetChanged();
                                updateSubmitButtonState();
                                GsonInstrumentation.toJson(new Gson(), uploadFiles);
                            }
                        });
                    }
                });
            }
        }
    }
}
