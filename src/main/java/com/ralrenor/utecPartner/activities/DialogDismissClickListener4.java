/*
 * Click listener that dismisses the Dialog given to its constructor whenever a view it is attached
 * to is clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * This class will dismiss the Dialog
 */
public final class DialogDismissClickListener4 implements View.OnClickListener {
    public final Dialog dialog;

    @SuppressWarnings("WeakerAccess")
    public DialogDismissClickListener4(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
    }
}
