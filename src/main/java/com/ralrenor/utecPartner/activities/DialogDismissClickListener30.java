/*
 * Click listener that closes the Dialog it was built with, so any view can act as that dialog's
 * dismiss button.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener30 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener30(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
