/*
 * Checks the tenure entered on the EMI calculator and updates the screen to match. A value from 1
 * to 25 years moves the seek bar, clears the out-of-range flag and recalculates the EMI. A value
 * below 1 or above 25 shows ₹0 as the installment, sets the flag and shows the matching range
 * message. The calculator model takes the edit text's string only when that text is non-empty and
 * parses to a value from 1 to 25.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class EmiTenureValidationTask implements Runnable {
    public final EmiInputWatcher activityHolder;

    public EmiTenureValidationTask(EmiInputWatcher activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public void run() {
        EmiCalculatorActivity activity = activityHolder.activity;
        int tenureInYears = activity.tenure;

        // Check if tenure is valid
        if (tenureInYears < 1 || tenureInYears > 25) {
            // The two out-of-range branches differ only in which message resource they show.
            if (tenureInYears < 1) {
                activity.monthlyInstallment.setText("₹0");
                activity.outOfRangeFlag = 1;
                AppHelpers.setEmiTextColor(activity, R.string.common_tenure_less_range, activity.getApplicationContext(), 2);
            } else {
                activity.monthlyInstallment.setText("₹0");
                activity.outOfRangeFlag = 1;
                AppHelpers.setEmiTextColor(activity, R.string.common_tenure_outside_range, activity.getApplicationContext(), 2);
            }
        } else {
            activity.tenureFlag = 1;
            activity.tenureSeekBar.setProgress(tenureInYears);
            activity.outOfRangeFlag = 0;
            activity.calculateEmi();
        }

        // This check reads the edit text again rather than the int tenure used above, so the model
        // update depends on the text field alone.
        if (!AppHelpers.isEditTextEmpty(activity.tenureEditText) && AppHelpers.parseEditTextFloat(activity.tenureEditText) >= 1.0F && AppHelpers.parseEditTextFloat(activity.tenureEditText) <= 25.0F) {
            activity.emiCalculator.setLoanTenure(activity.tenureEditText.getText().toString());
        }
    }
}
