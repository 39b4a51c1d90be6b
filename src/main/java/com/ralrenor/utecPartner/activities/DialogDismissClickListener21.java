/*
 * Dismisses the given Dialog on any click of the view it is attached to; the clicked view is not
 * used.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener21 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener21(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
