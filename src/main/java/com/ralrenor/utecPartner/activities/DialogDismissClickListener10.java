/*
 * Keeps the one dialog passed in at construction and dismisses it each time the view carrying this
 * listener is clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Only dismisses the dialog it was given.
 */
public final class DialogDismissClickListener10 implements android.view.View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener10(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
