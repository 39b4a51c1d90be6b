/*
 * Resets PIN entry on the eKYC verification screen after the dialog button is clicked. It clears
 * both PIN fields, focuses the first one, shows the error layout and scrolls to the top. Each null
 * entry in fieldValues calls showFieldError. Step 2 then starts only when selectedItems holds at
 * most four entries and the storage permission check returns true.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

import java.util.ArrayList;

public final class EkycClearDialogClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EkycClearDialogClickListener(EKYCVerificationActivity eKYCVerificationActivity, Dialog dialog) {
        this.activity = eKYCVerificationActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.pinInput.getText().clear();
        activity.confirmPinInput.getText().clear();
        activity.pinInput.requestFocus();
        activity.errorLayout.setVisibility(View.VISIBLE);
        // The error layout is shown and the tracker scrolls to its top before fields are checked.
        activity.statusTracker.fullScroll(View.FOCUS_UP);
        for (int i = 0; i < activity.fieldValues.size(); i++) {
            if (activity.fieldValues.get(i) == null) {
                activity.showFieldError("false1");
            }
        }
        // A null selectedItems ends the click here, after the fields have already been reset and
        // checked.
        ArrayList<String> arrayList = activity.selectedItems;
        if (arrayList == null) {
            return;
        }
        if (arrayList.size() <= 4 && HelperDataBundle.Companion.checkAndRequestStoragePermissions(activity)) {
            activity.startStep(2);
        }
    }
}
