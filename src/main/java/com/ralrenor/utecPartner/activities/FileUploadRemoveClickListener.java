/*
 * Handles the confirm tap of the remove-logo dialog on the professional details screen. It clears
 * the firm logo's path, name and URL and leaves the logo list holding one blank UploadFileModal.
 * It then dismisses the dialog, shows the placeholder again, hides the uploaded image layout and
 * rechecks whether the form can be submitted.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;

public class FileUploadRemoveClickListener implements View.OnClickListener {
    public final ExpertProfessionalDetailsActivity activity;
    public final Dialog dialog;
    public final int position;

    public FileUploadRemoveClickListener(final ExpertProfessionalDetailsActivity activity, final int position, final Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.mFirmLogo.setFilePath("");
        activity.mFirmLogo.setFileName("");
        activity.logoUrl = "";
        // logoUris is trimmed only when it has entries, but logoFiles is always trimmed at
        // position, so position must be a valid index into logoFiles.
        if (activity.logoUris != null && activity.logoUris.size() > 0) {
            activity.logoUris.remove(position);
        }
        activity.logoFiles.remove(position);
        // Removing from the end empties logoFiles, whatever the removal above left in it.
        for (int i = activity.logoFiles.size() - 1; i >= 0; i--) {
            activity.logoFiles.remove(i);
        }
        // After this, logoFiles holds exactly one entry, and the adapter is told to redraw from
        // it.
        activity.logoFiles.add(0, new UploadFileModal());
        activity.logoAdapter.notifyDataSetChanged();
        dialog.dismiss();

        activity.logoPlaceholder.setVisibility(View.VISIBLE);
        if (activity.uploadedImageLayout.getVisibility() == View.VISIBLE) {
            activity.uploadedImageLayout.setVisibility(View.GONE);
        }
        activity.updateSubmitState();
    }
}
