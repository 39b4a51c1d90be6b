/*
 * Dismisses the dialog given at construction when the back key reaches it, and reports that key as
 * consumed.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back on the home loan terms dialog closes it without accepting the terms.
 */
public final class TermsDialogKeyListener implements DialogInterface.OnKeyListener {
    public final ApplyHomeLoanMainActivity activity;
    public final Dialog dialog;

    public TermsDialogKeyListener(ApplyHomeLoanMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            return true;
        }
        // Any other key returns false, so the dialog handles it in its usual way.
        return false;
    }
}
