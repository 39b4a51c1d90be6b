/*
 * Deferred check of the EMI screen's interest rate. A rate in range syncs the seek bar and
 * recalculates the EMI. A rate out of range sets the installment to ₹0, flags it and shows a range
 * message. Afterwards the typed interest text and the shown installment are copied into the
 * calculator object.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class EmiInterestCheckRunnable implements Runnable {

    public final EmiTextWatcher holder;

    public EmiInterestCheckRunnable(EmiTextWatcher holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        EmiCalculatorActivity activity = holder.activity;

        // Interest rate is accepted between 6 and 20
        if (activity.rate >= 6 && activity.rate <= 20) {
            activity.interestFlag = 1;
            activity.interestSeekBar.setProgress(activity.rate);
            activity.outOfRangeFlag = 0;
            activity.calculateEmi();
        } else if (activity.rate < 6) {
            activity.monthlyInstallment.setText("\u20B90");
            activity.outOfRangeFlag = 1;
            AppHelpers.setEmiTextColor(activity, R.string.common_interest_less_range, activity.getApplicationContext(), 2);
        } else if (activity.rate > 20) {
            activity.monthlyInstallment.setText("\u20B90");
            activity.outOfRangeFlag = 1;
            AppHelpers.setEmiTextColor(activity, R.string.common_interest_outside_range, activity.getApplicationContext(), 2);
        }
        // The typed text is checked apart from rate: it must be non-blank, must not be a lone dot,
        // and must parse to a value from 6 to 20 before the calculator receives it.
        if (!AppHelpers.isTrimmedEditTextEmpty(activity.interestEditText) && !activity.interestEditText.getText().toString().trim().equals(".") && AppHelpers.parseEditTextFloat(activity.interestEditText) >= 6 && AppHelpers.parseEditTextFloat(activity.interestEditText) <= 20) {

            activity.emiCalculator.setInterest(activity.interestEditText.getText().toString());

        }

        if (!AppHelpers.isTextViewEmpty(activity.monthlyInstallment)) {
            activity.emiCalculator.setMonthlyInstallment(activity.monthlyInstallment.getText().toString());
        }

    }
}
