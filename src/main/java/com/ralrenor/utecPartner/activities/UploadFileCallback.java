/*
 * Receives upload results for TwodSiteDiagramConfirmActivity. It finds the matching entry of
 * fileModels by id on the UI thread and then refreshes the adapter. A failure marks the entry
 * failed and ends its uploading state. A success records the upload URL and name, and also appends
 * a SaveDraftImageUpload built from that entry to draftImageUploads.
 */
package com.ralrenor.utecPartner.activities;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;

@Instrumented
public class UploadFileCallback implements UploadFileListener {

    public final TwodSiteDiagramConfirmActivity activity;

    public UploadFileCallback(TwodSiteDiagramConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(UploadFileModal response, final int fileId) {
        Gson gson = new Gson();
        GsonInstrumentation.toJson(gson, response);
        // Posting through runOnUiThread keeps the list and adapter changes on the main thread,
        // whichever thread delivers this callback.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < activity.fileModels.size(); i++) {
                    // The loop stops at the first entry with this id. If no entry matches, nothing
                    // changes and the adapter is not notified.
                    if (activity.fileModels.get(i).getId() == fileId) {
                        // The failed flag is a string: "true" here and "false" on success.
                        activity.fileModels.get(i).setIsUploadFailed("true");
                        activity.fileModels.get(i).setFileName(response.getFileName());
                        activity.fileModels.get(i).setIsUploading(false);
                        activity.adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onSuccess(UploadFileModal response, final int fileId) {

        Gson gson = new Gson();
        GsonInstrumentation.toJson(gson, response);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < activity.fileModels.size(); i++) {
                    if (activity.fileModels.get(i).getId() == fileId) {
                        activity.fileModels.get(i).setIsUploadFailed("false");
                        activity.fileModels.get(i).setUploadURL(response.getUploadURL());
                        activity.fileModels.get(i).setFileName(response.getFileName());
                        activity.fileModels.get(i).setIsUploading(false);
                        // The draft record is filled from the model just updated. Its remarks is
                        // the returned file name, its path is the upload URL, and its uniqueId is
                        // the id as text (id 7 gives "7"). isDeleted is set to 0.
                        SaveDraftImageUpload saveDraftImageUpload = new SaveDraftImageUpload();
                        saveDraftImageUpload.setRemarks(activity.fileModels.get(i).getFileName());
                        saveDraftImageUpload.setPath(activity.fileModels.get(i).getUploadURL());
                        saveDraftImageUpload.setUniqueId(String.valueOf(activity.fileModels.get(i).getId()));
                        saveDraftImageUpload.setIsDeleted(0);
                        // Each success appends a new record, so a second success for the same id
                        // adds another entry.
                        activity.draftImageUploads.add(saveDraftImageUpload);
                        activity.adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
    }
}
