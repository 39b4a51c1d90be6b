package com.ralrenor.utecPartner.activities;

import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

/**
 * Handles the location settings check for GlobalAddressActivity by asking the user to fix the
 * settings when that is possible.
 */
public final class LocationSettingsResultCallback7 implements ResultCallback {
    public final GlobalAddressActivity activity;

    @Override
    public final void onResult(Result result) {
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) result;
        final Status status = locationSettingsResult.getStatus();
        switch (status.getStatusCode()) {
            // Resolution required: ask the user to change the location settings
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED: {
                try {
                    // The outcome comes back to the activity's onActivityResult with request code
                    // REQUEST_GPS.
                    status.startResolutionForResult(activity, GlobalAddressActivity.REQUEST_GPS);
                } catch (IntentSender.SendIntentException e) {
                    // The settings dialog could not be shown; nothing else is done
                }
                break;
            }
            // Every other status code, including success, is ignored here.
            default:
                break;
        }
    }

    public LocationSettingsResultCallback7(@NonNull GlobalAddressActivity activity) {
        this.activity = activity;
    }
}
