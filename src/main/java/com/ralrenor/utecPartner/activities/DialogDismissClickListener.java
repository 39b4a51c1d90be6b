/*
 * Click listener that only dismisses the dialog it was built with, so any view that should close
 * that dialog can use it.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
