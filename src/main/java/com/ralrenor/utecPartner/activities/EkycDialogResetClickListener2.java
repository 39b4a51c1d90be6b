/*
 * Click listener that closes the eKYC dialog and resets the verification screen: it shows the
 * progress layout, refreshes the views, scrolls the document helper to the top, may reopen step 2,
 * and flags each missing captured image.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

public final class EkycDialogResetClickListener2 implements View.OnClickListener {

    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EkycDialogResetClickListener2(final EKYCVerificationActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.progressLayout.setVisibility(View.VISIBLE);
        activity.refreshViews();
        activity.documentHelper.fullScroll(View.FOCUS_UP);
        // Step 2 opens only when a document list exists with at most four entries and storage
        // permission is granted; the permission check runs last, so it is called only after the
        // first two checks pass.
        if (activity.selectedDocuments != null && activity.selectedDocuments.size() <= 4 && HelperDataBundle.Companion.checkAndRequestStoragePermissions(activity)) {
            activity.openStep(2);
        }
        // updateImageStatus is called once for each null slot, with the same argument every time.
        for (int i = 0; i < activity.capturedImages.size(); i++) {
            if (activity.capturedImages.get(i) == null) {
                activity.updateImageStatus("false1");
            }
        }
    }
}
