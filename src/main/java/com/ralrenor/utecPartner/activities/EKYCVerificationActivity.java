/*
 * Runs the eKYC screen for the Aadhaar, PAN and ID document checks. onCreate binds every view,
 * often under several field names for the same view, attaches listener classes to the inputs and
 * buttons, then requests the partner's eKYC details and any document images already uploaded. For
 * Aadhaar, requestAadhaarOtp encrypts the number and sends it; a SendAadharCardOTPResponse opens
 * an OTP dialog whose listeners verify the OTP or ask for a new one. For documents,
 * startDocumentCapture lists camera and gallery apps, onActivityResult asks the profile service
 * for an upload address, and onImageUploaded posts the file bytes; the PAN and ID request lists
 * are later sent through saveImages. Every result popup uses one layout built by popup and
 * popupButtons, and each error kind attaches its own retry, upload and close listeners.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ProfileImageUploadRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateProfileImageRequest;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.requestObjects.ImageDataRequest;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.communicators.EKYCVerificationCommunicator;
import com.ralrenor.utecPartner.databinding.AadhaarCardOtpBinding;
import com.ralrenor.utecPartner.helpers.EncryptionDecryption;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.requestObjects.EkycImageRequest;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.requestObjects.SendAadharCardOTPRequest;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.requestObjects.eKYCImageUploadRequest;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.responseObjects.SendAadharCardOTPResponse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * eKYC verification screen: Aadhaar OTP, PAN, voter ID and driving licence checks and their document
 * images, sent through EKYCVerificationCommunicator. Its listeners in this package drive the views.
 */
public class EKYCVerificationActivity extends BaseActivity {
    /**
     * tag holds the same string as TAG, so either name can be used for logging.
     */
    public static final String TAG = "EKYCVerificationActivity";
    public static final String tag = TAG;

