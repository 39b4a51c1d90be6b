/*
 * Receives file upload results for ExpertPersonalDetailsActivity. isProfileImageValue tells
 * ProfileUpdateRunnable whether the upload is the profile image. Both callbacks serialize the
 * upload model through the instrumented Gson call, and only onSuccess then passes the model on to
 * the activity.
 */
package com.ralrenor.utecPartner.activities;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;

@Instrumented
public class UploadResultListener implements UploadFileListener{
    public final ExpertPersonalDetailsActivity activity;
    public final boolean isProfileImageValue;

    public UploadResultListener(final ExpertPersonalDetailsActivity activity,
                                 final boolean isProfileImageValue) {
        this.activity = activity;
        this.isProfileImageValue = isProfileImageValue;

    }

    @Override
    public void onFailed(UploadFileModal objUploadFileModal, int Id) {
        Gson gson = new Gson();
        GsonInstrumentation.toJson(gson, objUploadFileModal);
    }

    /**
     * The Id argument is not used. runOnUiThread runs the runnable on the main thread, at once if
     * already there, so the activity's views and fields change on that thread.
     */
    @Override
    public void onSuccess(UploadFileModal uploadFileModal, int Id) {
        Gson gson = new Gson();
        GsonInstrumentation.toJson(gson, uploadFileModal);
        activity.runOnUiThread(new ProfileUpdateRunnable(UploadResultListener.this, uploadFileModal));
    }
}
