package com.ralrenor.utecPartner.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

/**
 * "Send" key on the proprietor OTP entry: a full four-digit OTP consumes the action, shorter
 * input shows the OTP prompt and leaves the action to the keyboard.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final VerifyProprietorNumberActivity activity;

    public EditorActionListener(VerifyProprietorNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (textView.getText().toString().length() >= 4) {
                return true;
            }
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.please_enter_OTP), 2);
        }
        return false;
    }
}
