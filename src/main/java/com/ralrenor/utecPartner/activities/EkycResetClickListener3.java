/*
 * Resets the eKYC verification screen to its empty input state when clicked. It dismisses the
 * given dialog, clears the ID number, full name and date of birth fields, and reselects the
 * default option. It hides the verified, retry and result views and the reset button, and shows
 * the input form, options and verify button again.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

public final class EkycResetClickListener3 implements View.OnClickListener {
    public final EKYCVerificationActivity ekycActivity;
    public final Dialog dialog;

    public EkycResetClickListener3(EKYCVerificationActivity ekycActivity, Dialog dialog) {
        this.ekycActivity = ekycActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        java.util.Objects.requireNonNull(ekycActivity);
        dialog.dismiss();
        ekycActivity.idNumberInput.getText().clear();
        ekycActivity.fullNameInput.getText().clear();
        ekycActivity.dateOfBirthInput.getText().clear();
        // Focus goes to the ID number field only after all three fields are emptied, so the user
        // starts over from the first input.
        ekycActivity.idNumberInput.requestFocus();
        ekycActivity.defaultOptionRadio.setChecked(true);
        ekycActivity.verifiedLayout.setVisibility(View.GONE);
        ekycActivity.verifiedDetailsLayout.setVisibility(View.GONE);
        ekycActivity.retryLayout.setVisibility(View.GONE);
        ekycActivity.successIcon.setVisibility(View.GONE);
        ekycActivity.verifiedBadge.setVisibility(View.GONE);
        ekycActivity.inputFormLayout.setVisibility(View.VISIBLE);
        ekycActivity.optionsGroup.setVisibility(View.VISIBLE);
        ekycActivity.verifyButton.setVisibility(View.VISIBLE);
        ekycActivity.resultCard.setVisibility(View.GONE);
        ekycActivity.resetButton.setVisibility(View.GONE);
    }
}
