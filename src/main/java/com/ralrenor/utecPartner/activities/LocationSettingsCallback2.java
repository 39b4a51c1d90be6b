/*
 * Handles the result of a location settings check for the onboarding location screen. When
 * settings can be fixed by the user, it opens the system resolution dialog on the activity with
 * request code 200. Any other status code is left alone.
 */
package com.ralrenor.utecPartner.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.Objects;

public final class LocationSettingsCallback2 implements ResultCallback<LocationSettingsResult> {
    public final OnboardingCurrentLocationActivity activity;

    public LocationSettingsCallback2(OnboardingCurrentLocationActivity onboardingCurrentLocationActivity) {
        this.activity = onboardingCurrentLocationActivity;
    }

    @Override
    public final void onResult(LocationSettingsResult locationSettingsResult) {
        Objects.requireNonNull(activity);
        Status status = locationSettingsResult.getStatus();
        // On RESOLUTION_REQUIRED the system dialog is launched, and its outcome reaches the
        // activity's onActivityResult with request code 200. Other codes are ignored.
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                status.startResolutionForResult(activity, 200);
            } catch (IntentSender.SendIntentException e) {
                e.getMessage();
            }
        }
    }
}
