/*
 * Handles the reply to a profile name update for ProfileActivity. A "success" status shows the
 * server's result text as a status toast and refreshes the profile; any other status shows the
 * common error message. On success, the first name captured at construction is then stored in
 * shared preferences. That write sits outside the try blocks, so it runs even when reading the
 * result or refreshing failed.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateNameResponse;

import java.util.Objects;

public final class ProfileNameUpdateListener implements NetworkManagerListener {
    private final ProfileActivity activity;
    private final String firstName;

    public ProfileNameUpdateListener(ProfileActivity activity, String firstName) {
        this.activity = activity;
        this.firstName = firstName;
    }

    @Override
    public final void onResponse(RestResponse response1) {
        Objects.requireNonNull(activity);
        try {
            if ("success".equals(response1.getStatus())) {
                UpdateNameResponse response = (UpdateNameResponse) response1;
                try {
                    // A missing nested result throws here. The inner catch then shows the
                    // exception text as a status toast instead of the server message.
                    String result = response.getResult().getResult();
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), result, 1);
                    activity.refreshProfile();


                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), e.toString(), 3);
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message),
                        3);
            }
        } catch (Exception e) {
            // Anything thrown outside the inner block, such as a null response1 at the status
            // check, is swallowed without a message.
            e.toString();
        }

        // response1 is checked for null again because the try may have been left through a null
        // reply.
        if (response1 != null && "success".equals(response1.getStatus()))
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext())
                    .setFirstName(firstName);

    }
}
