/*
 * Handles the reply that supplies upload URLs for a rough image in SummaryPlanDetailActivityNew.
 * It stores the chosen upload URL in shared preferences and derives a rough URL through
 * AppHelpers. At most one entry per fileKey is added to roughUploads. It then decodes imageFile,
 * re-encodes it as JPEG, sends it to the stored URL and clears pendingImages.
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
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadRough;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ProfileImageUploadResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateProfileImageResponse;
import com.ralrenor.utecPartner.values.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class RoughImageUploadListener implements NetworkManagerListener {
    public final SummaryPlanDetailActivityNew activity;
    public final File imageFile;
    public final String fileKey;

    public RoughImageUploadListener(SummaryPlanDetailActivityNew summaryPlanDetailActivityNew, File imageFile, String fileKey) {
        this.activity = summaryPlanDetailActivityNew;
        this.imageFile = imageFile;
        this.fileKey = fileKey;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null) {
            // A non-null response must be an UpdateProfileImageResponse, or this cast throws
            // ClassCastException.
            UpdateProfileImageResponse updateProfileImageResponse = (UpdateProfileImageResponse) restResponse;
            // "positionList" picks the arrUploadURL entry, and defaults to index 0 when the extra
            // is missing.
            int listPosition = activity.getIntent().getIntExtra("positionList", 0);
            String uploadURL = updateProfileImageResponse.getArrUploadURL().get(listPosition).getUploadURL();
            // The URL is saved here and read back before the upload, so the bytes go to this
            // response's uploadURL.
            SharedPreferencesHelper.getOrCreateInstance(activity).set3DRoughUploadUrl(uploadURL);
            StringBuilder builder = new StringBuilder();
            String roughUrl = AppHelpers.getProfileUrl((ProfileImageUploadResponse) AppHelpers.getServiceDetailFromUpdate(updateProfileImageResponse, builder, listPosition), builder);
            String url = updateProfileImageResponse.getArrUploadURL().get(listPosition).getUrl();
            // uploadedFileKeys keeps a repeated response for the same fileKey from adding a second
            // entry to roughUploads. An entry also needs a non-empty designName and roughUrl.
            if (!TextUtils.isEmpty(activity.projectId) && !TextUtils.isEmpty(roughUrl) && !activity.uploadedImageKeys.contains(fileKey)) {
                S3DataUploadRough s3DataUploadRough = new S3DataUploadRough();
                s3DataUploadRough.setUrl(roughUrl);
                s3DataUploadRough.setFileName(url);
                activity.uploadedImageKeys.add(fileKey);
                activity.roughUploads.add(s3DataUploadRough);
            }
            if (!TextUtils.isEmpty(roughUrl)) {
                String roughUploadUrl = SharedPreferencesHelper.getInstance().get3DRoughUploadUrl();
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(String.valueOf(imageFile));
                // An undecodable file ends the method with an error message, leaving pendingImages
                // as it was.
                if (bitmap == null) {
                    AppHelpers.showSummaryPlanMessage(activity, R.string.f_something_went_wrong, activity.getApplicationContext(), 3);
                    return;
                }
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The image is re-encoded as JPEG at quality 100, whatever the source imageFile
                // format.
                bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, byteArrayOutputStream);
                byte[] imageBytes = byteArrayOutputStream.toByteArray();
                try {
                    // A MarshallingInternalError is only printed: no message is shown and
                    // pendingImages is still cleared.
                    NetworkManager.getOrCreateInstance(activity).sendImageRequest(2, roughUploadUrl, imageBytes, NoOpNetworkListener.INSTANCE);
                } catch (MarshallingInternalError e) {
                    e.printStackTrace();
                }
                // pendingImages is cleared only when the derived URL was non-empty and the file
                // decoded.
                activity.pendingImages.clear();
            }
        } else {
            // Reached only for a null response.
            AppHelpers.showSummaryPlanMessage(activity, R.string.f_something_went_wrong, activity.getApplicationContext(), 3);
        }
    }
}
