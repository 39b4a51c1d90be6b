/*
 * Click listener that closes the Dialog it was built with, whichever view triggered the click.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener6 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener6(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
