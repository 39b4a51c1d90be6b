/*
 * Applies a completed upload result to the about-profile screen. It copies the returned URL and
 * file name into the activity's shared upload modal, sets isUploadFailed to the string "false",
 * and loads the image at that URL into the certificate view through Glide. It then hides the retry
 * and progress views and shows the delete control. The file path is recorded as a new
 * S3DataUploadProfessional in the activity's uploadedFiles list and stored as imageUrl, then the
 * profile is marked edited and the save button refreshed. Because it changes views, it has to run
 * on the main thread.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.graphics.drawable.Drawable;

import android.view.View;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.AboutPartnerProfileInfoBinding;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadProfessional;
import com.ralrenor.utecPartner.utils.UiUtil;

import java.util.Objects;

public final class AboutInfoUploadDoneTask implements Runnable {
    public final AboutPartnerProfileInfoActivity activity;
    /**
     * The upload result passed in; only its uploadURL and fileName are read, and both are copied
     * into the activity's own modal.
     */
    public final UploadFileModal uploadModal;

    @Override
    public final void run() {
        // The activity's modal is changed in place, so other activity code that reads
        // uploadFileModal sees the new values.
        UploadFileModal uploadFileModal = activity.uploadFileModal;
        uploadFileModal.isUploadFailed = "false";
        uploadFileModal.uploadURL = uploadModal.uploadURL;
        uploadFileModal.fileName = uploadModal.fileName;
        RequestBuilder<Drawable> request = null;
        AboutPartnerProfileInfoBinding imageBinding = null;
        try {
            // If Glide.with or getImageUrl throws, request stays null and the load is skipped. The
            // placeholder shows while the image loads and the error drawable shows if loading
            // fails.
            request = Glide.with(activity).load(UiUtil.getImageUrl(uploadModal.uploadURL)).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder);
            imageBinding = activity.binding;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (request != null) {
            // Reached only when request was built; a null activity binding at that moment throws
            // NullPointerException here.
            Objects.requireNonNull(imageBinding);
            try {
                request.into(imageBinding.certificateImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AboutPartnerProfileInfoBinding binding = activity.binding;
        Objects.requireNonNull(binding);
        binding.certificateImage.setAlpha(1.0f);
        AboutPartnerProfileInfoBinding retryBinding = activity.binding;
        Objects.requireNonNull(retryBinding);
        retryBinding.retryImage.setVisibility(View.GONE);
        AboutPartnerProfileInfoBinding progressBinding = activity.binding;
        Objects.requireNonNull(progressBinding);
        progressBinding.progressBar.setVisibility(View.GONE);
        AboutPartnerProfileInfoBinding deleteBinding = activity.binding;
        Objects.requireNonNull(deleteBinding);
        deleteBinding.deleteImage.setVisibility(View.VISIBLE);
        // Each run appends a new entry, because the list is not cleared here.
        S3DataUploadProfessional s3DataUploadProfessional = new S3DataUploadProfessional();
        s3DataUploadProfessional.filePath = activity.uploadFileModal.uploadURL;
        activity.uploadedFiles.add(s3DataUploadProfessional);
        activity.imageUrl = activity.uploadFileModal.uploadURL;
        // Set before updateSaveButtonState so that call sees the edit.
        activity.isProfileEdited = true;
        activity.updateSaveButtonState();
    }

    public AboutInfoUploadDoneTask(AboutPartnerProfileInfoActivity aboutPartnerProfileInfoActivity, UploadFileModal uploadFileModal) {
        this.activity = aboutPartnerProfileInfoActivity;
        this.uploadModal = uploadFileModal;
    }
}
