/*
 * Dismisses the dialog given at construction whenever the attached view is clicked. The clicked
 * view itself is not read.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener19 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener19(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog ;
        dialog.dismiss();
    }
}
