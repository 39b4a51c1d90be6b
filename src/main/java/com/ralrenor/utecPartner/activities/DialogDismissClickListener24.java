/*
 * Click handler that closes the Dialog it was given when built, each time the clicked view fires;
 * it keeps no other state.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener24 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener24(Dialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
