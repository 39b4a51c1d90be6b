/*
 * Receives a device location for the office address screen. A non-null location is copied into the
 * activity's address, latitude through AppHelpers and longitude directly, and the map camera moves
 * there. A null location shows the GPS search message and registers the activity's
 * locationCallback with its locationRequest, so a later fix arrives through that callback.
 */
package com.ralrenor.utecPartner.activities;

import android.location.Location;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

/**
 * Handles the location result for the office address screen.
 *
 */
public final class OfficeLocationSuccessListener implements OnSuccessListener<Location> {

    public final OfficeAddressActivity activity;

    public OfficeLocationSuccessListener(OfficeAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Location location) {
        if (location != null) {
            AppHelpers.setAddressLatitudeFromLocation(location, activity.address);
            activity.address.setLongitude(location.getLongitude());
            // Called after both coordinates are set, so the camera reads the new position.
            activity.moveCameraToAddress();
        } else {
            AndroidDesignHelper.showMessage(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.rd_search_for_gps), 2);
            // No last known location yet, so wait for fresh updates
            activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, null);
        }
    }
}