    /**
     * Many view fields below are aliases. onCreate assigns one findViewById result to several
     * names, so aadhaarFirst, aadhaarPart1, firstPartField and aadharNumberInput are one EditText.
     * Changing visibility or text through any one name changes what all the others show.
     */
    public View aadhaarDetailsLayout;
    public EditText aadhaarFirst;
    public View aadhaarInputLayout;
    public View aadhaarLayout;
    public TextView aadhaarNameText;
    public TextView aadhaarNumberText;
    public View aadhaarOtpButton;
    public View aadhaarOtpLayout;
    public EditText aadhaarPart1;
    public EditText aadhaarPart2;
    public EditText aadhaarPart3;
    public RadioButton aadhaarRadio;
    public EditText aadhaarSecond;
    public EditText aadhaarThird;
    public View aadhaarVerifiedLayout;
    public View aadhaarVerifyButton;
    public EditText aadharDobInput;
    public EditText aadharNameInput;
    public EditText aadharNumberInput;
    /**
     * Seven NestedScrollView fields, from binding to stepOneTracker, all refer to the single
     * ekyc_scroll view.
     */
    public NestedScrollView binding;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Set by onImageUploaded. onActivityResult uses it as the chosen file when the result Intent
     * carries no data Uri.
     */
    public File capturedImageFile;
    /**
     * Absolute paths are added before each byte upload, and a path is removed again when its bytes
     * cannot be marshalled.
     */
    public ArrayList<String> capturedImages = new ArrayList<>();
    /**
     * Set by startDocumentCapture. Slot 1 is read as PAN and any other value as the ID document:
     * the upload label is "PAN" or "DLVI" and the error type is "pan" or "voter".
     */
    public int captureSlot;
    public EditText cardNumberInput;
    public EditText confirmPinInput;
    public EditText confirmationInput;
    public CheckBox consentCheckBox;
    public View consentLayout;
    public Dialog contentDialog;
    public EditText dateEdit;
    public TextView dateField;
    public EditText dateOfBirthEdit;
    public EditText dateOfBirthInput;
    public RadioButton defaultOption;
    public RadioButton defaultOptionButton;
    public RadioButton defaultOptionRadio;
    public View detailLayout;
    public View detailsLayout;
    public Button dlviSubmitButton;
    /**
     * Sent under the "ID_DOC" document type by submitEkycForm and startVerification.
     */
    public ArrayList<eKYCImageUploadRequest> dlviUploadRequests = new ArrayList<>();
    public EditText dobInput;
    public View dobLayout;
    public View documentActionView;
    public View documentBackView;
    public View documentDetailsView;
    public ArrayList<String> documentEntries = new ArrayList<>();
    public EditText documentFirstDetailEditText;
    public View documentFrontView;
    public NestedScrollView documentHelper;
    public View documentInputLayout;
    public EditText documentNumberEdit;
    public EditText documentNumberEditText;
    public View documentNumberView;
    public RadioButton documentRadioButton;
    public EditText documentSecondDetailEditText;
    public View documentSectionView;
    public View documentTypeLayout;
    public Spinner documentTypeSpinner;
    public View documentTypeView;
    public ArrayList<String> documentValues = new ArrayList<>();
    public View drivingDetailsLayout;
    public View drivingInputLayout;
    public TextView drivingNameText;
    public TextView drivingNumberText;
    public View drivingVerifiedBadge;
    public View drivingVerifiedLayout;
    public View editButton;
    public View editDetailsButton;
    public View errorLayout;
    public View errorMessageText;
    public View errorView;
    public EditText extraDetailInput;
    public EditText extraInput;
    public View extraLayout;
    public View failureLayout;
    public ArrayList<String> fieldValues = new ArrayList<>();
    public EditText firstEditText;
    public EditText firstInputField;
    public EditText firstPartField;
    public EditText focusView;
    public View formLayout;
    public String formattedDate;
    public EditText fullNameInput;
    public Spinner genderSpinner;
    public View idDocHintText;
    public HashSet<String> idDocImageUrlSet = new HashSet<>();
    public ArrayList<String> idDocImageUrls = new ArrayList<>();
    public View idDocLayout;
    public View idDocSectionLayout;
    public Button idDocUploadButton;
    public ArrayList<UploadFileModal> idDocUploadModals = new ArrayList<>();
    public ArrayList<eKYCImageUploadRequest> idDocUploadRequests = new ArrayList<>();
    public View idDocumentInputLayout;
    public EditText idInput;
    public EditText idNumberEdit;
    public EditText idNumberInput;
    public ArrayList<String> idProofDocumentItems = new ArrayList<>();
    public ArrayList<String> idProofImagePaths = new ArrayList<>();
    public NestedScrollView idProofScrollView;
    public View idProofUploadLayout;
    public Spinner idTypeSpinner;
    public View idUploadLayout;
    public View idVerifiedLayout;
    public View inputContainer;
    public EditText inputEditText;
    public EditText inputField;
    public View inputFormLayout;
    public View inputHintView;
    public View inputLayout;
    public EditText inputText;
    public boolean isConsentChecked;
    public Dialog kycDialog;
    public View layoutEight;
    public View layoutFive;
    public View layoutFour;
    public View layoutNine;
    public View layoutOne;
    public View layoutSeven;
    public View layoutSix;
    public View layoutTen;
    public View layoutThree;
    public View layoutTwo;
    public EditText mainInput;
    public View messageView;
    public EditText nameEdit;
    public EditText nameInput;
    public View nameLayout;
    public EditText nextInputField;
    public RadioButton optionButton;
    public View optionLayout;
    public Spinner optionSpinner;
    public View optionsGroup;
    public Dialog otpDialog;
    public EditText otpInput;
    public View otpLayout;
    public EditText panDetailEditText;
    public View panDetailsView;
    public View panDividerView;
    public ArrayList<String> panDocumentItems = new ArrayList<>();
    public View panEntryLayout;
    public View panHintText;
    public View panImageLayout;
    public ArrayList<String> panImagePaths = new ArrayList<>();
    public HashSet<String> panImageUrlSet = new HashSet<>();
    public ArrayList<String> panImageUrls = new ArrayList<>();
    public View panLayout;
    public EditText panNameInput;
    public View panNameInputLayout;
    public View panNameLabel;
    public TextView panNameText;
    public CheckBox panNotAvailableCheckBox;
    public View panNotAvailableOptionLayout;
    public CheckBox panNotSharedCheckBox;
    public View panNotSharedOptionLayout;
    public EditText panNumberEditText;
    public EditText panNumberInput;
    public View panNumberInputLayout;
    public View panNumberLabel;
    public TextView panNumberText;
    public NestedScrollView panScrollView;
    public View panSectionLayout;
    public Button panSubmitButton;
    public Button panUploadButton;
    public View panUploadLayout;
    public ArrayList<UploadFileModal> panUploadModals = new ArrayList<>();
    /**
     * Sent under the "PAN" document type by submitEkycForm and verifyDetails.
     */
    public ArrayList<eKYCImageUploadRequest> panUploadRequests = new ArrayList<>();
    public View panVerifiedBadge;
    public View panVerifiedLayout;
    public View panVerifyButton;
    public EditText phoneInput;
    /**
     * Runs in step with the app rows in the picker sheet: entry n is the explicit Intent for row
     * n. startDocumentCapture clears and rebuilds it on every call so the indexes keep matching.
     */
    public ArrayList<Intent> pickerIntents = new ArrayList<>();
    public EditText pinInput;
    public EditText previousInput;
    public EditText primaryEditText;
    public EditText primaryInput;
    public EditText primaryInputEditText;
    public View progressLayout;
    public View progressView;
    public CheckBox radioButton;
    public View resetButton;
    public View resetLayout;
    public View resultCard;
    public View resultLayout;
    public View resultMessageView;
    public View retryButton;
    public View retryLayout;
    public NestedScrollView scrollView;
    public EditText secondPartField;
    public EditText secondaryEditText;
    public EditText secondaryInput;
    public EditText secondaryInputEditText;
    public ArrayList<String> selectedDocuments = new ArrayList<>();
    public ArrayList<String> selectedItems = new ArrayList<>();
    public View skipLayout;
    public Spinner spinner;
    public View statusLayout;
    public NestedScrollView statusTracker;
    public View statusView;
    public EditText stepOneConfirmInput;
    public ArrayList<String> stepOneFieldValues = new ArrayList<>();
    public EditText stepOneInput;
    public ArrayList<String> stepOneItems = new ArrayList<>();
    public View stepOneLayout;
    public NestedScrollView stepOneTracker;
    public Button submitButton;
    public View submitLayout;
    public View successIcon;
    public View successLayout;
    public View successMessageText;
    public View successView;
    public View uploadSectionLayout;
    public ArrayList<String> uploadedItems = new ArrayList<>();
    public EditText verificationInput;
    public View verificationLayout;
    public View verificationStatusLayout;
    public View verifiedBadge;
    public View verifiedDetailsLayout;
    public View verifiedDocumentLayout;
    public View verifiedLayout;
    public Button verifyButton;
    public View verifyLayout;
    public View voterBackImage;
    public View voterBackLabel;
    public EditText voterDetailEditText;
    public View voterDetailsLayout;
    public View voterFrontImage;
    public View voterFrontImageLayout;
    public View voterFrontLabel;
    public EditText voterIdEditText;
    public EditText voterIdInput;
    public View voterInputLayout;
    public EditText voterNameInput;
    public View voterNameInputLayout;
    public TextView voterNameText;
    public View voterNumberInput;
    public View voterNumberInputLayout;
    public TextView voterNumberText;
    public View voterSubmitButton;
    public View voterUploadButton;
    public View voterUploadHint;
    public View voterVerifiedBadge;
    public View voterVerifiedLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ekyc_verification);
        // Every scroll-view name points at the one ekyc_scroll container.
        binding = documentHelper = idProofScrollView = panScrollView = scrollView = statusTracker = stepOneTracker = findViewById(R.id.ekyc_scroll);
        progressLayout = progressView = findViewById(R.id.ekyc_progress);
        aadhaarLayout = findViewById(R.id.aadhaar_section);
        // Six radio-button names share the Aadhaar radio, so checking any of them checks that same
        // button.
        aadhaarRadio = documentRadioButton = defaultOption = defaultOptionButton = defaultOptionRadio = optionButton = findViewById(R.id.aadhaar_radio);
        aadhaarInputLayout = inputLayout = inputContainer = verificationLayout = stepOneLayout = inputFormLayout = findViewById(R.id.aadhaar_input_layout);
        // The Aadhaar number is typed into three fields. This first field is also held as
        // aadharNumberInput, although it holds only the first part.
        aadhaarFirst = aadhaarPart1 = firstPartField = aadharNumberInput = findViewById(R.id.aadhaar_first);
        aadhaarSecond = aadhaarPart2 = secondPartField = firstInputField = previousInput = aadharNameInput = findViewById(R.id.aadhaar_second);
        aadhaarThird = aadhaarPart3 = nextInputField = cardNumberInput = aadharDobInput = findViewById(R.id.aadhaar_third);
        // Each of the three parts gets its own watcher class, which moves focus or reacts to the
        // typed text.
        aadhaarFirst.addTextChangedListener(new EkycOtpWatcher(this));
        aadhaarSecond.addTextChangedListener(new EkycFocusTextWatcher(this));
        aadhaarThird.addTextChangedListener(new EkycCardNumberWatcher(this));
        consentLayout = optionsGroup = resetLayout = findViewById(R.id.aadhaar_consent_layout);
        consentCheckBox = radioButton = findViewById(R.id.aadhaar_consent);
        // The consent checkbox reports its state through EkycApprovalCheckListener.
        consentCheckBox.setOnCheckedChangeListener(new EkycApprovalCheckListener(this));
        inputHintView = findViewById(R.id.aadhaar_hint);
        submitButton = findViewById(R.id.aadhaar_get_otp);
        aadhaarVerifyButton = submitButton;
        // The OTP request gets the three parts joined in order. For example "1234", "5678" and
        // "9012" are sent as "123456789012". The second and third Editables become strings through
        // concatenation.
        submitButton.setOnClickListener(view -> requestAadhaarOtp(aadhaarPart1.getText().toString() + aadhaarPart2.getText() + aadhaarPart3.getText()));
        aadhaarOtpLayout = aadhaarOtpButton = otpLayout = formLayout = findViewById(R.id.aadhaar_otp_layout);
        aadhaarVerifiedLayout = aadhaarDetailsLayout = findViewById(R.id.aadhaar_verified);
        aadhaarNameText = findViewById(R.id.aadhaar_name_text);
        aadhaarNumberText = findViewById(R.id.aadhaar_number_text);

        panLayout = findViewById(R.id.pan_section);
        panEntryLayout = findViewById(R.id.pan_entry_layout);
        panNotAvailableOptionLayout = findViewById(R.id.pan_not_available_layout);
        panNotAvailableCheckBox = findViewById(R.id.pan_not_available);
        // The "PAN not available" and "PAN not shared" checkboxes each have their own toggle
        // listener for the PAN entry views.
        panNotAvailableCheckBox.setOnCheckedChangeListener(new EKYCToggleListener(this));
        panNotSharedOptionLayout = findViewById(R.id.pan_not_shared_layout);
        panNotSharedCheckBox = findViewById(R.id.pan_not_shared);
        panNotSharedCheckBox.setOnCheckedChangeListener(new EkycVisibilityToggleListener(this));
        panDividerView = documentSectionView = findViewById(R.id.pan_divider);
        panNumberInputLayout = documentNumberView = findViewById(R.id.pan_number_layout);
        // Ten names point at the one PAN number field. EkycTextWatcher, attached at the next
        // listener step, watches it.
        panNumberInput = panNumberEditText = verificationInput = primaryInputEditText = primaryEditText = primaryInput = stepOneInput = firstEditText = inputEditText = inputText = findViewById(R.id.pan_number);
        panNameInputLayout = findViewById(R.id.pan_name_layout);
        panNameInput = panDetailEditText = confirmationInput = secondaryInputEditText = secondaryEditText = stepOneConfirmInput = findViewById(R.id.pan_name);
        verifyButton = findViewById(R.id.pan_verify);
        panVerifyButton = verifyButton;
        panNumberInput.addTextChangedListener(new EkycTextWatcher(this));
        panHintText = documentTypeView = findViewById(R.id.pan_hint);
        panUploadLayout = panImageLayout = documentFrontView = findViewById(R.id.pan_upload_layout);
        panUploadButton = findViewById(R.id.pan_upload);
        // The PAN upload button first shows the upload guidelines with type "pan", not the picker.
        panUploadButton.setOnClickListener(view -> showUploadGuidelines("pan"));
        panSectionLayout = documentBackView = findViewById(R.id.pan_images);
        panDetailsView = documentDetailsView = findViewById(R.id.pan_details);
        panSubmitButton = findViewById(R.id.pan_submit);
        documentActionView = panSubmitButton;
        // The PAN submit button uses EkycVerifyClickListener, and the ID document submit button
        // below uses EkycVerifyClickListener2.
        panSubmitButton.setOnClickListener(new EkycVerifyClickListener(this));
        panVerifiedLayout = findViewById(R.id.pan_verified);
        panVerifiedBadge = findViewById(R.id.pan_verified_badge);
        panNameLabel = findViewById(R.id.pan_name_label);
        panNameText = findViewById(R.id.pan_name_text);
        panNumberLabel = findViewById(R.id.pan_number_label);
        panNumberText = findViewById(R.id.pan_number_text);

        idTypeSpinner = documentTypeSpinner = spinner = optionSpinner = genderSpinner = findViewById(R.id.id_type_spinner);
        idDocumentInputLayout = documentInputLayout = documentTypeLayout = layoutSix = findViewById(R.id.id_document_input);
        voterInputLayout = drivingInputLayout = layoutSeven = findViewById(R.id.id_input_layout);
        voterNumberInputLayout = findViewById(R.id.id_number_layout);
        // Thirteen names, including otpInput and pinInput, all point at the id_number field. Any
        // code that clears otpInput also clears the ID number entry.
        idNumberInput = idNumberEdit = documentNumberEdit = documentNumberEditText = voterIdInput = voterIdEditText = idInput = mainInput = phoneInput = inputField = focusView = otpInput = pinInput = findViewById(R.id.id_number);
        voterNumberInput = idNumberInput;
        voterNameInputLayout = nameLayout = findViewById(R.id.id_name_layout);
        nameInput = nameEdit = fullNameInput = voterNameInput = voterDetailEditText = documentFirstDetailEditText = confirmPinInput = secondaryInput = findViewById(R.id.id_name);
        dobLayout = findViewById(R.id.id_dob_layout);
        // All the date-of-birth names point at id_dob, and dateField below is the same view typed
        // as a TextView.
        dateOfBirthInput = dateOfBirthEdit = dobInput = dateEdit = extraDetailInput = extraInput = documentSecondDetailEditText = findViewById(R.id.id_dob);
        dateField = dateOfBirthInput;
        // A tap opens a DatePickerDialog at today's date. Calendar.MONTH is zero-based, which
        // matches what DatePickerDialog expects. EkycDateSetListener receives the chosen date.
        dateField.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(this, new EkycDateSetListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        idUploadLayout = idProofUploadLayout = idDocLayout = voterFrontImageLayout = uploadSectionLayout = layoutEight = findViewById(R.id.id_upload_layout);
        voterUploadHint = idDocHintText = findViewById(R.id.id_upload_hint);
        voterFrontLabel = findViewById(R.id.id_front_label);
        voterFrontImage = findViewById(R.id.id_front_image);
        voterBackLabel = findViewById(R.id.id_back_label);
        voterBackImage = findViewById(R.id.id_back_image);
        idDocUploadButton = findViewById(R.id.id_upload);
        voterUploadButton = idDocUploadButton;
        // The ID document upload button passes "voter" as the type, whichever ID type the spinner
        // shows.
        idDocUploadButton.setOnClickListener(view -> showUploadGuidelines("voter"));
        idDocSectionLayout = layoutFive = findViewById(R.id.id_images);
        dlviSubmitButton = findViewById(R.id.id_submit);
        voterSubmitButton = dlviSubmitButton;
        dlviSubmitButton.setOnClickListener(new EkycVerifyClickListener2(this));
        idVerifiedLayout = verifiedDocumentLayout = layoutOne = findViewById(R.id.id_verified);
        voterVerifiedLayout = voterDetailsLayout = verifiedDetailsLayout = layoutTwo = findViewById(R.id.voter_verified);
        voterVerifiedBadge = findViewById(R.id.voter_verified_badge);
        voterNameText = findViewById(R.id.voter_name_text);
        voterNumberText = findViewById(R.id.voter_number_text);
        drivingVerifiedLayout = drivingDetailsLayout = verifiedLayout = layoutThree = findViewById(R.id.driving_verified);
        drivingVerifiedBadge = findViewById(R.id.driving_verified_badge);
        drivingNameText = findViewById(R.id.driving_name_text);
        drivingNumberText = findViewById(R.id.driving_number_text);

        // Eleven names point at the one ekyc_result view, so showing or hiding any of them affects
        // the same layout.
        resultLayout = resultCard = detailLayout = detailsLayout = statusLayout = verificationStatusLayout = verifyLayout = statusView = optionLayout = extraLayout = layoutFour = findViewById(R.id.ekyc_result);
        messageView = resultMessageView = successMessageText = errorMessageText = findViewById(R.id.ekyc_result_message);
        // Retry and edit each get their own listener class. Both are for entering details again
        // after a result.
        retryButton = retryLayout = resetButton = findViewById(R.id.ekyc_retry);
        retryButton.setOnClickListener(new EkycRetryClickListener(this));
        editButton = editDetailsButton = findViewById(R.id.ekyc_edit);
        editButton.setOnClickListener(new EkycRetryClickListener2(this));
        successLayout = successView = successIcon = verifiedBadge = layoutTen = findViewById(R.id.ekyc_success);
        failureLayout = errorLayout = errorView = layoutNine = findViewById(R.id.ekyc_failure);
        skipLayout = findViewById(R.id.ekyc_skip);
        // The skip-submit button and the main submit button are wired to different listeners.
        findViewById(R.id.ekyc_skip_submit).setOnClickListener(new EkycSubmitClickListener(this));
        submitLayout = findViewById(R.id.ekyc_submit_layout);
        findViewById(R.id.ekyc_submit).setOnClickListener(new EkycActionClickListener(this));
        // Both the details request and the document-image request start here. An exception while
        // starting the image request shows the PAN error popup.
        refreshKycDetails();
        try {
            EKYCVerificationCommunicator.initialize(getApplicationContext()).getEkycDocumentImageDetails(new ImageDataRequest(), new EkycImageResponseListener(this));
        } catch (Exception e) {
            showVerificationError("pan");
        }
    }

    /** AES-encrypts the Aadhaar number with the given key, Base64 without line breaks; the prefix goes in front. */
    public static String encryptAadhaarNumber(String prefix, String key, String aadhaarNumber) throws Exception {
        // AES with PKCS5 padding produces whole 16-byte blocks. A 12-digit Aadhaar number is 12
        // UTF-8 bytes, pads to one 16-byte block and becomes 24 Base64 characters.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Arrays.copyOf fixes the key at 16 bytes for AES-128. A 20-byte key loses its last 4
        // bytes, and a 10-byte key gets 6 zero bytes added.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
        // NO_WRAP keeps the Base64 text free of line breaks. The prefix is added as it is, without
        // encoding.
        return prefix + Base64.encodeToString(cipher.doFinal(aadhaarNumber.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /**
     * Stays null until openAadhaarOtpDialog has built the OTP dialog.
     */
    public Dialog getAadharOtpBuilder() {
        return otpDialog;
    }

    /** Fetches the partner's eKYC details; EkycDetailsResponseListener fills the screen. */
    public void refreshKycDetails() {
        // If the communicator cannot start the request, the error popup is shown instead of
        // waiting for a reply.
        try {
            EKYCVerificationCommunicator.initialize(getApplicationContext()).getEkycDetails(new SimpleGetRequest(), new EkycDetailsResponseListener(this));
        } catch (Exception e) {
            showVerificationError(e.getMessage());
        }
    }

    /**
     * No code in this class assigns these section views, so each getter returns null until some
     * other code sets the public field.
     */
    public View linearLayoutPanDetails, linearLayoutPanDetailTitle, linearLayoutGstNumber, linearLayoutGstNumberTitle;
    public View linearLayoutBankDetails, linearLayoutBankDetailsTitle, linearLayoutAadhaarDetails, linearLayoutAadhaarDetailTitle;
    public View linearLayoutDocumentsDetail, constraintLayoutUploadAddress;
    /**
     * Holds the last status passed to setVerificationStatus.
     */
    public String verificationStatus;

    public View getLinearLayoutPanDetails() { return linearLayoutPanDetails; }
    public View getLinearLayoutPanDetailTitle() { return linearLayoutPanDetailTitle; }
    public View getLinearLayoutGstNumber() { return linearLayoutGstNumber; }
    public View getLinearLayoutGstNumberTitle() { return linearLayoutGstNumberTitle; }
    public View getLinearLayoutBankDetails() { return linearLayoutBankDetails; }
    public View getLinearLayoutBankDetailsTitle() { return linearLayoutBankDetailsTitle; }
    public View getLinearLayoutAadhaarDetails() { return linearLayoutAadhaarDetails; }
    public View getLinearLayoutAadhaarDetailTitle() { return linearLayoutAadhaarDetailTitle; }
    public View getLinearLayoutDocumentsDetail() { return linearLayoutDocumentsDetail; }
    public View getConstraintLayoutUploadAddress() { return constraintLayoutUploadAddress; }

    /**
     * A null view is skipped, so an alias whose view is missing from the layout does not throw.
     * Hiding uses GONE, which also frees the view's space in the layout.
     */
    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Clears the field's Editable in place. A null field is skipped.
     */
    private static void clear(EditText editText) {
        if (editText != null) {
            editText.getText().clear();
        }
    }

    /** A shown popup with the message (and the failure or success layout); popupButtons gives its buttons their listeners. */
    private Dialog popup(String message, boolean failed) {
        // Before the dialog appears, the screen's own failure and success layouts are switched to
        // match the outcome.
        show(failureLayout, failed);
        show(successLayout, !failed);
        Dialog dialog = new Dialog(this);
        // All result, error and confirmation popups share the ekyc_result_popup layout and differ
        // only in their text and button listeners.
        dialog.setContentView(R.layout.ekyc_result_popup);
        ((TextView) dialog.findViewById(R.id.popup_message)).setText(message);
        dialog.show();
        return dialog;
    }

    /** The middle button is hidden without a listener. */
    private void popupButtons(Dialog dialog, View.OnClickListener retry, View.OnClickListener upload, View.OnClickListener close) {
        // Listeners are attached after the dialog is shown, so the buttons react to taps only from
        // this point on.
        dialog.findViewById(R.id.popup_retry).setOnClickListener(retry);
        dialog.findViewById(R.id.popup_upload).setOnClickListener(upload);
        // A null upload listener hides the middle button with GONE, which leaves a two-button
        // popup.
        show(dialog.findViewById(R.id.popup_upload), upload != null);
        dialog.findViewById(R.id.popup_close).setOnClickListener(close);
    }

    private String defaultError() {
        return getResources().getString(R.string.common_default_error_message);
    }

    /** The default error for the named document ("pan", "voter", "driving", "aadhar", "otp"): enter again, upload it instead, or close. */
    public void showVerificationError(String documentType) {
        // A null type becomes an empty string so the popup listeners never get null.
        String type = documentType == null ? "" : documentType;
        Dialog dialog = popup(defaultError(), true);
        // Retry clears the fields for the type, the middle button takes the upload route for the
        // type, and close only dismisses the dialog.
        popupButtons(dialog, new EKYCClearFieldsClickListener2(this, dialog, type), new EkycDialogTypeClickListener(this, dialog, type), new DialogDismissClickListener38(dialog));
    }

    /** The server's message for a rejected eKYC update; the entered values and status come with it. */
    public void showKycError(String message, String valueOne, String valueTwo, String valueThree, String status) {
        Dialog dialog = popup(message, true);
        // The status goes to the close listener, which receives the same kind of value that
        // showVerifiedDialog passes as "SUCCESS".
        popupButtons(dialog, new EkycResetClickListener7(this, dialog), new EkycResetClickListener6(this, dialog), new EkycDialogDismissListener2(this, dialog, status));
    }

    /** PAN not found: enter it again, or upload its images. */
    public void showNotFoundError(String documentType) {
        Dialog dialog = popup(defaultError(), true);
        // Each error kind below gets its own three listener classes, so each popup can take its
        // own reset, upload and close steps.
        popupButtons(dialog, new EKYCClearClickListener(this, dialog), new EkycResetClickListener5(this, dialog), new EkycClearClickListener(this, dialog));
    }

    /** PAN name not matched. */
    public void showNameMismatchError() {
        Dialog dialog = popup(defaultError(), true);
        popupButtons(dialog, new EKYCClearFieldsClickListener(this, dialog), new EkycResetClickListener4(this, dialog), new EkycDismissClickListener(this, dialog));
    }

    /** ID document name not matched. */
    public void showNameMismatchDialog() {
        Dialog dialog = popup(defaultError(), true);
        popupButtons(dialog, new EkycResetClickListener3(this, dialog), new EkycDialogResetClickListener2(this, dialog), new EkycDismissClickListener2(this, dialog));
    }

    /** No record of the ID document. */
    public void showNoRecordDialog() {
        Dialog dialog = popup(defaultError(), true);
        popupButtons(dialog, new EKYCResetClickListener(this, dialog), new EkycClearDialogClickListener(this, dialog), new EKYCDialogDismissClickListener(this, dialog));
    }

    /** A wrong Aadhaar OTP: the number is entered again. */
    public void onInvalidOtp() {
        Dialog dialog = popup(defaultError(), true);
        // A wrong OTP gets no upload option, so the popup shows only retry and close.
        popupButtons(dialog, new EkycResetClickListener2(this, dialog), null, new EkycDialogResetClickListener(this, dialog));
    }

    public void showVerificationSuccess() {
        // Changes only the screen layouts and opens no popup.
        show(successLayout, true);
        show(failureLayout, false);
    }

    public void showVerifiedDialog() {
        Dialog dialog = popup(getResources().getString(R.string.str_request_submitted), false);
        // The close listener is the same class that showKycError uses, given "SUCCESS" as the
        // status.
        popupButtons(dialog, new EkycResetClickListener(this, dialog), null, new EkycDialogDismissListener2(this, dialog, "SUCCESS"));
    }

    public void onVerificationSuccess() {
        // otpDialog is null if no OTP dialog has been opened yet, so it is checked before it is
        // dismissed.
        if (otpDialog != null) {
            otpDialog.dismiss();
        }
        showVerificationSuccess();
        // The verified state is read again from the service rather than worked out on this screen.
        refreshKycDetails();
    }

    /** Every reply of a verification request is followed by a fresh read of the eKYC details. */
    public void handleVerificationResponse(RestResponse response, String documentType) {
        // The three overloads below all end here, so each reply, whatever its type or content,
        // leads to refreshKycDetails.
        refreshKycDetails();
    }

    public void handleVerificationResponse(RestResponse response) { handleVerificationResponse(response, null); }
    public void handleKycResponse(RestResponse response, String documentType) { handleVerificationResponse(response, documentType); }
    public void handleKycResponse(RestResponse response) { handleVerificationResponse(response, null); }

    /** Step 1 is the number entry, step 2 the document upload. */
    public void showVerificationStep(int step) {
        // Step 1 shows stepOneLayout, which is the Aadhaar input layout, and hides
        // id_upload_layout. Step 2 does the reverse, and any other value, such as 3, hides both.
        show(stepOneLayout, step == 1);
        show(uploadSectionLayout, step == 2);
    }

    public void startStep(int step) { showVerificationStep(step); }
    public void openStep(int step) { showVerificationStep(step); }
    public void loadStep(int step) { showVerificationStep(step); }

    public void showVerificationMethod(String documentType) {
        // Only "aadhar", spelled this way, or "pan" shows a section. Any other type, such as
        // "voter", hides both sections.
        show(aadhaarLayout, "aadhar".equals(documentType));
        show(panLayout, "pan".equals(documentType));
    }

    /** Any other reply for the ID document: enter it again or upload it. */
    public void showDocumentDialog(String documentType) {
        // The Aadhaar and PAN sections are set first. For an ID document type both are hidden
        // behind the popup.
        showVerificationMethod(documentType);
        Dialog dialog = popup(defaultError(), true);
        popupButtons(dialog, new EkycDialogClearClickListener(this, dialog), new EkycRetryDialogClickListener(this, dialog), new EkycFocusClickListener(this, dialog));
    }

    /** A status starting with "false" (an empty document slot) keeps the submit buttons off. */
    public void setVerificationStatus(String status) {
        verificationStatus = status;
        // null enables the buttons. A status starting with "false" disables them, for example
        // "falsePAN", while "true", "" or "False" enable them, because the check is
        // case-sensitive.
        boolean enabled = status == null || !status.startsWith("false");
        // submitButton is the Aadhaar Get OTP button, so an empty document slot turns it off too.
        for (Button button : new Button[]{submitButton, panSubmitButton, dlviSubmitButton}) {
            if (button != null) {
                button.setEnabled(enabled);
            }
        }
    }

    public void updateStatus(String status) { setVerificationStatus(status); }
    public void updateImageStatus(String status) { setVerificationStatus(status); }
    public void updatePanUploadState(String status) { setVerificationStatus(status); }
    public void updateIdProofUploadState(String status) { setVerificationStatus(status); }
    public void showFieldError(String status) { setVerificationStatus(status); }
    public void showStepOneFieldError(String status) { setVerificationStatus(status); }

    public void applyPanApprovalStatus(String approvalStatus) {
        // The check ignores case, so "approved" also shows the layout. A null status hides it.
        show(panVerifiedLayout, "APPROVED".equalsIgnoreCase(approvalStatus));
    }

    public void applyIdDocApprovalStatus(String approvalStatus) {
        show(idVerifiedLayout, "APPROVED".equalsIgnoreCase(approvalStatus));
    }

    public void updateVerifyButton(boolean enabled, boolean visible) {
        if (verifyButton != null) {
            verifyButton.setEnabled(enabled);
        }
        // verifyButton is the PAN verify button. Its enabled state and its visibility are set
        // separately, so it can be visible but disabled.
        show(verifyButton, visible);
    }

    public void updateVerificationState(boolean enabled, boolean visible) { updateVerifyButton(enabled, visible); }

    public void resetForm() {
        // otpInput and idNumberInput are the same field, so it is cleared twice. The form then
        // goes back to step 1 through refreshViews.
        for (EditText editText : new EditText[]{panNumberInput, panNameInput, idNumberInput, nameInput, dateOfBirthInput, otpInput}) {
            clear(editText);
        }
        refreshViews();
    }

    public void resetKycForm() { resetForm(); }
    public void retryVerification() { resetForm(); }

    public void clearDrivingLicenceFields() {
        // These aliases point at id_number and id_dob, so the ID number and date fields are
        // cleared and the name field is kept.
        clear(documentNumberEdit);
        clear(dateOfBirthEdit);
    }

    public void resetDrivingLicenceInputs() { clearDrivingLicenceFields(); }
    /**
     * Refreshing only switches back to the number-entry step and fetches nothing.
     */
    public void refreshViews() { showVerificationStep(1); }
    public void onDialogDismissed() { refreshViews(); }

    /** The image's upload address came (ImageUploadResponseListener): its bytes go there. */
    public void onImageUploaded(File file) {
        // The path is added before the send so it can be removed again if the bytes cannot be
        // read.
        capturedImageFile = file;
        capturedImages.add(file.getAbsolutePath());
        try {
            // The bytes go to the profile upload URL stored in SharedPreferencesHelper with
            // request type 2. EkycLogListener gets the reply.
            NetworkManager.getOrCreateInstance(this).sendImageRequest(2, SharedPreferencesHelper.getInstance().getProfileUploadUrl(), UploadFile.getFileBytes(file), EkycLogListener.INSTANCE);
        } catch (MarshallingInternalError e) {
            e.printStackTrace();
            // Takes the path back out so capturedImages lists only files whose bytes were sent.
            capturedImages.remove(file.getAbsolutePath());
            // Slot 1 shows the PAN error and any other slot the ID document error.
            showVerificationError(captureSlot == 1 ? "pan" : "voter");
        }
    }

    /** The upload guidelines for "pan" or an ID document; continuing opens the picker. */
    public void showUploadGuidelines(String documentType) {
        // A new dialog replaces contentDialog on every call. It reuses the result popup layout
        // with the storage-access message.
        contentDialog = new Dialog(this);
        contentDialog.setContentView(R.layout.ekyc_result_popup);
        ((TextView) contentDialog.findViewById(R.id.popup_message)).setText(R.string.please_confirm_storage_access);
        contentDialog.show();
        // The same type goes to both the retry and the middle-button listener. Close uses
        // EkycDialogDismissListener.
        popupButtons(contentDialog, new EKYCClearFieldsClickListener2(this, contentDialog, documentType), new EkycDialogTypeClickListener(this, contentDialog, documentType), new EkycDialogDismissListener(this));
    }

    /** The sheet of camera and gallery apps for a document slot (1 PAN, 2 ID document). */
    public void startDocumentCapture(int slot) {
        // The slot is stored first so that onActivityResult and the error popups know which
        // document the file belongs to.
        captureSlot = slot;
        // Cleared so that row n of the new sheet matches entry n of pickerIntents.
        pickerIntents.clear();
        ArrayList<ImagePdfDb> apps = new ArrayList<>();
        // Camera apps are listed before gallery apps. With one camera app and two gallery apps,
        // row 0 is the camera and rows 1 and 2 are the galleries. An app that handles both Intents
        // appears twice.
        for (Intent base : new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE), new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")}) {
            for (ResolveInfo app : getPackageManager().queryIntentActivities(base, 0)) {
                ImagePdfDb entry = new ImagePdfDb();
                entry.setAppname(String.valueOf(app.loadLabel(getPackageManager())));
                entry.setPackageName(app.activityInfo.packageName);
                entry.setIcon(app.loadIcon(getPackageManager()));
                apps.add(entry);
                // The copy of the base Intent is made explicit, so tapping a row opens that exact
                // app.
                pickerIntents.add(new Intent(base).setComponent(new ComponentName(app.activityInfo.packageName, app.activityInfo.name)));
            }
        }
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        View sheet = getLayoutInflater().inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(sheet);
        ((RecyclerView) sheet.findViewById(R.id.lst_selct_file_apps)).setAdapter(new CustomImagePdfAdapter(apps, new EKYCImageCaptureClickListener(this), this));
        bottomSheetDialog.show();
    }

    /** A picked image (or the camera's file) of the slot asks for its upload address. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, is ignored and nothing is requested.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A returned Uri is turned into a file path by PathUtil. If there is no data or no Uri,
        // capturedImageFile is used instead.
        File file = data != null && data.getData() != null ? new File(PathUtil.getFilePathFromUri(this, data.getData())) : capturedImageFile;
        ProfileImageUploadRequest image = new ProfileImageUploadRequest();
        // The extension comes from the file name, for example "jpg" for "pan.jpg".
        image.setExtension(UploadFile.getFileExt(file.getName()));
        // For user 42 and file "pan.jpg" the address is THUMBNAIL_URL +
        // "saveEkycDocumentImages/42/pan.jpg".
        image.setUrl(Constants.THUMBNAIL_URL + "saveEkycDocumentImages/" + SharedPreferencesHelper.getOrCreateInstance(this).getUserId() + "/" + file.getName());
        try {
            // One image per request. ImageUploadResponseListener gets the file and the label "PAN"
            // for slot 1, or "DLVI" for any other slot.
            PartnerProfileServiceCommunicator.initialize(getApplicationContext()).updateProfileImage(new UpdateProfileImageRequest(new ArrayList<>(Collections.singletonList(image))), new ImageUploadResponseListener(this, file, captureSlot == 1 ? "PAN" : "DLVI"));
        } catch (Exception e) {
            showVerificationError(captureSlot == 1 ? "pan" : "voter");
        }
    }

    /** Sends the Aadhaar number, encrypted as VerifyOtpClickListener sends it, and keeps it for a resend. */
    public void requestAadhaarOtp(String aadhaarNumber) {
        try {
            SendAadharCardOTPRequest request = new SendAadharCardOTPRequest();
            // The key resource is decrypted first and then used as the AES key. The prefix is "",
            // so the request holds only the Base64 text.
            request.setAadhaarNumber(encryptAadhaarNumber("", EncryptionDecryption.decrypt(getResources().getString(R.string.encryption_key), "ENCRYPTION_SECRET_PLACEHOLDER"), aadhaarNumber));
            // The plain number is saved before the request starts, so it is kept even if the
            // request later fails.
            SharedPreferencesHelper.getOrCreateInstance(this).setAadhaarNumber(aadhaarNumber);
            // The progress dialog stays up until the reply reaches openAadhaarOtpDialog.
            Dialog progress = progressDialog();
            EKYCVerificationCommunicator.initialize(getApplicationContext()).sendAadhaarOtp(request, response -> openAadhaarOtpDialog(progress, response));
        } catch (Exception e) {
            showVerificationError("aadhar");
        }
    }

    /** The OTP dialog for the request that the service opened: its pin field, verify and resend. */
    private void openAadhaarOtpDialog(Dialog progress, RestResponse response) {
        // The progress dialog is closed first on every path, including the error path.
        progress.dismiss();
        // Any other reply type, including an error object, shows the Aadhaar error popup and opens
        // no OTP dialog.
        if (!(response instanceof SendAadharCardOTPResponse)) {
            showVerificationError("aadhar");
            return;
        }
        AadhaarCardOtpBinding otp = DataBindingUtil.inflate(getLayoutInflater(), R.layout.aadhaar_card_otp, null, false);
        otpDialog = new Dialog(this);
        otpDialog.setContentView(otp.getRoot());
        // A complete PIN and the keyboard's editor action both lead to verification through the
        // bound OTP views.
        otp.pinEntry.setOnPinEnteredListener(new PinEntryListener(this, otp));
        otp.pinEntry.setOnEditorActionListener(new OtpEditorActionListener(this, otp));
        otp.resendText.setOnClickListener(new AadhaarVerifyClickListener(this));
        // The requestId comes from this OTP reply, so the verify call refers to the request the
        // service opened.
        otp.verifyAadharCardText.setOnClickListener(new VerifyOtpClickListener(this, otp, ((SendAadharCardOTPResponse) response).getPayload().getData().getRequestId()));
        otpDialog.show();
    }

    private Dialog progressDialog() {
        // The dialog is shown at once. The caller passes it on, and the reply listener is the one
        // that closes it.
        Dialog dialog = AppHelpers.createEkycDialog(this, false, R.layout.verify_kyc);
        dialog.show();
        return dialog;
    }

    /**
     * A resend is a new OTP request. If it succeeds, a new dialog replaces otpDialog.
     */
    public void resendOtp(boolean resend, String aadhaarNumber) { requestAadhaarOtp(aadhaarNumber); }

    /** Saves the uploaded images of one document ("PAN" or "ID_DOC") with the reply's listener. */
    private void saveImages(String docType, ArrayList<eKYCImageUploadRequest> images, NetworkManagerListener<String> listener) throws RestError {
        // The communicator is initialized again for each save, and the result goes only to the
        // listener passed in.
        EKYCVerificationCommunicator.initialize(getApplicationContext()).saveEkycDocumentImages(new EkycImageRequest(docType, images), listener);
    }

    /** Sends both documents' uploaded images. */
    public void submitEkycForm() {
        try {
            // Two requests, each with its own progress dialog. If the PAN save throws, the ID_DOC
            // save is never sent.
            saveImages("PAN", panUploadRequests, new EkycDialogResponseListener(this, progressDialog()));
            saveImages("ID_DOC", dlviUploadRequests, new KycResponseListener(this, progressDialog()));
        } catch (Exception e) {
            // A failure in either save shows the PAN error popup.
            showVerificationError("pan");
        }
    }

    /** Sends the PAN's uploaded images. */
    public void verifyDetails() {
        try {
            saveImages("PAN", panUploadRequests, new EkycVerifyResponseListener(this, progressDialog()));
        } catch (Exception e) {
            showVerificationError("pan");
        }
    }

    /** Sends the ID document's uploaded images. */
    public void startVerification() {
        try {
            // A failure to start this save shows the ID document error popup ("voter").
            saveImages("ID_DOC", dlviUploadRequests, new EKYCDocumentDialogListener(this, progressDialog()));
        } catch (Exception e) {
            showVerificationError("voter");
        }
    }

    /** Asks to confirm before both documents are sent. */
    public void startKycVerification() {
        // A new confirmation dialog replaces kycDialog on every call. EkycCancelListener handles a
        // cancel, for example from the back button.
        kycDialog = new Dialog(this);
        kycDialog.setContentView(R.layout.ekyc_result_popup);
        ((TextView) kycDialog.findViewById(R.id.popup_message)).setText(R.string.submit_for_verification);
        kycDialog.setOnCancelListener(new EkycCancelListener(this));
        kycDialog.show();
        // Confirm goes to EkycDialogConfirmClickListener, the upload button is hidden, and close
        // only dismisses the dialog.
        popupButtons(kycDialog, new EkycDialogConfirmClickListener(this, kycDialog), null, new EkycDialogDismissClickListener(kycDialog));
    }
}
