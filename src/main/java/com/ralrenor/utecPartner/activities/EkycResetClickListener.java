/*
 * Click handler that dismisses a dialog and returns the eKYC verification screen to its starting
 * state. It clears the three inputs, restores the default option and shows the form again.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class EkycResetClickListener implements View.OnClickListener {

    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EkycResetClickListener(EKYCVerificationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is closed first, so the reset below happens on the screen behind it.
        dialog.dismiss();
        activity.mainInput.getText().clear();
        activity.secondaryInput.getText().clear();
        activity.extraInput.getText().clear();
        // Focus goes back to the first input so entry starts from the top of the form.
        activity.mainInput.requestFocus();
        activity.defaultOption.setChecked(true);
        // Back to the empty form
        activity.resultLayout.setVisibility(View.GONE);
        activity.successLayout.setVisibility(View.GONE);
        activity.failureLayout.setVisibility(View.GONE);
        activity.retryLayout.setVisibility(View.GONE);
        activity.detailLayout.setVisibility(View.GONE);
        activity.formLayout.setVisibility(View.VISIBLE);
        activity.submitButton.setVisibility(View.VISIBLE);
        activity.inputLayout.setVisibility(View.VISIBLE);
        // The option and extra sections stay hidden while the form shows; only the base inputs and
        // the submit button reappear.
        activity.optionLayout.setVisibility(View.GONE);
        activity.extraLayout.setVisibility(View.GONE);
    }
}
