/*
 * Closes the dialog given at construction when the attached view is clicked, and does nothing
 * else.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener16 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener16(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
