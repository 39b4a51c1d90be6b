/*
 * Handles the result of a location lookup for GlobalAddressActivity. A non-null Location becomes a
 * new Address with its latitude and longitude, and the map camera moves to it. A null result shows
 * a GPS-search toast and asks the fused client for location updates, using the activity's request
 * and callback.
 */
package com.ralrenor.utecPartner.activities;

import android.location.Location;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.models.Address;

import java.util.Objects;

public final class LocationSuccessListener5 implements OnSuccessListener {
    public final GlobalAddressActivity activity;

    @Override
    public final void onSuccess(Object result) {
        // The cast assumes the task yields a Location. A null result passes the cast and is
        // handled below.
        Location location = (Location) result;
        Objects.requireNonNull(activity);
        if (location != null) {
            // Each successful fix replaces the activity's Address object, rather than updating the
            // old one.
            activity.address = new Address();
            AppHelpers.setAddressLatitudeFromLocation(location, activity.address);
            activity.address.setLongitude(location.getLongitude());
            activity.moveCameraToAddress();
            return;
        }
        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.rd_search_for_gps), 2);
        // A null Looper makes the fused client deliver updates on the calling thread's looper.
        activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, null);
    }

    public LocationSuccessListener5(GlobalAddressActivity globalAddressActivity) {
        this.activity = globalAddressActivity;
    }
}
