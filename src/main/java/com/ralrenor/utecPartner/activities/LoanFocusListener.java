package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * Gaining focus on the loan amount strips its grouping commas for editing and shows the cursor,
 * as a touch on the field does.
 */
public final class LoanFocusListener implements View.OnFocusChangeListener {
    public final EmiCalculatorActivity activity;

    public LoanFocusListener(EmiCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.formatLoanAmount();
            activity.loanEditText.setCursorVisible(true);
        }
    }
}
