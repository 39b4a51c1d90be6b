/*
 * Records a failed video upload without loading a thumbnail. The activity's fileModal gets the URL
 * and file name, and isUploadFailed is set to "true". The verification layout is shown, its status
 * text hidden and the delete control shown, then hasBackAlert is set and the continue button
 * refreshed.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.databinding.UploadPartnerVideoActivityBinding;

import java.util.Objects;

public final class VideoUploadSuccessTask implements Runnable {
    public final UploadPartnerVideoActivity activity;
    public final UploadFileModal uploadModal;

    @Override
    public final void run() {
        UploadFileModal uploadFileModal = activity.fileModal;
        uploadFileModal.isUploadFailed = "true";
        uploadFileModal.uploadURL = uploadModal.uploadURL;
        uploadFileModal.fileName = uploadModal.fileName;
        // Every binding read is checked for null, so running after the binding has been cleared
        // throws NullPointerException.
        UploadPartnerVideoActivityBinding binding = activity.binding;
        Objects.requireNonNull(binding);
        binding.verificationLayout.setVisibility(View.VISIBLE);
        UploadPartnerVideoActivityBinding binding1 = activity.binding;
        Objects.requireNonNull(binding1);
        binding1.verificationStatus.setVisibility(View.GONE);
        UploadPartnerVideoActivityBinding binding2 = activity.binding;
        Objects.requireNonNull(binding2);
        binding2.deleteImage.setVisibility(View.VISIBLE);
        // Set before updateContinueButtonState so the refresh sees the upload as finished.
        activity.hasBackAlert = true;
        activity.updateContinueButtonState();
    }

    public VideoUploadSuccessTask(UploadPartnerVideoActivity uploadPartnerVideoActivity, UploadFileModal uploadFileModal) {
        this.activity = uploadPartnerVideoActivity;
        this.uploadModal = uploadFileModal;
    }
}
