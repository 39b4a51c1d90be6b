package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Checks the UPI id typed on the add-UPI screen: a handle, '@' and a provider name, as in
 * "name.surname@bank". A valid id enables the verify button, anything else disables it.
 */
public class IfscTextWatcher implements TextWatcher {
    public final UtecCornerAddUPIActivity activity;

    public IfscTextWatcher(UtecCornerAddUPIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        UtecCornerAddUPIActivity.updateIfscBorder(activity, s.toString().trim().matches("^[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}$"));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
