/*
 * Click handler that closes its dialog and does nothing when the dialog given at construction is
 * null.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class NullSafeDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public NullSafeDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog != null)
            dialog.dismiss();
    }
}
