/*
 * Receives the outcome of a location settings check for the store address screen. When the
 * settings need the user's action, it shows the system resolution dialog with request code 200.
 */
package com.ralrenor.utecPartner.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public final class LocationSettingsResultCallback3 implements ResultCallback {
    public final StoreAddressFullScreenActivity activity;

    public LocationSettingsResultCallback3(StoreAddressFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Result result) {
        StoreAddressFullScreenActivity act = activity;
        Status status = ((LocationSettingsResult) result).getStatus();
        // The user has to resolve the location settings
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                // The user's choice in the resolution dialog comes back through the activity's
                // onActivityResult under code 200.
                status.startResolutionForResult(act, 200);
            } catch (IntentSender.SendIntentException e) {
                // If the resolution intent cannot be sent, the message is read and discarded and
                // the screen stays as it is. Other status codes, including success, are not acted
                // on here.
                e.getMessage();
            }
        }
    }
}
