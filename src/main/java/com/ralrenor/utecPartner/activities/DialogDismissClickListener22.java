/*
 * Dismisses the dialog it was given when the view it is attached to is clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener22 implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogDismissClickListener22(Dialog dialog) {
        this.dialog = dialog;
    }
}
