/*
 * Receives the result of a location settings check for RegistrationAddressFullscreenActivity. When
 * the user can fix the settings, it starts the system resolution dialog. No other status code
 * triggers any action here.
 */
package com.ralrenor.utecPartner.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.Objects;

public final class RegistrationLocationResultCallback implements ResultCallback {
    private final RegistrationAddressFullscreenActivity activity;

    public RegistrationLocationResultCallback(RegistrationAddressFullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Result settingsResult) {
        // The cast assumes this callback was registered for a location settings request; any other
        // Result type throws ClassCastException.
        LocationSettingsResult result = (LocationSettingsResult) settingsResult;
        Objects.requireNonNull(activity);
        Status status = result.getStatus();
        // Location settings need user action; show the resolution dialog
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                // The dialog's outcome comes back to the activity's onActivityResult with request
                // code 200.
                status.startResolutionForResult(activity, 200);
            } catch (IntentSender.SendIntentException e) {
                // A failure to send the resolution intent is dropped; the user simply sees no
                // dialog.
                e.getMessage();
            }
        }
    }
}
