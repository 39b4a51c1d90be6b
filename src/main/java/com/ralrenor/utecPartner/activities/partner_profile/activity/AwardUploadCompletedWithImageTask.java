/*
 * Does the same work as the plain award completion task, and also shows the uploaded file in the
 * certificate image through Glide. The upload model is updated first, then the image load starts,
 * then the view states are reset. After that an S3DataUploadUpdateProfile entry is appended to
 * uploadedFiles, and imageUrl and shouldReturnToProfile are set before the save button state is
 * recalculated.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadUpdateProfile;
import com.ralrenor.utecPartner.utils.UiUtil;

public final class AwardUploadCompletedWithImageTask implements Runnable {
    public final AwardAndCertificationUploadActivity activity;
    public final UploadFileModal uploadFileModal;

    public AwardUploadCompletedWithImageTask(AwardAndCertificationUploadActivity activity, UploadFileModal uploadFileModal) {
        this.activity = activity;
        this.uploadFileModal = uploadFileModal;
    }

    @Override
    public final void run() {
        UploadFileModal uploadModal = activity.uploadModal;
        uploadModal.isUploadFailed = "false";
        uploadModal.uploadURL = uploadFileModal.uploadURL;
        uploadModal.fileName = uploadFileModal.fileName;
        try {
            // The upload URL goes through UiUtil.getImageUrl before loading. A small progress
            // animation shows while the image loads, and a failed load falls back to the no-image
            // placeholder.
            Glide.with(activity).load(UiUtil.getImageUrl(uploadFileModal.uploadURL))
                    .placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder)
                    .into(activity.binding.certificateImage);
        } catch (Exception exception) {
            // An error from starting the load is only printed, so the UI and state updates below
            // still run.
            exception.printStackTrace();
        }
        activity.binding.certificateImage.setAlpha(1.0F);
        activity.binding.retryImage.setVisibility(View.GONE);
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.deleteImage.setVisibility(View.VISIBLE);
        S3DataUploadUpdateProfile profile = new S3DataUploadUpdateProfile();
        profile.url = activity.uploadModal.uploadURL;
        profile.fileName = activity.uploadModal.fileName;
        activity.uploadedFiles.add(profile);
        // Both values are set before updateSaveButtonState, in the same order as the plain
        // completion task.
        activity.imageUrl = uploadFileModal.uploadURL;
        activity.shouldReturnToProfile = true;
        activity.updateSaveButtonState();
    }
}
