/*
 * Shows the cursor in LoginActivity's phone number field when that field is the clicked view.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class LoginCursorClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginCursorClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Comparing ids makes clicks from any other view the listener is attached to do nothing.
        if (view.getId() == activity.phoneNumberField.getId()) {
            activity.phoneNumberField.setCursorVisible(true);
        }
    }
}
