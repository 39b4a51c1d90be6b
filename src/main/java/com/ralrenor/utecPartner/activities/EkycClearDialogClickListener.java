package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

import java.util.ArrayList;

/**
 * Resets the PIN entry after its dialog is dismissed, and may restart step 2.
 */
public final class EkycClearDialogClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EkycClearDialogClickListener(EKYCVerificationActivity eKYCVerificationActivity, Dialog dialog) {
        this.activity = eKYCVerificationActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EKYCVerificationActivity eKYCVerificationActivity = this.activity;
        dialog.dismiss();
        eKYCVerificationActivity.pinInput.getText().clear();
        eKYCVerificationActivity.confirmPinInput.getText().clear();
        eKYCVerificationActivity.pinInput.requestFocus();
        eKYCVerificationActivity.errorLayout.setVisibility(View.VISIBLE);
        // The error layout is shown and the tracker scrolls to its top before fields are checked.
        eKYCVerificationActivity.statusTracker.fullScroll(View.FOCUS_UP);
        // Each null field value reports an error, so several nulls report it several times.
        for (int i = 0; i < eKYCVerificationActivity.fieldValues.size(); i++) {
            if (eKYCVerificationActivity.fieldValues.get(i) == null) {
                eKYCVerificationActivity.showFieldError("false1");
            }
        }
        ArrayList<String> arrayList = eKYCVerificationActivity.selectedItems;
        // Field errors are already reported before this return, so a null selectedItems only skips
        // the step restart.
        if (arrayList == null) {
            return;
        }
        // Step 2 restarts only with at most 4 selected items and an eligible activity.
        if (arrayList.size() <= 4 && HelperDataBundle.Companion.checkAndRequestStoragePermissions(eKYCVerificationActivity)) {
            eKYCVerificationActivity.startStep(2);
        }
    }
}
