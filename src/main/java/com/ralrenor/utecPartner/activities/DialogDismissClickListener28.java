/*
 * Click listener that dismisses the dialog it was built with, whichever view is clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener28 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener28(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
