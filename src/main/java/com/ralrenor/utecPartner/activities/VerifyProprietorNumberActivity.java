/*
 * Verifies an OTP for the number passed as the "mobileNumber" extra and submits it with that
 * number as a phone-number update. The pin field gets a text watcher, a pin-entered listener and
 * an editor-action listener, each built with this activity. verifyOtp checks for an OTP and
 * accepted terms before calling updatePhoneNumber. Resend clears the pin, asks for a new OTP and
 * restarts a ten-second countdown. Taps are throttled with elapsed-realtime timestamps, and the
 * shared loader is shown while a request is being sent. The terms and privacy links open a web
 * view with URLs taken from AemContentCommunicator.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.AemContentCommunicator;
import com.ralrenor.utecPartner.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.SendMobileOtpRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateNumberRequestNew;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class VerifyProprietorNumberActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = VerifyProprietorNumberActivity.class.getSimpleName();
    /**
     * Compared with the account-blocked string after a resend; it starts empty and is not assigned
     * in this class.
     */
    public String message = "";
    public String mobileNumber;
    public PinEntryEditText pinEntry;
    /**
     * Only cleared in this class, by resend; verifyOtp treats null or empty as no OTP entered,
     * since TextUtils.isEmpty accepts null.
     */
    public CharSequence otp;
    public UtecLoaderView loaderView;
    public ImageView backButton;
    public Button verifyButton;
    public TextView resendText;
    public TextView timerText;
    public TextView tncLinkText;
    public TextView policyLinkText;
    public CheckBox termsCheckBox;
    /**
     * The tap and submit steps are timed separately; both start at 0, so the first tap passes once
     * the device has been up longer than a second.
     */
    public long lastVerifyClickTime = 0;
    public long lastSubmitClickTime = 0;

    public Drawable pinBoxDrawable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_proprietor_number);
        pinBoxDrawable = getResources().getDrawable(R.drawable.pin_box);
        Intent intent = getIntent();
        mobileNumber = intent.getStringExtra("mobileNumber");
        intent.getIntExtra("existingUser", 0);
        TextView locationView = (TextView) findViewById(R.id.phonenumber);
        locationView.setText(mobileNumber);
        verifyButton = (Button) findViewById(R.id.btnVerify);
        verifyButton.setOnClickListener(this);
        resendText = (TextView) findViewById(R.id.resend);
        resendText.setOnClickListener(this);
        pinEntry = (PinEntryEditText) findViewById(R.id.txt_pin_entry);
        timerText = (TextView) findViewById(R.id.timer);
        LinearLayout editText = (LinearLayout) findViewById(R.id.edit);
        editText.setOnClickListener(this);
        termsCheckBox = (CheckBox) findViewById(R.id.termsandcondition);
        tncLinkText = (TextView) findViewById(R.id.tnc_link);
        tncLinkText.setOnClickListener(this);
        policyLinkText = (TextView) findViewById(R.id.pp_link);
        policyLinkText.setOnClickListener(this);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.tnc_wrapper);
        backButton = (ImageView) findViewById(R.id.back_button);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        backButton.setOnClickListener(this);

        // The listeners are attached only when the layout provides the pin view.
        if (pinEntry != null) {
            pinEntry.addTextChangedListener(new VerifyProprietorPinWatcher(this));
            pinEntry.setOnPinEnteredListener(new PinCompleteListener(VerifyProprietorNumberActivity.this));
            pinEntry.setOnEditorActionListener(new EditorActionListener(VerifyProprietorNumberActivity.this));
        }

        String policyLinkTat = getResources().getString(R.string.o_privacy_policy);
        String termsLinkText = getResources().getString(R.string.o_terms_condition);
        SpannableString tNcLink = new SpannableString(termsLinkText);
        // Each link text is underlined across its whole length, from index 0 to length().
        tNcLink.setSpan(new UnderlineSpan(), 0, termsLinkText.length(), 0);
        tncLinkText.setText(tNcLink);
        SpannableString policyLink = new SpannableString(policyLinkTat);
        policyLink.setSpan(new UnderlineSpan(), 0, policyLinkTat.length(), 0);
        policyLinkText.setText(policyLink);
        // A 10000 ms countdown ticking every 1000 ms starts as soon as the screen opens; resend
        // starts a new one with the same values.
        new VerifyProprietorCountDownTimer(this, 10000, 1000).start();
    }

    public final void disableVerifyButton() {
        verifyButton.setEnabled(false);
        verifyButton.setBackgroundResource(R.drawable.grey_button);
        verifyButton.setClickable(false);
    }

    public final void enableVerifyButton() {
        verifyButton.setBackgroundResource(R.drawable.orange_button);
        verifyButton.setClickable(true);
        verifyButton.setEnabled(true);
    }


    public final void verifyOtp() {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastVerifyClickTime < 1000) {
            return;
        }
        lastVerifyClickTime = SystemClock.elapsedRealtime();

        // The button is greyed before validation and turned back on in each branch the user can
        // retry; with no OTP it stays disabled.
        disableVerifyButton();
        if (TextUtils.isEmpty(otp)) {
            disableVerifyButton();
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.please_enter_OTP), 2);
        } else if (termsCheckBox.isChecked()) {
            enableVerifyButton();
            // A second one-second guard on the submit step, with its own timestamp separate from
            // the tap guard.
            if (SystemClock.elapsedRealtime() - lastSubmitClickTime < 1000) {
                return;
            }
            lastSubmitClickTime = SystemClock.elapsedRealtime();
            // The loader is dismissed below on RestError or missing network; once the request is
            // sent it stays up after this method returns.
            loaderView.showUtecLoader(this);
            final String phoneNumber = mobileNumber;
            final String otpText = otp.toString();
            final NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
            if (networkHelper.isNetworkAvailable(true)) {
                try {
                    UpdateNumberRequestNew updateNumberRequest = new UpdateNumberRequestNew();
                    updateNumberRequest.setMobileNumber(phoneNumber);
                    updateNumberRequest.setOtp(otpText);
                    // Sends the stored number and the entered OTP together in one
                    // UpdateNumberRequestNew.
                    UserOnBoardingServiceCommunicator.getOrCreate(getApplicationContext()).updatePhoneNumber(updateNumberRequest, new ChangeMobileNumberResponseListener(this));
                } catch (RestError restError) {
                    restError.getMessage();
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),
                            getResources().getString(R.string.common_default_error_message), 3);
                    loaderView.dismissUtecLoader(this);
                }
            } else {
                // Without network the loader is dismissed and nothing is sent; this method shows
                // no toast in that case.
                loaderView.dismissUtecLoader(this);
            }
        } else {
            enableVerifyButton();
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ob_terms_and_conditions), 2);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.btnVerify:
                verifyOtp();
                break;
            // Clearing both the field and otp means a verify tap right after resend reports a
            // missing OTP until a new one is entered.
            case R.id.resend:
                pinEntry.setText(null);
                otp = null;
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    SendMobileOtpRequest sendOtpRequest = new SendMobileOtpRequest();
                    sendOtpRequest.setMobileNumber(mobileNumber);
                    try {
                        loaderView.showUtecLoader(this);
                        UserOnBoardingServiceCommunicator.getOrCreate(getApplicationContext()).requestOtpForChange(sendOtpRequest, new VerifyProprietorOtpResponseListener(this));
                    } catch (RestError restError) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                getResources().getString(R.string.common_default_error_message), 3);
                        loaderView.dismissUtecLoader(this);
                    }

                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),
                            getResources().getString(R.string.common_no_internet_message), 3);
                }
                // These steps run whether or not the OTP request was sent: the timer appears, the
                // resend link is dimmed and disabled, and a new 10-second countdown starts.
                timerText.setVisibility(View.VISIBLE);
                resendText.setTextColor(Color.parseColor("#71ff7021"));
                resendText.setClickable(false);
                resendText.setEnabled(false);

                new VerifyProprietorCountDownTimer(this, 10000, 1000).start();

                if (message.equals(getResources().getString(R.string.acnt_block))) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), message, 2);
                }
                break;
            case R.id.tnc_link:
                Intent tnc_intent = new Intent(this, TermAndPolicyWebViewActivity.class);
                tnc_intent.putExtra("TITLE", "terms");
                // Both links open the same web view activity; TITLE is "terms" or "policy" and URL
                // comes from static fields on AemContentCommunicator.
                tnc_intent.putExtra("URL", AemContentCommunicator.termsAndConditionsUrl);
                startActivity(tnc_intent);
                break;
            case R.id.pp_link:
                Intent pp_intent = new Intent(this, TermAndPolicyWebViewActivity.class);
                pp_intent.putExtra("TITLE", "policy");
                pp_intent.putExtra("URL", AemContentCommunicator.privacyPolicyUrl);

                startActivity(pp_intent);
                break;
            // The edit area closes this screen the same way as the back button.
            case R.id.edit:
                finish();
                break;
        }
    }
}
