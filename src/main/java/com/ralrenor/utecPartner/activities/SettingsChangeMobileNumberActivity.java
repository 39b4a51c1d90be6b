/*
 * Lets the partner edit their mobile number and send it to the onboarding service. onCreate fills
 * the input with the number saved in shared preferences and wires the proceed button, back button,
 * text watcher and key listener. A tap on proceed runs submitMobileNumber, which first checks the
 * text locally, then checks the network, and only then sends a SendChangeMobileNumberRequest. The
 * server's reply goes to ChangeMobileNumberResponseListener2, not to this class.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.SendChangeMobileNumberRequest;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * This activity serves the sole purpose of allowing a current user to change the mobile number
 * in case the user wishes to do so.
 */
public class SettingsChangeMobileNumberActivity extends BaseActivity implements View.OnClickListener {

    public static final String className = SettingsChangeMobileNumberActivity.class.getSimpleName();
    public EditText phoneNumberInput;
    /**
     * Holds the saved number after onCreate; each submit overwrites it with whatever is in the
     * input field.
     */
    public String mobileNumber;
    public TextView warningText;
    public Button proceedButton;
    public Drawable pinBoxDrawable;

    @Override
    public void onClick(View view) {
        // Only the proceed button is handled here; the back button and key events use their own
        // listeners set in onCreate.
        if (view.getId() == R.id.proceed) {
            HashMap<String, String> pinMap = new HashMap<String, String>();
            HashMap<String, HashMap<String, String>> pinLogMap = new HashMap<String, HashMap<String, String>>();
            submitMobileNumber();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_mobile_number);
        proceedButton = findViewById(R.id.proceed);
        phoneNumberInput = findViewById(R.id.PhoneNumber);
        mobileNumber = SharedPreferencesHelper.getOrCreateInstance(SettingsChangeMobileNumberActivity.this).getMobileNumber();
        warningText = findViewById(R.id.wrongmobilenumberwarning);
        // Prefilling the field means an untouched submit resends the number already stored on the
        // device.
        phoneNumberInput.setText(mobileNumber);
        pinBoxDrawable = getResources().getDrawable(R.drawable.pin_box);
        proceedButton.setOnClickListener(this);
        // The button starts enabled with the orange style, so the prefilled number can be
        // submitted before any edit is made.
        proceedButton.setBackgroundResource(R.drawable.orange_button);
        proceedButton.setEnabled(true);

        ImageView back = findViewById(R.id.back_button);

        back.setOnClickListener(new FinishClickListener2(this));
        phoneNumberInput.addTextChangedListener(new MobileNumberTextWatcher(SettingsChangeMobileNumberActivity.this));
        proceedButton.setOnKeyListener(new SettingsBackKeyListener(this));
    }

    public final void submitMobileNumber() {
        boolean isValid = true;
        mobileNumber = phoneNumberInput.getText().toString();
        // Pattern.matches must match the whole string, so this accepts exactly ten digits:
        // "9876543210" passes, while "98765", "+919876543210" and "98765 43210" all fail.
        String regexStr = "[0-9][0-9]{9}";
        if (Pattern.matches(regexStr, mobileNumber)) {
            isValid = true;
            warningText.setVisibility(View.INVISIBLE);
        } else {
            isValid = false;
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(getString(R.string.mobile_no_validation));
        }
        if (isValid) {
            warningText.setVisibility(View.INVISIBLE);
            String mobileNumberString = mobileNumber;
            // With no connection, no request is built; the user only sees the no-internet toast
            // and the input is kept for a retry.
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                SendChangeMobileNumberRequest sendChangeMobileNumberRequest = new SendChangeMobileNumberRequest(mobileNumberString);
                try {
                    // The call returns without the result; success or failure from the server is
                    // handled later by the listener, which is given this activity.
                    UserOnBoardingServiceCommunicator.getOrCreate(getApplicationContext()).changePhoneNumber(sendChangeMobileNumberRequest
                            , new ChangeMobileNumberResponseListener2(SettingsChangeMobileNumberActivity.this));
                } catch (RestError e) {
                    // Covers only a RestError thrown while issuing the call. The server's reply is
                    // handled by ChangeMobileNumberResponseListener2.
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            }
        } else {
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(R.string.mobile_no_validation);
        }
    }
}
