/*
 * Handles the plot address reply on the regulatory info screen. A successful reply with a result
 * and plot area is converted into the activity's plotAddress and stored in the
 * RegulatoryInfoHelper instance. Only after that do the plot details, construction details and
 * disclaimer layouts get the activity as their click listener. A null or non-success reply shows
 * the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.PlotAddress;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetPlotAddressResponse;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.Objects;

public final class RegulatoryInfoPlotAddressListener implements NetworkManagerListener {
    public final RegulatoryInfoActivity activity;

    public RegulatoryInfoPlotAddressListener(RegulatoryInfoActivity regulatoryInfoActivity) {
        this.activity = regulatoryInfoActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        try {
            // The null check comes first, so a missing reply shows the error toast instead of
            // throwing.
            if (restResponse == null || !"success".equals(restResponse.getStatus())) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            } else {
                GetPlotAddressResponse getPlotAddressResponse = (GetPlotAddressResponse) restResponse;
                // A success without a result or plot area does nothing: no toast is shown and the
                // layouts get no click listeners.
                if (!(getPlotAddressResponse.getResult() == null || getPlotAddressResponse.getResult().getPlotArea() == null)) {
                    try {
                        PlotAddress result = getPlotAddressResponse.getResult();
                        result.toString();
                        activity.plotAddress = Converters.plotAddressToAddress(result);
                        RegulatoryInfoHelper.getOrCreateInstance(activity.getApplicationContext()).setPlotAddress(activity.plotAddress);
                        activity.plotAddress.toString();
                        activity.plotDetailsLayout.setOnClickListener(activity);
                        activity.constructionDetailsLayout.setOnClickListener(activity);
                        activity.disclaimerLayout.setOnClickListener(activity);
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.ra_address_validation), 3);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
