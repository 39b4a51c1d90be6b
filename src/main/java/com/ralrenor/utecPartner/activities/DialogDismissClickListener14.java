/*
 * Click listener that dismisses the Dialog passed to its constructor, so a view wired to it closes
 * that dialog when tapped.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener14 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener14(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
