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
        // Every step panel and result view is hidden, while the progress view, submit button and
        // reset layout are shown.
        eKYCVerificationActivity.detailsLayout.setVisibility(View.GONE);
        eKYCVerificationActivity.formLayout.setVisibility(View.GONE);
        eKYCVerificationActivity.otpLayout.setVisibility(View.GONE);
        eKYCVerificationActivity.verifyLayout.setVisibility(View.GONE);
        eKYCVerificationActivity.resultLayout.setVisibility(View.GONE);
        eKYCVerificationActivity.progressView.setVisibility(View.VISIBLE);
        eKYCVerificationActivity.genderSpinner.setSelection(1);
        eKYCVerificationActivity.submitButton.setVisibility(View.VISIBLE);
        eKYCVerificationActivity.resetLayout.setVisibility(View.VISIBLE);
        eKYCVerificationActivity.errorView.setVisibility(View.GONE);
        eKYCVerificationActivity.successView.setVisibility(View.GONE);
    }
}
