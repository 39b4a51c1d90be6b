/*
 * Reverse-geocodes a fixed latitude and longitude through LocationHelper. When a place comes back,
 * it converts the place to the activity's address and refills the plot address form from it.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

public final class PlotAddressLocationRunnable implements Runnable {

    public final PlotAddressActivity activity;
    public final double latitude;
    public final double longitude;

    public PlotAddressLocationRunnable(PlotAddressActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void run() {
        PlaceModel place = LocationHelper.reverseGeocode(activity.getApplicationContext(),
                latitude, longitude);
        // A null place leaves the previous address and the form contents untouched.
        if (place != null) {
            activity.address = Converters.placeToAddress(place);
            activity.fillFormFromAddress();
        }
    }
}
