/*
 * Validates the tenure stored on the EMI activity, which it reaches through the watcher that posts
 * this runnable. A value from 12 to 300 inclusive moves the seek bar, clears outOfRangeFlag and
 * recomputes the EMI. Any other value zeroes the monthly instalment, sets the flag and shows a
 * below-range or above-range message. Separately, the raw text in the tenure field goes to the
 * calculator only when it parses within the same range.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class EmiTenureUpdateRunnable implements Runnable {

    public final EmiInputWatcher holder;

    public EmiTenureUpdateRunnable(EmiInputWatcher holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        int tenure = holder.activity.tenure;

        // Both bounds are inclusive: 12 and 300 pass, 11 takes the lower branch and 301 the upper
        // one.
        if (tenure >= 12 && tenure <= 300) {
            holder.activity.tenureFlag = 1;
            // first apply range check
            holder.activity.tenureSeekBar.setProgress(tenure);
            holder.activity.outOfRangeFlag = 0;
            holder.activity.calculateEmi();
        } else if (tenure < 12) {
            holder.activity.monthlyInstallment.setText("\u20b90");
            holder.activity.outOfRangeFlag = 1;
            AppHelpers.setEmiTextColor(holder.activity, R.string.common_tenure_less_range,
                    holder.activity.getApplicationContext(), 2);
        } else {
            holder.activity.monthlyInstallment.setText("\u20b90");
            holder.activity.outOfRangeFlag = 1;
            AppHelpers.setEmiTextColor(holder.activity, R.string.common_tenure_outside_range,
                    holder.activity.getApplicationContext(), 2);
        }

        // next apply text check
        if (!AppHelpers.isEditTextEmpty(holder.activity.tenureEditText)
                && AppHelpers.parseEditTextFloat(holder.activity.tenureEditText)
                >= 12.0F
                && AppHelpers.parseEditTextFloat(holder.activity.tenureEditText)
                <= 300.0F) {
            // The field text is parsed again instead of reusing tenure, and setLoanTenure receives
            // the string exactly as typed.
            holder.activity.emiCalculator.setLoanTenure(holder.activity.tenureEditText.getText().toString());
        }
    }
}
