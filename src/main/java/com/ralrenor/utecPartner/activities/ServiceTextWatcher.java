package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Service name field of ExpertServiceOfferedActivity: the add button is enabled only while the
 * field holds more than blanks.
 */
public final class ServiceTextWatcher implements TextWatcher {
    public final ExpertServiceOfferedActivity activity;

    public ServiceTextWatcher(ExpertServiceOfferedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.addServiceManuallyText.setEnabled(!TextUtils.isEmpty(editable.toString().trim()));
    }
}
