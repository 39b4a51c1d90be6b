package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.PostDataResponse;
import com.ralrenor.utecPartner.utils.UiUtil;

/**
 * Handles the reply to a team post from TeamShareSelectActivity. On success it hides the keyboard,
 * shows the success toast and closes the screen.
 */
public final class ShareSelectPostListener implements NetworkManagerListener {

    public final TeamShareSelectActivity activity;


    public ShareSelectPostListener(TeamShareSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {

        // A null reply or any other exception shows the default error message. Non-success statuses
        // show nothing.
        try {
            if ("success".equals(restResponse.getStatus())) {
                final PostDataResponse response = (PostDataResponse) restResponse;

                // The keyboard is hidden before finish so it doesn't stay up over the previous
                // screen.
                UiUtil.hideKeyboard(activity);
                AndroidDesignHelper.showSuccessToast(activity, activity.getString(R.string.post_success_message),true);
                // finish runs only after the toast call, so the toast is already queued when the
                // screen closes.
                activity.finish();
            }
        } catch (final Exception e) {
            AndroidDesignHelper.showLongToast(activity, activity.getString(R.string.common_default_error_message));
        }

    }
}
