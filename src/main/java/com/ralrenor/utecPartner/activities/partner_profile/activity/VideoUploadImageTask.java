/*
 * Applies a completed video upload result. The activity's fileModal gets the URL and file name,
 * and isUploadFailed is set to "false". The image at that URL is loaded into the video thumbnail,
 * and the thumbnail is set fully opaque. The verification layout and its status are hidden and the
 * delete control is shown. The URL is then stored as the activity's pendingFilePath, hasBackAlert
 * is set and the continue button refreshed.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.graphics.drawable.Drawable;

import android.view.View;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.UploadPartnerVideoActivityBinding;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadUpdateProfile;
import com.ralrenor.utecPartner.utils.UiUtil;

import java.util.Objects;

public final class VideoUploadImageTask implements Runnable {
    public final UploadPartnerVideoActivity activity;
    public final UploadFileModal uploadModal;

    @Override
    public final void run() {
        UploadFileModal uploadFileModal = activity.fileModal;
        uploadFileModal.isUploadFailed = "false";
        uploadFileModal.uploadURL = uploadModal.uploadURL;
        uploadFileModal.fileName = uploadModal.fileName;
        RequestBuilder<Drawable> request = null;
        UploadPartnerVideoActivityBinding imageBinding = null;
        try {
            // If building the request throws, request stays null and only the thumbnail load is
            // skipped.
            request = Glide.with(activity).load(UiUtil.getImageUrl(uploadModal.uploadURL)).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder);
            imageBinding = activity.binding;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (request != null) {
            // Throws NullPointerException if the activity's binding was null when read just after
            // the request.
            Objects.requireNonNull(imageBinding);
            try {
                request.into(imageBinding.videoThumbnail);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        UploadPartnerVideoActivityBinding binding = activity.binding;
        Objects.requireNonNull(binding);
        // Full opacity is set only on this path; the other video tasks leave the thumbnail's alpha
        // as it was.
        binding.videoThumbnail.setAlpha(1.0f);
        UploadPartnerVideoActivityBinding binding1 = activity.binding;
        Objects.requireNonNull(binding1);
        binding1.verificationLayout.setVisibility(View.GONE);
        UploadPartnerVideoActivityBinding binding2 = activity.binding;
        Objects.requireNonNull(binding2);
        binding2.verificationStatus.setVisibility(View.GONE);
        UploadPartnerVideoActivityBinding binding3 = activity.binding;
        Objects.requireNonNull(binding3);
        binding3.deleteImage.setVisibility(View.VISIBLE);
        S3DataUploadUpdateProfile uploadProfile = new S3DataUploadUpdateProfile();
        // The chained assignment puts the same fileModal URL, copied from uploadModal at the start
        // of run, into both uploadProfile.url and url.
        String url = uploadProfile.url = activity.fileModal.uploadURL;
        uploadProfile.fileName = activity.fileModal.fileName;
        // pendingFilePath ends up equal to uploadModal.uploadURL, because the modal was updated at
        // the top of run.
        activity.pendingFilePath = url;
        // Set before updateContinueButtonState so the refresh sees a finished upload.
        activity.hasBackAlert = true;
        activity.updateContinueButtonState();
    }

    public VideoUploadImageTask(UploadPartnerVideoActivity uploadPartnerVideoActivity, UploadFileModal uploadFileModal) {
        this.activity = uploadPartnerVideoActivity;
        this.uploadModal = uploadFileModal;
    }
}
