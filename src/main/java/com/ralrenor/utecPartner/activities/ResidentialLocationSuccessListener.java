/*
 * Handles the last-known location lookup for the residential address screen. When a location is
 * present, it is copied into the activity's address and the map camera moves to it. With no
 * location, a searching-for-GPS toast appears and the fused location client is asked for updates,
 * which arrive through the activity's own location callback.
 */
package com.ralrenor.utecPartner.activities;

import android.location.Location;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class ResidentialLocationSuccessListener implements OnSuccessListener {
    public final ResidentialAddressActivity activity;

    public ResidentialLocationSuccessListener(ResidentialAddressActivity residentialAddressActivity) {
        this.activity = residentialAddressActivity;
    }

    @Override
    public final void onSuccess(Object result) {
        Location location = (Location) result;
        if (location != null) {
            // Latitude is set through the helper and longitude directly, and both are set before
            // the camera move is called.
            AppHelpers.setAddressLatitudeFromLocation(location, activity.address);
            activity.address.setLongitude(location.getLongitude());
            activity.moveCameraToLocation();
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.rd_search_for_gps), 2);
            activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, null);
        }
    }
}
