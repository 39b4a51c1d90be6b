/*
 * Receives upload results and writes them into the matching entry of the activity's upload list on
 * the UI thread. An entry is matched by id: failure sets the failed flag to "true" and copies the
 * file name. Success sets the flag to "false" and also copies the upload URL that
 * SubmitLayoutPlanListener later sends. Either way the uploading flag is cleared, which lets a
 * submit proceed.
 */
package com.ralrenor.utecPartner.threed.layout_plan;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;

@Instrumented
public class UploadStatusListener implements UploadFileListener {
    public final LayoutPlanActivity3D activity;

    public UploadStatusListener(LayoutPlanActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(UploadFileModal uploadFileModal, int id) {
        new Gson().toJson(uploadFileModal);
        this.activity.runOnUiThread(() -> {
            // Only the first entry with a matching id is updated. If none matches, nothing changes
            // and the adapter is not notified.
            for (int j = 0; j < this.activity.uploadFileList.size(); j++) {
                if (this.activity.uploadFileList.get(j).getId() == id) {
                    // The failed state is stored as the string "true" or "false", not a boolean.
                    this.activity.uploadFileList.get(j).setIsUploadFailed("true");
                    this.activity.uploadFileList.get(j).setFileName(uploadFileModal.getFileName());
                    this.activity.uploadFileList.get(j).setIsUploading(false);
                    this.activity.uploadFileAdapter.notifyDataSetChanged();
                    break;
                }
            }
        });    }

    @Override
    public void onSuccess(UploadFileModal uploadFileModal, int id) {
        new Gson().toJson(uploadFileModal);
        this.activity.runOnUiThread(() -> {
            for (int j = 0; j < this.activity.uploadFileList.size(); j++) {
                if (this.activity.uploadFileList.get(j).getId() == id) {
                    this.activity.uploadFileList.get(j).setIsUploadFailed("false");
                    // The URL is copied only on success, so a failed entry keeps whatever URL it
                    // had.
                    this.activity.uploadFileList.get(j).setUploadURL(uploadFileModal.getUploadURL());
                    this.activity.uploadFileList.get(j).setFileName(uploadFileModal.getFileName());
                    this.activity.uploadFileList.get(j).setIsUploading(false);
                    this.activity.uploadFileAdapter.notifyDataSetChanged();
                    break;
                }
            }
        });

    }
}
