/*
 * Handles the reply to a request for an image upload address on the value added services screen.
 * It builds the stored path from the reply's base path and the selected file name, then picks the
 * upload URL at the list position given by the positionList intent extra and saves it in shared
 * preferences. It adds the file to the activity's list, then decodes the image file, compresses it
 * to JPEG and sends the bytes to that URL. A message reports the outcome, and the loader is
 * dismissed before returning.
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
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataVastu;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateProfileImageResponse;
import com.ralrenor.utecPartner.values.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class ProfileImageUploadListener implements NetworkManagerListener {
    public final ValueAddedServicesActivity activity;
    public final File imageFile;

    public ProfileImageUploadListener(ValueAddedServicesActivity valueAddedServicesActivity, File file) {
        this.activity = valueAddedServicesActivity;
        this.imageFile = file;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null) {
            UpdateProfileImageResponse response = (UpdateProfileImageResponse) restResponse;
            // If the base path is null, string concatenation yields text starting with "null",
            // which is not empty, so the checks below still pass.
            String s3Path = response.getS3BasePath() + activity.selectedFileName;
            // This defaults to 0 when the extra is absent, so the first upload URL is used, and
            // the index must lie within the reply's URL list.
            int intExtra = activity.getIntent().getIntExtra("positionList", 0);
            String uploadURL = response.getArrUploadURL().get(intExtra).getUploadURL();
            SharedPreferencesHelper.getOrCreateInstance(null).setProfileUploadUrl(uploadURL);
            if (!TextUtils.isEmpty(activity.selectedFileName) && !TextUtils.isEmpty(s3Path)) {
                S3DataVastu vastu = new S3DataVastu();
                vastu.setPath(s3Path);
                vastu.setFileName(activity.selectedFileName);
                activity.s3DataList.add(vastu);
            }
            if (!TextUtils.isEmpty(s3Path)) {
                // Upload the image as JPEG bytes to the received upload URL
                String profileUploadUrl = SharedPreferencesHelper.getInstance().getProfileUploadUrl();
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(String.valueOf(imageFile));
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, stream);
                byte[] bytes = stream.toByteArray();
                try {
                    // On a MarshallingInternalError the error message is shown and the image list
                    // is kept.
                    NetworkManager.getOrCreateInstance(activity).sendImageRequest(2, profileUploadUrl, bytes,
                            ValueAddedServicesResponseListener.INSTANCE);
                } catch (MarshallingInternalError e) {
                    // Returning here also skips the success message below.
                    e.printStackTrace();
                    AppHelpers.showValueAddedMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
                    activity.utecLoader.dismissUtecLoader(activity);
                    return;
                }
                activity.selectedImageList.clear();
            }
            // This is shown even when the path is empty and no upload was sent.
            AppHelpers.showValueAddedMessage(activity, R.string.h_profile_pic_updated_message, activity.getApplicationContext(), 1);
        } else {
            AppHelpers.showValueAddedMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
        }
        activity.utecLoader.dismissUtecLoader(activity);
    }
}
