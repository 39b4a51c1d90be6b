/*
 * Click listener that dismisses the dialog given at construction, whichever view it is attached
 * to.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ConsultancyDialogDismissListener implements View.OnClickListener {
    public ConsultancyDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

    public final Dialog dialog;
}
