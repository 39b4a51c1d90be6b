/*
 * Click handler for the home loan choice: it sets the activity's budget value to "Home Loan" and
 * draws the tick on the home loan checkbox while resetting the other three to the empty oval.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;

public class LoanTypeClickListener implements View.OnClickListener {
    public final TypeOfLoanActivity activity;

    public LoanTypeClickListener(TypeOfLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.budgetValue = "Home Loan";
        activity.homeLoanCheckbox.setBackground(activity.getResources().getDrawable(
                R.drawable.circular_tick));
        // Resetting the other three leaves a single ticked option after this click.
        activity.businessLoanCheckbox.setBackground(activity.getResources().getDrawable(
                R.drawable.ic_oval_copy));
        activity.propertyLoanCheckbox.setBackground(activity.getResources().getDrawable(
                R.drawable.ic_oval_copy));
        activity.personalLoanCheckbox.setBackground(activity.getResources().getDrawable(
                R.drawable.ic_oval_copy));
    }
}
