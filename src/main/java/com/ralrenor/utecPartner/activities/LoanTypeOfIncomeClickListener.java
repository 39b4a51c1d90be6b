package com.ralrenor.utecPartner.activities;

import android.view.View;

/*
 * It closes the current activity, effectively returning the user to
 * the previous screen in the navigation stack
 * */
public class LoanTypeOfIncomeClickListener implements View.OnClickListener{
    public final LoanTypeOfIncomeActivity activity;

    public LoanTypeOfIncomeClickListener(final LoanTypeOfIncomeActivity activity){
        this.activity = activity ;
    }

    @Override
    public void onClick(View view) {
        // Closing the activity is the only action; nothing is saved or returned.
        activity.finish();
    }
}
