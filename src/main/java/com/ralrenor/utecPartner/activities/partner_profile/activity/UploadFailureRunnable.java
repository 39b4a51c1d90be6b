/*
 * Marks the add-project upload entry with the matching id as failed. It then has the screen
 * refreshed by handing an AddProjectRefreshTask to runOnUiThread.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;

public final class UploadFailureRunnable implements Runnable {
    public final PartnerProfileAddProjectActivity activity;
    public final int fileId;
    public final UploadFileModal modal;

    @Override
    public final void run() {
        int n = this.fileId;
        int n2 = 0;
        // The linear scan stops at the first matching id. With no match the list is unchanged, but
        // the refresh still runs.
        while (n2 < activity.uploadFiles.size()) {
            if (activity.uploadFiles.get(n2).id == n) {
                activity.uploadFiles.get(n2).isUploadFailed = "true";
                // On failure only the name is copied from the modal, and uploadURL is left as it
                // was.
                activity.uploadFiles.get(n2).fileName = modal.fileName;
                break;
            }
            ++n2;
        }
        com.clevertap.android.sdk.Utils.runOnUiThread(new AddProjectRefreshTask(activity));
    }

    public UploadFailureRunnable(PartnerProfileAddProjectActivity partnerProfileAddProjectActivity, int n, UploadFileModal uploadFileModal) {
        this.activity = partnerProfileAddProjectActivity;
        this.fileId = n;
        this.modal = uploadFileModal;
    }
}
