/*
 * Reset handler for a dialog on the eKYC screen. It closes the dialog and returns the activity's
 * form to its starting state: the three text inputs are cleared, consent is re-checked, the gender
 * choice is reset and each panel gets back its initial visibility.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

public final class EkycDialogResetClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EkycDialogResetClickListener(EKYCVerificationActivity eKYCVerificationActivity, Dialog dialog) {
        this.activity = eKYCVerificationActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        dialog.dismiss();
        activity.phoneInput.getText().clear();
        activity.nameInput.getText().clear();
        activity.idInput.getText().clear();
        // Focus goes back to the phone field once all three inputs are empty.
        activity.phoneInput.requestFocus();
        activity.consentCheckBox.setChecked(true);
        // Every step panel and result view is hidden, while the progress view, submit button and
        // reset layout are shown.
        activity.detailsLayout.setVisibility(View.GONE);
        activity.formLayout.setVisibility(View.GONE);
        activity.otpLayout.setVisibility(View.GONE);
        activity.verifyLayout.setVisibility(View.GONE);
        activity.resultLayout.setVisibility(View.GONE);
        activity.progressView.setVisibility(View.VISIBLE);
        // The spinner returns to position 1, not to the first entry at position 0.
        activity.genderSpinner.setSelection(1);
        activity.submitButton.setVisibility(View.VISIBLE);
        activity.resetLayout.setVisibility(View.VISIBLE);
        activity.errorView.setVisibility(View.GONE);
        activity.successView.setVisibility(View.GONE);
    }
}
