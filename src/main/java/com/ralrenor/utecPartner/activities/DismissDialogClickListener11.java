/*
 * Click handler that closes the dialog it was built with whenever the view it is attached to is
 * clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener11 implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissDialogClickListener11(Dialog dialog) {
        this.dialog = dialog;
    }
}
