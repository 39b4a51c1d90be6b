/*
 * Dismisses the dialog passed to its constructor on any click of the view it is attached to, and
 * does nothing else.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener13 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener13(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
