/*
 * Runs the one-time-code step of partner sign-in. It shows the mobile number from the intent and
 * takes a four-digit code, either typed into the pin field or pulled from an SMS the user consents
 * to share. It sends the code for verification only when the terms box is ticked. Resend requests
 * by SMS or call are throttled and paced by a ten-second countdown. After verification,
 * onOtpVerified hands off to completeOnboarding, which records an analytics profile and then
 * either loads the basic profile or opens profession selection. The remaining methods fetch
 * addresses, post alert preferences or a service request, and pick the next screen from
 * isUserOnboarded.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.receivers.SmsBroadcastReceiver;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.AlertPreferenceResult;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostAlertPreferencesRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.SendMobileOtpRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.VerifyMobileOtpRequestNew;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.DataCollectionRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetBasicProfileDetailsRequest;
import com.ralrenor.utecPartner.threed.network.communicators.ThreeDCommunicators;
import com.ralrenor.utecPartner.threed.network.model.samplePostRequestThreeD.SimplePostRequestThreeD;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.Decode;
import com.ralrenor.utecPartner.values.Keys;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.NonNull;

import org.json.JSONObject;

/**
 * The SMS receiver is registered in onStart and unregistered in onStop, so it only delivers codes
 * while the screen is visible. Several millisecond timestamp fields give the taps and requests a
 * one-second debounce.
 */
