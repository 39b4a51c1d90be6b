/*
 * Closes the dialog it was built with when the bound view is clicked, so each instance serves
 * exactly one dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener10 implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissDialogClickListener10(Dialog dialog) {
        this.dialog = dialog;
    }
}
