/*
 * Dismisses the dialog given at construction when the bound view is tapped; the clicked view
 * itself is not used.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener12 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener12(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
