package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

import java.util.ArrayList;

/**
 * Resets the step one entry after its dialog is dismissed, and may restart step 1.
 */
public final class EkycRetryDialogClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EkycRetryDialogClickListener(EKYCVerificationActivity eKYCVerificationActivity, Dialog dialog) {
        this.activity = eKYCVerificationActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EKYCVerificationActivity eKYCVerificationActivity = this.activity;
        dialog.dismiss();
        eKYCVerificationActivity.stepOneLayout.setVisibility(View.VISIBLE);
        eKYCVerificationActivity.stepOneInput.getText().clear();
        eKYCVerificationActivity.stepOneConfirmInput.getText().clear();
        eKYCVerificationActivity.stepOneInput.requestFocus();
        eKYCVerificationActivity.stepOneTracker.fullScroll(View.FOCUS_UP);
        ArrayList<String> arrayList = eKYCVerificationActivity.stepOneItems;
        // Step 1 restarts only with a non-null list of at most 2 items and an eligible activity.
        // Unlike the clear dialog, this runs before the field checks.
        if (arrayList != null && arrayList.size() <= 2 && HelperDataBundle.Companion.checkAndRequestStoragePermissions(eKYCVerificationActivity)) {
            eKYCVerificationActivity.startStep(1);
        }
        // Each null field value reports a step one error.
        for (int i = 0; i < eKYCVerificationActivity.stepOneFieldValues.size(); i++) {
            if (eKYCVerificationActivity.stepOneFieldValues.get(i) == null) {
                eKYCVerificationActivity.showStepOneFieldError("false1");
            }
        }
    }
}
