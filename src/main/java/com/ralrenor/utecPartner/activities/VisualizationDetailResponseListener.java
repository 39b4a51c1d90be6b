/*
 * Sets the favourite state of the visualization detail screen from the reply to a favourite
 * request. Success marks it as a favourite; any other status shows the default error toast and
 * marks it as not a favourite.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

public final class VisualizationDetailResponseListener implements NetworkManagerListener{

    public final VisualizationDetailActivity activity;

    public VisualizationDetailResponseListener(final VisualizationDetailActivity activity){
        this.activity=activity;
    }


    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(activity);
        // A null status counts as failure, because equals is called on the literal.
        if ("success".equals(response.getStatus())) {
            activity.setFavourite(true);
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            activity.setFavourite(false);
        }

    }
}
