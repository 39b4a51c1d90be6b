/*
 * Click listener that dismisses the dialog it was built with, no matter which view was clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener15 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener15(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
