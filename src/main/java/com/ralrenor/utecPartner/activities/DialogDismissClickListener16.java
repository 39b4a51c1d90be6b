/*
 * Click listener that dismisses the dialog it was given, and does nothing when that dialog is
 * null.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener16 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener16(Dialog dialog) {

        this.dialog = dialog;

    }

    @Override

    public final void onClick(View v) {

        if (this.dialog != null) {

            this.dialog.dismiss();

        }

    }

}
