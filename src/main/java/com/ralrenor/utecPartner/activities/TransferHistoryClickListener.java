/*
 * Dismisses the transaction dialog and opens the transaction history with clear-top and clear-task
 * flags, passing the activity's redeemedPoints as "BPD_Points". It then finishes the current
 * activity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public class TransferHistoryClickListener implements View.OnClickListener {

    public final UtecCornerTransferMoneyAccountyActivity activity;

    public TransferHistoryClickListener(final UtecCornerTransferMoneyAccountyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.transactionDialog.dismiss();
        Intent intent = new Intent(activity, UtecCornerBPDTransactionHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("BPD_Points", activity.redeemedPoints);
        activity.startActivity(intent);
        activity.finish();
    }
}
