/*
 * Applies a finished project-document upload. It finds the list entry with the matching id, copies
 * the URL and name from the modal into it, and adds an S3DataUploadProjectDetails record to the
 * converted documents. It then asks the screen to update by handing an AddProjectNotifyTask to
 * runOnUiThread.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadProjectDetails;

public final class UploadSuccessRunnable2 implements Runnable {
    public final UploadFileModal modal;
    public final int fileId;
    public final PartnerProfileAddProjectActivity activity;

    @Override
    public final void run() {
        int n = this.fileId;
        GsonInstrumentation.toJson(new Gson(), modal);
        int n2 = 0;
        // Only the first entry with a matching id is updated, and the record is added only in that
        // case, so no match means no record.
        while (n2 < activity.uploadFiles.size()) {
            if (activity.uploadFiles.get(n2).id != n) {
                ++n2;
                continue;
            }
            activity.uploadFiles.get(n2).isUploadFailed = "false";
            activity.uploadFiles.get(n2).uploadURL = modal.uploadURL;
            activity.uploadFiles.get(n2).fileName = modal.fileName;
            S3DataUploadProjectDetails s3DataUploadProjectDetails = new S3DataUploadProjectDetails();
            s3DataUploadProjectDetails.filePath = modal.uploadURL;
            // A new upload record starts with isDeleted set to false.
            s3DataUploadProjectDetails.isDeleted = Boolean.FALSE;
            // The record name joins the name and extension with a dot, so report and pdf give
            // report.pdf.
            s3DataUploadProjectDetails.fileName = modal.fileName + "." + modal.fileExtension;
            activity.convertedDocsS3DataUpload.add(s3DataUploadProjectDetails);
            break;
        }
        com.clevertap.android.sdk.Utils.runOnUiThread(new AddProjectNotifyTask(activity));
    }

    public UploadSuccessRunnable2(UploadFileModal uploadFileModal, int n, PartnerProfileAddProjectActivity partnerProfileAddProjectActivity) {
        this.modal = uploadFileModal;
        this.fileId = n;
        this.activity = partnerProfileAddProjectActivity;
    }
}
