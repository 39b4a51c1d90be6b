/*
 * Dismisses the Dialog given at construction when the view it is attached to is clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ThreedDialogDismissListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public ThreedDialogDismissListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
