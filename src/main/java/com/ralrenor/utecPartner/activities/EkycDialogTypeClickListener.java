/*
 * Click handler for the document type dialog on the eKYC screen. After closing the dialog, it uses
 * the kind to reset the matching inputs, show and scroll to the upload area, update the upload
 * state for each empty slot, and possibly start capture. Driving and voter share the ID proof area
 * and capture mode 2, while pan uses its own area and mode 1. Any other kind only dismisses the
 * dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

import java.util.ArrayList;
import java.util.Objects;

public final class EkycDialogTypeClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;
    public final String kind;

    public EkycDialogTypeClickListener(EKYCVerificationActivity eKYCVerificationActivity, Dialog dialog, String kind) {
        this.activity = eKYCVerificationActivity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        dialog.dismiss();
        // One counter serves whichever branch runs, because only one branch can run.
        int i = 0;
        if (kind.equals("driving")) {
            activity.resetDrivingLicenceInputs();
            activity.idProofUploadLayout.setVisibility(View.VISIBLE);
            activity.idProofScrollView.fullScroll(View.FOCUS_UP);
            // Each null slot in the document items causes one upload state update with "false1".
            // For example, three empty slots produce three calls.
            while (i < activity.idProofDocumentItems.size()) {
                if (activity.idProofDocumentItems.get(i) == null) {
                    activity.updateIdProofUploadState("false1");
                }
                i++;
            }
            ArrayList<String> imagePaths = activity.idProofImagePaths;
            // Capture starts only when the path list is non-null, holds at most four paths, and
            // the storage permission check passes. The permission call comes last, so it is
            // skipped whenever a list condition fails.
            if (imagePaths != null && imagePaths.size() <= 4 && HelperDataBundle.Companion.checkAndRequestStoragePermissions(activity)) {
                activity.startDocumentCapture(2);
            }
        } else if (kind.equals("pan")) {
            activity.panNumberEditText.getText().clear();
            activity.panDetailEditText.getText().clear();
            activity.panNumberEditText.requestFocus();
            activity.panUploadLayout.setVisibility(View.VISIBLE);
            activity.panScrollView.fullScroll(View.FOCUS_UP);
            while (i < activity.panDocumentItems.size()) {
                if (activity.panDocumentItems.get(i) == null) {
                    activity.updatePanUploadState("false1");
                }
                i++;
            }
            ArrayList<String> imagePaths = activity.panImagePaths;
            // The PAN list allows at most two paths before capture starts, compared with four for
            // ID proof.
            if (imagePaths != null && imagePaths.size() <= 2 && HelperDataBundle.Companion.checkAndRequestStoragePermissions(activity)) {
                activity.startDocumentCapture(1);
            }
        } else if (kind.equals("voter")) {
            // Voter clears its own fields, then uses the ID proof upload area, item list, path
            // list and capture mode 2, the same as driving.
            activity.voterIdEditText.getText().clear();
            activity.voterDetailEditText.getText().clear();
            activity.voterIdEditText.requestFocus();
            activity.idProofUploadLayout.setVisibility(View.VISIBLE);
            activity.idProofScrollView.fullScroll(View.FOCUS_UP);
            while (i < activity.idProofDocumentItems.size()) {
                if (activity.idProofDocumentItems.get(i) == null) {
                    activity.updateIdProofUploadState("false1");
                }
                i++;
            }
            ArrayList<String> imagePaths = activity.idProofImagePaths;
            if (imagePaths != null && imagePaths.size() <= 4 && HelperDataBundle.Companion.checkAndRequestStoragePermissions(activity)) {
                activity.startDocumentCapture(2);
            }
        }
    }
}
