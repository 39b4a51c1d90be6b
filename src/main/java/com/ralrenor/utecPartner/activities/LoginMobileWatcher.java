/*
 * Tracks the mobile number field on the login screen and keeps its background, the button state
 * and a wrong-number warning in step with the text. Only the states 13 and 15 are passed to
 * setButtonState. For each edit the callbacks run in the order before, on, after, so
 * afterTextChanged decides the final state and overrides the 13 that onTextChanged sets for any
 * non-empty text.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralrenor.utecPartner.R;

public class LoginMobileWatcher implements TextWatcher {

    public final LoginActivity loginActivity;

    public LoginMobileWatcher(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        LoginActivity.updatePhoneBackground(loginActivity, editable);

        // Ten or more characters give state 13. Shorter text gives 15 and hides the warning, which
        // the start-digit check below may show again.
        if (editable.length() >= 10) {
            loginActivity.setButtonState(13);
        } else
            {
                loginActivity.setButtonState(15);
                loginActivity.wrongNumberWarning.setVisibility(View.INVISIBLE);
            }

        // Runs last, so it overrides the length result: "5123456789" ends in state 15 with the
        // warning, and "98" stays in 15. An empty field or a non-digit first character throws, and
        // the length result stays.
        try {
            // Mobile numbers must start with 6, 7, 8 or 9
            boolean check = Integer.parseInt(editable.toString().substring(0, 1)) < 6;
            if (check) {
                loginActivity.setButtonState(15);
                loginActivity.wrongNumberWarning.setVisibility(View.VISIBLE);
                loginActivity.wrongNumberWarning.setText(R.string.mobile_number_must_start_with_6_7_8_9);
            }
            else {
                loginActivity.wrongNumberWarning.setVisibility(View.INVISIBLE);
                if (editable.length() >= 10) {
                    loginActivity.setButtonState(13);
                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // The text is cast to Editable, so this watcher expects to be attached to an editable
        // field such as an EditText.
        LoginActivity.updatePhoneBackground(loginActivity, (Editable) charSequence);
        if (charSequence.length() >= 10){
            loginActivity.setButtonState(13);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before,
                              int count) {
        loginActivity.phoneNumberField.setBackground(loginActivity.pinBoxBackground);
        if (charSequence.length() >= 1) {
            loginActivity.setButtonState(13);
        }

        // Empty text swaps the pinBoxBackground set above for the grey border shape.
        if (charSequence.length() == 0) {
            loginActivity.phoneNumberField
                    .setBackgroundResource(R.drawable.shape_border_grey);
        }

    }
}
