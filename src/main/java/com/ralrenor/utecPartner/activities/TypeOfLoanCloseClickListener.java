/*
 * Click listener that finishes TypeOfLoanActivity, closing that screen when the view it is
 * attached to is clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public class TypeOfLoanCloseClickListener implements View.OnClickListener
{
    public final TypeOfLoanActivity activity;

    public TypeOfLoanCloseClickListener(final TypeOfLoanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
