/*
 * Handles the reply to a profile picture upload for ExpertPersonalDetailsActivity. On success the
 * returned picture URL is stored through SharedPreferencesHelper. On a null or unsuccessful reply
 * an error message is shown instead. The activity's loader is dismissed at the end whichever
 * branch ran.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateProfilePicResponse;

public final class ExpertProfilePicResponseListener implements NetworkManagerListener {
    public final com.ralrenor.utecPartner.activities.ExpertPersonalDetailsActivity activity;

    public ExpertProfilePicResponseListener(ExpertPersonalDetailsActivity activity) { this.activity = activity; }


    @Override
    public void onResponse(RestResponse data) {
        com.ralrenor.utecPartner.activities.ExpertPersonalDetailsActivity activity = this.activity;
        // A null reply is treated the same as a failed one and goes to the error branch.
        if (data != null && "success".equals(data.getStatus())) {
            try {
                // A successful reply is cast to UpdateProfilePicResponse. Any exception here,
                // including a failed cast, is caught below, and the stored image is left
                // unchanged.
                UpdateProfilePicResponse updateProfilePicResponse = (UpdateProfilePicResponse) data;

                // A missing result or an empty URL leaves the previously stored profile image as
                // it was.
                if (updateProfilePicResponse.getResult() != null && !TextUtils.isEmpty(updateProfilePicResponse.getResult().getProfilePicUrl
                        ())) {
                    SharedPreferencesHelper.getOrCreateInstance(activity.context).setProfileImage(updateProfilePicResponse.getResult().getProfilePicUrl());
                }
            } catch (Exception e) {

            }
        } else {
            AppHelpers.showExpertPersonalMessage(activity, R.string.h_profile_pic_error_message, activity.context, 3);
        }
        // Runs after both branches, so the loader closes on success and on failure alike.
        activity.loaderView.dismissUtecLoader(activity);
    }

}
