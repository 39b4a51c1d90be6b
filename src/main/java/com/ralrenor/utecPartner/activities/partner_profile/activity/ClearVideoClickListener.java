package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;

/**
 * Returns the video picker to its empty state.
 */
public final class ClearVideoClickListener implements android.view.View.OnClickListener {
    public final UploadPartnerVideoActivity activity;

    public ClearVideoClickListener(UploadPartnerVideoActivity uploadPartnerVideoActivity) {
        this.activity = uploadPartnerVideoActivity;
    }

    @Override
    public void onClick(View view) {
        // An empty pendingFilePath is what lets ImagePdfPickerClickListener open the picker again,
        // because it only shows the sheet when pendingFilePath is empty.
        this.activity.pendingFilePath = "";
        this.activity.fileModal = new UploadFileModal();
        this.activity.binding.verificationLayout.setVisibility(View.GONE);
        this.activity.binding.videoThumbnail.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.add_image_violet_vector));
        this.activity.binding.progressBar.setVisibility(View.GONE);
        this.activity.binding.deleteImage.setVisibility(View.GONE);
        // This runs last so updateContinueButtonState sees the cleared fields.
        this.activity.updateContinueButtonState();
    }
}
