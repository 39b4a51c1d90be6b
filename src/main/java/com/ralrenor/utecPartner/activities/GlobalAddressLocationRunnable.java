/*
 * Reverse-geocodes a latitude and longitude. After the first run, it stores the resulting address
 * on GlobalAddressChangeActivityNew and may start a service availability check for that address's
 * pin code.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

public final class GlobalAddressLocationRunnable implements Runnable {

    public final GlobalAddressChangeActivityNew activity;
    public final double lat;
    public final double lng;

    public GlobalAddressLocationRunnable(GlobalAddressChangeActivityNew activity, double lat, double lng) {
        this.activity = activity;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final void run() {
        // A null place leaves the address untouched, but firstRun is still cleared below.
        PlaceModel place = LocationHelper.reverseGeocode(activity.getApplicationContext(), lat, lng);
        if (place != null) {
            // The first call only clears firstRun, so the initial location never replaces the
            // address or starts a check.
            if (!activity.firstRun) {
                activity.address = Converters.placeToAddress(place);
                // The check runs only while onSiteStatus is null or empty.
                if (TextUtils.isEmpty(activity.onSiteStatus)) {
                    activity.checkServiceAvailability(String.valueOf(activity.address.getPinCode()));
                }
            }
        }
        // Cleared on every run, whether or not geocoding found a place.
        activity.firstRun = false;
    }
}
