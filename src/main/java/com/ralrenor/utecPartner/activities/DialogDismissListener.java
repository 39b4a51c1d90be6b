/*
 * Click listener that dismisses its single Dialog on each click; unlike AlertDialogDismissListener
 * it accepts any Dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the given dialog when clicked.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
