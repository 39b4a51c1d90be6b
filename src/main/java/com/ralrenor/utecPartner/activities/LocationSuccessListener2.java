/*
 * Receives the result of a location request for the current-location screen. With a fix, it builds
 * a new Address from the coordinates, swaps in the reverse-geocoded place when one is found,
 * stores the addressGpsTag extra in editing, and then moves or animates the map camera. Without a
 * fix, it shows a searching toast and starts location updates through the activity's location
 * client, so later fixes go to locationCallback.
 */
package com.ralrenor.utecPartner.activities;

import android.location.Location;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.Objects;

public final class LocationSuccessListener2 implements OnSuccessListener {
    public final CurrentLocationActivity locationActivity;
    public final boolean autoConfirm;

    public LocationSuccessListener2(CurrentLocationActivity locationActivity, boolean autoConfirm) {
        this.locationActivity = locationActivity;
        this.autoConfirm = autoConfirm;
    }

    @Override
    public final void onSuccess(Object result) {
        boolean autoConfirm = this.autoConfirm;
        Location location = (Location) result;
        java.util.Objects.requireNonNull(locationActivity);
        if (location != null) {
            // A fresh Address holds the raw coordinates first, so the activity has a position even
            // when reverse geocoding returns null.
            locationActivity.address = new Address();
            AppHelpers.setAddressLatitudeFromLocation(location, locationActivity.address);
            locationActivity.address.setLongitude(location.getLongitude());
            location.getLatitude();
            location.getLongitude();
            PlaceModel addressFromLocation = LocationHelper.reverseGeocode(locationActivity.getApplicationContext(), location.getLatitude(), location.getLongitude());
            // Only a found place replaces the coordinate-only address and refreshes the address
            // view; on null the raw coordinates stay.
            if (addressFromLocation != null) {
                locationActivity.address = Converters.placeToAddress(addressFromLocation);
                locationActivity.updateAddressView();
            }
            boolean isEditing = locationActivity.getIntent().getBooleanExtra("addressGpsTag", false);
            locationActivity.editing = isEditing;
            if (isEditing) {
                locationActivity.locationRequested = false;
            }
            // autoConfirm clears locationRequested and animates the camera. Otherwise the camera
            // moves without animation and initFromExtras runs afterwards, so the extras are
            // applied after the camera is placed.
            if (autoConfirm) {
                locationActivity.locationRequested = false;
                locationActivity.animateCameraToAddress();
            } else {
                locationActivity.moveCameraToAddress();
            }
            if (!autoConfirm) {
                locationActivity.initFromExtras();
                return;
            }
            return;
        }
        AndroidDesignHelper.showStatusToast(locationActivity.getApplicationContext(), locationActivity.getResources().getString(R.string.rd_search_for_gps), 2);
        locationActivity.locationClient.requestLocationUpdates(locationActivity.locationRequest, locationActivity.locationCallback, null);
    }
}
