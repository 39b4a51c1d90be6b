/*
 * Processes the response that supplies upload URLs for a SummaryPlanDetailActivityNew image. It
 * picks the entry for the activity's list position, stores that entry's upload URL in shared
 * preferences and records the image once per key in the activity's rough upload list. It then
 * compresses the image file to JPEG and sends the bytes to the stored upload URL. If sending
 * throws MarshallingInternalError, the record made by this call is removed again and an error
 * toast is shown.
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

public final class ProfileImageUploadListener4 implements NetworkManagerListener {
    public final SummaryPlanDetailActivityNew activity;
    public final File imageFile;
    public final String imageKey;

    public ProfileImageUploadListener4(SummaryPlanDetailActivityNew activity, File imageFile, String imageKey) {
        this.activity = activity;
        this.imageFile = imageFile;
        this.imageKey = imageKey;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null) {
            UpdateProfileImageResponse uploadResponse = (UpdateProfileImageResponse) response;
            // The position comes from the launching intent's "positionList" extra and defaults to
            // 0. With position 2, both the upload URL and the file URL are taken from the third
            // entry of arrUploadURL.
            int position = activity.getIntent().getIntExtra("positionList", 0);
            String uploadUrl = uploadResponse.getArrUploadURL().get(position).getUploadURL();
            // getOrCreateInstance here also leaves an instance in place, which the later
            // getInstance() call reads the URL back from, so this write must come first.
            SharedPreferencesHelper.getOrCreateInstance(activity).set2DRoughUploadUrl(uploadUrl);
            StringBuilder builder = new StringBuilder();
            String imageUrl = AppHelpers.getProfileUrl((ProfileImageUploadResponse) AppHelpers.getServiceDetailFromUpdate(uploadResponse, builder, position), builder);
            String fileUrl = uploadResponse.getArrUploadURL().get(position).getUrl();
            S3DataUploadRough recorded = null;
            // imageKey guards against duplicates: a key already in uploadedImageKeys adds no
            // second entry. Nothing is recorded without a projectId or an image URL.
            if (!TextUtils.isEmpty(activity.projectId) && !TextUtils.isEmpty(imageUrl) && !activity.uploadedImageKeys.contains(imageKey)) {
                S3DataUploadRough rough = new S3DataUploadRough();
                rough.setUrl(imageUrl);
                rough.setFileName(fileUrl);
                activity.uploadedImageKeys.add(imageKey);
                activity.roughUploads.add(rough);
                // recorded stays null unless this call added the entry, so the rollback below
                // removes only what this call added.
                recorded = rough;
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                String storedUploadUrl = SharedPreferencesHelper.getInstance().get2DRoughUploadUrl();
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(String.valueOf(imageFile));
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, stream);
                byte[] bytes = stream.toByteArray();
                try {
                    // The upload's result goes to NoOpNetworkListener.INSTANCE rather than back to
                    // this listener.
                    NetworkManager.getOrCreateInstance(activity).sendImageRequest(2, storedUploadUrl, bytes, NoOpNetworkListener.INSTANCE);
                } catch (MarshallingInternalError e) {
                    e.printStackTrace();
                    if (recorded != null) {
                        activity.uploadedImageKeys.remove(imageKey);
                        activity.roughUploads.remove(recorded);
                    }
                    AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.f_something_went_wrong));
                    return;
                }
                // selectedImages is cleared after uploadBinary returns. It is kept when it throws
                // MarshallingInternalError.
                activity.pendingImages.clear();
            }
        } else {
            // A null response shows the generic message with code 3 and changes no state.
            AppHelpers.showSummaryPlanMessage(activity, R.string.f_something_went_wrong, activity.getApplicationContext(), 3);
        }
    }
}
