package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.communicators.EKYCVerificationCommunicator;
import com.ralrenor.utecPartner.databinding.AadhaarCardOtpBinding;
import com.ralrenor.utecPartner.helpers.EncryptionDecryption;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.requestObjects.EkycImageRequest;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.requestObjects.SendAadharCardOTPRequest;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.requestObjects.eKYCImageUploadRequest;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.responseObjects.SendAadharCardOTPResponse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * eKYC verification screen: Aadhaar OTP, PAN, voter ID and driving licence checks and their document
 * images, sent through EKYCVerificationCommunicator. Its listeners in this package drive the views.
 */
public class EKYCVerificationActivity extends BaseActivity {
    public static final String TAG = "EKYCVerificationActivity";
    public static final String tag = TAG;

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
    public NestedScrollView binding;
    public BottomSheetDialog bottomSheetDialog;
    public File capturedImageFile;
    public ArrayList<String> capturedImages = new ArrayList<>();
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
    public ArrayList<eKYCImageUploadRequest> panUploadRequests = new ArrayList<>();
    public View panVerifiedBadge;
    public View panVerifiedLayout;
    public View panVerifyButton;
    public EditText phoneInput;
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
        aadhaarFirst = aadhaarPart1 = firstPartField = findViewById(R.id.aadhaar_first);
        aadhaarSecond = aadhaarPart2 = secondPartField = firstInputField = findViewById(R.id.aadhaar_second);
        aadhaarThird = aadhaarPart3 = nextInputField = findViewById(R.id.aadhaar_third);
        aadhaarFirst.addTextChangedListener(new EkycOtpWatcher(this));
        aadhaarSecond.addTextChangedListener(new EkycFocusTextWatcher(this));
        consentCheckBox = findViewById(R.id.aadhaar_consent);
        consentCheckBox.setOnCheckedChangeListener(new EkycApprovalCheckListener(this));
        submitButton = findViewById(R.id.aadhaar_get_otp);
        submitButton.setOnClickListener(view -> requestAadhaarOtp(aadhaarPart1.getText().toString() + aadhaarPart2.getText() + aadhaarPart3.getText()));
        successLayout = findViewById(R.id.ekyc_success);
        failureLayout = findViewById(R.id.ekyc_failure);
        refreshKycDetails();
    }

    /** AES-encrypts the Aadhaar number with the given key, Base64 without line breaks; the prefix goes in front. */
    public static String encryptAadhaarNumber(String prefix, String key, String aadhaarNumber) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
        return prefix + Base64.encodeToString(cipher.doFinal(aadhaarNumber.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public Dialog getAadharOtpBuilder() {
        return otpDialog;
    }

    /** Fetches the partner's eKYC details; EkycDetailsResponseListener fills the screen. */
    public void refreshKycDetails() {
        try {
            EKYCVerificationCommunicator.initialize(getApplicationContext()).getEkycDetails(new SimpleGetRequest(), new EkycDetailsResponseListener(this));
        } catch (Exception e) {
            showVerificationError(e.getMessage());
        }
    }

    public View linearLayoutPanDetails, linearLayoutPanDetailTitle, linearLayoutGstNumber, linearLayoutGstNumberTitle;
    public View linearLayoutBankDetails, linearLayoutBankDetailsTitle, linearLayoutAadhaarDetails, linearLayoutAadhaarDetailTitle;
    public View linearLayoutDocumentsDetail, constraintLayoutUploadAddress;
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

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private static void clear(EditText editText) {
        if (editText != null) {
            editText.getText().clear();
        }
    }

    /** Shows the default error for the named document ("pan", "otp", ...) and the failure layout. */
    public void showVerificationError(String documentType) {
        show(failureLayout, true);
        show(successLayout, false);
        AndroidDesignHelper.showMessage(this, getResources().getString(R.string.common_default_error_message), 3);
    }

    /** Shows the server's message for a rejected eKYC update; the entered values and status come with it. */
    public void showKycError(String message, String valueOne, String valueTwo, String valueThree, String status) {
        show(failureLayout, true);
        show(successLayout, false);
        AndroidDesignHelper.showMessage(this, message, 3);
    }

    public void showNotFoundError(String documentType) { showVerificationError(documentType); }
    public void showNameMismatchError() { showVerificationError(null); }
    public void showNameMismatchDialog() { showNameMismatchError(); }
    public void showNoRecordDialog() { showVerificationError(null); }
    public void onInvalidOtp() { showVerificationError("otp"); }

    public void showVerificationSuccess() {
        show(successLayout, true);
        show(failureLayout, false);
    }

    public void showVerifiedDialog() { showVerificationSuccess(); }

    public void onVerificationSuccess() {
        if (otpDialog != null) {
            otpDialog.dismiss();
        }
        showVerificationSuccess();
        refreshKycDetails();
    }

    /** Every reply of a verification request is followed by a fresh read of the eKYC details. */
    public void handleVerificationResponse(RestResponse response, String documentType) {
        refreshKycDetails();
    }

    public void handleVerificationResponse(RestResponse response) { handleVerificationResponse(response, null); }
    public void handleKycResponse(RestResponse response, String documentType) { handleVerificationResponse(response, documentType); }
    public void handleKycResponse(RestResponse response) { handleVerificationResponse(response, null); }

    /** Step 1 is the number entry, step 2 the document upload. */
    public void showVerificationStep(int step) {
        show(stepOneLayout, step == 1);
        show(uploadSectionLayout, step == 2);
    }

    public void startStep(int step) { showVerificationStep(step); }
    public void openStep(int step) { showVerificationStep(step); }
    public void loadStep(int step) { showVerificationStep(step); }

    public void showVerificationMethod(String documentType) {
        show(aadhaarLayout, "aadhar".equals(documentType));
        show(panLayout, "pan".equals(documentType));
    }

    public void showDocumentDialog(String documentType) { showVerificationMethod(documentType); }

    /** A status starting with "false" (an empty document slot) keeps the submit buttons off. */
    public void setVerificationStatus(String status) {
        verificationStatus = status;
        boolean enabled = status == null || !status.startsWith("false");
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
        show(panVerifiedLayout, "APPROVED".equalsIgnoreCase(approvalStatus));
    }

    public void applyIdDocApprovalStatus(String approvalStatus) {
        show(idVerifiedLayout, "APPROVED".equalsIgnoreCase(approvalStatus));
    }

    public void updateVerifyButton(boolean enabled, boolean visible) {
        if (verifyButton != null) {
            verifyButton.setEnabled(enabled);
        }
        show(verifyButton, visible);
    }

    public void updateVerificationState(boolean enabled, boolean visible) { updateVerifyButton(enabled, visible); }

    public void resetForm() {
        for (EditText editText : new EditText[]{panNumberInput, panNameInput, idNumberInput, nameInput, dateOfBirthInput, otpInput}) {
            clear(editText);
        }
        refreshViews();
    }

    public void resetKycForm() { resetForm(); }
    public void retryVerification() { resetForm(); }

    public void clearDrivingLicenceFields() {
        clear(documentNumberEdit);
        clear(dateOfBirthEdit);
    }

    public void resetDrivingLicenceInputs() { clearDrivingLicenceFields(); }
    public void refreshViews() { showVerificationStep(1); }
    public void onDialogDismissed() { refreshViews(); }

    public void onImageUploaded(File file) {
        capturedImageFile = file;
        capturedImages.add(file.getAbsolutePath());
    }

    /** Opens the first image picker for the given document slot; the slot comes back as request code. */
    public void startDocumentCapture(int slot) {
        if (!pickerIntents.isEmpty()) {
            startActivityForResult(pickerIntents.get(0), slot);
        }
    }

    /** Sends the Aadhaar number, encrypted as VerifyOtpClickListener sends it, and keeps it for a resend. */
    public void requestAadhaarOtp(String aadhaarNumber) {
        try {
            SendAadharCardOTPRequest request = new SendAadharCardOTPRequest();
            request.setAadhaarNumber(encryptAadhaarNumber("", EncryptionDecryption.decrypt(getResources().getString(R.string.encryption_key), "ENCRYPTION_SECRET_PLACEHOLDER"), aadhaarNumber));
            SharedPreferencesHelper.getOrCreateInstance(this).setAadhaarNumber(aadhaarNumber);
            Dialog progress = progressDialog();
            EKYCVerificationCommunicator.initialize(getApplicationContext()).sendAadhaarOtp(request, response -> openAadhaarOtpDialog(progress, response));
        } catch (Exception e) {
            showVerificationError("aadhar");
        }
    }

    /** The OTP dialog for the request that the service opened: its pin field, verify and resend. */
    private void openAadhaarOtpDialog(Dialog progress, RestResponse response) {
        progress.dismiss();
        if (!(response instanceof SendAadharCardOTPResponse)) {
            showVerificationError("aadhar");
            return;
        }
        AadhaarCardOtpBinding otp = DataBindingUtil.inflate(getLayoutInflater(), R.layout.aadhaar_card_otp, null, false);
        otpDialog = new Dialog(this);
        otpDialog.setContentView(otp.getRoot());
        otp.pinEntry.setOnPinEnteredListener(new PinEntryListener(this, otp));
        otp.pinEntry.setOnEditorActionListener(new OtpEditorActionListener(this, otp));
        otp.resendText.setOnClickListener(new AadhaarVerifyClickListener(this));
        otp.verifyAadharCardText.setOnClickListener(new VerifyOtpClickListener(this, otp, ((SendAadharCardOTPResponse) response).getPayload().getData().getRequestId()));
        otpDialog.show();
    }

    private Dialog progressDialog() {
        Dialog dialog = AppHelpers.createEkycDialog(this, false, R.layout.verify_kyc);
        dialog.show();
        return dialog;
    }

    public void resendOtp(boolean resend, String aadhaarNumber) { requestAadhaarOtp(aadhaarNumber); }

    /** Sends the collected document images. */
    public void submitEkycForm() {
        try {
            EKYCVerificationCommunicator.initialize(getApplicationContext()).saveEkycDocumentImages(new EkycImageRequest(), new EkycImageResponseListener(this));
        } catch (Exception e) {
            showVerificationError(null);
        }
    }

    public void verifyDetails() { submitEkycForm(); }
    public void startVerification() { submitEkycForm(); }
    public void startKycVerification() { submitEkycForm(); }
}
