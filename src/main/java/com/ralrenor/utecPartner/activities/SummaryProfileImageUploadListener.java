/*
 * Network callback that runs after upload URLs for a site image on the summary plan screen have
 * been requested. It stores the chosen upload URL in shared preferences and reads it back for
 * sending. It adds an S3DataUploadRough entry once per item key, then compresses the local image
 * to JPEG and sends it. The position comes from the "positionList" intent extra, which defaults to
 * 0. A null response, an image file that cannot be decoded, or a failed send each show the profile
 * picture error message.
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

public final class SummaryProfileImageUploadListener implements NetworkManagerListener {

    public final SummaryPlanDetailActivityNew activity;
    public final File imageFile;
    public final String itemKey;

    public SummaryProfileImageUploadListener(SummaryPlanDetailActivityNew activity, File imageFile, String itemKey) {
        this.activity = activity;
        this.imageFile = imageFile;
        this.itemKey = itemKey;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null) {
            UpdateProfileImageResponse uploadResponse = (UpdateProfileImageResponse) response;
            int position = activity.getIntent().getIntExtra("positionList", 0);
            String uploadURL = uploadResponse.getArrUploadURL().get(position).getUploadURL();
            // The URL is saved before use, and the send below reads it back from preferences
            // instead of using this local value.
            SharedPreferencesHelper.getInstance(activity).set3DSiteUploadUrl(uploadURL);
            // A new builder is passed to both helpers on the next line to derive the file path.
            StringBuilder builder = new StringBuilder();
            String filePath = AppHelpers.getProfileUrl((ProfileImageUploadResponse) AppHelpers.getServiceDetailFromUpdate(uploadResponse, builder, position), builder);
            String url = uploadResponse.getArrUploadURL().get(position).getUrl();
            // Each item is added to the upload list only once
            if (!TextUtils.isEmpty(activity.projectId) && !TextUtils.isEmpty(filePath) && !activity.uploadedImageKeys.contains(itemKey)) {
                S3DataUploadRough rough = new S3DataUploadRough();
                rough.setUrl(filePath);
                rough.setFileName(url);
                // The key set is updated together with the list, so a repeated response for the
                // same key adds no second entry.
                activity.uploadedImageKeys.add(itemKey);
                activity.siteUploads.add(rough);
            }
            // Sending needs only a file path; a missing project id skips the list entry but not
            // the upload.
            if (!TextUtils.isEmpty(filePath)) {
                String siteUploadUrl = SharedPreferencesHelper.getInstance().get3DSiteUploadUrl();
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(String.valueOf(imageFile));
                // If the file cannot be decoded, the method stops here with an error message and
                // leaves pending images untouched.
                if (bitmap == null) {
                    AppHelpers.showSummaryPlanMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
                    return;
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, stream);
                byte[] bytes = stream.toByteArray();
                try {
                    // The result of the send goes to the shared
                    // SummaryPlanResponseListener5.INSTANCE, not to this listener.
                    NetworkManager.getOrCreateInstance(activity).sendImageRequest(2, siteUploadUrl, bytes, SummaryPlanResponseListener5.INSTANCE);
                    // Pending images are cleared only when the upload call did not throw
                    // MarshallingInternalError.
                    activity.pendingImages.clear();
                } catch (MarshallingInternalError e) {
                    // On failure the user sees the error message, and the pending images stay in
                    // place.
                    e.printStackTrace();
                    AppHelpers.showSummaryPlanMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
                }
            }
        } else {
            AppHelpers.showSummaryPlanMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
        }
    }
}
