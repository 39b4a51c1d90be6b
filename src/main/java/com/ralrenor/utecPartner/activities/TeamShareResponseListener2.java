/*
 * Handles the reply to a team share request. On success with a result, it shows a success toast
 * and closes the selection screen, and on success with no result it shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.ShareServiceResponse;

public final class TeamShareResponseListener2 implements NetworkManagerListener {
    public final TeamShareSelectActivity activity;

    public TeamShareResponseListener2(TeamShareSelectActivity teamShareSelectActivity) {
        this.activity = teamShareSelectActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Any other status, matched case-sensitively, is ignored with no message, and the screen
        // stays open.
        if ("success".equals(restResponse.getStatus())) {
            if (((ShareServiceResponse) restResponse).getResult() != null) {
                AndroidDesignHelper.showSuccessToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.shared_success), true);
                activity.finish();
            } else {
                AndroidDesignHelper.showErrorCrossToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message));
            }
        }
    }
}
