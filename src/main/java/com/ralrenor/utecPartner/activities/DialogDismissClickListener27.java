/*
 * Dismisses the dialog given to the constructor whenever the view it is attached to is clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses a dialog from a button click.
 *
 */
public final class DialogDismissClickListener27 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener27(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
