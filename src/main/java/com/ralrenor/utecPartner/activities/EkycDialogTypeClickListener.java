package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Handles picking a document type in the eKYC dialog. kind is "driving", "pan" or "voter"; any
 * other value only dismisses the dialog.
 */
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
        EKYCVerificationActivity eKYCVerificationActivity = this.activity;
        Objects.requireNonNull(eKYCVerificationActivity);
        dialog.dismiss();
        // Shared by all branches. Only one branch runs, so each loop starts from 0.
        int i = 0;
        if (kind.equals("driving")) {
            eKYCVerificationActivity.resetDrivingLicenceInputs();
            eKYCVerificationActivity.idProofUploadLayout.setVisibility(View.VISIBLE);
            eKYCVerificationActivity.idProofScrollView.fullScroll(View.FOCUS_UP);
            // Every null document slot triggers updateIdProofUploadState("false1"), so the call
            // can run several times.
            while (i < eKYCVerificationActivity.idProofDocumentItems.size()) {
                if (eKYCVerificationActivity.idProofDocumentItems.get(i) == null) {
                    eKYCVerificationActivity.updateIdProofUploadState("false1");
                }
                i++;
            }
            ArrayList<String> imagePaths = eKYCVerificationActivity.idProofImagePaths;
            // Capture starts only with a non-null path list of at most 4 entries and the required
            // permissions granted.
            if (imagePaths != null && imagePaths.size() <= 4 && HelperDataBundle.Companion.checkAndRequestStoragePermissions(eKYCVerificationActivity)) {
                eKYCVerificationActivity.startDocumentCapture(2);
            }
        } else if (kind.equals("pan")) {
            // PAN clears its own fields, while driving licence uses resetDrivingLicenceInputs.
            eKYCVerificationActivity.panNumberEditText.getText().clear();
            eKYCVerificationActivity.panDetailEditText.getText().clear();
            eKYCVerificationActivity.panNumberEditText.requestFocus();
            eKYCVerificationActivity.panUploadLayout.setVisibility(View.VISIBLE);
            eKYCVerificationActivity.panScrollView.fullScroll(View.FOCUS_UP);
            while (i < eKYCVerificationActivity.panDocumentItems.size()) {
                if (eKYCVerificationActivity.panDocumentItems.get(i) == null) {
                    eKYCVerificationActivity.updatePanUploadState("false1");
                }
                i++;
            }
            ArrayList<String> imagePaths = eKYCVerificationActivity.panImagePaths;
            // PAN allows at most 2 paths and uses capture type 1. Driving licence and voter share
            // the ID proof lists, the limit of 4 and type 2.
            if (imagePaths != null && imagePaths.size() <= 2 && HelperDataBundle.Companion.checkAndRequestStoragePermissions(eKYCVerificationActivity)) {
                eKYCVerificationActivity.startDocumentCapture(1);
            }
        } else if (kind.equals("voter")) {
            eKYCVerificationActivity.voterIdEditText.getText().clear();
            eKYCVerificationActivity.voterDetailEditText.getText().clear();
            eKYCVerificationActivity.voterIdEditText.requestFocus();
            eKYCVerificationActivity.idProofUploadLayout.setVisibility(View.VISIBLE);
            eKYCVerificationActivity.idProofScrollView.fullScroll(View.FOCUS_UP);
            while (i < eKYCVerificationActivity.idProofDocumentItems.size()) {
                if (eKYCVerificationActivity.idProofDocumentItems.get(i) == null) {
                    eKYCVerificationActivity.updateIdProofUploadState("false1");
                }
                i++;
            }
            ArrayList<String> imagePaths = eKYCVerificationActivity.idProofImagePaths;
            if (imagePaths != null && imagePaths.size() <= 4 && HelperDataBundle.Companion.checkAndRequestStoragePermissions(eKYCVerificationActivity)) {
                eKYCVerificationActivity.startDocumentCapture(2);
            }
        }
    }
}
