/*
 * Click listener that dismisses the Dialog given at construction, so any view it is attached to
 * closes that dialog.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.adapters;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the price details dialog.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not consulted.
        dialog.dismiss();
    }
}
