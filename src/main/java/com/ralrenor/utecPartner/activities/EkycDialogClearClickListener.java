/*
 * Click handler for an eKYC dialog. It closes the dialog, empties the document number field and
 * both detail fields, and moves focus back to the number field so the user can type again.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

public final class EkycDialogClearClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EkycDialogClearClickListener(EKYCVerificationActivity eKYCVerificationActivity, Dialog dialog) {
        this.activity = eKYCVerificationActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        dialog.dismiss();
        activity.documentNumberEditText.getText().clear();
        activity.documentFirstDetailEditText.getText().clear();
        activity.documentSecondDetailEditText.getText().clear();
        activity.documentNumberEditText.requestFocus();
    }
}
