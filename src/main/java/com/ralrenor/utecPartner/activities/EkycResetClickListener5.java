/*
 * Resets the eKYC form when the dialog button is tapped. It clears both inputs, shows the input
 * area and scrolls it into view, and sets a status for each missing document entry. It can also
 * move the form to step 2.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

public final class EkycResetClickListener5 implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EkycResetClickListener5(EKYCVerificationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // Both fields are cleared before requestFocus, so the cursor lands in an empty first
        // field.
        activity.primaryInput.getText().clear();
        activity.secondaryInput.getText().clear();
        activity.primaryInput.requestFocus();
        activity.inputContainer.setVisibility(View.VISIBLE);
        activity.binding.fullScroll(View.FOCUS_UP);

        for (int i = 0; i < activity.documentEntries.size(); i++) {
            if (activity.documentEntries.get(i) == null) {
                // This runs once for each null entry, so two missing entries set the same status
                // twice.
                activity.setVerificationStatus("false1");
            }
        }

        if (activity.documentValues != null && activity.documentValues.size() <= 4) {
            // Step 2 is shown only when there are four or fewer values and the permission helper
            // returns true. Otherwise the form stays where it is.
            if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(activity)) {
                activity.showVerificationStep(2);
            }
        }
    }
}
