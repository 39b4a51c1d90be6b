/*
 * Editor action listener on the OTP entry that submits the code when the keyboard's send action
 * fires with at least four characters entered.
 */
package com.ralrenor.utecPartner.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class OtpEditorActionListener2 implements TextView.OnEditorActionListener {
    public final OnboardingOTPActivity otpActivity;

    public OtpEditorActionListener2(final OnboardingOTPActivity activity) {
        otpActivity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Actions other than send return false and keep default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // With fewer than four characters it shows the enter-OTP message and returns false,
            // leaving the action to default handling.
            if (otpActivity.pinEntryEditText.getText().toString().length() >= 4) {
                otpActivity.submitOtp();
                return true;
            }
            AppHelpers.showOtpMessage(otpActivity,
                    R.string.please_enter_OTP, otpActivity.getApplicationContext(), 2);
        }
        return false;
    }
}
