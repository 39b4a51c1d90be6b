/*
 * Handles the reply to a request for an image upload URL on SummaryPlanDetailActivityNew. It
 * removes the key from pendingImages and picks the upload entry at the intent's "positionList"
 * index. It records the image in siteUploads, then compresses the local file to JPEG and sends the
 * bytes to the stored upload URL. The activity's pendingImages, uploadedImageKeys and siteUploads
 * are shared with the activity. A null reply only shows the profile picture error message.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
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

public final class ProfileImageUploadListener3 implements NetworkManagerListener {
    public final File imageFile;
    public final String imageKey;
    public final SummaryPlanDetailActivityNew activity;

    public ProfileImageUploadListener3(SummaryPlanDetailActivityNew activity,File imageFile,String imageKey) {
        this.activity = activity;
        this.imageFile = imageFile;
        this.imageKey = imageKey;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The key leaves the pending set before the reply is checked, so even a null reply takes
        // it off.
        activity.pendingImages.remove(imageKey);
        if (restResponse != null) {
            UpdateProfileImageResponse response = (UpdateProfileImageResponse) restResponse;
            // With no "positionList" extra the index is 0, so the first upload entry is used.
            int position = activity.getIntent().getIntExtra("positionList", 0);
            String uploadURL = response.getArrUploadURL().get(position).getUploadURL();
            // The upload URL is saved in the preferences here and read back from them just before
            // the bytes are sent.
            SharedPreferencesHelper.getOrCreateInstance(activity).set2DSiteUploadUrl(uploadURL);
            StringBuilder builder = new StringBuilder();
            String uploadedUrl = AppHelpers.getProfileUrl((ProfileImageUploadResponse) AppHelpers.getServiceDetailFromUpdate(response, builder, position), builder);
            String fileUrl = response.getArrUploadURL().get(position).getUrl();
            // Register each image key only once for the S3 upload list
            S3DataUploadRough recorded = null;
            // The entry is recorded only when a project id and a resolved URL exist and this key
            // has not been recorded before; only then does recorded become non-null.
            if (!TextUtils.isEmpty(activity.projectId) && !TextUtils.isEmpty(uploadedUrl)
                    && !activity.uploadedImageKeys.contains(imageKey)) {
                S3DataUploadRough rough = new S3DataUploadRough();
                rough.setUrl(uploadedUrl);
                rough.setFileName(fileUrl);
                activity.uploadedImageKeys.add(imageKey);
                activity.siteUploads.add(rough);
                recorded = rough;
            }
            if (!TextUtils.isEmpty(uploadedUrl)) {
                String siteUploadUrl = SharedPreferencesHelper.getInstance().get2DSiteUploadUrl();
                // The file is decoded at full size and compressed with the full-quality constant
                // before being sent.
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(String.valueOf(imageFile));
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, stream);
                byte[] imageBytes = stream.toByteArray();
                try {
                    // The result is passed to NoOpNetworkListener.INSTANCE, so the outcome of the
                    // byte upload is not reported back here.
                    NetworkManager.getOrCreateInstance(activity).sendImageRequest(2, siteUploadUrl, imageBytes, NoOpNetworkListener.INSTANCE);
                } catch (MarshallingInternalError e) {
                    // A marshalling failure drops the entry recorded above, keeps the queue and
                    // tells the user.
                    e.printStackTrace();
                    // Only an entry added by this call is removed; a key that was already recorded
                    // earlier is left in place.
                    if (recorded != null) {
                        activity.uploadedImageKeys.remove(imageKey);
                        activity.siteUploads.remove(recorded);
                    }
                    AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.f_something_went_wrong));
                    return;
                }
                // imageQueue is cleared once the upload was sent.
                activity.pendingImages.clear();
            }
        } else {
            AppHelpers.showSummaryPlanMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
        }

    }
}
