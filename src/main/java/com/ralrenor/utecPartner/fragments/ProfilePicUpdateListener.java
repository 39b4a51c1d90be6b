/*
 * Handles the reply to a profile picture upload in ProfileFragment. On success it saves a returned
 * non-empty picture URL in shared preferences. It then marks the profile as changed, shows the
 * image and a success toast, and refreshes the profile. A null or failed response shows an error
 * toast, and the loader is dismissed in both cases.
 */
package com.ralrenor.utecPartner.fragments;

import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateProfilePicResponse;

import java.util.Objects;

public final class ProfilePicUpdateListener implements NetworkManagerListener {
    public final ProfileFragment fragment;

    public ProfilePicUpdateListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(fragment);
        if (response != null && "success".equals(response.getStatus())) {
            UpdateProfilePicResponse picResponse = (UpdateProfilePicResponse) response;
            // With no result or an empty URL, the stored image is left as it was, but the rest of
            // the success path still runs.
            if (picResponse.getResult() != null && !TextUtils.isEmpty(picResponse.getResult().getProfilePicUrl())) {
                SharedPreferencesHelper.getOrCreateInstance(fragment.context).setProfileImage(picResponse.getResult().getProfilePicUrl());
            }
            fragment.setProfileChanged(true);
            fragment.showProfileImage();
            AndroidDesignHelper.showStatusToast(fragment.context, fragment.getResources().getString(R.string.h_profile_pic_updated_message), 1);
            fragment.refreshProfile();
        } else {
            AndroidDesignHelper.showStatusToast(fragment.context, fragment.getResources().getString(R.string.h_profile_pic_error_message), 3);
        }
        // This runs after both branches, so the loader is closed after success and after failure.
        fragment.loader.dismissUtecLoader(fragment.getActivity());
    }
}
