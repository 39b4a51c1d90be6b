/*
 * Closes the given dialog when the clicked view fires and does nothing else. The dialog must be
 * non-null when a click arrives.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class UploadThreeDModeDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

    public UploadThreeDModeDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
