/*
 * Text watcher for the refer screen that calls validateAndSubmit(false) from all three text-change
 * callbacks. Validation therefore runs three times per edit: before, during and after the change.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class ReferTextWatcher implements TextWatcher {

    public final ReferActivity activity;

    public ReferTextWatcher(ReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.validateAndSubmit(false);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        activity.validateAndSubmit(false);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        activity.validateAndSubmit(false);
    }
}
