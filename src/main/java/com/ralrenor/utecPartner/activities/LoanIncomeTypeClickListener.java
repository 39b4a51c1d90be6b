/*
 * Marks "Self Employed" as the chosen income type on LoanTypeOfIncomeActivity. Its row gets the
 * tick, a pink background and orange text, while the salaried and retired rows are reset to the
 * plain white style with dark text.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Color;
import android.view.View;

import com.ralrenor.utecPartner.R;

public class LoanIncomeTypeClickListener implements View.OnClickListener {
    public final LoanTypeOfIncomeActivity activity;

    public LoanIncomeTypeClickListener(LoanTypeOfIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.salariedCheckbox.setBackground(activity.getResources().getDrawable(R.drawable.ic_oval_copy));
        activity.selfEmployedCheckbox.setBackground(activity.getResources().getDrawable(R.drawable.circular_tick));
        activity.retiredCheckbox.setBackground(activity.getResources().getDrawable(R.drawable.ic_oval_copy));
        this.activity.salariedLayout.setBackground(activity.getResources().getDrawable(R.drawable.white_background_radius_10dp));
        this.activity.selfEmployedLayout.setBackground(activity.getResources().getDrawable(R.drawable.pink_background_radius_10dp));
        this.activity.retiredLayout.setBackground(activity.getResources().getDrawable(R.drawable.white_background_radius_10dp));
        this.activity.salariedText.setTextColor(Color.parseColor("#333333"));
        this.activity.selfEmployedText.setTextColor(Color.parseColor("#FF7021"));
        this.activity.retiredText.setTextColor(Color.parseColor("#333333"));
        // The selection string is set before updateNextButtonState runs, so the Next button
        // reflects the new choice.
        activity.selectedIncomeType = "Self Employed";
        activity.updateNextButtonState();
    }
}
