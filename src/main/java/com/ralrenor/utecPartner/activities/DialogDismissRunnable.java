/*
 * Dismisses the dialog given at construction when run, and does nothing if that dialog is null, so
 * it can be posted without a check.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;

public final class DialogDismissRunnable implements Runnable {
    public final Dialog dialog;

    public DialogDismissRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
