/*
 * Click handler on the EKYC verification screen that dismisses the given dialog, empties both
 * input fields, then puts focus back on the primary field so entry starts again from there.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class EKYCClearFieldsClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EKYCClearFieldsClickListener(EKYCVerificationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.primaryInputEditText.getText().clear();
        activity.secondaryInputEditText.getText().clear();
        activity.primaryInputEditText.requestFocus();
    }
}
