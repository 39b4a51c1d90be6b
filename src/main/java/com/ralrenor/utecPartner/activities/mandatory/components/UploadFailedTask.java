/*
 * On a failed model upload, finds the first upload entry whose id matches the file id and marks it
 * failed, with the file name taken from the given modal. It then posts a ModelRefreshRunnable for
 * the holder to the UI thread.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;

public final class UploadFailedTask implements Runnable {
    public final ModelViewHolder holder;
    public final int fileId;
    public final UploadFileModal modal;

    public UploadFailedTask(final ModelViewHolder holder, final int fileId, final UploadFileModal modal) {
        this.holder = holder;
        this.fileId = fileId;
        this.modal = modal;
    }

    @Override
    public void run() {
        int count = this.holder.uploadModals.size();
        // Matching stops at the first equal id. If no id matches, no entry changes, but the
        // refresh is still posted.
        for (int i = 0; i < count; i++) {
            if (this.holder.uploadModals.get(i).id == this.fileId) {
                // The failure flag is the string "true", not a boolean.
                this.holder.uploadModals.get(i).isUploadFailed = "true";
                this.holder.uploadModals.get(i).fileName = this.modal.fileName;
                break;
            }
        }
        com.clevertap.android.sdk.Utils.runOnUiThread(new ModelRefreshRunnable(this.holder));
    }
}
