/*
 * Receives upload outcomes for rough-sketch files and updates the matching entry in the activity's
 * uploadFiles list. Each callback switches to the UI thread and finds the first entry whose id
 * equals uploadId. It clears that entry's uploading flag, records the file name, sets the failed
 * flag to the string "true" or "false" and refreshes the adapter. Success also stores the returned
 * upload URL; an id with no match changes nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;

@Instrumented
public class RoughSketchUploadListener implements UploadFileListener {
    public RoughSketchUploadListener(final PlansRoughSketchDetailActivity plansRoughSketchDetailActivity) {
        activity = plansRoughSketchDetailActivity;
    }

    @Override
    public void onFailed(final UploadFileModal roughSketchDetailModal, final int uploadId) {
        final String json = GsonInstrumentation.toJson(new Gson(), roughSketchDetailModal);
        // The list and adapter are changed only inside runOnUiThread, so the update happens on the
        // UI thread whichever thread reports the result.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < activity.uploadFiles.size(); i++) {
                    if (activity.uploadFiles.get(i).getId() == uploadId) {
                        activity.uploadFiles.get(i).setIsUploadFailed("true");
                        activity.uploadFiles.get(i).setFileName(roughSketchDetailModal.getFileName());
                        activity.uploadFiles.get(i).setIsUploading(false);
                        activity.adapter.notifyDataSetChanged();
                        // The loop stops at the first match, so later entries with the same id are
                        // left unchanged.
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onSuccess(UploadFileModal roughSketchDetailModal, final int uploadId) {
        String json = GsonInstrumentation.toJson(new Gson(), roughSketchDetailModal);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < activity.uploadFiles.size(); i++) {
                    if (activity.uploadFiles.get(i).getId() == uploadId) {
                        activity.uploadFiles.get(i).setIsUploadFailed("false");
                        // The failure path does not touch the URL, so an entry keeps any URL it
                        // already had.
                        activity.uploadFiles.get(i).setUploadURL(roughSketchDetailModal.getUploadURL());
                        activity.uploadFiles.get(i).setFileName(roughSketchDetailModal.getFileName());
                        activity.uploadFiles.get(i).setIsUploading(false);
                        activity.adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
    }

    public final PlansRoughSketchDetailActivity activity;
}
