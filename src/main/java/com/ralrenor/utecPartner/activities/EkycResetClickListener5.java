package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

/**
 * Closes the dialog, clears both eKYC inputs and shows the input area again with focus on the
 * first field.
 */
public final class EkycResetClickListener5 implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EkycResetClickListener5(EKYCVerificationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EKYCVerificationActivity ekyc4 = activity;
        Dialog panDialog1 = dialog;
        panDialog1.dismiss();
        ekyc4.primaryInput.getText().clear();
        ekyc4.secondaryInput.getText().clear();
        ekyc4.primaryInput.requestFocus();
        ekyc4.inputContainer.setVisibility(View.VISIBLE);
        ekyc4.binding.fullScroll(View.FOCUS_UP);

        // Every null document entry sets the status to "false1"; the loop does not stop at the
        // first one.
        for (int i = 0; i < ekyc4.documentEntries.size(); i++) {
            if (ekyc4.documentEntries.get(i) == null) {
                ekyc4.setVerificationStatus("false1");
            }
        }

        // Step 2 is shown only for a non-null list of at most four values that the helper marks
        // eligible.
        if (ekyc4.documentValues != null && ekyc4.documentValues.size() <= 4) {
            if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(ekyc4)) {
                ekyc4.showVerificationStep(2);
            }
        }
    }
}
