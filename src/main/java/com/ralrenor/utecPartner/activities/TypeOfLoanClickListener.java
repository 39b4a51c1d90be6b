/*
 * Click handler for the business loan option. It sets budgetValue to "Business Loan", shows the
 * tick drawable on that option and resets home, property and personal loan to the empty oval, so
 * only one loan type looks selected.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;

public class TypeOfLoanClickListener implements View.OnClickListener {

    public final TypeOfLoanActivity activity;

    public TypeOfLoanClickListener(TypeOfLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.budgetValue = "Business Loan";
        // The other options are reset on every click, so repeated clicks leave the same state.
        activity.businessLoanCheckbox.setBackground(activity.getResources().getDrawable(R.drawable.circular_tick));
        activity.homeLoanCheckbox.setBackground(activity.getResources().getDrawable(R.drawable.ic_oval_copy));
        activity.propertyLoanCheckbox.setBackground(activity.getResources().getDrawable(R.drawable.ic_oval_copy));
        activity.personalLoanCheckbox.setBackground(activity.getResources().getDrawable(R.drawable.ic_oval_copy));
    }
}
