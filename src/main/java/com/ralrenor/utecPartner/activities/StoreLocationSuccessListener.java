/*
 * Receives the last known device location for the store-address screen. With a location, it stores
 * latitude and longitude as text and moves the map camera. With no location, it shows a GPS-search
 * message, starts location updates through the activity's callback, and still moves the camera.
 */
package com.ralrenor.utecPartner.activities;

import android.location.Location;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utecPartner.R;

public final class StoreLocationSuccessListener implements OnSuccessListener {
    public final StoreAddressActivity activity;

    public StoreLocationSuccessListener(StoreAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object r) {
        // A null result picks the branch below that requests location updates.
        Location location = (Location) r;
        if (location != null) {
            activity.residentialAddress.setLatitude(String.valueOf(location.getLatitude()));
            activity.residentialAddress.setLongitude(String.valueOf(location.getLongitude()));
            activity.moveCameraToLocation();
        } else {
            AppHelpers.showStoreAddressMessage(activity, R.string.rd_search_for_gps, activity.getApplicationContext(), 2);
            activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, null);
            activity.moveCameraToLocation();
        }
    }
}
