package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/*
 * This class listens for changes to input fields and updates the form validity status.
 * It implements the TextWatcher interface to monitor text changes.
 */
public class CustomiseTwoDTextWatcher implements TextWatcher {
    /**
     * Validity is recomputed in all three callbacks, so a single edit calls updateFormValidity
     * three times, before and after the text changes.
     */
    public final CustomiseTwoDCollectDataActivity activity;

    public CustomiseTwoDTextWatcher(final CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        activity.updateFormValidity();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateFormValidity();
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateFormValidity();
    }
}
