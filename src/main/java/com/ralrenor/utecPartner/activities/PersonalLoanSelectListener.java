/*
 * Click handler that selects the personal-loan option. It stores "Personal Loan" as the activity's
 * budgetValue, shows the tick drawable on the personal-loan checkbox, and resets the business,
 * property and home loan checkboxes to the oval drawable.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;

public class PersonalLoanSelectListener implements View.OnClickListener {

    public final TypeOfLoanActivity activity;

    public PersonalLoanSelectListener(TypeOfLoanActivity typeOfLoanActivity) {
        this.activity = typeOfLoanActivity;
    }

    @Override
    public void onClick(View v) {
        activity.budgetValue = "Personal Loan";
        // All four backgrounds are set on every click, so only the personal-loan box shows the
        // tick, whatever was selected before.
        activity.personalLoanCheckbox.setBackground(activity.getResources().getDrawable(R.drawable.circular_tick));
        activity.businessLoanCheckbox.setBackground(activity.getResources().getDrawable(R.drawable.ic_oval_copy));
        activity.propertyLoanCheckbox.setBackground(activity.getResources().getDrawable(R.drawable.ic_oval_copy));
        activity.homeLoanCheckbox.setBackground(activity.getResources().getDrawable(R.drawable.ic_oval_copy));
    }
}
