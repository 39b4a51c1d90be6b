/*
 * Click listener that dismisses the dialog passed at construction, whichever view was clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener15 implements View.OnClickListener {
    public DismissDialogClickListener15(final Dialog dialog) {
        this.dialog = dialog;
    }

    public final Dialog dialog;

    @Override
    public final void onClick(final View v) {
        dialog.dismiss();
    }
}
