/*
 * Receives the fused location result for the store address screen. A non-null location replaces
 * the activity's address with a new one that holds only latitude and longitude as strings, then
 * calls moveCameraToAddress.
 */
package com.ralrenor.utecPartner.activities;

import android.location.Location;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ResidentialAddress;

// Implementing On success listener for getting the current lat & Lng
public final class StoreAddressLocationSuccessListener implements OnSuccessListener<Location> {
    public final StoreAddressChangeActivity activity;

    public StoreAddressLocationSuccessListener(StoreAddressChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Location location) {
        if (location != null) {
            // A new ResidentialAddress replaces any previous one, so all earlier address fields
            // are dropped.
            activity.address = new ResidentialAddress();
            activity.address.setLatitude(String.valueOf(location.getLatitude()));
            activity.address.setLongitude(String.valueOf(location.getLongitude()));
            activity.moveCameraToAddress();
        } else {
            // A null location shows a GPS search message and asks for ongoing updates, which
            // arrive through the activity's locationCallback.
            AppHelpers.showStoreChangeMessage(activity, R.string.rd_search_for_gps, activity.getApplicationContext(), 2);
            activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, null);
        }
    }
}
