/*
 * Click handler that keeps the one dialog reference given at construction and dismisses it on each
 * click; with a null dialog, clicks do nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the given dialog, if there is one.
 */
public final class DialogDismissClickListener32 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener32(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
