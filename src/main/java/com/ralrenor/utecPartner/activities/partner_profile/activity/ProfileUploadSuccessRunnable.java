/*
 * Applies a finished certificate upload to the about-profile screen. It copies the upload URL and
 * file name from the given modal into the activity's own modal, then restores the image and its
 * controls. It records the file and the image URL, and marks the profile as edited before
 * refreshing the save button.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.databinding.AboutPartnerProfileInfoBinding;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadProfessional;

import java.util.Objects;

public final class ProfileUploadSuccessRunnable implements Runnable {
    public final AboutPartnerProfileInfoActivity activity;
    public final UploadFileModal modal;

    @Override
    public final void run() {
        UploadFileModal activityModal = activity.uploadFileModal;
        // The failure flag is kept as the string false rather than a boolean, the same way the
        // other upload runnables set it.
        activityModal.isUploadFailed = "false";
        activityModal.uploadURL = modal.uploadURL;
        activityModal.fileName = modal.fileName;
        AboutPartnerProfileInfoBinding aboutPartnerProfileInfoBinding = activity.binding;
        Objects.requireNonNull(aboutPartnerProfileInfoBinding);
        // Full alpha plus hidden retry and progress views end the in-progress look, and the delete
        // icon becomes available.
        aboutPartnerProfileInfoBinding.certificateImage.setAlpha(1.0f);
        aboutPartnerProfileInfoBinding.retryImage.setVisibility(View.GONE);
        aboutPartnerProfileInfoBinding.progressBar.setVisibility(View.GONE);
        aboutPartnerProfileInfoBinding.deleteImage.setVisibility(View.VISIBLE);
        S3DataUploadProfessional s3DataUploadProfessional = new S3DataUploadProfessional();
        s3DataUploadProfessional.filePath = activity.uploadFileModal.uploadURL;
        // Each run appends one entry, so two successful uploads add two entries.
        activity.uploadedFiles.add(s3DataUploadProfessional);
        activity.imageUrl = activity.uploadFileModal.uploadURL;
        activity.isProfileEdited = true;
        // The edited flag is set before updateSaveButtonState, so the refresh sees it.
        activity.updateSaveButtonState();
    }

    public ProfileUploadSuccessRunnable(AboutPartnerProfileInfoActivity aboutPartnerProfileInfoActivity, UploadFileModal uploadFileModal) {
        this.activity = aboutPartnerProfileInfoActivity;
        this.modal = uploadFileModal;
    }
}
