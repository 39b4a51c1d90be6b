/*
 * Editor-action listener for the LoginActivity input: it calls submitMobileNumber when the
 * keyboard's Done action fires, and ignores every other action, such as Next or Go.
 */
package com.ralrenor.utecPartner.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Objects;

public final class LoginEditorActionListener2 implements TextView.OnEditorActionListener {
    public final LoginActivity activity;

    public LoginEditorActionListener2(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Objects.requireNonNull(activity);
        // Only IME_ACTION_DONE submits. Returning false in every
        // case lets the default handling still run.
        if (i != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        activity.submitMobileNumber();
        return false;
    }
}
