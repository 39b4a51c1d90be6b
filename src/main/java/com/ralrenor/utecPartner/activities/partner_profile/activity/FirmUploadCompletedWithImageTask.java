/*
 * Firm logo completion handling that also shows the uploaded image. The activity's upload model is
 * updated and marked not failed, and the new file loads into the firm logo through Glide. The logo
 * then goes to full opacity, retry and progress are hidden and delete is shown. Finally logoUrl is
 * set, an S3DataUploadUpdateProfile entry is appended to uploadedFiles, and the submit button
 * state is recalculated.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadUpdateProfile;
import com.ralrenor.utecPartner.utils.UiUtil;

public final class FirmUploadCompletedWithImageTask implements Runnable {
    public final PartnerFirmDetailsActivity activity;
    public final UploadFileModal uploadFileModal;

    public FirmUploadCompletedWithImageTask(PartnerFirmDetailsActivity activity, UploadFileModal uploadFileModal) {
        this.activity = activity;
        this.uploadFileModal = uploadFileModal;
    }

    @Override
    public final void run() {
        UploadFileModal logoModal = activity.uploadFileModal;
        logoModal.isUploadFailed = "false";
        logoModal.uploadURL = uploadFileModal.uploadURL;
        logoModal.fileName = uploadFileModal.fileName;
        try {
            // A small progress animation shows while the image loads, and a failed load falls back
            // to the no-image placeholder.
            Glide.with(activity).load(UiUtil.getImageUrl(uploadFileModal.uploadURL))
                    .placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder)
                    .into(activity.binding.firmLogo);
        } catch (Exception exception) {
            // An error from starting the load is only printed, so the view and state updates below
            // still run.
            exception.printStackTrace();
        }
        activity.binding.firmLogo.setAlpha(1.0F);
        activity.binding.retryImage.setVisibility(View.GONE);
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.deleteImage.setVisibility(View.VISIBLE);
        S3DataUploadUpdateProfile profile = new S3DataUploadUpdateProfile();
        // Built from logoModal after its update above, so the entry holds the new URL and
        // name.
        profile.url = activity.uploadFileModal.uploadURL;
        profile.fileName = activity.uploadFileModal.fileName;
        // logoUrl takes the reported URL, which is the same value just copied into logoModal.
        activity.logoUrl = uploadFileModal.uploadURL;
        activity.uploadedFiles.add(profile);
        PartnerFirmDetailsActivity.updateSubmitButtonState(activity);
    }
}
