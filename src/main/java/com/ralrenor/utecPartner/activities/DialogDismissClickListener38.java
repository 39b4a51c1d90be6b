/*
 * Dismisses the Dialog it was built with whenever the view it is attached to is clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener38 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener38(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
