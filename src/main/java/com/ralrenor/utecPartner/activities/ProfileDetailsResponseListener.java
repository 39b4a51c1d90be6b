/*
 * Handles the personal details response for the profile screen. On success it stores the first and
 * last names on the activity, switches between the placeholder and the name row, and loads the
 * profile picture with Glide. A non-success status shows the default error toast. Exceptions
 * thrown while handling are caught, so the loader dismissal at the end runs on every path.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import android.view.View;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetPersonalDetailsResponse;

import java.util.Objects;

public final class ProfileDetailsResponseListener implements NetworkManagerListener {
    public final ProfileActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        try {
            // Any status other than exactly "success" is treated as a failure.
            if (!"success".equals(restResponse.getStatus())) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            } else {
                GetPersonalDetailsResponse getPersonalDetailsResponse = (GetPersonalDetailsResponse) restResponse;
                // A success with no result leaves the names and views unchanged, but the loader is
                // still dismissed.
                if (getPersonalDetailsResponse.getResult() != null) {
                    String profilePicUrl = getPersonalDetailsResponse.getResult().getProfilePicUrl();
                    try {
                        activity.firstName = getPersonalDetailsResponse.getResult().getFirstName();
                        activity.lastName = getPersonalDetailsResponse.getResult().getLastName();
                        // The placeholder shows when firstName is null or empty. Any other first
                        // name shows the name row.
                        if (TextUtils.isEmpty(activity.firstName)) {
                            activity.placeholderView.setVisibility(View.VISIBLE);
                            activity.nameContainer.setVisibility(View.GONE);
                        } else {
                            activity.placeholderView.setVisibility(View.GONE);
                            activity.nameContainer.setVisibility(View.VISIBLE);
                            // The last name is joined even when it is null, so a null last name
                            // shows as the first name followed by " null".
                            activity.nameText.setText(activity.firstName + " " + activity.lastName);
                        }
                        try {
                            // The group drawable is both the placeholder and the error image, so a
                            // failed load still shows it. If building the request throws, a second
                            // request loads the drawable directly.
                            com.bumptech.glide.Glide.with(activity).load(profilePicUrl).placeholder(R.drawable.group).error(R.drawable.group).into(activity.profileImageView);
                        } catch (Exception unused) {
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.group).placeholder(R.drawable.group).error(R.drawable.group).into(activity.profileImageView);
                        }
                    } catch (Exception unused2) {
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        }
        // Placed after the try block so the loader is hidden after success, failure and caught
        // exceptions alike.
        activity.utecLoader.dismissUtecLoader(activity);
    }

    public ProfileDetailsResponseListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }
}
