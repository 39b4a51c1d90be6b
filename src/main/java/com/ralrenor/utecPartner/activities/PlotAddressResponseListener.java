/*
 * Handles the plot address fetch for the plot address screen. A null or non-success reply shows
 * the default error toast. A success reply with a result is converted into the activity's address,
 * which then fills the form and moves the map camera. A failure during conversion or those two
 * steps shows an address validation toast, and a success reply without a result does nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetPlotAddressResponse;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.Objects;

public final class PlotAddressResponseListener implements NetworkManagerListener {
    public final PlotAddressActivity activity;

    public PlotAddressResponseListener(PlotAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        try {
            // The status comparison here is case-sensitive.
            if (restResponse == null || !"success".equals(restResponse.getStatus())) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                return;
            }
            GetPlotAddressResponse getPlotAddressResponse = (GetPlotAddressResponse) restResponse;
            if (getPlotAddressResponse.getResult() != null) {
                try {
                    getPlotAddressResponse.getResult().toString();
                    // The converted address is stored on the activity before the form and camera
                    // updates run.
                    activity.address = Converters.plotAddressToAddress(getPlotAddressResponse.getResult());
                    activity.address.toString();
                    activity.fillFormFromAddress();
                    activity.moveCameraToAddress();
                } catch (Exception unused) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.ra_address_validation), 2);
                }
            }
        } catch (Exception unused2) {
        }
    }
}
