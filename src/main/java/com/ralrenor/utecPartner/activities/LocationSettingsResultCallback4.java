/*
 * Handles the location settings check of ResidentialAddressActivity. When the user can fix the
 * settings, it shows the system resolution dialog, and the answer returns to the activity's
 * onActivityResult with request code 199.
 */
package com.ralrenor.utecPartner.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public final class LocationSettingsResultCallback4 implements ResultCallback {
    public final ResidentialAddressActivity activity;

    public LocationSettingsResultCallback4(ResidentialAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Result result) {
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) result;
        Status status = locationSettingsResult.getStatus();
        // Every code other than RESOLUTION_REQUIRED, success included, does
        // nothing here.
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            // If the resolution intent cannot be sent, no dialog appears and nothing else happens.
            try {
                status.startResolutionForResult(activity, 199);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }
}
