/*
 * Records a failed upload on the about-profile screen without loading any image. The activity's
 * upload modal gets the returned URL and file name, and isUploadFailed is set to "true". The retry
 * control is shown, the progress bar hidden and the delete control shown. The profile is then
 * marked edited and the save button state refreshed.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.databinding.AboutPartnerProfileInfoBinding;

import java.util.Objects;

public final class AboutInfoUploadSuccessTask implements Runnable {
    public final AboutPartnerProfileInfoActivity activity;
    public final UploadFileModal uploadModal;

    @Override
    public final void run() {
        UploadFileModal uploadFileModal = activity.uploadFileModal;
        uploadFileModal.isUploadFailed = "true";
        uploadFileModal.uploadURL = uploadModal.uploadURL;
        uploadFileModal.fileName = uploadModal.fileName;
        // Each binding read is null-checked, so running this after the binding is cleared throws
        // NullPointerException.
        AboutPartnerProfileInfoBinding binding = activity.binding;
        Objects.requireNonNull(binding);
        binding.retryImage.setVisibility(View.VISIBLE);
        AboutPartnerProfileInfoBinding binding1 = activity.binding;
        Objects.requireNonNull(binding1);
        binding1.progressBar.setVisibility(View.GONE);
        AboutPartnerProfileInfoBinding binding2 = activity.binding;
        Objects.requireNonNull(binding2);
        binding2.deleteImage.setVisibility(View.VISIBLE);
        // Set before updateSaveButtonState, so the button reflects the edit in this same run.
        activity.isProfileEdited = true;
        activity.updateSaveButtonState();
    }

    public AboutInfoUploadSuccessTask(AboutPartnerProfileInfoActivity aboutPartnerProfileInfoActivity, UploadFileModal uploadFileModal) {
        this.activity = aboutPartnerProfileInfoActivity;
        this.uploadModal = uploadFileModal;
    }
}
