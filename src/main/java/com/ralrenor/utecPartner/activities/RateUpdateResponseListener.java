package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Closes the loader once a changed rate is saved; a failed save shows the default error, and the
 * new total stays on screen.
 */
public final class RateUpdateResponseListener implements NetworkManagerListener {
    public final DetailedEstimateActivity activity;

    public RateUpdateResponseListener(DetailedEstimateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        if (restResponse == null || !"success".equalsIgnoreCase(restResponse.getStatus())) {
            AndroidDesignHelper.showMessage(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
