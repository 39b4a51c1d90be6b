package com.ralrenor.utecPartner.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Handles the keyboard "Send" action on the OTP field in
 * {@link VerifySettingsMobileOtpActivity}.
 * Triggers the OTP verification flow when the Send IME action is pressed.
 */
public final class OtpEditorActionListener3 implements TextView.OnEditorActionListener {
    public OtpEditorActionListener3(VerifySettingsMobileOtpActivity activity) {
        this.verifySettingsMobileOtpActivity = activity;
    }

    public final VerifySettingsMobileOtpActivity verifySettingsMobileOtpActivity;

    /**
     * Returns true only for IME_ACTION_SEND, after calling verifyOtp. Any other action returns
     * false, so the default editor handling still runs.
     */
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent key) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            verifySettingsMobileOtpActivity.verifyOtp();
            handled = true;
        }
        return handled;
    }
}
