/*
 * Prefills a referral code that the analytics library saved under the "referrer" preference key,
 * and lets the user submit it or skip it. onCreate reads the saved value, cuts it at the first
 * "?", stores it through SharedPreferencesHelper and the referralCode field, fills the text box
 * and enables the continue button. With no saved value, the button starts disabled. onClick reads
 * the referralCode field, so that field is the state shared between startup, the text watcher
 * built with this activity, and submission. Skipping opens name capture and closes this screen.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.iprogrammer.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.iprogrammer.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.ReferralServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.requestObject.ReferralCodeRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class OnboardingReferalActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = OnboardingWelcomeActivity.class.getSimpleName();
    public EditText referralEditText;
    public TextView skipText;
    public Button continueButton;
    /**
     * Starts empty, so onClick ignores the continue button until a code is stored here.
     */
    public String referralCode="";
    public UtecLoaderView loaderView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_referal);

        referralEditText = findViewById(R.id.referral_val);
        loaderView = findViewById(R.id.utec_loader_view);
        skipText = findViewById(R.id.skip_for_now_text);
        continueButton = findViewById(R.id.btnContinue);

        // The watcher is given this activity, so it can reach the public fields and
        // enableContinueButton.
        referralEditText.addTextChangedListener(new OnboardingReferralTextWatcher(this));

        continueButton.setOnClickListener(this);
        skipText.setOnClickListener(this);

        System.out.println("getReferralCode ........ ");

        try {
            com.iprogrammer.analytics_unified.AnalyticsManager instance = com.iprogrammer.analytics_unified.AnalyticsManager.getInstance(getApplicationContext());
            com.iprogrammer.analytics_unified.PreferenceUtils.getString(instance.preferences, "referrer", "");

            // This local shadows the field of the same name, which is why the branches below
            // assign this.referralCode explicitly.
            String referralCode = com.iprogrammer.analytics_unified.PreferenceUtils.getString(instance.preferences, "referrer", "");
            if (!TextUtils.isEmpty(referralCode)) {
                if (referralCode.contains("?")) {
                    // Keep only the part before any query string
                    int x = referralCode.indexOf("?");
                    // For "abc12?src=x" the index is 5, and the code becomes "abc12".
                    String referCode = referralCode.substring(0, x);
                    enableContinueButton();
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setSelectedReferralCode(referCode);
                    this.referralCode = referCode;

                    System.out.println("referralCode ........ " + referCode);
                    referralEditText.setText(referCode);
                }
                else {
                    enableContinueButton();
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setSelectedReferralCode(referralCode);
                    this.referralCode = referralCode;

                    System.out.println("referralCode ........ " + referralCode);
                    referralEditText.setText(referralCode);
                }
            } else {
                // Reached only when no referrer was saved. The grey background, disabled state and
                // unclickable state are set together so the button both looks and acts off.
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.grey_button);
                continueButton.setClickable(false);
            }
        } catch (AnalyticsMetadataNotFoundException e) {
            e.printStackTrace();
        } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
            analyticsPermissionsNotSatisfied.printStackTrace();
        }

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
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnContinue) {
            // Nothing happens when no code is held, or, in the next check, when no network is
            // reported.
            if (!TextUtils.isEmpty(referralCode)) {
                 String refer = referralCode;
                if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
                    ReferralCodeRequest referralCodeRequest = new ReferralCodeRequest();
                    referralCodeRequest.setReferral_code(refer.trim());
                    try {
                        // The loader is shown before the request is sent. The response listener
                        // receives this activity for what follows.
                        runOnUiThread(new OnboardingReferalLoaderRunnable(this));

                        ReferralServiceCommunicator.getOrCreateInstance(getApplicationContext()).submitReferralCode(referralCodeRequest,
                                new ReferralCodeResponseListener2(this));
                    } catch (Exception e) {
                        // Only exceptions thrown while starting the request land here. The loader
                        // is dismissed and a generic error toast is shown.
                        runOnUiThread(new OnboardingReferralDismissRunnable(this));

                        e.printStackTrace();
                        AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }
                }
            }
        } else if (v.getId() == R.id.skip_for_now_text) {
            startActivity(new Intent(this, OnBoardingNameCaptureActivity.class));
            // finish removes this screen, so pressing back from name capture does not return to
            // it.
            finish();
        }
    }

    public final void enableContinueButton() {
        continueButton.setEnabled(true);
        continueButton.setBackgroundResource(R.drawable.orange_button);
        continueButton.setClickable(true);
    }

}
