/*
 * Records firm logo upload results on the matching entry in the expert professional details
 * screen's logoFiles list. Each callback posts to the UI thread and finds the entry whose id
 * equals the upload id. It sets that entry's failed flag and file name, and on success its URL as
 * well. It then refreshes the logo adapter and rechecks the submit state. A successful upload also
 * becomes the firm logo's path and the activity's logoUrl.
 */
package com.ralrenor.utecPartner.activities;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;

@Instrumented
public class ExpertUploadFileListener implements UploadFileListener {
    public final ExpertProfessionalDetailsActivity activity;

    public ExpertUploadFileListener(final ExpertProfessionalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(final UploadFileModal uploadFileModal, final int i) {
        final Gson gson = new Gson();
        GsonInstrumentation.toJson(gson, uploadFileModal);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Gson uiThreadGson = new Gson();
                GsonInstrumentation.toJson(uiThreadGson, uploadFileModal);
                int j=0;
                while (j<activity.logoFiles.size()){
                    if(activity.logoFiles.get(j).getId()==i){
                        // The failed flag is stored as the string "true" or "false", not as a
                        // boolean.
                        activity.logoFiles.get(j).setIsUploadFailed("true");
                        activity.logoFiles.get(j).setFileName(uploadFileModal.getFileName());
                        break;
                    }
                    j++;
                }
                // This code already runs on the UI thread, so runOnUiThread executes this block
                // right away, after the list update above.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.logoAdapter.notifyDataSetChanged();
                        activity.updateSubmitState();
                    }
                });
            }
        });
    }

    @Override
    public void onSuccess(final UploadFileModal uploadFileModal, final int i) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Gson gson = new Gson();
                GsonInstrumentation.toJson(gson, uploadFileModal);
                activity.mFirmLogo.setFilePath(uploadFileModal.getUploadURL());
                // The firm logo name includes the extension, so "logo" and "png" give "logo.png";
                // the list entry below gets the name without the extension.
                activity.mFirmLogo.setFileName(uploadFileModal.getFileName()+"."+uploadFileModal.getFileExtension());
                String url = uploadFileModal.getUploadURL();
                activity.logoUrl = url;
                int j=0;
                while (j<activity.logoFiles.size()){
                    // The loop stops at the first match, so at most one entry per id is updated.
                    if(activity.logoFiles.get(j).getId()==i){
                        activity.logoFiles.get(j).setIsUploadFailed("false");
                        activity.logoFiles.get(j).setUploadURL(uploadFileModal.getUploadURL());
                        activity.logoFiles.get(j).setFileName(uploadFileModal.getFileName());
                        break;
                    }
                    j++;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.logoAdapter.notifyDataSetChanged();
                        activity.updateSubmitState();
                    }
                });
            }
        });
    }
}
