/*
 * Closes the given dialog when its view is clicked; the save flow attaches it to the dialog's
 * don't-update button, so the saved selection stays unchanged.
 */
package com.ralrenor.utecPartner.threed.floors;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
