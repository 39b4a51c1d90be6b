/*
 * Click handler for a dialog button that returns the eKYC screen to its starting form. It closes
 * the dialog, empties the OTP, name and date-of-birth inputs and selects the Aadhaar radio button.
 * It then hides the Aadhaar, PAN, name, DOB and OTP layouts, the result area and the status view,
 * and shows the form, the input layout and the submit button.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class KycResetClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public KycResetClickListener(
            EKYCVerificationActivity activity, Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.otpInput.getText().clear();
        activity.nameInput.getText().clear();
        activity.dobInput.getText().clear();
        activity.otpInput.requestFocus();
        // Checking the radio button can fire its change listener, if one is set; the visibility
        // calls that follow then decide the final layout state.
        activity.aadhaarRadio.setChecked(true);
        activity.aadhaarLayout.setVisibility(View.GONE);
        activity.panLayout.setVisibility(View.GONE);
        activity.nameLayout.setVisibility(View.GONE);
        activity.dobLayout.setVisibility(View.GONE);
        activity.otpLayout.setVisibility(View.GONE);
        activity.formLayout.setVisibility(View.VISIBLE);
        activity.submitButton.setVisibility(View.VISIBLE);
        activity.inputLayout.setVisibility(View.VISIBLE);
        activity.resultLayout.setVisibility(View.GONE);
        activity.statusView.setVisibility(View.GONE);
    }
}
