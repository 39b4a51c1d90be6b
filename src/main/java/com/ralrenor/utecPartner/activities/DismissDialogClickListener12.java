/*
 * Click listener that dismisses the dialog it was built with, whichever view was clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener12 implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener12(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
