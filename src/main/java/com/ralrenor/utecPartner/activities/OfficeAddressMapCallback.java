/*
 * Turns the camera listener on OfficeAddressFullScreenActivity back on once a camera update that
 * uses this callback finishes; if that update is cancelled, the listener state is left as it was.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;

public class OfficeAddressMapCallback implements GoogleMap.CancelableCallback {

    public final OfficeAddressFullScreenActivity activity;

    public OfficeAddressMapCallback(final OfficeAddressFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.setCameraListenerEnabled(true);
    }

    @Override
    public void onCancel() {
        // Camera update cancelled
    }
}
