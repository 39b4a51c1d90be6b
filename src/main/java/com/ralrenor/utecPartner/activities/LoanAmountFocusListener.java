package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;

public final class LoanAmountFocusListener implements View.OnFocusChangeListener {
    public final ApplyHomeLoanMainActivity activity;

    public LoanAmountFocusListener(ApplyHomeLoanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Losing focus redisplays the amount through formatRupees, and gaining focus redisplays it
        // through stripCommas for editing. Both branches refresh loanAmountText and run only when
        // AppHelpers.isEditTextEmpty returns false.
        if (!hasFocus) {
            activity.loanAmountField.clearFocus();
            if (!AppHelpers.isEditTextEmpty(activity.loanAmountField)) {
                activity.loanAmountText =
                        AppHelpers.formatEditTextInput(activity.loanAmountField, activity);
                activity.loanAmountField.setText(activity.formatRupees(activity.loanAmountText));
            }
        }
        if (hasFocus && !AppHelpers.isEditTextEmpty(activity.loanAmountField)) {
            activity.loanAmountText =
                    AppHelpers.formatEditTextInput(activity.loanAmountField, activity);
            activity.loanAmountField.setText(
                    activity.stripCommas(
                            activity.loanAmountField.getText().toString()));
        }
    }
}
