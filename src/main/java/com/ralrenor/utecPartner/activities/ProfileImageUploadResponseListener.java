/*
 * Handles the reply that supplies upload URLs for an image on the summary plan screen. The entry
 * at the intent's positionList index (0 when absent) gives the upload URL and the file URL. With a
 * project id and URL present, the image key and an S3DataUploadRcc record are queued on the
 * activity. With a URL present, the local file is re-encoded as JPEG and sent to the URL stored in
 * shared preferences, and the pending images are cleared. A null reply shows the profile picture
 * error message instead.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadRcc;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ProfileImageUploadResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateProfileImageResponse;
import com.ralrenor.utecPartner.values.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class ProfileImageUploadResponseListener implements NetworkManagerListener {
    public final SummaryPlanDetailActivityNew activity;
    public final File imageFile;
    public final String fileName;

    public ProfileImageUploadResponseListener(SummaryPlanDetailActivityNew activity, File imageFile, String fileName) {
        this.activity = activity;
        this.imageFile = imageFile;
        this.fileName = fileName;
    }

    @Override
    public void onResponse(RestResponse response) {
        SummaryPlanDetailActivityNew spda = activity;
        File jpcbitmapFile = imageFile;
        String finalJpcFileName = fileName;

        if (response != null) {
            UpdateProfileImageResponse updateProfilePicResponse = (UpdateProfileImageResponse) response;
            // An index past the end of arrUploadURL throws on the next line, before anything is
            // queued.
            int positionOfIndex = spda.getIntent().getIntExtra("positionList", 0);
            StringBuilder filePath = AppHelpers.setProfileUploadUrlAndCreateBuilder(null, updateProfilePicResponse.getArrUploadURL().get(positionOfIndex).getUploadURL());
            String profileUploadUrl = AppHelpers.getProfileUrl((ProfileImageUploadResponse) AppHelpers.getServiceDetailFromUpdate(updateProfilePicResponse, filePath, positionOfIndex), filePath);
            String fileNameUrl = updateProfilePicResponse.getArrUploadURL().get(positionOfIndex).getUrl();

            // The key and the record are appended together, so for entries added here the nth key
            // in uploadedImageKeys matches the nth record in rccUploads.
            if (!TextUtils.isEmpty(spda.projectId) && !TextUtils.isEmpty(profileUploadUrl)) {
                S3DataUploadRcc data = new S3DataUploadRcc();
                data.setFilePath(profileUploadUrl);
                data.setFileName(fileNameUrl);

                spda.uploadedImageKeys.add(finalJpcFileName);
                spda.rccUploads.add(data);
            }

            if (!TextUtils.isEmpty(profileUploadUrl)) {
                // The send goes to the URL read from shared preferences; profileUploadUrl only
                // decides whether this block runs.
                String imageStringUrl = SharedPreferencesHelper.getInstance().getProfileUploadUrl();
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(String.valueOf(jpcbitmapFile));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The decoded bitmap is compressed again at the full quality constant, so the
                // bytes sent are JPEG whatever format the file held.
                bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, byteArrayOutputStream);
                byte[] imageBytes = byteArrayOutputStream.toByteArray();
                try {
                    // The reply goes to a shared listener instance, so this class does not handle
                    // the upload's outcome.
                    NetworkManager
                            .getOrCreateInstance(null)
                            .sendImageRequest(2, imageStringUrl, imageBytes, NoOpResponseListener3.INSTANCE);
                } catch (MarshallingInternalError e) {
                    // A marshalling failure is only printed, and pendingImages is still cleared
                    // below.
                    e.printStackTrace();
                }

                // The list is cleared whether or not the send succeeded, but only when the upload
                // URL was non-empty.
                spda.pendingImages.clear();
            }
        } else {
            AppHelpers.showSummaryPlanMessage(spda, R.string.h_profile_pic_error_message, spda.getApplicationContext(), 3);
        }
    }
}
