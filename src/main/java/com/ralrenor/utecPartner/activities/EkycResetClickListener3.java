package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

/**
 * Dismisses the confirmation dialog, then puts the eKYC screen back to its empty input state.
 */
public final class EkycResetClickListener3 implements View.OnClickListener {
    public final EKYCVerificationActivity ekycActivity;
    public final Dialog dialog;

    public EkycResetClickListener3(EKYCVerificationActivity ekycActivity, Dialog dialog) {
        this.ekycActivity = ekycActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EKYCVerificationActivity eKYCVerificationActivity = this.ekycActivity;
        java.util.Objects.requireNonNull(eKYCVerificationActivity);
        dialog.dismiss();
        // Input fields are cleared before focus returns to the ID field.
        eKYCVerificationActivity.idNumberInput.getText().clear();
        eKYCVerificationActivity.fullNameInput.getText().clear();
        eKYCVerificationActivity.dateOfBirthInput.getText().clear();
        eKYCVerificationActivity.idNumberInput.requestFocus();
        eKYCVerificationActivity.defaultOptionRadio.setChecked(true);
        // The result views are hidden and the input form, options and verify button are shown, so
        // only the form can be used again.
        eKYCVerificationActivity.verifiedLayout.setVisibility(View.GONE);
        eKYCVerificationActivity.verifiedDetailsLayout.setVisibility(View.GONE);
        eKYCVerificationActivity.retryLayout.setVisibility(View.GONE);
        eKYCVerificationActivity.successIcon.setVisibility(View.GONE);
        eKYCVerificationActivity.verifiedBadge.setVisibility(View.GONE);
        eKYCVerificationActivity.inputFormLayout.setVisibility(View.VISIBLE);
        eKYCVerificationActivity.optionsGroup.setVisibility(View.VISIBLE);
        eKYCVerificationActivity.verifyButton.setVisibility(View.VISIBLE);
        eKYCVerificationActivity.resultCard.setVisibility(View.GONE);
        eKYCVerificationActivity.resetButton.setVisibility(View.GONE);
    }
}
