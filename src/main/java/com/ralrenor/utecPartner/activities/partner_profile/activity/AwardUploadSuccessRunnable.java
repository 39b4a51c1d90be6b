/*
 * Runs after an award or certificate image upload completes. It copies the uploaded URL and file
 * name into the activity's shared uploadModal and loads the image into certificateImage. It then
 * swaps the progress bar for the retry and delete controls and refreshes the save button.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.ActivityAwardCertificationsBinding;
import com.ralrenor.utecPartner.utils.UiUtil;

public final class AwardUploadSuccessRunnable implements Runnable {

    public final AwardAndCertificationUploadActivity activity;

    public final UploadFileModal uploadFile;

    @Override
    public final void run() {
        UploadFileModal modal = activity.uploadModal;
        modal.isUploadFailed = "true";
        modal.uploadURL = uploadFile.uploadURL;
        modal.fileName = uploadFile.fileName;
        // Glide shows the placeholder while the image loads and the fallback drawable if the load
        // fails. Any exception thrown while starting the load is only printed, so the control
        // changes below still run.
        try {
            Glide.with(activity)
                    .load(UiUtil.getImageUrl(uploadFile.uploadURL))
                    .placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .into(activity.binding.certificateImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ActivityAwardCertificationsBinding binding = activity.binding;
        binding.retryImage.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        binding.deleteImage.setVisibility(View.VISIBLE);
        activity.shouldReturnToProfile = true;
        activity.updateSaveButtonState();
    }

    public AwardUploadSuccessRunnable(AwardAndCertificationUploadActivity activity, UploadFileModal uploadFile) {
        this.activity = activity;
        this.uploadFile = uploadFile;
    }
}
