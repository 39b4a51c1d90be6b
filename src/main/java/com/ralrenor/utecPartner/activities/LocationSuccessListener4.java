package com.ralrenor.utecPartner.activities;

import android.location.Location;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utecPartner.R;

/**
 * Receives the last known location for the office address screen.
 */
public final class LocationSuccessListener4 implements OnSuccessListener {
    public final ProfileOfficeAddressActivity activity;

    public LocationSuccessListener4(ProfileOfficeAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        Location location = (Location) result;
        if (location != null) {
            AppHelpers.setAddressLatitudeFromLocation(location, activity.address);
            activity.address.setLongitude(location.getLongitude());
            // The map moves only after the address coordinates have been updated.
            activity.animateToLocation();
        } else {
            // No last known location yet: notify the user and wait for fresh updates
            AppHelpers.showProfileOfficeMessage(activity, R.string.rd_search_for_gps, activity.getApplicationContext(), 2);
            activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, null);
        }
    }
}
