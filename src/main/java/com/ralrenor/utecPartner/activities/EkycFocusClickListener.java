/*
 * On click, dismisses the held dialog, then has the EKYC activity reset its form and move input
 * focus to its focusView, in that order.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class EkycFocusClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EkycFocusClickListener(EKYCVerificationActivity eKYCVerificationActivity, Dialog grantDialog) {
        this.activity = eKYCVerificationActivity;
        this.dialog = grantDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.resetForm();
        activity.focusView.requestFocus();
    }
}
