/*
 * Handles the favourite request reply on the visualization detail screen. A success status marks
 * the item as favourite. Any other status shows a long error toast and clears the favourite state.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class VisualizationDetailResponseListener3 implements NetworkManagerListener {
    public final VisualizationDetailActivityNew activity;

    public VisualizationDetailResponseListener3(VisualizationDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // equalsIgnoreCase is called on the literal, so a null status goes to the error branch
        // instead of throwing.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            activity.setFavouriteState(true);
        } else {
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
            activity.setFavouriteState(false);
        }
    }
}
