/*
 * Click handler for the salaried option on the income type screen. It marks salaried as selected
 * and resets the self-employed and retired options in tick, background and text colour. It then
 * stores the choice and refreshes the next button.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Color;
import android.view.View;

import com.ralrenor.utecPartner.R;

public class SalariedProfessionalClickListener implements View.OnClickListener {
  public final LoanTypeOfIncomeActivity activity;

  public SalariedProfessionalClickListener(LoanTypeOfIncomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Update the checkmark
    activity.salariedCheckbox.setBackground(activity.getResources().getDrawable(R.drawable.circular_tick));
    // Each of the other two options is reset on every click, so exactly one of the three shows the
    // tick, whichever was selected before.
    activity.selfEmployedCheckbox.setBackground(activity.getResources().getDrawable(R.drawable.ic_oval_copy));
    activity.retiredCheckbox.setBackground(activity.getResources().getDrawable(R.drawable.ic_oval_copy));

    // Update the background color
    activity.salariedLayout.setBackground(activity.getResources().getDrawable(R.drawable.pink_background_radius_10dp));
    activity.selfEmployedLayout.setBackground(activity.getResources().getDrawable(R.drawable.white_background_radius_10dp));
    activity.retiredLayout.setBackground(activity.getResources().getDrawable(R.drawable.white_background_radius_10dp));

    // Update the text color
    activity.salariedText.setTextColor(Color.parseColor("#FF7021"));
    activity.selfEmployedText.setTextColor(Color.parseColor("#333333"));
    activity.retiredText.setTextColor(Color.parseColor("#333333"));

    // Store the selected option
    activity.selectedIncomeType = "Salaried Professional";

    // Update next button state
    activity.updateNextButtonState();
  }
}
