/*
 * Handles the response carrying upload URLs for an image picked on the summary plan detail screen.
 * The file key is first dropped from the activity's pending images. With a response, it reads the
 * upload URL and file URL at the intent's positionList index, builds a file path, and records a
 * sketch-upload entry once per file key. It then compresses the file to JPEG and sends the bytes
 * to the stored profile upload URL. A null response shows the profile picture error message
 * instead.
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
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadSketch;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ProfileImageUploadResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateProfileImageResponse;
import com.ralrenor.utecPartner.values.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Objects;

public final class ProfileImageUploadResponseListener3 implements NetworkManagerListener {
    public final SummaryPlanDetailActivityNew activity;
    public final File file;
    public final String fileKey;

    public ProfileImageUploadResponseListener3(SummaryPlanDetailActivityNew summaryPlanDetailActivityNew, File file, String fileKey) {
        this.activity = summaryPlanDetailActivityNew;
        this.file = file;
        this.fileKey = fileKey;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        // This removal comes before the null check, so it happens on every callback, failed ones
        // included.
        activity.pendingImages.remove(fileKey);
        if (restResponse != null) {
            UpdateProfileImageResponse updateProfileImageResponse = (UpdateProfileImageResponse) restResponse;
            // positionList defaults to 0 when the intent lacks it, and get throws if that index is
            // outside the returned URL list.
            int intExtra = activity.getIntent().getIntExtra("positionList", 0);
            String uploadURL = updateProfileImageResponse.getArrUploadURL().get(intExtra).getUploadURL();
            String url = updateProfileImageResponse.getArrUploadURL().get(intExtra).getUrl();
            StringBuilder profileUploadUrlFromContext = AppHelpers.setProfileUploadUrlAndCreateBuilder(null, uploadURL);
            String appendProfileUrl = AppHelpers.getProfileUrl((ProfileImageUploadResponse) AppHelpers.getServiceDetailFromUpdate(updateProfileImageResponse, profileUploadUrlFromContext, intExtra), profileUploadUrlFromContext);
            // A sketch is recorded only when there is a project id, a non-empty path and a file
            // key not seen before, so repeated responses for one key add a single entry.
            if (!TextUtils.isEmpty(activity.projectId) && !TextUtils.isEmpty(appendProfileUrl) && !activity.uploadedImageKeys.contains(fileKey)) {
                S3DataUploadSketch s3DataUploadSketch = new S3DataUploadSketch();
                s3DataUploadSketch.setFilePath(appendProfileUrl);
                s3DataUploadSketch.setFileName(url);
                // Adding the key next to the sketch makes later calls for the same key skip this
                // branch.
                activity.uploadedImageKeys.add(fileKey);
                activity.sketchUploads.add(s3DataUploadSketch);
            }
            if (!TextUtils.isEmpty(appendProfileUrl)) {
                // The image bytes go to the profile upload URL held in SharedPreferencesHelper.
                String profileUploadUrl = SharedPreferencesHelper.getInstance().getProfileUploadUrl();
                Bitmap decodeFile = BitmapFactoryInstrumentation.decodeFile(String.valueOf(file));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The whole file is decoded and re-encoded in memory as JPEG, at quality
                // Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, before sending.
                decodeFile.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                try {
                    // A MarshallingInternalError only prints its stack trace; the pending images
                    // are cleared either way.
                    NetworkManager.getOrCreateInstance(null).sendImageRequest(2, profileUploadUrl, byteArray, SummaryPlanResponseListener11.INSTANCE);
                } catch (MarshallingInternalError e) {
                    e.printStackTrace();
                }
                // Cleared once the send has been started, not once it completes.
                activity.pendingImages.clear();
            }
        } else {
            AppHelpers.showSummaryPlanMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
        }
    }
}
