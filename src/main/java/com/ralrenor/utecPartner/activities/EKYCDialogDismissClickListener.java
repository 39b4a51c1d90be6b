/*
 * Dismisses the eKYC dialog and empties the document number, name and date-of-birth fields so the
 * user can type the details again.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class EKYCDialogDismissClickListener implements View.OnClickListener{
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EKYCDialogDismissClickListener(EKYCVerificationActivity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.documentNumberEdit.getText().clear();
        activity.nameEdit.getText().clear();
        activity.dateOfBirthEdit.getText().clear();
        // Focus is requested after clearing, so the cursor lands in an empty document number
        // field.
        activity.documentNumberEdit.requestFocus();
    }
}
