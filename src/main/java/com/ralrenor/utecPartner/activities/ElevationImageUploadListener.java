/*
 * Handles the reply that supplies upload URLs for an elevation image. It picks the entry at the
 * intent's "positionList" index and derives a profile URL through AppHelpers. When the activity
 * has a designName, it records that URL and file name in designImages. It then decodes imageFile,
 * re-encodes it as JPEG and sends the bytes to the upload URL held in SharedPreferencesHelper.
 * Finally it shows a success or error message to the user.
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
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadDesign;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ProfileImageUploadResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateProfileImageResponse;
import com.ralrenor.utecPartner.values.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class ElevationImageUploadListener implements NetworkManagerListener {
    public final ExperienceThreedElevationActivity activity;
    public final File imageFile;

    public ElevationImageUploadListener(ExperienceThreedElevationActivity experienceThreedElevationActivity, File file) {
        this.activity = experienceThreedElevationActivity;
        this.imageFile = file;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null) {
            // A non-null response must be an UpdateProfileImageResponse, or this cast throws
            // ClassCastException.
            UpdateProfileImageResponse updateProfileImageResponse = (UpdateProfileImageResponse) restResponse;
            // "positionList" picks which arrUploadURL entry is used. A missing extra means index
            // 0.
            int intExtra = activity.getIntent().getIntExtra("positionList", 0);
            String uploadURL = updateProfileImageResponse.getArrUploadURL().get(intExtra).getUploadURL();
            String url = updateProfileImageResponse.getArrUploadURL().get(intExtra).getUrl();
            // The same StringBuilder is passed to both getServiceDetailFromUpdate and
            // getProfileUrl.
            StringBuilder profileUploadUrlFromContext = AppHelpers.setProfileUploadUrlAndCreateBuilder(null, uploadURL);
            String appendProfileUrl = AppHelpers.getProfileUrl((ProfileImageUploadResponse) AppHelpers.getServiceDetailFromUpdate(updateProfileImageResponse, profileUploadUrlFromContext, intExtra), profileUploadUrlFromContext);
            // An entry is added to designImages only when both designName and the derived URL are
            // non-empty. Nothing here stops a repeated response from adding the same entry twice.
            if (!TextUtils.isEmpty(activity.designName) && !TextUtils.isEmpty(appendProfileUrl)) {
                S3DataUploadDesign s3DataUploadDesign = new S3DataUploadDesign();
                s3DataUploadDesign.setFilePath(appendProfileUrl);
                s3DataUploadDesign.setFileName(url);
                activity.designImages.add(s3DataUploadDesign);
            }
            // With an empty derived URL, no upload is sent and uploadedFiles is left untouched,
            // but the updated message below is still shown.
            if (!TextUtils.isEmpty(appendProfileUrl)) {
                // The bytes are sent to the URL stored in shared preferences, not to uploadURL
                // from this response.
                String profileUploadUrl = SharedPreferencesHelper.getInstance().getProfileUploadUrl();
                Bitmap decodeFile = BitmapFactoryInstrumentation.decodeFile(String.valueOf(imageFile));
                // A file that cannot be decoded ends the method with the error message, before any
                // upload and without clearing uploadedFiles.
                if (decodeFile == null) {
                    AppHelpers.showExperienceElevationContextMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
                    return;
                }
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The image is re-encoded as JPEG at quality 100, whatever the source imageFile
                // format.
                decodeFile.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, byteArrayOutputStream);
                byte[] imageBytes = byteArrayOutputStream.toByteArray();
                try {
                    NetworkManager.getOrCreateInstance(null).sendImageRequest(2, profileUploadUrl, imageBytes, ThreedElevationNoOpListener.INSTANCE);
                } catch (MarshallingInternalError e) {
                    e.printStackTrace();
                    AppHelpers.showExperienceElevationContextMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
                    return;
                }
                // uploadedFiles is cleared only when the upload request was sent without a
                // MarshallingInternalError.
                activity.uploadedFiles.clear();
            }
            // The updated message appears for non-null responses unless the upload request failed,
            // including ones where nothing was uploaded.
            AppHelpers.showExperienceElevationContextMessage(activity, R.string.h_profile_pic_updated_message, activity.getApplicationContext(), 1);
            return;
        }
        // Reached only for a null response.
        AppHelpers.showExperienceElevationContextMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
    }
}
