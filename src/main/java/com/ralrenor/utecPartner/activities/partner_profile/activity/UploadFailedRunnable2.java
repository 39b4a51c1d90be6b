/*
 * Records a failed profile image upload on BasicInfoPartnerProfileActivity and puts the photo area
 * into its retry state. The URL and file name from the given UploadFileModal are copied into
 * pendingUploadFile. Glide then loads the image from that URL, the retry and delete icons are
 * shown, and the progress bar is hidden.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.utils.UiUtil;

public final class UploadFailedRunnable2 implements Runnable {
    public final BasicInfoPartnerProfileActivity activity;
    public final UploadFileModal uploadFileModal;

    public UploadFailedRunnable2(BasicInfoPartnerProfileActivity basicInfoPartnerProfileActivity, UploadFileModal uploadFileModal) {
        this.activity = basicInfoPartnerProfileActivity;
        this.uploadFileModal = uploadFileModal;
    }

    @Override
    public void run() {
        // isUploadFailed is a string flag. It is set to "true" here, and UploadSuccessRunnable
        // sets it to "false".
        this.activity.pendingUploadFile.isUploadFailed = "true";
        this.activity.pendingUploadFile.uploadURL = this.uploadFileModal.uploadURL;
        this.activity.pendingUploadFile.fileName = this.uploadFileModal.fileName;
        // A load error is caught and logged so the view updates below still run.
        try {
            com.bumptech.glide.Glide.with(this.activity).load(UiUtil.getImageUrl(this.uploadFileModal.uploadURL)).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(this.activity.binding.profileImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.activity.binding.retryImage.setVisibility(View.VISIBLE);
        this.activity.binding.progressBar.setVisibility(View.GONE);
        this.activity.binding.deleteImage.setVisibility(View.VISIBLE);
        // Unlike the success path, nothing is added to uploadDataList and profileImageUrl is left
        // unchanged, so the failed file never reaches that list.
        this.activity.shouldShowHelper = true;
        this.activity.updateSubmitButton();
    }
}
