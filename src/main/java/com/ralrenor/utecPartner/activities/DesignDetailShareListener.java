/*
 * Handles the reply to a design share request for DesignDetailActivity. Only a "success" status
 * with a non-null result shows the shared-success toast and closes the activity. Both failure
 * shapes show the common error toast and leave the screen open.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.ShareUtecResponse;

import java.util.Objects;

public final class DesignDetailShareListener implements NetworkManagerListener {
    private final DesignDetailActivity activity;

    public DesignDetailShareListener(DesignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(activity);
        if ("success".equals(response.getStatus())) {
            // The cast assumes a success reply is a ShareUtecResponse. A success status with a
            // null result still counts as a failure.
            if (((ShareUtecResponse) response).getResult() != null) {
                AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.shared_success));
                // The toast is posted on the application context before finish, so the message
                // stays visible after the activity closes.
                activity.finish();
            } else {
                AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
