/*
 * Selects the Retired option on LoanTypeOfIncomeActivity. The retired checkbox gets the tick
 * drawable and its card the pink background with orange text, while salaried and self-employed
 * revert to the plain oval, white card and dark grey text. It then records "Retired" as
 * selectedIncomeType and refreshes the next button.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Color;
import android.view.View;

import com.ralrenor.utecPartner.R;

public class RetiredIncomeTabClickListener implements View.OnClickListener {
    public final LoanTypeOfIncomeActivity activity;

    public RetiredIncomeTabClickListener(final LoanTypeOfIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All three options are restyled on each click, so the result is the same whichever option
        // was selected before.
        activity.salariedCheckbox.setBackground(activity.getResources().getDrawable(R.drawable.ic_oval_copy));
        activity.selfEmployedCheckbox.setBackground(activity.getResources().getDrawable(R.drawable.ic_oval_copy));
        activity.retiredCheckbox.setBackground(activity.getResources().getDrawable(R.drawable.circular_tick));
        activity.salariedLayout.setBackground(activity.getResources().getDrawable(R.drawable.white_background_radius_10dp));
        activity.selfEmployedLayout.setBackground(activity.getResources().getDrawable(R.drawable.white_background_radius_10dp));
        activity.retiredLayout.setBackground(activity.getResources().getDrawable(R.drawable.pink_background_radius_10dp));
        activity.salariedText.setTextColor(Color.parseColor("#333333"));
        activity.selfEmployedText.setTextColor(Color.parseColor("#333333"));
        activity.retiredText.setTextColor(Color.parseColor("#FF7021"));
        activity.selectedIncomeType = "Retired";
        activity.updateNextButtonState();
    }
}
