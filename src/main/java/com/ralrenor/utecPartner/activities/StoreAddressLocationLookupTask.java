/*
 * Reverse geocodes a coordinate pair and shows the result as the store address on the full-screen
 * activity. The address is applied only when a place is found and addressSet is false. addressSet
 * is reset to false after every run, so a set flag blocks exactly one lookup.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

public final class StoreAddressLocationLookupTask implements Runnable {
    public final StoreAddressFullScreenActivity activity;
    public final double latitude;
    public final double longitude;

    public StoreAddressLocationLookupTask(StoreAddressFullScreenActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void run() {
        final PlaceModel place;
        // The geocode lookup runs on whatever thread runs this task, and the address text is
        // updated on that same thread.
        place = LocationHelper.reverseGeocode(activity.getApplicationContext(), latitude, longitude);
        if (place != null && !activity.addressSet) {
            activity.address = Converters.placeToResidentialAddress(place);
            activity.updateAddressText();
        }
        activity.addressSet = false;
    }
}
