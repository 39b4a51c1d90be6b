/*
 * On the first click, shows the address field and hides the add-address button of
 * LoanApplicantDetailsActivity, then sets addressFromResidential so later clicks do nothing while
 * that flag stays true.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public class ApplicantDetailsClickListener implements View.OnClickListener {
    public final LoanApplicantDetailsActivity activity;

    public ApplicantDetailsClickListener(final LoanApplicantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        if (!activity.addressFromResidential) {
            activity.showHideAddressField.setVisibility(View.VISIBLE);
            activity.addAddressButton.setVisibility(View.GONE);
            activity.addressFromResidential = true;
        }
    }
}
