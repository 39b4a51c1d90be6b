/*
 * Dismisses the dialog it was built with each time the view it is attached to is clicked.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Dialog;
import android.view.View;

/**
 * {@link View.OnClickListener} Dialog dismiss click listener
 */
public final class DialogDismissClickListener implements View.OnClickListener{
    public final Dialog dialog;
    public DialogDismissClickListener(final Dialog dialog1) {
        dialog = dialog1;
    }

    @Override
    public final void onClick(final View view) {
        dialog.dismiss();
    }
}
