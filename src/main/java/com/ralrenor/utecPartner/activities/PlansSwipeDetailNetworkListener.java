/*
 * Handles the share response for PlansSwipeDetailActivity. A success with a non-null result shows
 * a shared-success toast and finishes the activity. Every other outcome shows the default error
 * toast and keeps the screen open. All toasts use the application context.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.ShareUtecResponse;

import java.util.Objects;

public final class PlansSwipeDetailNetworkListener implements NetworkManagerListener {

    public final PlansSwipeDetailActivity plansSwipeDetailActivity;

    public PlansSwipeDetailNetworkListener(PlansSwipeDetailActivity activity) {
        this.plansSwipeDetailActivity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // This throws before the status is read, so a null activity reference never reaches any
        // toast.
        Objects.requireNonNull(plansSwipeDetailActivity);
        // Case-sensitive match; any other status, including "SUCCESS", shows the default error and
        // keeps the screen open.
        if ("success".equals(response.getStatus())) {
            // A null result shows the default error and keeps the screen open; only a non-null
            // result finishes the plansSwipeDetailActivity.
            if (((ShareUtecResponse) response).getResult() != null) {
                // The application context lets the toast outlive the activity that finish() closes
                // just after.
                AndroidDesignHelper.showLongToast(this.plansSwipeDetailActivity.getApplicationContext(),
                        this.plansSwipeDetailActivity.getResources().getString(R.string.shared_success));
                // finish() comes after the toast call, so the success message stays visible once
                // the screen closes.
                this.plansSwipeDetailActivity.finish();
            } else {
                AndroidDesignHelper.showLongToast(this.plansSwipeDetailActivity.getApplicationContext(),
                        this.plansSwipeDetailActivity.getResources().getString(R.string.common_default_error_message));
            }
        } else {
            // Uses the same default error text as a successful response with a null result.
            AndroidDesignHelper.showLongToast(this.plansSwipeDetailActivity.getApplicationContext(),
                    this.plansSwipeDetailActivity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
