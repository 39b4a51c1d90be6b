/*
 * Drives the login phone field's background and the activity's button state from the text length.
 * The watcher sets state 13 once there are 10 or more characters; in afterTextChanged, shorter
 * text sets state 15 and hides the wrong-number warning.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralrenor.utecPartner.R;

public class LoginPhoneTextWatcher implements TextWatcher {
    public final LoginActivityNew activity;

    public LoginPhoneTextWatcher(final LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable s) {

        LoginActivityNew.updatePhoneBackground(activity, s);
        if (s.length() >= 10) {
            activity.setButtonState(13);
        } else {
            activity.setButtonState(15);
            activity.wrongNumberWarning.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        // The cast expects the field's text to be an Editable; any other CharSequence throws here.
        Editable s = (Editable) charSequence;
        LoginActivityNew.updatePhoneBackground(activity, s);

        if (s.length() >= 10) {
            activity.setButtonState(13);
        }
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        activity.phoneNumberField.setBackground(activity.pinBoxBackground);

        // Any non-empty text sets state 13 here. While the first nine digits are being typed,
        // afterTextChanged then replaces it with 15, because Android calls the three callbacks in
        // before, on, after order.
        if (charSequence.length() >= 1) {
            activity.setButtonState(13);
        }
        if (charSequence.length() == 0) {
            // Empty text replaces the background set just above with the grey border.
            activity.phoneNumberField.setBackgroundResource(R.drawable.shape_border_grey);
        }
    }
}
