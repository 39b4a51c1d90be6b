/*
 * Dismisses the transaction dialog before finishing the activity, so the dialog is not left
 * showing on a window that is being closed. The clicked view is ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public class UtecCornerTransferCloseClickListener implements View.OnClickListener
{

    public final UtecCornerTransferMoneyAccountyActivity activity;

    public UtecCornerTransferCloseClickListener(final UtecCornerTransferMoneyAccountyActivity _activity)
    {
        this.activity = _activity;
    }

    @Override
    public void onClick(View v)
    {
        // Close the dialog and finish the current activity
        activity.transactionDialog.dismiss();
        activity.finish();
    }
}
