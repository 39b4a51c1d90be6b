/*
 * Selects the loan-against-property option by storing "Loan Against Property" in budgetValue. It
 * shows circular_tick on propertyLoanCheckbox and resets the business, home and personal
 * checkboxes to ic_oval_copy, so only one option appears chosen.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;

public class TypeOfLoanSelectListener implements View.OnClickListener {
    public final TypeOfLoanActivity activity;

    public TypeOfLoanSelectListener(final TypeOfLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.budgetValue = "Loan Against Property";
        activity.propertyLoanCheckbox.setBackground(activity.getResources().getDrawable(
                R.drawable.circular_tick));
        activity.businessLoanCheckbox.setBackground(activity.getResources().getDrawable(
                R.drawable.ic_oval_copy));
        activity.homeLoanCheckbox.setBackground(activity.getResources().getDrawable(
                R.drawable.ic_oval_copy));
        activity.personalLoanCheckbox.setBackground(activity.getResources().getDrawable(
                R.drawable.ic_oval_copy));
    }
}
