/*
 * Debounces recalculation for the EMI calculator's loan field. Each text change parses the amount
 * into the activity's principal and restarts a one-second delay, after which
 * EmiCalculatorUpdateRunnable is posted. An empty field changes nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.r8.AppHelpers;

public class EmiAmountTextWatcher implements TextWatcher {
    public final EmiCalculatorActivity activity;

    public EmiAmountTextWatcher(EmiCalculatorActivity emiCalculatorActivity) {
        activity = emiCalculatorActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!AppHelpers.isEditTextEmpty(activity.loanEditText)) {
            // removeCommas strips grouping, so "1,50,000" parses as 150000.0; text that is still
            // not numeric makes parseFloat throw NumberFormatException.
            activity.principal = Float.parseFloat(activity.removeCommas(activity.loanEditText.getText().toString()));
            // Clearing everything queued on the handler means only the last edit within one second
            // leads to an update.
            activity.handler.removeCallbacksAndMessages(null);
            activity.handler.postDelayed(new EmiCalculatorUpdateRunnable(this), 1000);
            activity.principal = Float.parseFloat(activity.removeCommas(activity.loanEditText.getText().toString()));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
