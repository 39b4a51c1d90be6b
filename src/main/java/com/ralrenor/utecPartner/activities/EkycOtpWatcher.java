/*
 * Moves focus from the first part of a split entry on the EKYC verification screen to the second
 * part once enough characters are typed.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class EkycOtpWatcher implements TextWatcher {

    public final EKYCVerificationActivity ekycVerificationActivity;

    public EkycOtpWatcher(EKYCVerificationActivity ekycVerificationActivity) {
        this.ekycVerificationActivity = ekycVerificationActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before,
                              int count) {
        // Moves focus to the next field once four characters are entered
        int i = Integer.valueOf(ekycVerificationActivity.firstPartField.getText().length());
        if (i >= 4) {
            ekycVerificationActivity.secondPartField.requestFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
