/*
 * Click handler that dismisses the dialog it was given; with a null dialog the click does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener33 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener33(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
