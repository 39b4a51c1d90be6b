/*
 * Click handler that dismisses a dialog and returns the verification screen to its start, then
 * flags empty upload slots and may reload step 1.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

public final class EkycResetClickListener4 implements View.OnClickListener {
    public final EKYCVerificationActivity ekycActivity;
    public final Dialog dialog;

    public EkycResetClickListener4(EKYCVerificationActivity ekycActivity, Dialog dialog) {
        this.ekycActivity = ekycActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        ekycActivity.verificationLayout.setVisibility(View.VISIBLE);
        ekycActivity.inputEditText.getText().clear();
        ekycActivity.firstEditText.requestFocus();
        ekycActivity.scrollView.fullScroll(View.FOCUS_UP);
        // updateStatus runs once per null entry, so two empty slots call it twice.
        for (int i = 0; i < ekycActivity.uploadedItems.size(); i++) {
            if (ekycActivity.uploadedItems.get(i) == null) {
                ekycActivity.updateStatus("false1");
            }
        }
        // Step 1 reloads only with a non-null selection of at most two items and a passing
        // storage-permission check; the null test comes first so size() is never called on null.
        if (ekycActivity.selectedItems != null && ekycActivity.selectedItems.size() <= 2 && HelperDataBundle.Companion.checkAndRequestStoragePermissions(ekycActivity)) {
            ekycActivity.loadStep(1);
        }
    }
}
