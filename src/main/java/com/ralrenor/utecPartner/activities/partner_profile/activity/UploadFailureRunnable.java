package com.ralrenor.utecPartner.activities.partner_profile.activity;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;

/**
 * Marks a project file upload as failed in the activity's file list.
 */
public final class UploadFailureRunnable implements Runnable {
    public final PartnerProfileAddProjectActivity activity;
    public final int fileId;
    public final UploadFileModal modal;

    @Override
    public final void run() {
        PartnerProfileAddProjectActivity partnerProfileAddProjectActivity = this.activity;
        int n = this.fileId;
        UploadFileModal uploadFileModal = this.modal;
        int n2 = 0;
        // Only the first entry with a matching id is marked failed. Its uploadURL is left
        // unchanged.
        while (n2 < partnerProfileAddProjectActivity.uploadFiles.size()) {
            if (partnerProfileAddProjectActivity.uploadFiles.get(n2).id == n) {
                partnerProfileAddProjectActivity.uploadFiles.get(n2).isUploadFailed = "true";
                partnerProfileAddProjectActivity.uploadFiles.get(n2).fileName = uploadFileModal.fileName;
                break;
            }
            ++n2;
        }
        // The refresh task is posted even when no entry matched fileId.
        com.clevertap.android.sdk.Utils.runOnUiThread(new AddProjectRefreshTask(partnerProfileAddProjectActivity));
    }

    public UploadFailureRunnable(PartnerProfileAddProjectActivity partnerProfileAddProjectActivity, int n, UploadFileModal uploadFileModal) {
        this.activity = partnerProfileAddProjectActivity;
        this.fileId = n;
        this.modal = uploadFileModal;
    }
}
