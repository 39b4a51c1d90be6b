/*
 * Reacts to a location settings check for ProfileOfficeAddressActivity. When the settings need
 * user action, it launches the system resolution dialog, whose outcome returns to the activity
 * under request code 199.
 */
package com.ralrenor.utecPartner.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public final class LocationSettingsResultCallback9 implements ResultCallback {
    public final ProfileOfficeAddressActivity activity;

    @Override
    public final void onResult(Result result) {
        ProfileOfficeAddressActivity activity = this.activity;
        // The cast assumes this callback is registered only for a location settings request; any
        // other Result type throws ClassCastException.
        Status status = ((LocationSettingsResult) result).getStatus();
        int statusCode = status.getStatusCode();
        // Only RESOLUTION_REQUIRED is acted on. Every other code returns without doing anything.
        if (statusCode != LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {

            return;
        }
        try {
            // If the resolution intent cannot be sent, the exception is caught and nothing else
            // happens.
            status.startResolutionForResult(activity, 199);
        } catch (IntentSender.SendIntentException e) {

        }
    }

    public LocationSettingsResultCallback9(ProfileOfficeAddressActivity activity) {
        this.activity = activity;
    }
}
