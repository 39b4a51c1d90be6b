/*
 * Turns a successful plot address response into an Address with Converters.plotAddressToAddress
 * and passes it to populatePlotAddress. Every failure ends in a toast with the no-internet
 * message.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetPlotAddressResponse;
import com.ralrenor.utecPartner.utils.Converters;

public final class PlotAddressResponseListener2 implements NetworkManagerListener {

    public final AllPlansIntroActivity plansIntroActivity;

    public PlotAddressResponseListener2(AllPlansIntroActivity plansIntroActivity) {
        this.plansIntroActivity = plansIntroActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {

        // The outer catch shows the toast for a null response or a response of another type.
        try {
            if ("success".equals(response.getStatus())) {
                GetPlotAddressResponse getpVRPlotAddressResponse = (GetPlotAddressResponse) response;

                try {
                    // toString throws when the result is null, which sends that case to the inner
                    // catch and its toast.
                    getpVRPlotAddressResponse.getResult().toString();
                    Address address = new Address();
                    address = Converters.plotAddressToAddress(getpVRPlotAddressResponse.getResult());

                    plansIntroActivity.populatePlotAddress(address);

                } catch (Exception e) {
                    // A null result, a conversion error or an exception inside populatePlotAddress
                    // all end here.
                    AndroidDesignHelper.showStatusToast(plansIntroActivity.getApplicationContext(), plansIntroActivity.getResources().getString(R.string.common_no_internet_message), 3);
                }

            } else {
                // A non-success status uses the same status toast as the inner failures.
                AndroidDesignHelper.showStatusToast(plansIntroActivity.getApplicationContext(), plansIntroActivity.getResources().getString(R.string.common_no_internet_message), 3);

            }
        } catch (Exception e) {
            // Failures outside the inner try use a long toast instead, with the same text.
            AndroidDesignHelper.showLongToast(plansIntroActivity.getApplicationContext(), plansIntroActivity.getResources().getString(R.string.common_no_internet_message));
        }
    }
}
