package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import android.view.View;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetPersonalDetailsResponse;

import java.util.Objects;

/**
 * Fills the profile header from the personal details response. Every exception inside is caught,
 * so the loader is dismissed at the end on all paths, even a null response.
 */
public final class ProfileDetailsResponseListener implements NetworkManagerListener {
    public final ProfileActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        ProfileActivity profileActivity = this.activity;
        Objects.requireNonNull(profileActivity);
        try {
            if (!"success".equals(restResponse.getStatus())) {
                AndroidDesignHelper.showStatusToast(profileActivity.getApplicationContext(), profileActivity.getResources().getString(R.string.common_default_error_message), 3);
            } else {
                GetPersonalDetailsResponse getPersonalDetailsResponse = (GetPersonalDetailsResponse) restResponse;
                if (getPersonalDetailsResponse.getResult() != null) {
                    String profilePicUrl = getPersonalDetailsResponse.getResult().getProfilePicUrl();
                    try {
                        profileActivity.firstName = getPersonalDetailsResponse.getResult().getFirstName();
                        profileActivity.lastName = getPersonalDetailsResponse.getResult().getLastName();
                        // The placeholder shows when firstName is null or empty. Any other first
                        // name shows the name row.
                        if (TextUtils.isEmpty(profileActivity.firstName)) {
                            profileActivity.placeholderView.setVisibility(View.VISIBLE);
                            profileActivity.nameContainer.setVisibility(View.GONE);
                        } else {
                            profileActivity.placeholderView.setVisibility(View.GONE);
                            profileActivity.nameContainer.setVisibility(View.VISIBLE);
                            profileActivity.nameText.setText(profileActivity.firstName + " " + profileActivity.lastName);
                        }
                        try {
                            // If this load throws, the catch branch loads the group drawable
                            // resource in place of the picture URL.
                            com.bumptech.glide.Glide.with(profileActivity).load(profilePicUrl).placeholder(R.drawable.group).error(R.drawable.group).into(profileActivity.profileImageView);
                        } catch (Exception unused) {
                            com.bumptech.glide.Glide.with(profileActivity).load(R.drawable.group).placeholder(R.drawable.group).error(R.drawable.group).into(profileActivity.profileImageView);
                        }
                    } catch (Exception unused2) {
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        }
        profileActivity.utecLoader.dismissUtecLoader(profileActivity);
    }

    public ProfileDetailsResponseListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }
}
