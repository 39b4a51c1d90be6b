/*
 * Receives the result of a profile picture upload and reflects it on the expert details activity.
 * Both callbacks put their work through runOnUiThread, so the flags, submit button and preview on
 * the activity change only on its main thread. On success, the uploaded file's URL and full name
 * are appended to the activity's profileUploads list.
 */
package com.ralrenor.utecPartner.activities;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadUpdateProfile;

@Instrumented
public class ExpertProfileUploadListener2 implements UploadFileListener {
    public final ExpertPersonalDetailsActivity expertPersonalDetailsActivity;

    public  ExpertProfileUploadListener2(
            final ExpertPersonalDetailsActivity expertPersonalDetailsActivity
    ){
        this.expertPersonalDetailsActivity = expertPersonalDetailsActivity;
    }

    /**
     * Called when a upload is failed
     *
     * @param objUploadFileModal the file that was being uploaded
     */
    @Override
    public void onFailed(UploadFileModal objUploadFileModal, int errorCode) {

        new Gson().toJson(objUploadFileModal);

        // On failure, both profileUploaded and profilePicSet are cleared before
        // updateSubmitButtonState runs, so the button state is computed from the reset flags.
        expertPersonalDetailsActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                expertPersonalDetailsActivity.profileUploaded = false;

                expertPersonalDetailsActivity.profilePicSet = false;
                expertPersonalDetailsActivity.updateSubmitButtonState();
                ExpertPersonalDetailsActivity.showUploadedProfileImage(expertPersonalDetailsActivity);
            }
        });
    }

    /**
     * Called when a upload is successful
     *
     * @param uploadFileModal the uploaded file
     */
    @Override
    public void onSuccess(final UploadFileModal uploadFileModal, int httpStatusCode) {

        expertPersonalDetailsActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                expertPersonalDetailsActivity.profileUploaded = false;
                expertPersonalDetailsActivity.updateSubmitButtonState();
                ExpertPersonalDetailsActivity.showUploadedProfileImage(expertPersonalDetailsActivity);
                // Each success adds one more entry, so repeated uploads accumulate in
                // profileUploads rather than replacing the earlier entry.
                final S3DataUploadUpdateProfile s3DataUpload = new S3DataUploadUpdateProfile();
                s3DataUpload.setUrl(uploadFileModal.getUploadURL());
                // The stored name joins the base name and the extension with a dot, so "avatar"
                // and "jpg" give "avatar.jpg".
                s3DataUpload.setFileName(uploadFileModal.getFileName() + "." + uploadFileModal.getFileExtension());
                expertPersonalDetailsActivity.profileUploads.add(s3DataUpload);
            }
        });
    }

}
