/*
 * Updates the activity's upload list when a file upload finishes. Both callbacks find the first
 * entry whose id matches and record the outcome as the string flag "true" or "false", along with
 * the file name and, on success, the returned URL. They then refresh the image adapter and
 * recompute the submit button state. All list changes and view updates are posted through
 * runOnUiThread.
 */
package com.ralrenor.utecPartner.activities;

import com.google.gson.Gson;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;

public class ExpertPersonalDetailsUploadListener implements UploadFileListener {
    public final ExpertPersonalDetailsActivity activity;

    public ExpertPersonalDetailsUploadListener(final ExpertPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(UploadFileModal f, int id) {
        Gson gson = new Gson();
        String json = gson.toJson(f);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first matching id is updated; if none matches, nothing changes but the
                // adapter and button are still refreshed.
                for (int i = 0; i < activity.uploadFiles.size(); i++) {
                    if (activity.uploadFiles.get(i).getId() == id) {
                        activity.uploadFiles.get(i).setIsUploadFailed("true");
                        activity.uploadFiles.get(i).setFileName(f.getFileName());
                        break;
                    }
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.businessImageAdapter.notifyDataSetChanged();
                        activity.updateSubmitButtonState();
                    }
                });
            }
        });

    }

    @Override
    public void onSuccess(UploadFileModal f, int id) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Gson gson = new Gson();
                String json = gson.toJson(f);

                for (int i = 0; i < activity.uploadFiles.size(); i++) {
                    if (activity.uploadFiles.get(i).getId() == id) {
                        // A later success overwrites an earlier "true" with "false" for the same
                        // entry.
                        activity.uploadFiles.get(i).setIsUploadFailed("false");
                        activity.uploadFiles.get(i).setUploadURL(f.getUploadURL());
                        activity.uploadFiles.get(i).setFileName(f.getFileName());
                        break;
                    }
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.businessImageAdapter.notifyDataSetChanged();
                        // The button state is recomputed after the flags change, so it reflects
                        // the updated list.
                        activity.updateSubmitButtonState();
                    }
                });
            }
        });

    }
}
