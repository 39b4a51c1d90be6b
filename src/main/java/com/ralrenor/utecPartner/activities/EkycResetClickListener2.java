/*
 * Click handler for a dialog button that dismisses the dialog and puts the eKYC screen back in its
 * starting state. It clears the three Aadhaar fields and hides the result, status, details,
 * message, verified and error panels and the submit button. It then shows the input, hint and
 * consent sections again.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class EkycResetClickListener2 implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EkycResetClickListener2(EKYCVerificationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Clear the entered Aadhaar number and return the screen to its input state
        this.activity.aadhaarFirst.getText().clear();
        this.activity.aadhaarSecond.getText().clear();
        this.activity.aadhaarThird.getText().clear();
        // Focus returns to the first field so that entry restarts at the beginning of the number.
        this.activity.aadhaarFirst.requestFocus();
        this.activity.optionButton.setChecked(true);
        this.activity.resultLayout.setVisibility(View.GONE);
        this.activity.submitButton.setVisibility(View.GONE);
        this.activity.statusLayout.setVisibility(View.GONE);
        this.activity.detailsLayout.setVisibility(View.GONE);
        this.activity.messageView.setVisibility(View.GONE);
        this.activity.inputLayout.setVisibility(View.VISIBLE);
        // The option spinner is moved back to index 1; which entry that is depends on the
        // spinner's adapter.
        this.activity.optionSpinner.setSelection(1);
        this.activity.inputHintView.setVisibility(View.VISIBLE);
        this.activity.consentLayout.setVisibility(View.VISIBLE);
        this.activity.verifiedLayout.setVisibility(View.GONE);
        this.activity.errorLayout.setVisibility(View.GONE);
    }
}
