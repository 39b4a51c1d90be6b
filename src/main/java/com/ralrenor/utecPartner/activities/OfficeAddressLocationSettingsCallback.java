/*
 * Receives the outcome of a Google Play services location settings check on the office address
 * screen. When the device settings need the user's action, it starts the system resolution dialog
 * from the activity. The incoming Result must be a LocationSettingsResult; any other type fails
 * the cast with ClassCastException.
 */
package com.ralrenor.utecPartner.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.Objects;

public final class OfficeAddressLocationSettingsCallback implements ResultCallback {
    public final OfficeAddressNewActivity activity;

    public OfficeAddressLocationSettingsCallback(OfficeAddressNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Result result) {
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) result;
        Objects.requireNonNull(activity);
        Status status = locationSettingsResult.getStatus();
        // On RESOLUTION_REQUIRED the system settings dialog is shown and its
        // outcome returns to the activity with request code 200. Other codes are ignored.
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                status.startResolutionForResult(activity, 200);
            } catch (IntentSender.SendIntentException e) {
                // If the resolution intent cannot be sent, the exception is swallowed and no
                // dialog appears.
                e.getMessage();
            }
        }
    }
}
