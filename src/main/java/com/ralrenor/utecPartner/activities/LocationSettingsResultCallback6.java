/*
 * Receives the result of a location-settings check for the office-address screen. When the user
 * can fix the settings, it shows the system dialog for that, and the answer comes back through the
 * activity's result handling under request code 199.
 */
package com.ralrenor.utecPartner.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.Objects;

public final class LocationSettingsResultCallback6 implements ResultCallback {
    public LocationSettingsResultCallback6(OfficeAddressActivity officeAddressActivity) {
        activity = officeAddressActivity;
    }

    @Override
    public final void onResult(Result result0) {
        // The cast requires this callback to be registered for a LocationSettingsResult, and any
        // other Result type throws ClassCastException.
        LocationSettingsResult result = (LocationSettingsResult) result0;
        Objects.requireNonNull(activity);
        final Status status = result.getStatus();
        // Every other status code, including success, is ignored here.
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                // Show the dialog to change the location settings
                status.startResolutionForResult(activity, 199);
            } catch (IntentSender.SendIntentException e) {
                // Ignore the error.
            }
        }
    }

    public final OfficeAddressActivity activity;
}
