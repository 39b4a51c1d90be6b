/*
 * Handles the server reply to an upload URL request. It records the S3 path of the chosen file on
 * the activity and saves the upload URL picked by the intent's list position in shared
 * preferences. It then reads that URL back and sends the local image bytes to it. Every path,
 * success or error, ends by dismissing the activity's loader, either at the end of the method or
 * just before an early return.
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

/**
 * Handles the profile image upload response in {@link VaastuServiceRequestActivity}.
 * Stores the S3 upload URL and sends the image data to it.
 */
public final class ProfileImageUploadListener5 implements NetworkManagerListener {
    public ProfileImageUploadListener5(final VaastuServiceRequestActivity activity, final File source) {
        this.vaastuServiceRequestActivity = activity;
        this.imageFile = source;
    }

    public final VaastuServiceRequestActivity vaastuServiceRequestActivity;
    public final File imageFile;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // A null response shows the error message and then falls through to the loader dismissal
        // at the end.
        if (restResponse == null) {
            AppHelpers.showVaastuServiceMessage(vaastuServiceRequestActivity, R.string.h_profile_pic_error_message, vaastuServiceRequestActivity.getApplicationContext(), 3);
        } else {
            UpdateProfileImageResponse response = (UpdateProfileImageResponse) restResponse;
            // This is plain concatenation, so the path is empty only when both parts are empty,
            // and a null part becomes the text null.
            String path = response.getS3BasePath() + vaastuServiceRequestActivity.uploadFileName;
            // The position extra defaults to 0 and must be a valid index into the upload URL list,
            // or get throws before any state changes.
            int position = vaastuServiceRequestActivity.getIntent().getIntExtra("positionList", 0);
            String imageUrl = response.getArrUploadURL().get(position).getUploadURL();

            SharedPreferencesHelper.getOrCreateInstance(null).setProfileUploadUrl(imageUrl);

            // An S3 entry is recorded only when both the imageFile name and the path are non-empty.
            if (!TextUtils.isEmpty(vaastuServiceRequestActivity.uploadFileName) && !TextUtils.isEmpty(path)) {
                S3DataVastu data = new S3DataVastu();
                data.setPath(path);
                data.setFileName(vaastuServiceRequestActivity.uploadFileName);
                vaastuServiceRequestActivity.s3DataList.add(data);
            }
            if (!TextUtils.isEmpty(path)) {
                // Reads back the URL stored just above, so the image goes to the upload URL for
                // that position.
                String uploadPath = SharedPreferencesHelper.getInstance().getProfileUploadUrl();

                // The imageFile is re-encoded as JPEG at quality 100 and sent as raw bytes.
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(String.valueOf(imageFile));
                // If the file cannot be decoded, the error message shows and the method returns,
                // and the S3 entry added above stays in the list.
                if (bitmap == null) {
                    AppHelpers.showVaastuServiceMessage(vaastuServiceRequestActivity, R.string.h_profile_pic_error_message, vaastuServiceRequestActivity.getApplicationContext(), 3);
                    vaastuServiceRequestActivity.utecLoader.dismissUtecLoader(vaastuServiceRequestActivity);
                    return;
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, stream);
                byte[] byteArray = stream.toByteArray();
                try {
                    // Request type 2 carries the raw JPEG bytes, and its response is handed to
                    // NoOpResponseListener2.INSTANCE, not to this listener.
                    NetworkManager.getOrCreateInstance(vaastuServiceRequestActivity).sendImageRequest(2, uploadPath, byteArray, NoOpResponseListener2.INSTANCE);
                } catch (MarshallingInternalError m) {
                    m.printStackTrace();
                    AppHelpers.showVaastuServiceMessage(vaastuServiceRequestActivity, R.string.h_profile_pic_error_message, vaastuServiceRequestActivity.getApplicationContext(), 3);
                    // The loader is dismissed here because the return skips the final dismissal.
                    vaastuServiceRequestActivity.utecLoader.dismissUtecLoader(vaastuServiceRequestActivity);
                    return;
                }
                // Pending images are cleared only when the request was sent.
                vaastuServiceRequestActivity.pendingImages.clear();
            }
            // The success message shows once the send call returns without error. It also shows
            // when path is empty and nothing was sent.
            AppHelpers.showVaastuServiceMessage(vaastuServiceRequestActivity, R.string.h_profile_pic_updated_message, vaastuServiceRequestActivity.getApplicationContext(), 1);
        }
        vaastuServiceRequestActivity.utecLoader.dismissUtecLoader(vaastuServiceRequestActivity);
    }
}
