/*
 * Clears the certificate photo chosen on AboutPartnerProfileInfoActivity when a dialog button is
 * tapped. The upload model is replaced with an empty one, the image URL and uploaded-file list are
 * emptied, the add-image placeholder comes back, the delete and progress views are hidden, and the
 * dialog closes.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;

public final class ClearPhotoDialogClickListener implements android.view.View.OnClickListener {
    public final AboutPartnerProfileInfoActivity activity;
    public final Dialog dialog;

    public ClearPhotoDialogClickListener(AboutPartnerProfileInfoActivity aboutPartnerProfileInfoActivity, Dialog dialog) {
        this.activity = aboutPartnerProfileInfoActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.activity.uploadFileModal = new UploadFileModal();
        this.activity.imageUrl = "";
        this.activity.uploadedFiles.clear();
        this.activity.binding.certificateImage.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.add_image_violet_vector));
        this.activity.binding.deleteImage.setVisibility(View.GONE);
        this.activity.binding.progressBar.setVisibility(View.GONE);
        this.dialog.dismiss();
        // This runs after the reset so the save button state is worked out from the cleared photo
        // fields.
        this.activity.updateSaveButtonState();
    }
}
