/*
 * Click listener that dismisses the dialog given at construction; the clicked view is ignored, so
 * one instance can serve several buttons.
 */
package com.ralrenor.utecPartner.activities.mandatory.helper;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
