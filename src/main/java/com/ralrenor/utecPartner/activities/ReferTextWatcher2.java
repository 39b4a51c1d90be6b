/*
 * Calls activity.validateAndSubmit(false) from all three TextWatcher callbacks, so one edit runs
 * it three times. The before callback sees the old text.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class ReferTextWatcher2 implements TextWatcher {
    public final ReferActivity activity;

    public ReferTextWatcher2(final ReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        activity.validateAndSubmit(false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        activity.validateAndSubmit(false);
    }

    @Override
    public void afterTextChanged(Editable s) {

        activity.validateAndSubmit(false);
    }
}
