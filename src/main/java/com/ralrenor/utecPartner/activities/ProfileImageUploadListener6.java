/*
 * Handles the reply that supplies upload URLs for an image on SummaryPlanDetailActivityNew. It
 * takes the URL entry at the intent's positionList index and records the image as a design upload
 * once. It then compresses the local file to JPEG and sends the bytes to the upload URL kept in
 * shared preferences. A null reply shows the profile picture error message.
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

public final class ProfileImageUploadListener6 implements NetworkManagerListener {
    public final File imageFile;
    public final String imageKey;
    public final SummaryPlanDetailActivityNew activity;

    public ProfileImageUploadListener6(SummaryPlanDetailActivityNew activity, File imageFile, String imageKey) {
        this.activity = activity;
        this.imageFile = imageFile;
        this.imageKey = imageKey;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null) {
            UpdateProfileImageResponse uploadResponse = (UpdateProfileImageResponse) response;
            // positionList defaults to 0, so without that extra the first entry is used; the index
            // must lie within the list, or get throws IndexOutOfBoundsException.
            int positionIndex = activity.getIntent().getIntExtra("positionList", 0);
            String profileUploadUrl = uploadResponse.getArrUploadURL().get(positionIndex).getUploadURL();
            String profileUrl = uploadResponse.getArrUploadURL().get(positionIndex).getUrl();
            StringBuilder urlBuilder = AppHelpers.setProfileUploadUrlAndCreateBuilder(null, profileUploadUrl);
            // profileUploadUrl is replaced by the helper's result, and the checks and stored file
            // path below use this replaced value.
            profileUploadUrl = AppHelpers.getProfileUrl((ProfileImageUploadResponse) AppHelpers.getServiceDetailFromUpdate(uploadResponse, urlBuilder, positionIndex), urlBuilder);
            // uploadedImageKeys holds each image key once: a second reply for the same key adds no
            // duplicate design upload, and nothing is recorded while projectId is empty.
            if (!TextUtils.isEmpty(activity.projectId) && !TextUtils.isEmpty(profileUploadUrl) && !activity.uploadedImageKeys.contains(imageKey)) {
                S3DataUploadDesign fileObj= new S3DataUploadDesign();
                fileObj.setFilePath(profileUploadUrl);
                fileObj.setFileName(profileUrl);
                activity.uploadedImageKeys.add(imageKey);
                activity.designUploads.add(fileObj);
            }
            if (!TextUtils.isEmpty(profileUploadUrl)) {
                String s3BucketUrl = SharedPreferencesHelper.getInstance().getProfileUploadUrl();
                // String.valueOf gives the file's path; the decoded bitmap is compressed in memory
                // at the full-quality constant.
                Bitmap bm = BitmapFactoryInstrumentation.decodeFile(String.valueOf(imageFile));
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, baos);
                byte[] byteArray = baos.toByteArray();
                NetworkManager networkManager = null;
                try {
                    networkManager = NetworkManager.getOrCreateInstance(null);
                    // The upload reply goes to SummaryPlanDetailNoOpListener.INSTANCE. A
                    // MarshallingInternalError is only printed, and pendingImages is cleared
                    // either way.
                    networkManager.sendImageRequest(2, s3BucketUrl, byteArray, SummaryPlanDetailNoOpListener.INSTANCE);
                } catch (MarshallingInternalError marshallingInternalError) {
                    marshallingInternalError.printStackTrace();
                }
                activity.pendingImages.clear();
            }
        } else {
            AppHelpers.showSummaryPlanMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
        }
    }
}
