/*
 * Click listener that dismisses the dialog it was built with, and does nothing when that dialog is
 * null.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener8 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener8(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
