/*
 * Handles the response to a profile-picture update. On success, it saves the returned picture URL
 * to shared preferences when one is present and shows the updated message. On a null or
 * non-success response, it shows the error message. The activity's loader is dismissed last in
 * both cases.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateProfilePicResponse;

public final class ProfilePicUpdateListener implements NetworkManagerListener {

    public final ProfileActivity activity;

    public ProfilePicUpdateListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The status must equal "success" exactly, with matching case; a null response goes
        // straight to the error toast.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            UpdateProfilePicResponse updateProfilePicResponse = (UpdateProfilePicResponse) restResponse;
            // If the result is missing or its URL is empty, the stored profile image is left
            // unchanged, but the success toast is still shown.
            if (updateProfilePicResponse.getResult() != null && !TextUtils.isEmpty(updateProfilePicResponse.getResult().getProfilePicUrl())) {
                SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setProfileImage(updateProfilePicResponse.getResult().getProfilePicUrl());
            }
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.h_profile_pic_updated_message), 1);

        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.h_profile_pic_error_message), 3);
        }
        activity.utecLoader.dismissUtecLoader(activity);
    }
}
