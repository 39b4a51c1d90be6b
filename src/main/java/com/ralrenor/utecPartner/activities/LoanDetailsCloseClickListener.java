/*
 * Closes the loan applicant details screen when the attached view is clicked, by calling finish on
 * the activity held here.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public class LoanDetailsCloseClickListener implements View.OnClickListener {
    public final LoanApplicantDetailsActivity activity;

    public LoanDetailsCloseClickListener(final LoanApplicantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.finish();
    }
}
