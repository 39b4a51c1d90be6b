/*
 * Runnable that applies a finished firm logo upload to PartnerFirmDetailsActivity. The activity's
 * upload model takes the reported URL and file name and is marked not failed. The logo returns to
 * full opacity, retry and progress are hidden and delete is shown. logoUrl is set and an
 * S3DataUploadUpdateProfile entry is appended to uploadedFiles before the static
 * updateSubmitButtonState recalculates the button.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadUpdateProfile;

public final class FirmUploadCompletedTask implements Runnable {
    public final PartnerFirmDetailsActivity activity;
    public final UploadFileModal uploadFileModal;

    public FirmUploadCompletedTask(PartnerFirmDetailsActivity activity, UploadFileModal uploadFileModal) {
        this.activity = activity;
        this.uploadFileModal = uploadFileModal;
    }

    @Override
    public final void run() {
        // activityModal is the activity's own model, while the uploadFileModal field is the one
        // reported for this upload; the first takes values from the second.
        UploadFileModal activityModal = activity.uploadFileModal;
        activityModal.isUploadFailed = "false";
        activityModal.uploadURL = uploadFileModal.uploadURL;
        activityModal.fileName = uploadFileModal.fileName;
        activity.binding.firmLogo.setAlpha(1.0F);
        activity.binding.retryImage.setVisibility(View.GONE);
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.deleteImage.setVisibility(View.VISIBLE);
        S3DataUploadUpdateProfile profile = new S3DataUploadUpdateProfile();
        profile.url = activity.uploadFileModal.uploadURL;
        profile.fileName = activity.uploadFileModal.fileName;
        activity.logoUrl = uploadFileModal.uploadURL;
        activity.uploadedFiles.add(profile);
        // Called only after both logoUrl and uploadedFiles have changed.
        PartnerFirmDetailsActivity.updateSubmitButtonState(activity);
    }
}
