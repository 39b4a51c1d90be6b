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

    /**
     * A null response shows the error toast; any other response leads to an upload. The loader is
     * dismissed in both cases.
     */
    @Override
    public final void onResponse(RestResponse restResponse) {
        VaastuServiceRequestActivity activity = vaastuServiceRequestActivity;
        File file = imageFile;
        if (restResponse == null) {
            AppHelpers.showVaastuServiceMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
        } else {
            UpdateProfileImageResponse response = (UpdateProfileImageResponse) restResponse;
            String path = response.getS3BasePath() + activity.uploadFileName;
            // positionList from the launching intent selects the upload URL, defaulting to 0. An
            // index past the end of the list throws.
            int position = activity.getIntent().getIntExtra("positionList", 0);
            String imageUrl = response.getArrUploadURL().get(position).getUploadURL();

            // The URL is saved to preferences here and read back from them before sending.
            SharedPreferencesHelper.getOrCreateInstance(null).setProfileUploadUrl(imageUrl);

            // An S3 entry is recorded only when both the file name and the path are non-empty.
            if (!TextUtils.isEmpty(activity.uploadFileName) && !TextUtils.isEmpty(path)) {
                S3DataVastu data = new S3DataVastu();
                data.setPath(path);
                data.setFileName(activity.uploadFileName);
                activity.s3DataList.add(data);
            }
            if (!TextUtils.isEmpty(path)) {
                String uploadPath = SharedPreferencesHelper.getInstance().getProfileUploadUrl();

                // The file is re-encoded as JPEG at quality 100 and sent as raw bytes.
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(String.valueOf(file));
                if (bitmap == null) {
                    AppHelpers.showVaastuServiceMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
                    activity.utecLoader.dismissUtecLoader(activity);
                    return;
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                try {
                    // The upload result goes to a no-op listener. The success toast below is shown
                    // once the request is issued, without waiting for that result.
                    NetworkManager.getOrCreateInstance(activity).sendImageRequest(2, uploadPath, byteArray, NoOpResponseListener2.INSTANCE);
                } catch (MarshallingInternalError m) {
                    m.printStackTrace();
                    AppHelpers.showVaastuServiceMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
                    activity.utecLoader.dismissUtecLoader(activity);
                    return;
                }
                // Pending images are cleared only when the request was sent.
                activity.pendingImages.clear();
            }
            AppHelpers.showVaastuServiceMessage(activity, R.string.h_profile_pic_updated_message, activity.getApplicationContext(), 1);
        }
        activity.utecLoader.dismissUtecLoader(activity);
    }
}
