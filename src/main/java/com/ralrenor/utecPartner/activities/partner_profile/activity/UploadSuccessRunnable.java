/*
 * Applies a finished profile image upload to BasicInfoPartnerProfileActivity. The URL and name
 * from the given UploadFileModal go into pendingUploadFile, which is marked as not failed. Glide
 * then shows the image, and the retry icon and progress bar are hidden. An
 * S3DataUploadUpdateProfile built from pendingUploadFile is added to uploadDataList, and its URL
 * becomes profileImageUrl.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadUpdateProfile;
import com.ralrenor.utecPartner.utils.UiUtil;

public final class UploadSuccessRunnable implements Runnable {
    public final BasicInfoPartnerProfileActivity activity;
    public final UploadFileModal uploadFileModal;

    public UploadSuccessRunnable(BasicInfoPartnerProfileActivity basicInfoPartnerProfileActivity, UploadFileModal uploadFileModal) {
        this.activity = basicInfoPartnerProfileActivity;
        this.uploadFileModal = uploadFileModal;
    }

    @Override
    public void run() {
        this.activity.pendingUploadFile.isUploadFailed = "false";
        this.activity.pendingUploadFile.uploadURL = this.uploadFileModal.uploadURL;
        this.activity.pendingUploadFile.fileName = this.uploadFileModal.fileName;
        // A load error is caught and logged so the state updates below still happen.
        try {
            com.bumptech.glide.Glide.with(this.activity).load(UiUtil.getImageUrl(this.uploadFileModal.uploadURL)).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(this.activity.binding.profileImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only this path sets full opacity; the failure path leaves alpha as it was.
        this.activity.binding.profileImage.setAlpha(1.0f);
        this.activity.binding.retryImage.setVisibility(View.GONE);
        this.activity.binding.progressBar.setVisibility(View.GONE);
        this.activity.binding.deleteImage.setVisibility(View.VISIBLE);
        // The entry is built from pendingUploadFile after the copies above, so it holds this
        // upload's URL and name.
        S3DataUploadUpdateProfile s3DataUploadUpdateProfile = new S3DataUploadUpdateProfile();
        s3DataUploadUpdateProfile.url = this.activity.pendingUploadFile.uploadURL;
        s3DataUploadUpdateProfile.fileName = this.activity.pendingUploadFile.fileName;
        // Each success adds a new entry and nothing here removes older ones, so two successful
        // uploads leave two entries in the list.
        this.activity.uploadDataList.add(s3DataUploadUpdateProfile);
        this.activity.profileImageUrl = this.activity.pendingUploadFile.uploadURL;
        this.activity.shouldShowHelper = true;
        // This runs last so updateSubmitButton sees the new list entry and profileImageUrl.
        this.activity.updateSubmitButton();
    }
}
