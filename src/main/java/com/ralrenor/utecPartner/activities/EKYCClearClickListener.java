/*
 * On click, dismisses the given dialog and empties both the verification and confirmation inputs
 * of EKYCVerificationActivity. It then returns focus to the verification input so entry starts
 * over.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class EKYCClearClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EKYCClearClickListener(EKYCVerificationActivity eKYCVerificationActivity, Dialog dialog2) {
        this.activity = eKYCVerificationActivity;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.verificationInput.getText().clear();
        this.activity.confirmationInput.getText().clear();
        this.activity.verificationInput.requestFocus();
    }
}
