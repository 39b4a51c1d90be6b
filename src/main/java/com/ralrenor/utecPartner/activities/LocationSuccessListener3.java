/*
 * Receives the device location from a location task for the registration address screen. When a
 * location is present, it builds a fresh address from the latitude and longitude and reads whether
 * the address came from GPS. It then asks the activity to display, load and render that address.
 * When no location is present, it tells the user GPS is being searched and subscribes to location
 * updates.
 */
package com.ralrenor.utecPartner.activities;

import android.location.Location;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.models.Address;

public final class LocationSuccessListener3 implements OnSuccessListener {
    public final RegistrationAddressFullscreenActivity activity;

    public LocationSuccessListener3(RegistrationAddressFullscreenActivity registrationAddressFullscreenActivity) {
        this.activity = registrationAddressFullscreenActivity;
    }

    @Override
    public final void onSuccess(Object result) {
        Location location = (Location) result;
        if (location != null) {
            // A new Address replaces any earlier one each time a location arrives.
            activity.address = new Address();
            AppHelpers.setAddressLatitudeFromLocation(location, activity.address);
            activity.address.setLongitude(location.getLongitude());
            activity.addressSelected = activity.getIntent().getBooleanExtra("addressGpsTag", false);
            if (activity.addressSelected) {
                // When the caller marked the address as GPS-derived, automatic centering is turned
                // off. When the flag is false, centering keeps its current value.
                activity.autoCenterEnabled = false;
            }
            activity.displayDetectedLocation();
            activity.loadAddressFromIntent();
            activity.renderAddressView();
        } else {
            // No last known location yet, ask for fresh updates
            AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.rd_search_for_gps),
                    2);
            // Later fixes are delivered to the activity's location callback instead of this
            // listener.
            activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, null);
        }
    }
}
