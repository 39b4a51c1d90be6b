/*
 * Handles a location settings check for the full-screen address activity. When the status code is
 * RESOLUTION_REQUIRED, it launches the system resolution dialog; every other status code is
 * ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public final class LocationSettingsResultCallback8 implements ResultCallback {

    public final OfficeAddressFullScreenActivity addressActivity;

    public LocationSettingsResultCallback8(OfficeAddressFullScreenActivity addressActivity) {
        this.addressActivity = addressActivity;
    }

    @Override
    public final void onResult(Result result) {

        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) result;
        Status status = locationSettingsResult.getStatus();
        int statusCode = status.getStatusCode();

        if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                // The user's choice returns to the activity's onActivityResult with request code
                // 200.
                status.startResolutionForResult(addressActivity, 200);
            } catch (IntentSender.SendIntentException e) {
                // If the dialog cannot be started, the exception is dropped and the settings stay
                // unchanged.
                e.getMessage();
            }
        }
    }
}
