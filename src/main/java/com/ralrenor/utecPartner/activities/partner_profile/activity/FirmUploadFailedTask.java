/*
 * Runnable that records a failed firm logo upload on PartnerFirmDetailsActivity. The shared upload
 * model gets isUploadFailed "true" but still takes the attempted URL and file name. The image at
 * that URL is loaded into the firm logo through Glide. Retry and delete are then shown, progress
 * is hidden, and the submit button state is recalculated.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.utils.UiUtil;

public final class FirmUploadFailedTask implements Runnable {
    public final PartnerFirmDetailsActivity activity;
    public final UploadFileModal uploadFileModal;

    public FirmUploadFailedTask(PartnerFirmDetailsActivity activity, UploadFileModal uploadFileModal) {
        this.activity = activity;
        this.uploadFileModal = uploadFileModal;
    }

    @Override
    public final void run() {
        UploadFileModal sharedModal = activity.uploadFileModal;
        sharedModal.isUploadFailed = "true";
        sharedModal.uploadURL = uploadFileModal.uploadURL;
        sharedModal.fileName = uploadFileModal.fileName;
        try {
            Glide.with(activity).load(UiUtil.getImageUrl(uploadFileModal.uploadURL))
                    .placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder)
                    .into(activity.binding.firmLogo);
        } catch (Exception exception) {
            // Only printed, so the retry controls below still appear when the load cannot start.
            exception.printStackTrace();
        }
        // Unlike the completion tasks, logoUrl and uploadedFiles stay unchanged and the logo
        // opacity is not reset.
        activity.binding.retryImage.setVisibility(View.VISIBLE);
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.deleteImage.setVisibility(View.VISIBLE);
        PartnerFirmDetailsActivity.updateSubmitButtonState(activity);
    }
}
