/*
 * Dismisses the dialog given at construction, whichever view was clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class RefernewDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public RefernewDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
