/*
 * Takes the reply that carries upload URLs and starts the image upload. It picks the entry at the
 * index passed to the activity and saves that entry's upload URL to preferences. It then builds
 * the file's full address from the base path and the entry's path, and passes the file and address
 * to the activity's upload method. A null reply or any exception shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateProfileImageResponse;

import java.io.File;

public final class ProfileImageUploadResponseListener2 implements NetworkManagerListener {
    public final TwodShapeActivity activity;
    public final File file;

    public ProfileImageUploadResponseListener2(TwodShapeActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onResponse(RestResponse response) {

        try {
            if (response != null) {
                UpdateProfileImageResponse updateProfileImageResponse = (UpdateProfileImageResponse) response;


                // The index comes from the "positionList" extra and defaults to 0. An index past
                // the end of the list throws and reaches the catch below.
                int position = activity.getIntent().getIntExtra("positionList", 0);
                String temp = updateProfileImageResponse.getArrUploadURL().get(position).getUploadURL();
                // The upload URL is saved before the upload starts, even if the address built
                // below turns out empty.
                SharedPreferencesHelper.getOrCreateInstance(activity).setProfileUploadUrl(temp);
                String panPath = updateProfileImageResponse.getArrUploadURL().get(position).getUrl();
                // Example: base path "b/" and path "x.jpg" give "b/x.jpg"; the empty string in
                // between adds nothing.
                String profileImageUrl = updateProfileImageResponse.getS3BasePath() + "" + panPath;
                if (!TextUtils.isEmpty(profileImageUrl)) {
                    activity.uploadImage(file, profileImageUrl);
                }

            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception p) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }

    }
}
