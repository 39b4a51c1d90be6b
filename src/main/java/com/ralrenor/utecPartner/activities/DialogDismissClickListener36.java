/*
 * Click listener that dismisses whichever Dialog it was built with, so any view can close its own
 * dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener36 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener36(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
    }
}
