package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Reply to the plot details request. The screen already shows the cached address, so only a
 * failure is reported.
 */
public final class PlotAddressResponseListener implements NetworkManagerListener<String> {
    public final OnSiteConsultancyTestingActivity activity;

    public PlotAddressResponseListener(OnSiteConsultancyTestingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse == null || !"success".equalsIgnoreCase(restResponse.getStatus())) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getString(R.string.common_default_error_message), 3);
        }
    }
}
