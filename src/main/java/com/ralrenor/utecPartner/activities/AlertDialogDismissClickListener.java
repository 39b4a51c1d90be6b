package com.ralrenor.utecPartner.activities;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the dialog it was built with and does nothing else.
 */
public final class AlertDialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDialogDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String tag = DetailedEstimateActivity.TAG;
        dialog.dismiss();
    }
}
