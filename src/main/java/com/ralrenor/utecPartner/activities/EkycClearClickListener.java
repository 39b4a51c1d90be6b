/*
 * Click handler that dismisses a dialog, then empties the activity's primary and secondary text
 * fields and puts focus back on the primary one so the user can type again.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class EkycClearClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity ekycActivity;
    public final Dialog dialog;

    public EkycClearClickListener(EKYCVerificationActivity ekycActivity, Dialog dialog) {
        this.ekycActivity = ekycActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        ekycActivity.primaryEditText.getText().clear();
        ekycActivity.secondaryEditText.getText().clear();
        ekycActivity.primaryEditText.requestFocus();
    }
}
