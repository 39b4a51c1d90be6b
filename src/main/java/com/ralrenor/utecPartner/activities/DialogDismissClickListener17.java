/*
 * Dismisses the given dialog on click; when the dialog is null, the click does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener17 implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public DialogDismissClickListener17(Dialog dialog) {
        this.dialog = dialog;
    }
}
