/*
 * Listens to the loan-amount seek bar of the EMI calculator. While the activity's loanFlag is 0,
 * it rounds the left value to a whole number of lakhs and uses it to update the loan text, the
 * principal and the indicator label.
 */
package com.ralrenor.utecPartner.activities;

import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.OnRangeChangedListener;
import com.ralrenor.utecPartner.R;

public class EmiRangeSeekBarListener implements OnRangeChangedListener {
    public final EmiCalculatorActivity activity;

    public EmiRangeSeekBarListener(final EmiCalculatorActivity activity){
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(final RangeSeekBar rangeSeekBar, final boolean isLeft) {
        // Starting and stopping a drag both reset loanFlag to 0, which onRangeChanged requires
        // before it updates anything.
        activity.loanFlag = 0;
    }

    @Override
    public void onRangeChanged(
            final RangeSeekBar rangeSeekBar,
            final float leftValue,
            final float rightValue,
            final boolean isFromUser
    ) {
        if (activity.loanFlag == 0) {
            // The text and principal both use the rounded value: 12.6 gives 13 × 100000 = 1300000.
            activity.loanEditText.setText(activity.formatCurrency(100000.0f * Math.round(leftValue)));
            // The keyboard and cursor are hidden only when the callback supplies a seek bar
            // instance.
            if (rangeSeekBar != null) {
                EmiCalculatorActivity.hideKeyboardAndCursor(activity);
            }
            activity.principal = Math.round(leftValue) * 100000.0f;
            // Values from 99.5 to 100 round to 100, which gives 10000000, so the indicator
            // switches to the one-crore label. Every other value shows the number followed by the
            // lakhs word.
            if (leftValue >= 99.5 && leftValue <= 100) {
                activity.loanSeekBar.setIndicatorTextStringFormat(activity.getString(R.string.fs_one_crore));
            } else {
                activity.loanSeekBar.setIndicatorTextStringFormat(com.android.tools.r8.AppHelpers.createStringBuilder("%s ").append(activity.getString(R.string.lakhs)).toString());
            }
        }
    }

    @Override
    public void onStopTrackingTouch(final RangeSeekBar rangeSeekBar, final boolean isLeft) {
        activity.loanFlag = 0;
    }

}
