package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

/**
 * Returns the eKYC form to its starting state once the dialog is closed.
 */
public final class EkycDialogResetClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EkycDialogResetClickListener(EKYCVerificationActivity eKYCVerificationActivity, Dialog dialog) {
        this.activity = eKYCVerificationActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EKYCVerificationActivity eKYCVerificationActivity = this.activity;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(eKYCVerificationActivity);
        dialog.dismiss();
        // getText() gives the field's editable content, so clear() empties the field in place.
        eKYCVerificationActivity.phoneInput.getText().clear();
        eKYCVerificationActivity.nameInput.getText().clear();
        eKYCVerificationActivity.idInput.getText().clear();
        eKYCVerificationActivity.phoneInput.requestFocus();
        // After a reset, consent is left checked and the spinner is set to index 1, not the first
        // entry.
        eKYCVerificationActivity.consentCheckBox.setChecked(true);
        // Every step panel and result view is hidden (8 is GONE), while the progress view, submit
        // button and reset layout are shown (0 is VISIBLE).
        eKYCVerificationActivity.detailsLayout.setVisibility(8);
        eKYCVerificationActivity.formLayout.setVisibility(8);
        eKYCVerificationActivity.otpLayout.setVisibility(8);
        eKYCVerificationActivity.verifyLayout.setVisibility(8);
        eKYCVerificationActivity.resultLayout.setVisibility(8);
        eKYCVerificationActivity.progressView.setVisibility(0);
        eKYCVerificationActivity.genderSpinner.setSelection(1);
        eKYCVerificationActivity.submitButton.setVisibility(0);
        eKYCVerificationActivity.resetLayout.setVisibility(0);
        eKYCVerificationActivity.errorView.setVisibility(8);
        eKYCVerificationActivity.successView.setVisibility(8);
    }
}
