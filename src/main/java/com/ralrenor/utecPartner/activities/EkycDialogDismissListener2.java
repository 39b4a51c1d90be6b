/*
 * Handles the close button of a KYC result dialog by dismissing it, reloading KYC details on the
 * activity, and clearing the form unless the status captured at construction was a successful one.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class EkycDialogDismissListener2 implements View.OnClickListener {
    public final String status;
    public final Dialog dialog;
    public final EKYCVerificationActivity activity;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.refreshKycDetails();
        // The match is case-sensitive, so a status of "success" in lower case still resets the
        // form.
        if (!status.equals("SUCCESS")) {
            activity.resetKycForm();
        }
    }

    public EkycDialogDismissListener2(EKYCVerificationActivity activity, Dialog dialog, String status) {
        this.activity = activity;
        this.dialog = dialog;
        this.status = status;
    }
}
