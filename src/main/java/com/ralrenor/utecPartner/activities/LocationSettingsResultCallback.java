/*
 * Handles the result of a location settings check for the store address screen. When the status
 * says the user can resolve the problem, it launches the system resolution dialog with request
 * code 200. Other status codes are ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public final class LocationSettingsResultCallback implements ResultCallback {

    public final StoreAddressChangeActivity activity;

    public LocationSettingsResultCallback(StoreAddressChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Result resultStr) {
        LocationSettingsResult settingsResult = (LocationSettingsResult) resultStr;
        Status status = settingsResult.getStatus();
        // The settings can be fixed by asking the user
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                // The outcome comes back to the activity's onActivityResult with request code 200.
                status.startResolutionForResult(activity, 200);
            } catch (IntentSender.SendIntentException e) {
                e.getMessage();
            }
        }
    }
}
