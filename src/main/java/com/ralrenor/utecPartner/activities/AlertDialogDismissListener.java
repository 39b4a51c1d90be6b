/*
 * Click listener that holds one AlertDialog and dismisses it on every click, whichever view the
 * listener is attached to.
 */
package com.ralrenor.utecPartner.activities;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the given alert dialog when clicked.
 */
public final class AlertDialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public AlertDialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
