/*
 * Runs when a profile image upload in the basic-info activity succeeds. It records the URL and
 * file name in pendingUploadFile and restores the image to full opacity. It hides retry and
 * progress, shows delete, and appends one upload entry to uploadDataList before refreshing the
 * submit button.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.databinding.ActivityBasicInfoPartnerProfileBinding;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadUpdateProfile;

public final class BasicInfoUploadSuccessRunnable implements Runnable {

    public final BasicInfoPartnerProfileActivity activity;

    public final UploadFileModal uploadFile;

    @Override
    public final void run() {
        UploadFileModal modal = activity.pendingUploadFile;
        modal.isUploadFailed = "false";
        modal.uploadURL = uploadFile.uploadURL;
        modal.fileName = uploadFile.fileName;
        ActivityBasicInfoPartnerProfileBinding binding = activity.binding;
        binding.profileImage.setAlpha(1.0F);
        binding.retryImage.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        // The helper shows deleteImage and returns the S3DataUploadUpdateProfile entry, which is
        // then filled with the URL and file name just stored in pendingUploadFile.
        S3DataUploadUpdateProfile profile = com.android.tools.r8.AppHelpers.setVisibilityAndCreate(binding.deleteImage, View.VISIBLE);
        UploadFileModal uploaded = activity.pendingUploadFile;
        String url = profile.url = uploaded.uploadURL;
        profile.fileName = uploaded.fileName;
        // profileImageUrl and the new uploadDataList entry hold the same URL.
        activity.profileImageUrl = url;
        // Each success appends one more entry, and earlier entries are not removed here.
        activity.uploadDataList.add(profile);
        activity.shouldShowHelper = true;
        activity.updateSubmitButton();
    }

    public BasicInfoUploadSuccessRunnable(BasicInfoPartnerProfileActivity activity, UploadFileModal uploadFile) {
        this.activity = activity;
        this.uploadFile = uploadFile;
    }
}
