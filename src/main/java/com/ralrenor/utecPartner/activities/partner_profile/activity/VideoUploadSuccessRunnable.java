/*
 * Applies a finished video upload to the upload screen. It copies the URL and name from the given
 * modal into the activity's file modal, then restores the thumbnail and its controls. It then sets
 * the pending path and the back-alert flag, and refreshes the continue button.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.databinding.UploadPartnerVideoActivityBinding;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadUpdateProfile;

import java.util.Objects;

public final class VideoUploadSuccessRunnable implements Runnable {
    public final UploadPartnerVideoActivity activity;
    public final UploadFileModal modal;

    @Override
    public final void run() {
        // The activity's modal is updated in place, so any other code holding that object sees the
        // new URL and name.
        UploadFileModal activityModal = activity.fileModal;
        // The failure flag is the string false, the same as in the other upload runnables.
        activityModal.isUploadFailed = "false";
        activityModal.uploadURL = modal.uploadURL;
        activityModal.fileName = modal.fileName;
        UploadPartnerVideoActivityBinding binding = activity.binding;
        Objects.requireNonNull(binding);
        // Full alpha plus hidden retry and progress views end the in-progress look, and the delete
        // icon becomes visible.
        binding.videoThumbnail.setAlpha(1.0f);
        binding.retryImage.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.deleteImage.setVisibility(View.VISIBLE);
        S3DataUploadUpdateProfile profile = new S3DataUploadUpdateProfile();
        profile.url = activity.fileModal.uploadURL;
        profile.fileName = activity.fileModal.fileName;
        // pendingFilePath takes the uploadURL exactly as the passed modal holds it.
        activity.pendingFilePath = modal.uploadURL;
        // The flag is set before updateContinueButtonState, so it is already true when the refresh runs.
        activity.hasBackAlert = true;
        activity.updateContinueButtonState();
    }

    public VideoUploadSuccessRunnable(UploadPartnerVideoActivity uploadPartnerVideoActivity, UploadFileModal uploadFileModal) {
        this.activity = uploadPartnerVideoActivity;
        this.modal = uploadFileModal;
    }
}
