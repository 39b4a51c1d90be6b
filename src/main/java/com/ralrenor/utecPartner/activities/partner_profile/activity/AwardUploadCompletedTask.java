/*
 * Runnable that applies a finished award or certificate upload to
 * AwardAndCertificationUploadActivity. It copies the reported URL and file name into the
 * activity's upload model and marks the model not failed. It restores full image opacity, hides
 * retry and progress, shows delete, and appends an S3DataUploadUpdateProfile entry to
 * uploadedFiles. It touches views, so it must run on the main thread.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadUpdateProfile;

public final class AwardUploadCompletedTask implements Runnable {
    public final AwardAndCertificationUploadActivity activity;
    public final UploadFileModal uploadFileModal;

    public AwardUploadCompletedTask(AwardAndCertificationUploadActivity activity, UploadFileModal uploadFileModal) {
        this.activity = activity;
        this.uploadFileModal = uploadFileModal;
    }

    @Override
    public final void run() {
        UploadFileModal uploadModal = activity.uploadModal;
        uploadModal.isUploadFailed = "false";
        uploadModal.uploadURL = uploadFileModal.uploadURL;
        uploadModal.fileName = uploadFileModal.fileName;
        activity.binding.certificateImage.setAlpha(1.0F);
        activity.binding.retryImage.setVisibility(View.GONE);
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.deleteImage.setVisibility(View.VISIBLE);
        // The entry is filled from uploadModal after the lines above updated it, so it holds the
        // new URL and name.
        S3DataUploadUpdateProfile profile = new S3DataUploadUpdateProfile();
        profile.url = activity.uploadModal.uploadURL;
        profile.fileName = activity.uploadModal.fileName;
        activity.uploadedFiles.add(profile);
        // imageUrl and shouldReturnToProfile are set before the submit state is recalculated.
        activity.imageUrl = uploadFileModal.uploadURL;
        activity.shouldReturnToProfile = true;
        activity.updateSaveButtonState();
    }
}
