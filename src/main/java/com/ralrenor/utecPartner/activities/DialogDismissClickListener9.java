/*
 * Dismisses the dialog given at construction when the listened view is clicked. The dialog must be
 * non-null, as no check is made.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener9 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener9(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
