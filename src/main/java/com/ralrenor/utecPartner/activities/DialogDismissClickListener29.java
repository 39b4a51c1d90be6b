/*
 * Closes the given dialog when the view this is attached to is clicked; with a null dialog the
 * click does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses the given dialog
 */
public final class DialogDismissClickListener29 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener29(Dialog targetDialog) {
        this.dialog = targetDialog;
    }

    @Override
    public final void onClick(View v) {

        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
