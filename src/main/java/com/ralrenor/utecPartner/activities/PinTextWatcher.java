package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Pin watcher of the OTP screen: a complete four-character pin becomes the code that submitOtp
 * sends, enables the verify button and restores the pin box background.
 */
public final class PinTextWatcher implements TextWatcher {
    public final OnboardingOTPActivity activity;

    public PinTextWatcher(OnboardingOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shorter input is handled by the activity's own watcher, which disables the button.
        if (s.length() == 4) {
            activity.enteredOtp = s.toString();
            activity.enableVerifyButton();
            activity.pinEntryEditText.setPinBackground(activity.pinBoxDrawable);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
