/*
 * Receives the outcome of the expert profile picture upload and applies it to the details screen
 * on the main thread through runOnUiThread. A failure clears both picture flags and refreshes the
 * submit button. A success clears only the uploading flag, refreshes the button and shows the
 * uploaded image. It then appends an entry holding the upload URL and file name to profileUploads.
 */
package com.ralrenor.utecPartner.activities;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadUpdateProfile;

@Instrumented
public class ExpertProfileUploadListener implements UploadFileListener {
    public final ExpertPersonalDetailsActivity expertDetailsActivity;

    public ExpertProfileUploadListener(final ExpertPersonalDetailsActivity expertDetailsActivity) {
        this.expertDetailsActivity = expertDetailsActivity;
    }

    @Override
    public void onFailed(UploadFileModal objUploadFileModal, int Id) {
        GsonInstrumentation.toJson(new Gson(), objUploadFileModal);
        expertDetailsActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A failed upload clears the picture and uploading flags; nothing is appended to
                // profileUploads.
                expertDetailsActivity.profilePicSet = false;
                expertDetailsActivity.profileUploaded = false;
                expertDetailsActivity.updateSubmitButtonState();
            }
        });

    }

    @Override
    public void onSuccess(UploadFileModal objUploadFileModal, int Id) {

        GsonInstrumentation.toJson(new Gson(), objUploadFileModal);
        expertDetailsActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                expertDetailsActivity.profileUploaded = false;
                expertDetailsActivity.updateSubmitButtonState();
                ExpertPersonalDetailsActivity.showUploadedProfileImage(expertDetailsActivity);
                S3DataUploadUpdateProfile uploadUpdateProfile = new S3DataUploadUpdateProfile();
                uploadUpdateProfile.setUrl(objUploadFileModal.getUploadURL());
                // The stored name joins name and extension with a dot; for example, photo and jpg
                // give photo.jpg.
                uploadUpdateProfile.setFileName(objUploadFileModal.getFileName() + "." + objUploadFileModal.getFileExtension());
                // Each success appends another entry, and earlier entries are never removed here.
                expertDetailsActivity.profileUploads.add(uploadUpdateProfile);
            }
        });

    }
}
