/*
 * Watches the referral code field on the onboarding referral screen. Each edit first disables and
 * greys out the continue button. A non-empty code is then saved to shared preferences, copied to
 * the activity's referralCode, and the button is re-enabled through enableContinueButton.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

public class OnboardingReferralTextWatcher implements TextWatcher {

    public final OnboardingReferalActivity activity;

    public OnboardingReferralTextWatcher(OnboardingReferalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Disabling here means the button is enabled again only if onTextChanged accepts the new
        // text.
        activity.continueButton.setEnabled(false);
        activity.continueButton.setBackgroundResource(R.drawable.grey_button);
        activity.continueButton.setClickable(false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text counts, with no format check; clearing the field leaves the last code
        // in shared preferences and in referralCode.
        if (s.length() != 0) {
            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext());
            sharedPreferencesHelper.setSelectedReferralCode(s.toString());
            activity.referralCode = s.toString();
            activity.enableContinueButton();
        } else {
            activity.continueButton.setEnabled(false);
            activity.continueButton.setBackgroundResource(R.drawable.grey_button);
            activity.continueButton.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
