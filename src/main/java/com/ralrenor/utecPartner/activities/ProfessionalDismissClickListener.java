/*
 * Click handler whose only job is to dismiss the dialog handed to its constructor.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ProfessionalDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ProfessionalDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
