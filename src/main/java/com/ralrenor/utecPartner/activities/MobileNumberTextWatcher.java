package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Number field of SettingsChangeMobileNumberActivity: once the field holds text it gets the pin
 * box background, as the proprietor number screen does.
 */
public final class MobileNumberTextWatcher implements TextWatcher {
    public final SettingsChangeMobileNumberActivity activity;

    public MobileNumberTextWatcher(SettingsChangeMobileNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (text.length() > 0) {
            activity.phoneNumberInput.setBackground(activity.pinBoxDrawable);
        }
    }
}
