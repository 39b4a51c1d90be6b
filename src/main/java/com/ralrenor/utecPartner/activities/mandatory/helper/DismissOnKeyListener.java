/*
 * Key listener for a dialog that keeps the dialog to close as a field, so the dialog dismissed is
 * the one given at construction rather than the interface passed to onKey.
 */
package com.ralrenor.utecPartner.activities.mandatory.helper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DismissOnKeyListener implements DialogInterface.OnKeyListener {

    public final Dialog dialog;

    public DismissOnKeyListener(Dialog dialog) {
        this.dialog = dialog;
    }

    // Consumes every key; the back key dismisses the dialog
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
        }
        // Returning true marks the event as handled, so the dialog's own key handling never runs
        // for any key.
        return true;
    }
}
