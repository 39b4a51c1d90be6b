/*
 * Applies a failed upload result to the about-profile screen. It copies the URL and file name into
 * the activity's upload modal and sets isUploadFailed to the string "true". It still tries to load
 * the image at that URL into the certificate view, then shows the retry control, hides the
 * progress bar and shows the delete control. Unlike the completed path, it adds nothing to
 * uploadedFiles and leaves imageUrl and the image's alpha unchanged. The profile is then marked
 * edited and the save button refreshed.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.graphics.drawable.Drawable;

import android.view.View;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.AboutPartnerProfileInfoBinding;
import com.ralrenor.utecPartner.utils.UiUtil;

import java.util.Objects;

public final class AboutInfoUploadImageTask implements Runnable {
    public final AboutPartnerProfileInfoActivity activity;
    public final UploadFileModal uploadModal;

    @Override
    public final void run() {
        UploadFileModal uploadFileModal = activity.uploadFileModal;
        uploadFileModal.isUploadFailed = "true";
        uploadFileModal.uploadURL = uploadModal.uploadURL;
        uploadFileModal.fileName = uploadModal.fileName;
        RequestBuilder<Drawable> request = null;
        AboutPartnerProfileInfoBinding imageBinding = null;
        try {
            // If building the request throws, request stays null and the image load is skipped,
            // but the view updates below still run.
            request = Glide.with(activity).load(UiUtil.getImageUrl(uploadModal.uploadURL)).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder);
            imageBinding = activity.binding;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (request != null) {
            // Throws NullPointerException if the activity's binding was null when read just after
            // the request was built.
            Objects.requireNonNull(imageBinding);
            try {
                request.into(imageBinding.certificateImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AboutPartnerProfileInfoBinding binding = activity.binding;
        Objects.requireNonNull(binding);
        binding.retryImage.setVisibility(View.VISIBLE);
        AboutPartnerProfileInfoBinding progressBinding = activity.binding;
        Objects.requireNonNull(progressBinding);
        progressBinding.progressBar.setVisibility(View.GONE);
        AboutPartnerProfileInfoBinding deleteBinding = activity.binding;
        Objects.requireNonNull(deleteBinding);
        deleteBinding.deleteImage.setVisibility(View.VISIBLE);
        // Set before updateSaveButtonState so the button reflects this edit on the same run.
        activity.isProfileEdited = true;
        activity.updateSaveButtonState();
    }

    public AboutInfoUploadImageTask(AboutPartnerProfileInfoActivity aboutPartnerProfileInfoActivity, UploadFileModal uploadFileModal) {
        this.activity = aboutPartnerProfileInfoActivity;
        this.uploadModal = uploadFileModal;
    }
}
