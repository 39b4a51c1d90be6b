/*
 * Network callback that runs after upload URLs for a profile image have been requested. It picks
 * the entry at the activity's "positionList" intent extra, which defaults to 0. It records an
 * S3DataUploadRcc entry when both a project id and a file path exist. It then compresses the local
 * image file to JPEG and sends the bytes to the stored profile upload URL. The image request
 * reports to the shared ExperienceThreeDPlanResponseListener.instance, and a null response shows
 * the profile picture error instead.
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

public final class ExperienceProfileImageUploadListener implements NetworkManagerListener {

    public final ExperienceThreeDPlanActivity activity;
    public final File imageFile;

    public ExperienceProfileImageUploadListener(ExperienceThreeDPlanActivity activity, File imageFile) {
        this.activity = activity;
        this.imageFile = imageFile;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null) {
            UpdateProfileImageResponse uploadResponse = (UpdateProfileImageResponse) response;
            // The same index selects both the upload URL and the file URL below, so it must lie
            // within the response's URL list.
            int position = activity.getIntent().getIntExtra("positionList", 0);
            // The builder returned here is passed to both helpers on the next line to derive the
            // file path.
            StringBuilder builder = AppHelpers.setProfileUploadUrlAndCreateBuilder(null,
                    uploadResponse.getArrUploadURL().get(position).getUploadURL());
            String filePath = AppHelpers.getProfileUrl((ProfileImageUploadResponse) AppHelpers.getServiceDetailFromUpdate(uploadResponse, builder, position), builder);
            String url = uploadResponse.getArrUploadURL().get(position).getUrl();
            // The list entry needs a non-empty project id, while the upload below needs only a
            // file path.
            if (!TextUtils.isEmpty(activity.projectId) && !TextUtils.isEmpty(filePath)) {
                S3DataUploadRcc rcc = new S3DataUploadRcc();
                rcc.setFilePath(filePath);
                rcc.setFileName(url);
                activity.rccUploadList.add(rcc);
            }
            if (!TextUtils.isEmpty(filePath)) {
                String profileUploadUrl = SharedPreferencesHelper.getInstance().getProfileUploadUrl();
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(String.valueOf(imageFile));
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The image is re-encoded as JPEG at the full quality constant before it is sent.
                bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, stream);
                byte[] bytes = stream.toByteArray();
                try {
                    NetworkManager.getOrCreateInstance(null).sendImageRequest(2, profileUploadUrl, bytes, ExperienceThreeDPlanResponseListener.instance);
                } catch (MarshallingInternalError e) {
                    e.printStackTrace();
                }
                // Pending images are cleared after the send attempt, whether or not it threw.
                activity.pendingImages.clear();
            }
        } else {
            AppHelpers.showExperienceThreeDMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
        }
    }
}
