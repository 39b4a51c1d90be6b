/*
 * Click handler that only dismisses the dialog it was built with and holds no activity reference.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ThreedDialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ThreedDialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
