/*
 * Handles the vehicle lookup for a pincode on the on-site consultancy form. A found vehicle id
 * leads to fetching that vehicle's bookings for the activity's month and year, and an id of zero
 * shows a vehicle-not-found dialog. A failed or null status closes the loader and shows a toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnSiteVehicleResponseWithPincode;

public final class OnSiteVehiclePincodeResponseListener implements NetworkManagerListener {

    public final OnSiteConsultancyCollectInfoActivityNew activity;

    public OnSiteVehiclePincodeResponseListener(final OnSiteConsultancyCollectInfoActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        try {
            if (response.getStatus() != null && response.getStatus().equals("success")) {
                OnSiteVehicleResponseWithPincode vehicleResponse = (OnSiteVehicleResponseWithPincode) response;
                String getResponse = response + " ";
                // When the result or its id is null, the activity keeps its previous vehicleId, so
                // the zero check below runs on that earlier value.
                if (vehicleResponse.getResult() != null && vehicleResponse.getResult().getVehicleId() != null) {
                    activity.vehicleId = vehicleResponse.getResult().getVehicleId();
                }
                if (activity.vehicleId.intValue() == 0) {
                    activity.showVehicleNotFoundDialog();
                } else {
                    activity.fetchVehicleBookings(activity.vehicleId, activity.monthNumber, activity.year);
                }
            } else {
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showLongToast(activity.getApplicationContext(),
                        "Something went wrong!");
            }
        } catch (Exception e) {

        }
    }
}
