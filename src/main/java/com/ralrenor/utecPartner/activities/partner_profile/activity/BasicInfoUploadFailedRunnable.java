/*
 * Runs when a profile image upload in the basic-info activity fails. It copies the returned URL
 * and file name into the activity's pendingUploadFile and flags it as failed. It then shows the
 * retry and delete controls in place of the progress bar and refreshes the submit button.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.databinding.ActivityBasicInfoPartnerProfileBinding;

public final class BasicInfoUploadFailedRunnable implements Runnable {

    public final BasicInfoPartnerProfileActivity activity;

    public final UploadFileModal uploadFile;

    @Override
    public final void run() {
        // pendingUploadFile must already be set by the activity before this runs, because it is
        // changed in place and not replaced.
        UploadFileModal modal = activity.pendingUploadFile;
        modal.isUploadFailed = "true";
        modal.uploadURL = uploadFile.uploadURL;
        modal.fileName = uploadFile.fileName;
        ActivityBasicInfoPartnerProfileBinding binding = activity.binding;
        binding.retryImage.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        binding.deleteImage.setVisibility(View.VISIBLE);
        // shouldShowHelper becomes true here too, so it marks an attempt that has ended, not one that
        // succeeded.
        activity.shouldShowHelper = true;
        activity.updateSubmitButton();
    }

    public BasicInfoUploadFailedRunnable(BasicInfoPartnerProfileActivity activity, UploadFileModal uploadFile) {
        this.activity = activity;
        this.uploadFile = uploadFile;
    }
}
