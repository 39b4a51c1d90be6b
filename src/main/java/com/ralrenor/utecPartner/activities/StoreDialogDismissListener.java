/*
 * Click listener that closes the Dialog given to its constructor, so any view wired to it
 * dismisses that dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class StoreDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public StoreDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
