/*
 * Runs the screen where the user types the one-time code sent to a new mobile number and sends it
 * to the onboarding service for checking. onCreate reads the number from the launching intent,
 * wires the verify button, the resend label and the edit row to onClick, attaches the pin-entry
 * listeners, loads the saved language code and starts the first countdown. verifyOtp posts the
 * number, the entered code and the language code. The resend path clears the entry, requests a
 * fresh code through fetchOtp and restarts the countdown.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.android.volley.Request;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.SendChangeMobileNumberRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.VerifyMobileOtpSettingsRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.VerifyMobileOtpSettingsResponse;

public class VerifySettingsMobileOtpActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = VerifySettingsMobileOtpActivity.class.getSimpleName();

    /**
     * Code read by verifyOtp; the resend handler sets it back to null so a code typed before a
     * resend cannot be submitted afterwards.
     */
    public CharSequence enteredOtp;
    public String mobileNumber;
    /**
     * Fallback only: onCreate overwrites it with the language code saved in shared preferences.
     */
    public String languageCode = "en";
    public Drawable pinBoxDrawable;
    public TextView resendView;
    public TextView timerView;
    public PinEntryEditText pinEntryView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_mobile_otp);
        pinBoxDrawable = getResources().getDrawable(R.drawable.pin_box);

        // Comes from the launching intent's "mobileNumber" extra, and both the verify request and
        // the resend request use it unchanged.
        mobileNumber = getIntent().getStringExtra("mobileNumber");

        TextView mobileNumberView = findViewById(R.id.phonenumber);
        mobileNumberView.setText(mobileNumber);

        Button button = findViewById(R.id.btnVerify);
        button.setOnClickListener(this);

        resendView = findViewById(R.id.resend);
        resendView.setOnClickListener(this);

        pinEntryView = findViewById(R.id.txt_pin_entry);

        timerView = findViewById(R.id.timer);

        LinearLayout editView = findViewById(R.id.edit);
        editView.setOnClickListener(this);

        // The listeners are attached only when the layout actually contains the pin view.
        if (pinEntryView != null) {
            pinEntryView.setOnPinEnteredListener(new PinChangeListener(this));
            pinEntryView.setOnEditorActionListener(new OtpEditorActionListener3(this));
        }

        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        languageCode = sharedPreferencesHelper.getSelectedLanguageCode();
        // The countdown is given 10000 and 1000; the resend handler passes the same values,
        // written as 10*1000.
        new OtpCountDownTimer(this, 10000, 1000).start();
    }

    /**
     * Checks the code locally, then connectivity, then sends it; each failure shows one message
     * and stops, so at most one request or one message comes from a single call.
     */
    public final void verifyOtp() {
        // Treats both null and an empty sequence as missing, which covers the state right after a
        // resend.
        if (TextUtils.isEmpty(enteredOtp)) {
            com.android.tools.r8.AppHelpers.showOtpVerifyMessage(VerifySettingsMobileOtpActivity.this, R.string.please_enter_OTP, getApplicationContext(), 2);
            return;
        }

        String mobileNumber = this.mobileNumber;
        String enteredOtp = this.enteredOtp.toString();
        String languageCode = this.languageCode;

        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            // The fourth argument is a fixed literal that is sent with every verification.
            VerifyMobileOtpSettingsRequest verifyMobileOtpSettingsRequest = new VerifyMobileOtpSettingsRequest(mobileNumber, enteredOtp, languageCode,"IHB");
            try {
                UserOnBoardingServiceCommunicator userOnBoardingServiceCommunicator = UserOnBoardingServiceCommunicator.getOrCreate(getApplicationContext());
                VerifyMobileOtpResponseListener responseListener = new VerifyMobileOtpResponseListener(VerifySettingsMobileOtpActivity.this);
                // The path is appended to the communicator's base endpoint rather than being built
                // by a communicator method.
                String url = userOnBoardingServiceCommunicator.getEndpoint() + "/verifyOtpforchange";
                NetworkManager networkManager = NetworkManager.getOrCreateInstance(userOnBoardingServiceCommunicator.context);
                Class<VerifyMobileOtpSettingsResponse> responseClass = VerifyMobileOtpSettingsResponse.class;
                Boolean enabled = Boolean.TRUE;
                // 1 is the POST request method
                networkManager.executeRequest(Request.Method.POST, url, verifyMobileOtpSettingsRequest, responseClass, enabled, enabled, VerifyMobileOtpSettingsRequest.class.getSimpleName(), enabled, responseListener);
            } catch (RestError error) {
                // Only a RestError raised while setting up the call lands here; failures of the
                // request itself go to the response listener.
                com.android.tools.r8.AppHelpers.showOtpVerifyMessage(VerifySettingsMobileOtpActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        } else {
            com.android.tools.r8.AppHelpers.showOtpVerifyMessage(VerifySettingsMobileOtpActivity.this, R.string.common_no_internet_message, getApplicationContext(), 3);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit:
                finish();
                break;
            case R.id.resend:
                // Clearing the box and the field together keeps what is shown and what verifyOtp
                // would send in step.
                pinEntryView.setText(null);
                enteredOtp = null;
                fetchOtp(mobileNumber);
                timerView.setVisibility(View.VISIBLE);
                // The first two hex digits are the alpha, so the label is drawn partly transparent
                // while resend is blocked.
                resendView.setTextColor(Color.parseColor("#71ff7021"));
                resendView.setEnabled(false);
                resendView.setClickable(false);
                new OtpCountDownTimer(this, 10*1000, 1000).start();
                break;
            case R.id.btnVerify:
                verifyOtp();
                break;
        }
    }

    /**
     * Asks the service to send a new code to the same number, with the same connectivity check and
     * error messages as verifyOtp.
     */
    private void fetchOtp (String mobileNumber) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            SendChangeMobileNumberRequest sendChangeMobileNumberRequest = new SendChangeMobileNumberRequest(mobileNumber);
            try {
                UserOnBoardingServiceCommunicator userOnBoardingServiceCommunicator = UserOnBoardingServiceCommunicator.getOrCreate(getApplicationContext());
                userOnBoardingServiceCommunicator.changePhoneNumber(sendChangeMobileNumberRequest, new VerifyMobileOtpResponseListener2(VerifySettingsMobileOtpActivity.this));
            } catch (RestError error) {
                com.android.tools.r8.AppHelpers.showOtpVerifyMessage(VerifySettingsMobileOtpActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        } else {
            com.android.tools.r8.AppHelpers.showOtpVerifyMessage(VerifySettingsMobileOtpActivity.this, R.string.common_no_internet_message, getApplicationContext(), 3);
        }
    }

}
