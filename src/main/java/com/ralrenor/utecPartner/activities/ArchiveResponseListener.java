/*
 * Handles the reply to an archive request made from GetLayoutSelectPlanActivity: a "success"
 * status shows the server's message and closes the screen, while any other status shows the
 * default error message.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.ResponseForArchieve;

import java.util.Objects;

public final class ArchiveResponseListener implements NetworkManagerListener {

    public final GetLayoutSelectPlanActivity activity;

    public ArchiveResponseListener(GetLayoutSelectPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        // The comparison is case-sensitive and tolerates null, so a null response goes to the
        // error branch instead of throwing.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            ResponseForArchieve archieve = (ResponseForArchieve) restResponse;
            // With a success status but a null result, there is neither a toast nor a finish, and
            // the loader below is still dismissed.
            if (archieve.getResult() != null) {
                AndroidDesignHelper.showToast(activity.getApplicationContext(), archieve.getResult().getMessage(), 1);
                activity.finish();
            }
        } else {
            AndroidDesignHelper.showToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), 3);
        }
        // Runs on every path, so the loader is hidden whatever the outcome.
        activity.loaderHelper.dismissUtecLoader(activity);
    }
}
