/*
 * Submits the mobile number when the keyboard's Done action is pressed on the login field.
 */
package com.ralrenor.utecPartner.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginActivityNew activity;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Every action other than Done is ignored.
        if (i != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        activity.submitMobileNumber();
        // Returning false even after handling leaves the editor's default behaviour for the action
        // in place.
        return false;
    }

    public LoginEditorActionListener(LoginActivityNew loginActivityNew) {
        this.activity = loginActivityNew;
    }
}
