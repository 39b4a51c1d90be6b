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

/**
 * Handles the location result on onboarding. It builds the address, positions the map camera, and
 * requests live updates when the location is null.
 */
public final class OnboardingLocationSuccessListener implements OnSuccessListener<Location> {
    public final OnboardingCurrentLocationActivity activity;

    public final boolean animate;

    public OnboardingLocationSuccessListener(OnboardingCurrentLocationActivity onboardingCurrentLocationActivity, boolean animate) {
        this.activity = onboardingCurrentLocationActivity;
        this.animate = animate;
    }

    @Override
    public final void onSuccess(Location location) {
        OnboardingCurrentLocationActivity onboardingCurrentLocationActivity = this.activity;
        boolean animate = this.animate;
        Objects.requireNonNull(onboardingCurrentLocationActivity);
        if (location != null) {
            // A fresh Address takes the raw location first, so it still holds coordinates if
            // reverse geocoding returns null.
            onboardingCurrentLocationActivity.address = new Address();
            AppHelpers.setAddressLatitudeFromLocation(location, onboardingCurrentLocationActivity.address);
            onboardingCurrentLocationActivity.address.setLongitude(location.getLongitude());
            location.getLatitude();
            location.getLongitude();
            PlaceModel reverseGeocode = LocationHelper.reverseGeocode(onboardingCurrentLocationActivity.getApplicationContext(), location.getLatitude(), location.getLongitude());
            if (reverseGeocode != null) {
                // A geocoded place replaces the whole address object, not just its fields.
                onboardingCurrentLocationActivity.address = Converters.placeToAddress(reverseGeocode);
                onboardingCurrentLocationActivity.updateAddressText();
            }
            // The "addressGpsTag" extra sets locationRequested, and when true it also clears
            // firstLocationPending.
            boolean booleanExtra = onboardingCurrentLocationActivity.getIntent().getBooleanExtra("addressGpsTag", false);
            onboardingCurrentLocationActivity.locationRequested = booleanExtra;
            if (booleanExtra) {
                onboardingCurrentLocationActivity.firstLocationPending = false;
            }
            // When animate is true, the camera animates and the method returns. When false, the
            // camera moves without animation and initLocationFlow runs afterwards.
            if (animate) {
                onboardingCurrentLocationActivity.firstLocationPending = false;
                onboardingCurrentLocationActivity.animateToAddress();
            } else {
                onboardingCurrentLocationActivity.moveCameraToAddress();
            }
            if (animate) {
                return;
            }
            onboardingCurrentLocationActivity.initLocationFlow();
            return;
        }
        AppHelpers.showOnboardingLocationMessage(onboardingCurrentLocationActivity, R.string.rd_search_for_gps, onboardingCurrentLocationActivity.getApplicationContext(), 2);
        // With no location, fusedLocationClient delivers updates to locationCallback. The null
        // Looper means callbacks arrive on the calling thread.
        onboardingCurrentLocationActivity.fusedLocationClient.requestLocationUpdates(onboardingCurrentLocationActivity.locationRequest, onboardingCurrentLocationActivity.locationCallback, null);
    }
}
