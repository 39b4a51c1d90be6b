/*
 * Runnable form of the success update. It holds the listener, upload id and result model, and when
 * run it makes the same field changes as UploadStatusListener.onSuccess to the activity's list.
 * Nothing here switches threads, so the caller picks the thread it runs on.
 */
package com.ralrenor.utecPartner.threed.layout_plan;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;

public final class UploadSuccessRunnable implements Runnable {
    public final UploadStatusListener listener;
    /**
     * Compared with each entry's getId. Only the first match is changed, and no match leaves the
     * list and adapter untouched.
     */
    public final int uploadId;
    public final UploadFileModal uploadModal;

    public UploadSuccessRunnable(UploadStatusListener listener, int uploadId, UploadFileModal uploadModal) {
        this.listener = listener;
        this.uploadId = uploadId;
        this.uploadModal = uploadModal;
    }

    @Override
    public final void run() {
        // Marks the matching entry as uploaded and refreshes the list
        LayoutPlanActivity3D activity = this.listener.activity;
        for (int j = 0; j < activity.uploadFileList.size(); j++) {
            if (activity.uploadFileList.get(j).getId() == this.uploadId) {
                activity.uploadFileList.get(j).setIsUploadFailed("false");
                // The URL copied here is what SubmitLayoutPlanListener later puts into the draft
                // request.
                activity.uploadFileList.get(j).setUploadURL(this.uploadModal.getUploadURL());
                activity.uploadFileList.get(j).setFileName(this.uploadModal.getFileName());
                activity.uploadFileList.get(j).setIsUploading(false);
                activity.uploadFileAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
