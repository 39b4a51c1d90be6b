/*
 * Click listener for an eKYC dialog: it dismisses the dialog, then clears the input fields of the
 * document kind named by type and moves focus to that kind's number field.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class EKYCClearFieldsClickListener2 implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;
    public final String type;

    public EKYCClearFieldsClickListener2(EKYCVerificationActivity activity, Dialog dialog, String type) {
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // type must be "driving", "pan", "aadhar" or "voter" to clear anything; any other value
        // only dismisses the dialog. Clearing the driving licence fields is handed to the
        // activity.
        if (type.equals("driving")) {
            activity.clearDrivingLicenceFields();
        } else if (type.equals("pan")) {
            activity.panNumberInput.getText().clear();
            activity.panNameInput.getText().clear();
            activity.panNumberInput.requestFocus();
        } else if (type.equals("aadhar")) {
            activity.aadharNumberInput.getText().clear();
            activity.aadharNameInput.getText().clear();
            activity.aadharDobInput.getText().clear();
            activity.aadharNumberInput.requestFocus();
        } else if (type.equals("voter")) {
            activity.voterIdInput.getText().clear();
            activity.voterNameInput.getText().clear();
            activity.voterIdInput.requestFocus();
        }
    }
}
