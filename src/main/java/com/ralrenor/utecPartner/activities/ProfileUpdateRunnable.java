/*
 * Applies a finished upload to ExpertPersonalDetailsActivity on the UI thread, after
 * UploadResultListener.onSuccess posts it through runOnUiThread. An upload whose listener is not
 * flagged as the profile image changes nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadUpdateProfile;

public class ProfileUpdateRunnable implements Runnable {
    public final UploadResultListener listener;
    public final UploadFileModal uploadFileModal;
    public ProfileUpdateRunnable(final UploadResultListener listener,
                                 final UploadFileModal uploadFileModal) {
        this.listener = listener;
        this.uploadFileModal = uploadFileModal;
    }

    @Override
    public void run() {
        if (listener.isProfileImageValue) {
            // Marks the profile as not uploaded and refreshes the submit button, then shows the
            // image and adds its upload record to profileUploads.
            listener.activity.profileUploaded = false;
            listener.activity.updateSubmitButtonState();
            ExpertPersonalDetailsActivity.showUploadedProfileImage(listener.activity);
            S3DataUploadUpdateProfile s3DataUploadUpdateProfile = new S3DataUploadUpdateProfile();
            s3DataUploadUpdateProfile.setUrl(uploadFileModal.getUploadURL());
            // Joins name and extension with a dot, so "avatar" and "jpg" give "avatar.jpg".
            s3DataUploadUpdateProfile.setFileName(uploadFileModal.getFileName() + "." + uploadFileModal.getFileExtension());
            listener.activity.profileUploads.add(s3DataUploadUpdateProfile);
        }
    }
}
