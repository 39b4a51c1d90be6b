/*
 * Re-evaluates the submit button on the expert personal details screen whenever watched text
 * changes, leaving the decision to the activity's updateSubmitButtonState.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class ExpertDetailsTextWatcher2 implements TextWatcher {
    public final ExpertPersonalDetailsActivity activity;

    public ExpertDetailsTextWatcher2(ExpertPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Also called from onTextChanged, so each edit runs the update twice, once during and once
        // after the change.
        activity.updateSubmitButtonState();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        activity.updateSubmitButtonState();
    }
}
