/*
 * Collects a new ten-digit proprietor mobile number and asks the onboarding service to send an OTP
 * to it. A text watcher is attached to the number field, and updateInputBackground picks the
 * field's background from its text. Tapping continue checks the number, disables the button
 * through setButtonState and calls requestOtpForChange with SendMobileOtpCallback. On RestError or
 * no network the button is enabled again and a status toast is shown. When a started activity
 * returns RESULT_OK for request code 127, its data is passed back to this screen's caller.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.SendMobileOtpRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.regex.Pattern;

public class ChangeProprietorNumberActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = ChangeProprietorNumberActivity.class.getSimpleName();
    public EditText phoneNumberInput;
    public TextView wrongNumberWarning;
    public Drawable activeBackground;
    public Drawable inactiveBackground;
    public Button continueButton;
    public String phoneNumber;
    public UtecLoaderView loaderView;


    /**
     * Uses the active box background when the text has at least one character and the grey border
     * when it is empty; typing "9" switches to active, and deleting it switches back.
     */
    public static void updateInputBackground(ChangeProprietorNumberActivity activity, Editable inpText) {
        if (inpText.length() > 0) {
            activity.phoneNumberInput.setBackgroundDrawable(activity.activeBackground);
        } else {
            activity.phoneNumberInput.setBackgroundDrawable(activity.inactiveBackground);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK for request code 127 is passed on; any other result leaves this screen
        // open.
        if (requestCode == 127 && resultCode == RESULT_OK) {

            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Every path in this case returns, so control never falls through into the back case.
            case R.id.continuebutton:
                boolean isPossibleNoValid;
                phoneNumber = this.phoneNumberInput.getText().toString();
                // Pattern.matches needs the whole string to match, so exactly ten digits pass:
                // "0123456789" passes, while "012345678", "01234 56789" or "+910123456789" fail.
                String ptn = "[0-9][0-9]{9}";
                if (!Pattern.matches(ptn, this.phoneNumber)) {
                    this.wrongNumberWarning.setVisibility(View.VISIBLE);
                    this.wrongNumberWarning.setText(R.string.o_phone_number_error_message);
                    isPossibleNoValid = false;
                } else {
                    this.wrongNumberWarning.setVisibility(View.INVISIBLE);
                    isPossibleNoValid = true;
                }
                if (isPossibleNoValid) {
                    // State 14 disables the button while the request runs, so repeated taps cannot
                    // send more OTP requests; the error and offline branches bring it back with
                    // state 13.
                    setButtonState(14);
                    this.wrongNumberWarning.setVisibility(View.INVISIBLE);
                    String mobileNumberText = this.phoneNumber;
                    NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
                    if (networkHelper.isNetworkAvailable(true)) {
                        SendMobileOtpRequest sendMobileOtpRequest = new SendMobileOtpRequest();
                        sendMobileOtpRequest.setMobileNumber(mobileNumberText);
                        try {
                            this.loaderView.showUtecLoader(this);
                            UserOnBoardingServiceCommunicator userOnBoardingServiceCommunicator = UserOnBoardingServiceCommunicator.getOrCreate(getApplicationContext());
                            // On the normal path the button stays disabled here, and
                            // SendMobileOtpCallback receives the result.
                            userOnBoardingServiceCommunicator.requestOtpForChange(sendMobileOtpRequest,new SendMobileOtpCallback(this));
                            return;
                        } catch (RestError e) {
                            this.loaderView.dismissUtecLoader(this);
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), (byte) 3);
                            setButtonState(13);
                            return;
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), (byte) 3);
                        setButtonState(13);
                        return;
                    }
                } else {
                    this.wrongNumberWarning.setVisibility(View.VISIBLE);
                    this.wrongNumberWarning.setText(R.string.o_phone_number_error_message);
                    return;
                }

            case R.id.back_button:
                finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_proprietor_number);

        continueButton = findViewById(R.id.continuebutton);
        ImageView backButton = findViewById(R.id.back_button);
        // Must run before the text watcher is attached below, because it assigns phoneNumberInput.
        initializeComponents();

        backButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        phoneNumberInput.addTextChangedListener(new ProprietorNumberTextWatcher(this));
    }

    private void initializeComponents() {
        Resources resources = getResources();
        activeBackground = resources.getDrawable(R.drawable.pin_box);
        inactiveBackground = resources.getDrawable(R.drawable.shape_border_grey);
        phoneNumberInput = findViewById(R.id.PhoneNumber);
        wrongNumberWarning = findViewById(R.id.wrongmobilenumberwarning);
        loaderView = findViewById(R.id.utec_loader_view);
    }

    /**
     * 13 enables the button with the orange background, 14 disables it but keeps orange, 15
     * disables it with grey; any other code changes nothing.
     */
    public final void setButtonState(int buttonStateCode) {
        switch (buttonStateCode) {
            case 13:
                continueButton.setEnabled(true);
                continueButton.setBackgroundResource(R.drawable.orange_button);
                return;
            case 14:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.orange_button);
                return;
            case 15:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.grey_button);
                return;
            default:
                return;
        }
    }

}
