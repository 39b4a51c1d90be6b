/*
 * On click, dismisses the transaction dialog of UtecCornerTransferMoneyAccountyActivity and then
 * finishes the activity.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public class TransferMoneyDismissClickListener implements View.OnClickListener {
     private final UtecCornerTransferMoneyAccountyActivity activity;

    public TransferMoneyDismissClickListener(UtecCornerTransferMoneyAccountyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before finish so it is not left showing on a closing window.
        activity.transactionDialog.dismiss();
        activity.finish();

    }
}