@Instrumented
public class OnboardingOTPActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds "en" only until onCreate replaces it with the stored language. It is sent with the
     * verify request and used to build the terms and policy page paths.
     */
    public String languageCode = "en";
    public PinEntryEditText pinEntryEditText;
    public Button verifyButton;
    public String mobileNumber;
    public TextView timerText;
    public TextView ppLink;
    public TextView resendText;
    public Drawable pinBoxDrawable;
    public TextView tncLink;
    public CheckBox termsCheckBox, whatsappCheckBox;
    public UtecLoaderView utecLoaderView;
    public String profession = null;
    public String extraValue = null;
    public RelativeLayout resendDetails, tncWrapper, whatsupWrapper;
    public TextView resendCallDetails;
    public TextView resendSmsDetails;
    /**
     * Holds the code that submitOtp actually sends; it is read instead of the pin field's text.
     * resendOtp sets it back to null.
     */
    public CharSequence enteredOtp;
    public SmsBroadcastReceiver smsReceiver;
    public static final String TAG = OnboardingOTPActivity.class.getSimpleName();
    public SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Written to preferences in onOtpVerified. While it is true, completeOnboarding takes the
     * profession-selection branch.
     */
    public boolean firstTimeUser = false;
    /**
     * Elapsed-realtime milliseconds of the last accepted verify tap. It is compared against a 1000
     * ms window in submitOtp.
     */
    public long lastVerifyClickTime = 0;
    public String errorMessage = "";
    /**
     * Elapsed-realtime time of the last resend request actually sent. resendOtp skips the network
     * call if the previous one was under 1000 ms ago.
     */
    public long lastResendTime = 0;
    public long lastRequestTime = 0;
    public long lastAction = 0;
    public long lastCheckTime = 0;
    /**
     * Taken from the intent. In buildAlertPreferences it decides whether stored alert flags are
     * reused or all channels are switched on.
     */
    public boolean existingUser;
    /**
     * Starts as a default-constructed result. buildAlertPreferences reads its channel flags for
     * existing users.
     */
    public AlertPreferenceResult alertPreferences = new AlertPreferenceResult();
    /**
     * Read by navigateToNextScreen: false leads to the referral screen, true to the main screen.
     */
    public boolean isUserOnboarded = false;
    // Set by OtpVerifyResponseListener from the verify reply; consentUpdated is read there.
    public String userName;
    public boolean consentUpdated = false;
    public final List<ErrorDetails> errors = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onboarding_otp);
        // Kept so the same pin-box background can be applied again when a code is filled in from
        // an SMS.
        pinBoxDrawable = getResources().getDrawable(R.drawable.pin_box);

        // Get data from intent
        Intent intent = getIntent();
        this.mobileNumber = intent.getStringExtra("mobileNumber");
        // The number is saved to preferences right away, and updateAlertPreferences later reads it
        // back from there.
        SharedPreferencesHelper.getOrCreateInstance(this).setMobileNumber(mobileNumber);
        this.existingUser = intent.getBooleanExtra("existingUser", false);

        TextView tv = (TextView) findViewById(R.id.phonenumber);
        tv.setText(this.mobileNumber);

        // Initialize UI
        verifyButton = (Button) findViewById(R.id.btnVerify);
        verifyButton.setOnClickListener(this);
        resendText = (TextView) findViewById(R.id.resend);
        resendText.setOnClickListener(this);
        pinEntryEditText = findViewById(R.id.txt_pin_entry);
        timerText = findViewById(R.id.timer);
        LinearLayout edit = (LinearLayout) findViewById(R.id.edit);
        edit.setOnClickListener(this);
        this.termsCheckBox = findViewById(R.id.termsandcondition);
        resendDetails = findViewById(R.id.resend_details);
        resendCallDetails = findViewById(R.id.resend_call_details);
        resendSmsDetails = findViewById(R.id.resend_sms_details);
        whatsappCheckBox = findViewById(R.id.whatsupcondition);
        tncLink = findViewById(R.id.tnc_link);
        tncLink.setOnClickListener(this);
        ppLink = findViewById(R.id.pp_link);
        ppLink.setOnClickListener(this);
        tncWrapper = findViewById(R.id.tnc_wrapper);
        whatsupWrapper = findViewById(R.id.whatsup_wrapper);
        Switch whatsappToggle = findViewById(R.id.whatsapp_toggle);
        utecLoaderView = findViewById(R.id.utec_loader_view);

        resendSmsDetails.setOnClickListener(this);
        resendCallDetails.setOnClickListener(this);
        whatsappCheckBox.setChecked(true);

            // Starts the SMS user-consent listener as soon as the screen is created, so the SMS
            // carrying the first code can be offered for reading.
            requestSmsConsent();

        if (pinEntryEditText != null) {
            // Setup OTP entry behavior and listeners
            pinEntryEditText.addTextChangedListener(new PinTextWatcher(this));
            pinEntryEditText.setOnPinEnteredListener(new PinEntryCompleteListener(this));
            pinEntryEditText.setOnEditorActionListener(new OtpEditorActionListener2(this));
        }

        //Underline the text of tnc and pp link
        String pp = getResources().getString(R.string.o_privacy_policy);
        String tnc = getResources().getString(R.string.o_terms_condition);
        SpannableString tncUnderline = new SpannableString(tnc);
        tncUnderline.setSpan(new UnderlineSpan(), 0, tnc.length(), 0);
        tncLink.setText(tncUnderline);
        SpannableString ppUnderline = new SpannableString(pp);
        ppUnderline.setSpan(new UnderlineSpan(), 0, pp.length(), 0);
        ppLink.setText(ppUnderline);

        // Hide TC/PP and checkbox when not applicable
        if (getIntent().getBooleanExtra("existingUser", false) && getIntent().getIntExtra("isTcAccepted", 0) == 1) {
            tncWrapper.setVisibility(View.INVISIBLE);
            termsCheckBox.setChecked(true);
            whatsupWrapper.setVisibility(View.GONE);
        }

        Bundle bundle = getIntent().getExtras();
        // Every click handler that builds a page path runs after this line, so those paths always
        // use the stored language rather than the field's initial value.
        languageCode = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getSelectedLanguageCode();

        // Start resend timer
        startResendTimer();

        // Disable the verify button while the OTP is incomplete
        pinEntryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit that leaves fewer than four characters disables the button. This
                // watcher never enables it; enabling happens in paths such as the SMS result or
                // the terms checkbox.
                if (s.length() < 4) {
                    disableVerifyButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
    }

    @Override
    public void onStart() {
        super.onStart();

            // Listen for the retrieved SMS
            smsReceiver = new SmsBroadcastReceiver();
            // The listener receives this activity, so codes read by the receiver can be handed
            // back to the screen. Registering here is matched by the unregister call in onStop.
            smsReceiver.listener = new OnboardingSmsListener(this);
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            registerReceiver(smsReceiver, intentFilter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters the receiver created in onStart. Each visible period therefore registers
        // exactly one receiver and releases it.
        unregisterReceiver(smsReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2001 is matched here. Only an OK result with data is used; a declined or
        // cancelled consent leaves the field unchanged.
        if (requestCode == 2001 && resultCode == RESULT_OK && data != null) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                // The empty alternative lets a match start anywhere, so the first run of four
                // digits is taken. For example, "Code 482193 is valid" yields "4821".
                String pattern = "(|^)\\d{4}";
                Pattern mPattern = Pattern.compile(pattern);
                Matcher matcher = mPattern.matcher(message);
                if (matcher.find()) {
                    pinEntryEditText.setText(matcher.group(0));
                    // The button is enabled here without checking the terms box. submitOtp still
                    // refuses to send unless the box is ticked.
                    enableVerifyButton();
                    pinEntryEditText.setPinBackground(pinBoxDrawable);
                    // Set alongside the field text because submitOtp reads enteredOtp, not the
                    // text in the pin view.
                    enteredOtp = matcher.group(0);
                }
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. Then the login screen is started again with the
        // same number and existingUser flag, and this screen finishes.
        super.onBackPressed();
        Intent resultIntent = new Intent(OnboardingOTPActivity.this, LoginActivity.class);
        resultIntent.putExtra("mobileNumber", mobileNumber);
        resultIntent.putExtra("existingUser", existingUser);
        startActivity(resultIntent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnVerify:
                submitOtp();
                break;
            case R.id.edit:
                onBackPressed();
                break;
            // A call-based resend restarts the countdown and re-arms SMS consent before asking for
            // the new code. resendOtp itself also starts a countdown.
            case R.id.resend_call_details:
                startResendTimer();
                requestSmsConsent();
                resendOtp("call");
                break;
            case R.id.tnc_link: {
                // Open the terms and conditions page
                Intent intent = new Intent(OnboardingOTPActivity.this, TermAndPolicyWebViewActivity.class);
                intent.putExtra("TITLE", "terms");
                // For example, with languageCode "en" the path ends in
                // "/brand/en/config/terms-and-conditions.html" under the base returned by
                // getEndpoints.
                intent.putExtra("URL", getEndpoints() + "/brand/" + languageCode + "/config/terms-and-conditions.html");
                startActivity(intent);
                break;
            }
            case R.id.pp_link: {
                // Open the privacy policy page
                Intent intent = new Intent(OnboardingOTPActivity.this, TermAndPolicyWebViewActivity.class);
                intent.putExtra("TITLE", "policy");
                intent.putExtra("URL", getEndpoints() + "/brand/" + languageCode + "/config/privacy-policy.html");
                startActivity(intent);
                break;
            }
            // There is no startResendTimer call here because resendOtp starts the countdown at its
            // end.
            case R.id.resend:
                requestSmsConsent();
                resendOtp("sms");
                break;
            case R.id.resend_sms_details:
                startResendTimer();
                requestSmsConsent();
                resendOtp("sms");
                break;
        }
    }

    public void onCheckboxClicked(View view) {
        boolean checked = ((CheckBox) view).isChecked();
        switch (view.getId()) {
            case R.id.termsandcondition:
                // Ticking the box re-enables verification only if a code is already held.
                // Unticking always disables it, whatever the code.
                if (checked) {
                    if (!TextUtils.isEmpty(enteredOtp)) {
                        enableVerifyButton();
                    }
                } else {
                    disableVerifyButton();
                }
                break;
        }
    }

    public final void requestSmsConsent() {
        // Passing null as the sender means an SMS from any sender can be offered for consent. Both
        // the success and the failure listeners are empty, so a failed start is ignored silently.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {

                    }
                });
    }

    public final void disableVerifyButton() {
        // Enabled state, clickability and background are always changed together here and in
        // enableVerifyButton, so the look always matches whether the button responds.
        verifyButton.setEnabled(false);
        verifyButton.setBackgroundResource(R.drawable.grey_button);
        verifyButton.setClickable(false);
    }

    public final void enableVerifyButton() {
        verifyButton.setEnabled(true);
        verifyButton.setBackgroundResource(R.drawable.orange_button);
        verifyButton.setClickable(true);
    }

    // --- Onboarding: OTP verified ---
    public final void onOtpVerified() {
        // The keyboard is hidden only when a view has focus. If anything else throws, the catch
        // still proceeds to completeOnboarding, but skips the preference writes.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View focusedView = getCurrentFocus();
            if (focusedView != null) {
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
            utecLoaderView.dismissUtecLoader(this);
            // The profession field is written to preferences only when preferences hold none and
            // the field is non-empty. Every branch stores firstTimeUser and then calls
            // completeOnboarding.
            if (TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getUserProfession())) {
                if (TextUtils.isEmpty(profession)) {
                    SharedPreferencesHelper.getInstance().setFirstTimeUser(firstTimeUser);
                    completeOnboarding();
                } else {
                        SharedPreferencesHelper.getInstance().setUserProfession(profession);
                        SharedPreferencesHelper.getInstance().setFirstTimeUser(firstTimeUser);
                        completeOnboarding();
                }
            } else {
                SharedPreferencesHelper.getInstance().setFirstTimeUser(firstTimeUser);
                completeOnboarding();
            }
        } catch (Exception e) {
            completeOnboarding();
        }
    }

    public final void completeOnboarding() {
        try {
            // The user id comes from the JWT payload of the stored auth token. Any failure in
            // decoding, JSON parsing or the analytics pushes is caught below, so navigation
            // further down still runs.
            String userInfo = Decode.decodeJwtPayload(AccountManagerHelper.getOrCreateInstance(getApplicationContext()).getAuthToken(true));
            JSONObject userDetails = new JSONObject(userInfo);
            String mobile = userDetails.getString("userId");
            String profession = SharedPreferencesHelper.getOrCreateInstance(OnboardingOTPActivity.this).getUserProfession();
            HashMap<String, Object> UserIdProperty = new HashMap<>();
            UserIdProperty.put("Identity", mobile);
            UserIdProperty.put("role", Keys.PARTNER);
            BaseApplication.cleverTapApi.pushProfile(UserIdProperty);
            // After successful login
            String fcmToken = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.getString("fcmtoken", null);
            BaseApplication.cleverTapApi.pushFcmRegistrationId(fcmToken, true);
            String langCode = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getSelectedLanguageCode();
            String language = AppPreferences.getLanguageName(langCode);
            // When the language name for the stored code is blank, "English" is reported instead.
            // For example, a code with no mapped name falls back to this value.
            if (language.trim().length() <= 0) {
                language = "English";
            }

            HashMap<String, Object> loginEventProps = new HashMap<String, Object>();
            loginEventProps.put("UniqueID", mobile);
            loginEventProps.put("Language", language);
            loginEventProps.put("Profession", profession);

            HashMap<String, Object> profileProps = new HashMap<String, Object>();
            profileProps.put("UniqueID", mobile);
            profileProps.put("Language", language);
            profileProps.put("Profession", profession);

        } catch (Exception e) {
            // non-blocking analytics exception
            e.getMessage();
        }

        // A returning user who already has a stored profession loads the basic profile. Everyone
        // else, including first-time users, is sent to profession selection.
        if (!firstTimeUser
                && !TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getUserProfession())) {

                if (NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {

                    GetBasicProfileDetailsRequest getBasicDetailsRequest = new GetBasicProfileDetailsRequest();
                    // Any loader already showing is dismissed before a new one is shown. The new
                    // loader is skipped when the activity is finishing.
                    utecLoaderView.dismissUtecLoader(this);
                    if (!isFinishing()) {
                        utecLoaderView.showUtecLoader(this);
                    }
                    try {
                        PartnerProfileServiceCommunicator.initialize(this.getApplicationContext())
                                .getBasicProfile(getBasicDetailsRequest, new OtpProfileResponseListener(OnboardingOTPActivity.this));
                    } catch (RestError restError) {
                        utecLoaderView.dismissUtecLoader(this);
                    }
                } else{
                    // With no network this branch only shows a message. The screen stays open, and
                    // the data-collection step below still runs.
                    com.android.tools.r8.AppHelpers.showOtpMessage(OnboardingOTPActivity.this, R.string.common_no_internet_message, this.getApplicationContext(), 3);
                }

        } else {
                // Profession selection replaces this screen. The data-collection step below still
                // runs after finish() is requested.
                Intent profileIntent = new Intent(OnboardingOTPActivity.this, SelectProfessionActivity.class);
                startActivity(profileIntent);
                finish();
        }

        try {
            // The id is stored as a string. A null or non-numeric value throws and is ignored
            // here, and a value of 0 means there is nothing to fetch.
            Long serviceId = Long.valueOf(SharedPreferencesHelper.getInstance().getDatacollectionserviceId());
            if (serviceId != 0L) {
                fetchDataCollection(serviceId);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    // --- Data collection (serviceId from shared prefs) ---
    public final void fetchDataCollection(Long serviceId) {
        // When offline, nothing is sent and no message is shown.
        if (NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {

                DataCollectionRequest dataCollectionRequest = new DataCollectionRequest();
                dataCollectionRequest.setServiceRequestId(serviceId);
                // Only the service request id is sent; the app id is explicitly left null.
                dataCollectionRequest.setAppId(null);
                try{
                    UserProfileServiceCommunicator.initInstance(this.getApplicationContext())
                            .fetchSrDetailsForDeeplink(dataCollectionRequest, new OnboardingDataCollectionResponseListener(OnboardingOTPActivity.this, serviceId));
                }catch (RestError restError){
                    com.android.tools.r8.AppHelpers.showOtpMessage(OnboardingOTPActivity.this, R.string.common_default_error_message, this.getApplicationContext(), 3);
                } catch (Exception e){
                    com.android.tools.r8.AppHelpers.showOtpMessage(OnboardingOTPActivity.this, R.string.common_default_error_message, this.getApplicationContext(), 3);
                }

        }
    }

    // --- Office address / store address ---
    public final void fetchOfficeAddress() {
        if (NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {

                GetResidentialAddressRequestNew request = new GetResidentialAddressRequestNew();
                try{
                    // The profession is read straight from the "profession" preference key and
                    // passed with the request. If the call throws, the flow moves on to the next
                    // screen so the user is not stuck.
                    PartnerProfileServiceCommunicator.initialize(this.getApplicationContext()).getOfficeAddress(request, new AddressResponseListener(OnboardingOTPActivity.this),SharedPreferencesHelper.getInstance().preferences.getString("profession", null));
                }catch (RestError restError){
                    String exception = restError.getMessage();
                    navigateToNextScreen();
                }

        } else {
            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            navigateToNextScreen();
        }
    }

    public final void fetchStoreAddress() {
        if (NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {

                GetResidentialAddressRequestNew request = new GetResidentialAddressRequestNew();
                try{
                    PartnerProfileServiceCommunicator.initialize(this.getApplicationContext()).getStoreAddress(request, new ResidentialAddressResponseListener2(OnboardingOTPActivity.this));
                }catch (RestError restError){
                    // Navigation is started before the error message is shown, so the message
                    // appears while the next screen opens.
                    navigateToNextScreen();
                    com.android.tools.r8.AppHelpers.showOtpMessage(OnboardingOTPActivity.this, R.string.common_default_error_message, this.getApplicationContext(), 3);
                }

        } else {
            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            navigateToNextScreen();
        }
    }

    // --- Alerts (build + update) ---
    public final void updateAlertPreferences(Boolean whatsappChecked) {
        // When offline, neither the analytics profile nor the preference request is sent.
        if (NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {

                try {
                    HashMap<String, Object> userPhone = new HashMap<>();
                    userPhone.put("Phone", SharedPreferencesHelper.getInstance().getMobileNumber());
                    // Every analytics message channel is pushed as true whatever whatsappChecked
                    // is. Only the server request below carries the WhatsApp choice.
                    userPhone.put("MSG-whatsapp", true);
                    userPhone.put("MSG-push", true);
                    userPhone.put("MSG-sms", true);
                    userPhone.put("MSG-email", true);
                    BaseApplication.cleverTapApi.pushProfile(userPhone);
                    PostAlertPreferencesRequest request = buildAlertPreferences(whatsappChecked);
                    UserProfileServiceCommunicator.initInstance(this.getApplicationContext()).addPreferences(request, new OnboardingAlertPreferencesResponseListener(OnboardingOTPActivity.this));
                } catch (RestError restError) {
                    com.android.tools.r8.AppHelpers.showOtpMessage(OnboardingOTPActivity.this, R.string.common_default_error_message, this.getApplicationContext(), 3);
                }
        }
    }

    public final PostAlertPreferencesRequest buildAlertPreferences(Boolean whatsappChecked) {
        PostAlertPreferencesRequest request = new PostAlertPreferencesRequest();
        // Custom alerts are true only when all four stored channels and WhatsApp are on. For
        // example, stored email false gives customAlerts false even if WhatsApp is ticked.
        if (alertPreferences.getSmsEnabled() && alertPreferences.getEmailEnabled()
                && alertPreferences.getPhoneCallEnabled() && alertPreferences.getPushNotificationsEnabled()
                && whatsappChecked) {
            request.setCustomAlerts(true);
        } else {
            request.setCustomAlerts(false);
        }
        // New users get all four channels on. Existing users keep their stored values, so a stored
        // sms false is sent as false.
        if (!existingUser) {
            request.setPushNotificationsEnabled(true);
            request.setSmsEnabled(true);
            request.setEmailEnabled(true);
            request.setPhoneCallEnabled(true);
        } else {
            request.setPushNotificationsEnabled(alertPreferences.getPushNotificationsEnabled());
            request.setSmsEnabled(alertPreferences.getSmsEnabled());
            request.setEmailEnabled(alertPreferences.getEmailEnabled());
            request.setPhoneCallEnabled(alertPreferences.getPhoneCallEnabled());
        }
        // WhatsApp always follows the argument, for new and existing users alike. The approval
        // source, user id and reminder flag are fixed values.
        request.setWhatsappEnabled(whatsappChecked);
        request.setApprovalSource("App");
        request.setUserId("1");
        request.setIsWhatsAppEnabledFromReminder(true);
        return request;
    }

    // --- 3D service request ---
    public final void postThreeDRequest(long serviceId, String otpMode) {
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            // The loader is shown before the request and dismissed here only if building or
            // sending throws. When offline, nothing happens.
            utecLoaderView.showUtecLoader(this);
            try {
                SimplePostRequestThreeD threeDRequest = new SimplePostRequestThreeD();
                threeDRequest.setServiceReqId(serviceId);
                threeDRequest.setAppId(null);
                ThreeDCommunicators.getInstance(this).postSimpleRequest(threeDRequest,
                        new OtpVerifiedNavigationListener(this, serviceId, otpMode));
            } catch (Exception e) {
                utecLoaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showDismissibleErrorToast(this, getString(R.string.common_default_error_message));
            }
        }
    }

    public final void navigateToNextScreen() {
        // Both branches finish this activity after starting the next one, so back navigation does
        // not return to the code screen.
        if (!isUserOnboarded) {
            Intent navigationIntent = new Intent(OnboardingOTPActivity.this, OnboardingReferalActivity.class);
            startActivity(navigationIntent);
            finish();
        } else {
            Intent navigationIntent = new Intent(OnboardingOTPActivity.this, MainActivity.class);
            startActivity(navigationIntent);
            finish();
        }
    }

    public final void submitOtp() {
        // Taps less than 1000 ms after the previous accepted tap are dropped. For example, taps at
        // 5000 ms and 5600 ms send only once.
        if (SystemClock.elapsedRealtime() - lastVerifyClickTime < 1000) {
            return;
        }
        lastVerifyClickTime = SystemClock.elapsedRealtime();
        // The button is disabled first and re-enabled only when the terms box is ticked. If the
        // box is unticked, it stays disabled and no message is shown.
        disableVerifyButton();
        if (TextUtils.isEmpty(enteredOtp)) {
            disableVerifyButton();
            com.android.tools.r8.AppHelpers.showOtpMessage(OnboardingOTPActivity.this, R.string.please_enter_OTP, this.getApplicationContext(), 2);
            return;
        }
        // A second one-second guard here, with a third on lastRequestTime below, limits how often
        // a verify request can reach the network.
        if (this.termsCheckBox.isChecked()) {
            enableVerifyButton();
            if (SystemClock.elapsedRealtime() - lastCheckTime < 1000) {
                return;
            }

            lastCheckTime = SystemClock.elapsedRealtime();
            String mobile = mobileNumber;
            String otp = enteredOtp.toString();
            String language = languageCode;
            // When offline, or within a second of the last request, nothing is sent and no message
            // is shown.
            if (NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)
                    && SystemClock.elapsedRealtime() - lastRequestTime >= 1000) {
                lastRequestTime = SystemClock.elapsedRealtime();
                if (!this.isFinishing()) {
                    utecLoaderView.showUtecLoader(this);
                }
                // The request carries the number, the code and the language, plus the fixed role
                // "Partner" and the value 2.
                VerifyMobileOtpRequestNew request = new VerifyMobileOtpRequestNew(mobile, otp, language, "Partner", 2);

                try {
                    UserOnBoardingServiceCommunicator.getOrCreate(this.getApplicationContext()).verifyOtp(request, new OtpVerifyResponseListener(OnboardingOTPActivity.this));
                } catch (RestError restError) {
                    utecLoaderView.dismissUtecLoader(this);
                    com.android.tools.r8.AppHelpers.showOtpMessage(OnboardingOTPActivity.this, R.string.common_default_error_message, this.getApplicationContext(), 3);
                }
            }

        }
    }

    public final void resendOtp(String otpType) {
        // The field and the held code are both cleared first, so a code from before the resend
        // cannot be submitted.
        pinEntryEditText.setText(null);  // Reset the OTP text field
        enteredOtp = null;  // Clear the entered OTP

        // Send the request for a new OTP
        if (NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {
            // Within 1000 ms of the last sent resend, the request is skipped, but the UI reset
            // below still happens.
            if (SystemClock.elapsedRealtime() - lastResendTime >= 1000) {
                lastResendTime = SystemClock.elapsedRealtime();

                SendMobileOtpRequest request = new SendMobileOtpRequest();
                request.setMobileNumber(mobileNumber);
                // The media is set only for "call". An SMS resend leaves the media at the
                // request's default.
                if ("call".equals(otpType)) {
                    request.setMedia(otpType);
                }

                try {
                    UserOnBoardingServiceCommunicator.getOrCreate(this.getApplicationContext()).generateOtp(request, new OnboardingOtpResponseListener(OnboardingOTPActivity.this));
                } catch (RestError restError) {
                    com.android.tools.r8.AppHelpers.showOtpMessage(OnboardingOTPActivity.this, R.string.common_default_error_message, this.getApplicationContext(), 3);
                }
            }
        } else {
            com.android.tools.r8.AppHelpers.showOtpMessage(OnboardingOTPActivity.this, R.string.common_no_internet_message, this.getApplicationContext(), 3);
        }

        // Update the resend UI
        timerText.setVisibility(View.VISIBLE);
        // The color is an ARGB string with partial alpha, which dims the resend link while it is
        // disabled.
        resendText.setTextColor(Color.parseColor("#71ff7021"));
        resendText.setClickable(false);
        resendText.setEnabled(false);

        startResendTimer();  // Start the countdown timer for OTP resend

        // The toast is shown only when errorMessage equals the account-blocked string.
        // errorMessage starts empty and is not set within this file.
        if (errorMessage.equals(getResources().getString(R.string.acnt_block))) {
            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), errorMessage, 2);
        }
    }

    // Timer for OTP resend functionality
    public final void startResendTimer() {
        // Runs 10 seconds with a tick every second. Each call creates and starts its own timer
        // without keeping a reference to it.
        new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                resendDetails.setVisibility(View.INVISIBLE);
                // The seconds shown come from integer division. For example, 9985 ms left displays
                // 9.
                timerText.setText(getString(R.string.o_resendin) + " " + millisUntilFinished / 1000 + " " + getString(R.string.o_seconds));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the timer and plain resend link are hidden. The SMS and
                // call resend options are then shown and enabled.
                timerText.setVisibility(View.INVISIBLE);
                resendText.setVisibility(View.INVISIBLE);
                resendDetails.setVisibility(View.VISIBLE);
                resendSmsDetails.setEnabled(true);
                resendSmsDetails.setClickable(true);
                resendCallDetails.setEnabled(true);
                resendCallDetails.setClickable(true);
            }
        }.start();
    }

    /**
     * Base location for the terms and privacy pages built in onClick.
     */
    public String getEndpoints() {
        return "https://cdn.partnerapp.example/content";
    }
}
