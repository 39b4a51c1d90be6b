/*
 * Closes the dialog given at construction on any click, whatever view was tapped; the logo removal
 * dialog uses it on its cancel button.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
