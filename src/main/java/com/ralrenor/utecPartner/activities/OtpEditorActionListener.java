/*
 * Editor-action handler for the OTP pin field that acts only on the IME send action, checking the
 * entered length and returning whether the action was consumed.
 */
package com.ralrenor.utecPartner.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.AadhaarCardOtpBinding;

public final class OtpEditorActionListener implements TextView.OnEditorActionListener {
    public final EKYCVerificationActivity activity;
    public final AadhaarCardOtpBinding binding;

    public OtpEditorActionListener(EKYCVerificationActivity activity, AadhaarCardOtpBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // Six or more characters consume the action and nothing else happens here. Shorter
            // input calls AppHelpers.showEkycMessage with the OTP prompt string.
            if (binding.pinEntry.getText().toString().length() >= 6) {
                return true;
            }
            AppHelpers.showEkycMessage(activity, R.string.please_enter_OTP, activity.getApplicationContext(), 2);
        }
        // Returning false leaves the action unconsumed, so the framework's default handling still
        // runs for other actions and for short input after the message.
        return false;
    }
}
