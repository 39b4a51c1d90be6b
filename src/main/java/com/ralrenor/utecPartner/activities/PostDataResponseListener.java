/*
 * Handles the reply to posting the selected images. On success it dismisses the loader, shows a
 * success toast, finishes this screen and opens the team screen. Any exception thrown during these
 * steps dismisses the loader and shows a long default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.PostDataResponse;

import java.util.Objects;

public final class PostDataResponseListener implements NetworkManagerListener {
    public final IhbMultipleImageSelectActivity activity;

    public PostDataResponseListener(IhbMultipleImageSelectActivity ihbMultipleImageSelectActivity) {
        this.activity = ihbMultipleImageSelectActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        try {
            // A non-success status falls through with no toast and leaves the loader showing.
            if ("success".equals(restResponse.getStatus())) {
                // If a success response is of another type, this cast throws ClassCastException,
                // which lands in the catch below.
                PostDataResponse postDataResponse = (PostDataResponse) restResponse;
                activity.loader.dismissUtecLoader(activity);
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getString(R.string.model_success_string), 1);
                // Calling finish before startActivity still lets the new screen open, because
                // finish only schedules this activity to close.
                activity.finish();
                activity.startActivity(new Intent(activity.getApplicationContext(), TeamActivity.class));
            }
        } catch (Exception e) {
            activity.loader.dismissUtecLoader(activity);
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getString(R.string.common_default_error_message));
        }
    }
}
