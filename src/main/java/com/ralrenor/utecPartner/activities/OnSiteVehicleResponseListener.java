package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnSiteVehicleResponse;

import java.util.Objects;

/**
 * Handles the vehicle lookup. A failure status dismisses the loader and shows a toast. Exceptions
 * on the success path do the same.
 */
public final class OnSiteVehicleResponseListener implements NetworkManagerListener {
    public final OnSiteConsultancyCollectInfoActivityNew activity;
    public OnSiteVehicleResponseListener(OnSiteConsultancyCollectInfoActivityNew onSiteConsultancyCollectInfoActivityNew) {
        this.activity = onSiteConsultancyCollectInfoActivityNew;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        try {
            // A null status counts as failure, so the cast below is only attempted on "success".
            if (restResponse.getStatus() == null || !restResponse.getStatus().equals("success")) {
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showLongToast(activity.getApplicationContext(), "Something went wrong!");
                return;
            }
            OnSiteVehicleResponse onSiteVehicleResponse = (OnSiteVehicleResponse) restResponse;
            // Only the first result entry is read. A null list or a null id leaves the previous
            // vehicleId in place. An empty list throws, and the catch below dismisses the loader
            // and shows a toast.
            if (!(onSiteVehicleResponse.getResult() == null || onSiteVehicleResponse.getResult().get(0).getMcl_vehicle_id() == null)) {
                activity.vehicleId = onSiteVehicleResponse.getResult().get(0).getMcl_vehicle_id();
            }
            // Zero means no vehicle: the not-found dialog is shown. Any other id fetches that
            // vehicle's bookings for the activity's current monthNumber and year.
            if (activity.vehicleId.intValue() == 0) {
                activity.showVehicleNotFoundDialog();
            } else {
                activity.fetchVehicleBookings(activity.vehicleId, activity.monthNumber, activity.year);
            }
        } catch (Exception unused) {
            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(), "Something went wrong!");
        }
    }
}
