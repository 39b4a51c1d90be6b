/*
 * Resets step one of the eKYC screen from a retry dialog. It closes the dialog, shows the step one
 * layout, clears both inputs, focuses the first and scrolls the tracker up. Step 1 starts only
 * when stepOneItems is non-null with at most two entries and the storage permission check returns
 * true.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

import java.util.ArrayList;

public final class EkycRetryDialogClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EkycRetryDialogClickListener(EKYCVerificationActivity eKYCVerificationActivity, Dialog dialog) {
        this.activity = eKYCVerificationActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.stepOneLayout.setVisibility(View.VISIBLE);
        activity.stepOneInput.getText().clear();
        activity.stepOneConfirmInput.getText().clear();
        activity.stepOneInput.requestFocus();
        activity.stepOneTracker.fullScroll(View.FOCUS_UP);
        ArrayList<String> arrayList = activity.stepOneItems;
        if (arrayList != null && arrayList.size() <= 2 && HelperDataBundle.Companion.checkAndRequestStoragePermissions(activity)) {
            activity.startStep(1);
        }
        // The field check runs after the step may have been started. Each null value in
        // stepOneFieldValues calls showStepOneFieldError.
        for (int i = 0; i < activity.stepOneFieldValues.size(); i++) {
            if (activity.stepOneFieldValues.get(i) == null) {
                activity.showStepOneFieldError("false1");
            }
        }
    }
}
