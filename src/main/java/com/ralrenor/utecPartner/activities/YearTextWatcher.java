package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Completion year field of ExpertAddProjectActivity: each change re-evaluates the submit button,
 * which needs a non-blank year.
 */
public final class YearTextWatcher implements TextWatcher {
    public final ExpertAddProjectActivity activity;

    public YearTextWatcher(ExpertAddProjectActivity activity) {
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
        activity.updateSubmitState();
    }
}
