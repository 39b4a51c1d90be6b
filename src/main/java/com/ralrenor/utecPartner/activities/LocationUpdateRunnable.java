package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

/**
 * Looks up the office address under the map centre once the camera has settled and shows it. A
 * camera move caused by a place chosen in the search (placeSelected) keeps that place; the flag is
 * cleared for the next move.
 */
public final class LocationUpdateRunnable implements Runnable {
    public final OfficeAddressFullScreenActivity activity;
    public final double latitude;
    public final double longitude;

    public LocationUpdateRunnable(OfficeAddressFullScreenActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void run() {
        PlaceModel place = LocationHelper.reverseGeocode(activity.getApplicationContext(), latitude, longitude);
        if (place != null && !activity.placeSelected) {
            activity.address = Converters.placeToAddress(place);
            activity.updateAddressView();
        }
        activity.placeSelected = false;
    }
}
