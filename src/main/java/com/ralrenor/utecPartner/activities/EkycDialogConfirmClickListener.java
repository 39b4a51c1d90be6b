/*
 * Confirm-button handler for a dialog on the eKYC screen: it closes the dialog and then asks the
 * activity to submit the form.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

public final class EkycDialogConfirmClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EkycDialogConfirmClickListener(EKYCVerificationActivity eKYCVerificationActivity, Dialog dialog) {
        this.activity = eKYCVerificationActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        // The dialog is dismissed first, so it is already gone when submitEkycForm runs.
        dialog.dismiss();
        activity.submitEkycForm();
    }
}
