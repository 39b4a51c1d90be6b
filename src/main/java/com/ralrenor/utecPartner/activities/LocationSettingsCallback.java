package com.ralrenor.utecPartner.activities;

import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

/**
 * Handles the location settings check of CurrentLocationActivity: when the settings can be fixed,
 * asks the user, and the answer comes back to onActivityResult with request code 200.
 */
public final class LocationSettingsCallback implements ResultCallback {
    public final CurrentLocationActivity activity;

    public LocationSettingsCallback(@NonNull CurrentLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Result result) {
        Status status = ((LocationSettingsResult) result).getStatus();
        // Other codes are ignored here
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                status.startResolutionForResult(activity, 200);
            } catch (IntentSender.SendIntentException e) {
                // the settings dialog could not be shown
            }
        }
    }
}
