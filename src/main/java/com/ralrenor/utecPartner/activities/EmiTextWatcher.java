package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.r8.AppHelpers;

public class EmiTextWatcher implements TextWatcher {
    public final EmiCalculatorActivity activity;

    public EmiTextWatcher(EmiCalculatorActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // When AppHelpers.isTrimmedEditTextEmpty holds or the text is a lone ".", the field is cleared instead of read into
        // rate; clearing fires this watcher again.
        if (!AppHelpers.isTrimmedEditTextEmpty(this.activity.interestEditText) && !this.activity.interestEditText.getText().toString().trim().equals(".")) {
            this.activity.rate = AppHelpers.parseEditTextFloat(this.activity.interestEditText);
            // Debounce the interest check until typing pauses
            this.activity.handler.removeCallbacksAndMessages(null);
            // The runnable receives this watcher rather than the activity.
            this.activity.handler.postDelayed(new EmiInterestCheckRunnable(this), 1000);
            this.activity.rate = AppHelpers.parseEditTextFloat(this.activity.interestEditText);
        } else {
            activity.interestEditText.getText().clear();
        }
    }
}
