/*
 * Accepts the home loan terms from a dialog button. The click sets the activity's termsAccepted
 * flag, closes the dialog and ticks the terms checkbox.
 */
package com.ralrenor.utecPartner.activities;

import android.app.AlertDialog;
import android.view.View;

public final class LoanHomeDialogClickListener implements View.OnClickListener {
    public final ApplyHomeLoanMainActivity activity;
    public final AlertDialog dialog;

    public LoanHomeDialogClickListener(final ApplyHomeLoanMainActivity activity, final AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The flag is set before setChecked runs, so it is already true when the checkbox changes.
        activity.termsAccepted = true;
        dialog.dismiss();
        activity.termsCheckBox.setChecked(true);
    }
}
