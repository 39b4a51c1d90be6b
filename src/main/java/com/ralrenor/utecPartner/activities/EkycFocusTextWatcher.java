package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Moves focus from firstInputField to nextInputField once it holds four or more characters.
 */
public class EkycFocusTextWatcher implements TextWatcher {
    public final EKYCVerificationActivity activity;

    public EkycFocusTextWatcher(final EKYCVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        /*
            No implementation specific to this use case
        */
    }

    /**
     * Only the length of firstInputField is checked, so focus is requested again on every change
     * while it stays at four or more.
     */
    @Override
    public void onTextChanged(final CharSequence charSequence, final int i, final int before,
                              final int count) {

        // Move focus to the next field once four characters are entered
        if (Integer.valueOf(activity.firstInputField.getText().length()) >= 4) {
            activity.nextInputField.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
        /*
            No implementation specific to this use case
        */
    }
}
