/*
 * Handles the reply to a vehicle bookings request for the on-site consultancy screen. The loader
 * is dismissed on both outcomes. A success status, compared ignoring case, replaces the activity's
 * bookings list with the result's vehicle data; any other status shows a generic long toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnBookingsOfVehicleResponse;

/**
 * This listener processes the network response for vehicle bookings associated
 * with construction advisory services.
 */
public final class OnSiteConsultancyBookingsListener implements NetworkManagerListener {
    public final OnSiteConsultancyCollectInfoActivityNew activity;

    public  OnSiteConsultancyBookingsListener(OnSiteConsultancyCollectInfoActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equalsIgnoreCase(response.getStatus())) {
            this.activity.loaderView.dismissUtecLoader(this.activity);
            OnBookingsOfVehicleResponse responseObject = (OnBookingsOfVehicleResponse) response;
            String.valueOf(responseObject);
            // Clearing first means the list holds only this reply's entries, not those left from
            // earlier replies.
            this.activity.bookings.clear();
            this.activity.bookings.addAll(responseObject.getResult().getVehicleData());
            return;
        }
        this.activity.loaderView.dismissUtecLoader(this.activity);
        AndroidDesignHelper.showLongToast(this.activity.getApplicationContext(), "Something went wrong!");
    }
}
