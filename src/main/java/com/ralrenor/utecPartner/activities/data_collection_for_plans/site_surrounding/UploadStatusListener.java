/*
 * Receives the result of one file's upload and posts the grid update to the UI thread:
 * UploadFailureTask on failure, UploadSuccessTask on success.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;

@Instrumented
public class UploadStatusListener implements UploadFileListener {
    public final ImageUploadActivity activity;
    public final String imageType;
    /** The side shown when the upload started; its lists hold the image. */
    public final boolean isSideTwo, isSideThree, isSideFour;

    /**
     * addImageToList builds it right after the file joins a grid, so the copied flags name the
     * side holding that file.
     */
    public UploadStatusListener(final ImageUploadActivity activity, final String imageType) {
        this.activity = activity;
        this.imageType = imageType;
        this.isSideTwo = activity.isSideTwo;
        this.isSideThree = activity.isSideThree;
        this.isSideFour = activity.isSideFour;
    }

    @Override
    public void onFailed(final UploadFileModal objUploadFileModal, int id) {
        final Gson gson = new Gson();
        GsonInstrumentation.toJson(gson,objUploadFileModal);
        // The task edits adapter data and calls notifyDataSetChanged, which RecyclerView expects
        // on the main thread.
        activity.runOnUiThread(new UploadFailureTask(this, id, objUploadFileModal));
    }

    @Override
    public void onSuccess(final UploadFileModal objUploadFileModal, int id) {
        final Gson gson = new Gson();
        GsonInstrumentation.toJson(gson,objUploadFileModal);
        activity.runOnUiThread(new UploadSuccessTask(this, id, objUploadFileModal));
    }
}
