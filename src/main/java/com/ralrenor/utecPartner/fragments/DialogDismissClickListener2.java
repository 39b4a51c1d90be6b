/*
 * Dismisses the dialog given at construction whenever the view this listener is attached to is
 * clicked.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
