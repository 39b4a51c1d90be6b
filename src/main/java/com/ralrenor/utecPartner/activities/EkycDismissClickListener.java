/*
 * Close handler for a verification dialog: it dismisses the dialog, lets the activity react
 * through onDialogDismissed, then returns focus to the activity's input field.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class EkycDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final EKYCVerificationActivity activity;

    public EkycDismissClickListener(EKYCVerificationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.onDialogDismissed();
        activity.inputField.requestFocus();
    }
}
