/*
 * Handles the reply to a favourite status change on VisualizationDetailActivity. Success sets the
 * favourite state to false, while failure shows the default error message and sets it to true.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

public final class VisualizationStatusResponseListener implements NetworkManagerListener {
    public final VisualizationDetailActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(activity);
        if ("success".equals(response.getStatus())) {
            activity.setFavourite(false);
            return;
        }
        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        activity.setFavourite(true);
    }

    public VisualizationStatusResponseListener(VisualizationDetailActivity activity) {
        this.activity = activity;
    }
}
