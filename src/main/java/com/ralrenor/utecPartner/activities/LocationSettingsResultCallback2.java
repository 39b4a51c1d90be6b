/*
 * Reacts to a location-settings check for PlotAddressActivity. If the user can fix the settings,
 * it starts the system resolution dialog with request code 199, and the activity's result handler
 * receives the outcome. Satisfied or unchangeable settings cause no action.
 */
package com.ralrenor.utecPartner.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public final class LocationSettingsResultCallback2 implements ResultCallback {
    public final PlotAddressActivity activity;

    public LocationSettingsResultCallback2(PlotAddressActivity activity) {
        this.activity = activity;
    }

    /**
     * Handles the location settings check. If a resolution is required, shows the dialog to turn them ON.
     */
    @Override
    public final void onResult(Result result) {
        // The cast expects a LocationSettingsResult. Any other Result type throws
        // ClassCastException.
        final Status status = ((LocationSettingsResult) result).getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                // Location settings are satisfied
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // A SendIntentException is caught and ignored, leaving the settings unchanged
                    // with no message. Status codes not listed fall through the switch with no
                    // action.
                    status.startResolutionForResult(activity, 199);
                } catch (IntentSender.SendIntentException e) {
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                break;
        }
    }
}
