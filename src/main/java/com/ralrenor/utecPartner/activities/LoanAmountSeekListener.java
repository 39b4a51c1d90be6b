/*
 * Maps the loan range bar to an amount and indicator text. The left thumb value is rounded to
 * whole lakhs, kept as text in selectedType and as rupees in loanAmount. The indicator is labelled
 * in lakh or crore by range. Only range changes do work; touch start and stop are ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.view.Gravity;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utecPartner.R;

public class LoanAmountSeekListener implements OnRangeChangedListener {
    public final TypeOfLoanActivity activity;

    public LoanAmountSeekListener(TypeOfLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        activity.selectedType = String.valueOf(Math.round(leftValue));
        activity.selectedType = String.valueOf(Math.round(leftValue));

        // One lakh is 100000 rupees, so a left value of 12.4 rounds to 12 and gives 1200000.
        int loanAmountValue = Integer.parseInt(activity.selectedType) * 100000;
        activity.loanAmountText.setText(loanAmountValue + "");
        activity.loanAmount = String.valueOf(loanAmountValue);
        activity.loanAmountText.setGravity(Gravity.CENTER);
        activity.budgetSeekBar.setIndicatorTextStringFormat("%s"+" "+
                activity.getResources().getString(R.string.hd_lakh));

        // These branches override the lakh format set just above. Exactly 100 shows the
        // one-crore-plus text, and 99.5 up to just under 100 shows one crore, its rounded amount
        // already being 100 lakh. Values above 100 show crores, for example 150 gives "1.50", and
        // the rest keep lakh with the rounded value.
        if (leftValue == 100.0F) {
            activity.budgetSeekBar.setIndicatorTextStringFormat(activity.getResources().
                    getString(R.string.fs_one_crore_plus));
        } else if (leftValue >= 99.5F && leftValue < 100.0F) {
            activity.budgetSeekBar.setIndicatorTextStringFormat(activity.getResources().
                    getString(R.string.fs_one_crore));
        } else if (leftValue > 100.0F) {
            float newValue = leftValue / 100.0F;
            activity.budgetSeekBar.setIndicatorText(String.valueOf(String.format("%.2f", newValue)));
            activity.budgetSeekBar.setIndicatorTextStringFormat("%s"+" "+
                    activity.getResources().getString(R.string.crore));
        } else {
            activity.budgetSeekBar.setIndicatorText(String.valueOf(Math.round(leftValue)));
            activity.budgetSeekBar.setIndicatorTextStringFormat("%s"+" "+
                    activity.getResources().getString(R.string.hd_lakh));
        }
    }
}
