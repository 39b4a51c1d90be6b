/*
 * Runnable that records a failed award upload on AwardAndCertificationUploadActivity. The upload
 * model gets isUploadFailed "true" but still takes the attempted URL and file name. Retry and
 * delete are shown, progress is hidden, and the save button state is recalculated.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;

public final class AwardUploadFailedTask implements Runnable {
    public final AwardAndCertificationUploadActivity activity;
    public final UploadFileModal uploadFileModal;

    public AwardUploadFailedTask(AwardAndCertificationUploadActivity activity, UploadFileModal uploadFileModal) {
        this.activity = activity;
        this.uploadFileModal = uploadFileModal;
    }

    @Override
    public final void run() {
        UploadFileModal uploadModal = activity.uploadModal;
        uploadModal.isUploadFailed = "true";
        uploadModal.uploadURL = uploadFileModal.uploadURL;
        uploadModal.fileName = uploadFileModal.fileName;
        activity.binding.retryImage.setVisibility(View.VISIBLE);
        activity.binding.progressBar.setVisibility(View.GONE);
        // Unlike the completion tasks, nothing is added to uploadedFiles, imageUrl is left
        // unchanged, and the image opacity is not reset.
        activity.binding.deleteImage.setVisibility(View.VISIBLE);
        activity.shouldReturnToProfile = true;
        activity.updateSaveButtonState();
    }
}
