/*
 * Click handler that only dismisses the AlertDialog it was built with, so it can be attached to
 * any button in that dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDialogDismissListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDialogDismissListener2(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
