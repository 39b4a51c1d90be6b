/*
 * Handles the last known location on the onboarding screen. With a location, it builds a fresh
 * Address from the coordinates and swaps in a reverse-geocoded address when one is found. It then
 * records the addressGpsTag intent extra and either animates to the address or moves the camera
 * there and starts the location flow. With no location, it shows a GPS search message and asks the
 * fused location client for updates through the activity's request and callback.
 */
package com.ralrenor.utecPartner.activities;

import android.location.Location;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.Objects;

public final class OnboardingLocationSuccessListener implements OnSuccessListener<Location> {
    public final OnboardingCurrentLocationActivity activity;

    /**
     * Set by the caller: true animates the camera and stops there; false moves the camera without
     * animation and then calls initLocationFlow.
     */
    public final boolean animate;

    public OnboardingLocationSuccessListener(OnboardingCurrentLocationActivity onboardingCurrentLocationActivity, boolean animate) {
        this.activity = onboardingCurrentLocationActivity;
        this.animate = animate;
    }

    @Override
    public final void onSuccess(Location location) {
        boolean animate = this.animate;
        Objects.requireNonNull(activity);
        if (location != null) {
            activity.address = new Address();
            AppHelpers.setAddressLatitudeFromLocation(location, activity.address);
            activity.address.setLongitude(location.getLongitude());
            location.getLatitude();
            location.getLongitude();
            // A null geocode result keeps the coordinate-only address and skips the address text
            // update.
            PlaceModel reverseGeocode = LocationHelper.reverseGeocode(activity.getApplicationContext(), location.getLatitude(), location.getLongitude());
            if (reverseGeocode != null) {
                activity.address = Converters.placeToAddress(reverseGeocode);
                activity.updateAddressText();
            }
            boolean booleanExtra = activity.getIntent().getBooleanExtra("addressGpsTag", false);
            activity.locationRequested = booleanExtra;
            // When the extra is true it clears firstLocationPending, the same as the animated path
            // does.
            if (booleanExtra) {
                activity.firstLocationPending = false;
            }
            if (animate) {
                activity.firstLocationPending = false;
                activity.animateToAddress();
            } else {
                activity.moveCameraToAddress();
            }
            if (animate) {
                return;
            }
            activity.initLocationFlow();
            return;
        }
        // Reached only for a null location, for example when no last fix is cached.
        AppHelpers.showOnboardingLocationMessage(activity, R.string.rd_search_for_gps, activity.getApplicationContext(), 2);
        // No looper is passed, so updates are delivered on the calling thread's looper.
        activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, null);
    }
}
