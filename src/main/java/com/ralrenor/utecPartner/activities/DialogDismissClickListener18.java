/*
 * Click listener that dismisses the dialog given at construction, whatever view was clicked; a
 * null dialog makes onClick throw.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener18 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener18(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
