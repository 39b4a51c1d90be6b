/*
 * Closes the loan type of income screen when its back control is clicked, by finishing the
 * activity given at construction.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public class LoanIncomeBackClickListener implements View.OnClickListener {

	public final LoanTypeOfIncomeActivity loanIncomeActivity;

	public LoanIncomeBackClickListener(final LoanTypeOfIncomeActivity loanIncomeActivity)
	{
		this.loanIncomeActivity = loanIncomeActivity;
	}

	@Override
	public void onClick(View v)
	{
		loanIncomeActivity.finish();
	}
}
