/*
 * Applies a failed video upload result to the partner video screen. It copies the URL and file
 * name into the activity's fileModal and sets isUploadFailed to "true". It tries to load the image
 * at that URL into the video thumbnail through Glide and shows the delete control. It then sets
 * hasBackAlert and refreshes the continue button. Unlike the completed video path, it stores no
 * pending file path and leaves the thumbnail's alpha unchanged.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.graphics.drawable.Drawable;

import android.view.View;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.UploadPartnerVideoActivityBinding;
import com.ralrenor.utecPartner.utils.UiUtil;

import java.util.Objects;

public final class VideoUploadFailTask implements Runnable {
    public final UploadPartnerVideoActivity activity;
    public final UploadFileModal uploadModal;

    @Override
    public final void run() {
        UploadFileModal uploadFileModal = activity.fileModal;
        uploadFileModal.isUploadFailed = "true";
        uploadFileModal.uploadURL = uploadModal.uploadURL;
        uploadFileModal.fileName = uploadModal.fileName;
        RequestBuilder<Drawable> request = null;
        UploadPartnerVideoActivityBinding imageBinding = null;
        try {
            // If building the request throws, request stays null; that skips the thumbnail load
            // but not the view updates after it.
            request = Glide.with(activity).load(UiUtil.getImageUrl(uploadModal.uploadURL)).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder);
            imageBinding = activity.binding;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (request != null) {
            // Throws NullPointerException if the activity's binding was null when it was read just
            // after the request.
            Objects.requireNonNull(imageBinding);
            try {
                request.into(imageBinding.videoThumbnail);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        UploadPartnerVideoActivityBinding binding = activity.binding;
        Objects.requireNonNull(binding);
        // Unlike the image task, verificationLayout is shown here, while the status text stays
        // gone.
        binding.verificationLayout.setVisibility(View.VISIBLE);
        UploadPartnerVideoActivityBinding statusBinding = activity.binding;
        Objects.requireNonNull(statusBinding);
        statusBinding.verificationStatus.setVisibility(View.GONE);
        UploadPartnerVideoActivityBinding deleteBinding = activity.binding;
        Objects.requireNonNull(deleteBinding);
        deleteBinding.deleteImage.setVisibility(View.VISIBLE);
        // hasBackAlert is set even on this path, before updateContinueButtonState runs.
        activity.hasBackAlert = true;
        activity.updateContinueButtonState();
    }

    public VideoUploadFailTask(UploadPartnerVideoActivity uploadPartnerVideoActivity, UploadFileModal uploadFileModal) {
        this.activity = uploadPartnerVideoActivity;
        this.uploadModal = uploadFileModal;
    }
}
