/*
 * Updates the EMI screen after the loan amount changes, reaching the activity through the
 * EmiAmountTextWatcher that created it. The principal is turned into lakhs by dividing by 100000.
 * Amounts from 10 to 100 lakhs move the seek bar and recalculate the EMI. Amounts outside that
 * range show ₹ 0, set outOfRangeFlag and display a range message. Finally, the typed amount and
 * the installment text are copied into emiCalculator.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class EmiCalculatorUpdateRunnable implements Runnable {
    public final EmiAmountTextWatcher holder;

    public EmiCalculatorUpdateRunnable(EmiAmountTextWatcher textWatcher) {
        this.holder = textWatcher;
    }

    @Override
    public final void run() {
        float fp = this.holder.activity.principal / 100000.0F;
        // For example, a principal of 2500000 gives 25.0, which is in range, while 500000 gives
        // 5.0 and takes the below-range branch.
        if (fp >= 10 && fp <= 100) {
            this.holder.activity.loanFlag = 1;
            this.holder.activity.loanSeekBar.setProgress(fp);
            // At exactly 100 lakhs the indicator shows the one-crore label instead of the lakhs
            // format.
            if (fp != 100) {
                this.holder.activity.loanSeekBar.setIndicatorTextStringFormat("%s " + this.holder.activity.getString(R.string.lakhs));
            } else {
                this.holder.activity.loanSeekBar.setIndicatorTextStringFormat(this.holder.activity.getString(R.string.fs_one_crore));
            }
            this.holder.activity.outOfRangeFlag = 0;
            this.holder.activity.calculateEmi();
        } else if (fp < 10) {
            this.holder.activity.monthlyInstallment.setText("₹ 0");
            this.holder.activity.outOfRangeFlag = 1;
            AppHelpers.setEmiTextColor(this.holder.activity, R.string.common_loan_less_range, this.holder.activity.getApplicationContext(), 2);
        } else if (fp > 100) {
            this.holder.activity.monthlyInstallment.setText("₹ 0");
            this.holder.activity.outOfRangeFlag = 1;
            AppHelpers.setEmiTextColor(this.holder.activity, R.string.common_loan_outside_range, this.holder.activity.getApplicationContext(), 2);
        }
        // The edit text is parsed again here, separately from principal, and its value is stored
        // only when it also falls between 10 and 100 lakhs.
        if (!TextUtils.isEmpty(this.holder.activity.removeCommas(this.holder.activity.loanEditText.getText().toString())) && Float.parseFloat(this.holder.activity.removeCommas(this.holder.activity.loanEditText.getText().toString())) / 100000 >= 10 && Float.parseFloat(this.holder.activity.removeCommas(this.holder.activity.loanEditText.getText().toString())) / 100000 <= 100)
            this.holder.activity.emiCalculator.setLoanAmount(this.holder.activity.removeCommas(this.holder.activity.loanEditText.getText().toString()));
        if (!AppHelpers.isTextViewEmpty(this.holder.activity.monthlyInstallment))
            this.holder.activity.emiCalculator.setMonthlyInstallment(this.holder.activity.monthlyInstallment.getText().toString());
    }
}
