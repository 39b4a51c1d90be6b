/*
 * Handles the server's reply to a model upload started from DrawModelViewActivity. A status equal
 * to "success" shows the success toast and then finishes the activity. Any other status leaves the
 * screen open with no message. Exceptions thrown while handling are caught here, so they never
 * reach the caller.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.PostDataResponse;

public final class DrawModelUploadResponseListener implements NetworkManagerListener {
    public final DrawModelViewActivity activity;

    public DrawModelUploadResponseListener(DrawModelViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // The literal is on the left, so a null status fails the test instead of throwing.
            if ("success".equals(response.getStatus())) {
                PostDataResponse postDataResponse = (PostDataResponse) response;
                AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getString(R.string.model_success_string), 1);
                activity.finish();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
