/*
 * Dismisses the given dialog each time the view this listener is attached to is clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener5 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener5(Dialog dialog) { this.dialog = dialog; }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
