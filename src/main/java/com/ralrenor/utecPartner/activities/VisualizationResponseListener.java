/*
 * Handles the reply to a favourite change on the visualization detail screen. A success status, in
 * any letter case, sets the favourite state to false. Any other status shows a long default error
 * toast and sets the state to true.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

public final class VisualizationResponseListener implements NetworkManagerListener {
    public final VisualizationDetailActivityNew activity;

    public VisualizationResponseListener(VisualizationDetailActivityNew visualizationDetailActivityNew) {
        this.activity = visualizationDetailActivityNew;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        // restResponse must be non-null, since getStatus is called on it without a check.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            activity.setFavouriteState(false);
        } else {
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
            activity.setFavouriteState(true);
        }
    }
}
