/*
 * On a successful model upload, finds the first upload entry with a matching id and marks it as
 * not failed, copying the modal's URL and name onto it. It appends a matching record to the shared
 * converted document list, then posts a ModelListRefresher to the UI thread to redraw the grid.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadProfessional;

public final class UploadSuccessTask implements Runnable {
    public final UploadFileModal modal;
    public final int fileId;
    public final ModelViewHolder holder;

    public UploadSuccessTask(final UploadFileModal modal, final int fileId, final ModelViewHolder holder) {
        this.modal = modal;
        this.fileId = fileId;
        this.holder = holder;
    }

    @Override
    public void run() {
        Gson gson = new Gson();
        GsonInstrumentation.toJson(gson, modal);
        int fileId = this.fileId;
        int i = 0;

        // The index advances only on a mismatch, and a match ends the loop with break. When no id
        // matches, the loop ends at the list size with nothing changed.
        while (i < holder.uploadModals.size()) {

            if (holder.uploadModals.get(i).id != fileId) {
                ++i;
            } else {
                // Success is stored as the string "false" in the failure flag.
                holder.uploadModals.get(i).isUploadFailed = "false";
                holder.uploadModals.get(i).uploadURL = modal.uploadURL;
                holder.uploadModals.get(i).fileName = modal.fileName;
                final S3DataUploadProfessional s3DataUploadProfessional = new S3DataUploadProfessional();
                s3DataUploadProfessional.filePath = modal.uploadURL;
                s3DataUploadProfessional.isUpdated = Boolean.FALSE;
                // The name gets its extension back. For example, fileName "plan" with extension
                // "pdf" becomes "plan.pdf".
                s3DataUploadProfessional.fileName = modal.fileName + '.' + modal.fileExtension;
                // Each success appends one record. Nothing here checks whether the list already
                // holds one for the same file.
                ModelViewHolder.Companion.getConvertedDocsS3DataUpload().add(s3DataUploadProfessional);
                break;
            }
        }

        // The refresh runs even when no entry matched, so the grid and status are always
        // recomputed.
        com.clevertap.android.sdk.Utils.runOnUiThread(new ModelListRefresher(holder));
    }
}
