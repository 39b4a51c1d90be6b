/*
 * Closes the activity's estimate dialog when the back key reaches the dialog this listener is
 * attached to, and consumes that key.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

public final class EstimateBackKeyListener implements DialogInterface.OnKeyListener {
    public final FinanceDetailedEstimateActivity activity;

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back is reported as handled even when estimateDialog is null; every other key returns
        // false, so default handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (activity.estimateDialog != null) {
                activity.estimateDialog.dismiss();
            }
            handled = true;
        }
        return handled;
    }

    public EstimateBackKeyListener(@NonNull FinanceDetailedEstimateActivity activity) {
        this.activity = activity;
    }
}
