/*
 * Handles the continue tap in the loan flow. It blocks progress until an income type is chosen,
 * then passes the details gathered in the activity on to the loan-type screen.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public class LoanIncomeTypeClickListener2 implements View.OnClickListener {

    public final LoanTypeOfIncomeActivity loanTypeOfIncomeActivity;

    public LoanIncomeTypeClickListener2(final LoanTypeOfIncomeActivity loanTypeOfIncomeActivity) {
        this.loanTypeOfIncomeActivity = loanTypeOfIncomeActivity;
    }

    @Override
    public void onClick(final View v) {
        // selectedIncomeType must be non-null, since equals is called on it. An empty string means
        // nothing has been chosen, and a toast is shown instead of moving on.
        if (loanTypeOfIncomeActivity.selectedIncomeType.equals("")) {
            AndroidDesignHelper.showToast(loanTypeOfIncomeActivity.getApplicationContext(), "Please select Type of Income", 2);
        } else {
            // Each value is copied from the activity as an intent extra under a fixed key, so a
            // renamed key here must be renamed wherever the next screen reads it.
            final Intent intent = new Intent(loanTypeOfIncomeActivity, TypeOfLoanActivity.class);
            intent.putExtra("lr_name", loanTypeOfIncomeActivity.name);
            intent.putExtra("lr_number", loanTypeOfIncomeActivity.number);
            intent.putExtra("lr_address", loanTypeOfIncomeActivity.address);
            intent.putExtra("lr_pincode", loanTypeOfIncomeActivity.pincode);
            intent.putExtra("lr_income_type", loanTypeOfIncomeActivity.selectedIncomeType);
            intent.putExtra("requestFor", loanTypeOfIncomeActivity.requestFor);
            intent.putExtra("lr_customerid", loanTypeOfIncomeActivity.customerId);
            intent.putExtra("latitude", loanTypeOfIncomeActivity.latitude);
            intent.putExtra("longitude", loanTypeOfIncomeActivity.longitude);
            intent.putExtra("serviceRequestId", loanTypeOfIncomeActivity.serviceRequestId);
            intent.putExtra("is_referred", loanTypeOfIncomeActivity.isReferred);
            loanTypeOfIncomeActivity.startActivity(intent);
        }
    }
}
