package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.ShareUtecResponse;

/**
 * Callback for the share request. A success status with a non-null result shows the shared-success
 * toast and finishes the activity. A success with a null result, or any other status, shows the
 * default error message and leaves the screen open.
 */
public final class TeamShareResponseListener implements NetworkManagerListener {
    public final TeamShareSelectActivity activity;

    public TeamShareResponseListener(TeamShareSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Only an exact "success" status is handled. Any other status shows the default error
        // toast and keeps the screen open.
        if ("success".equals(response.getStatus())) {
            if (((ShareUtecResponse) response).getResult() != null) {
                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.shared_success), 1);
                activity.finish();
            } else {
                // A success with no result goes through showToast, while a non-success status
                // below uses showLongToast for the same message.
                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
