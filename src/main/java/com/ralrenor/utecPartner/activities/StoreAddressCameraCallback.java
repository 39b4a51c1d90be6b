/*
 * Camera animation callback for StoreAddressFullScreenActivity that turns the camera move listener
 * back on when an animation finishes. A cancelled animation leaves the listener as it is.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;

public class StoreAddressCameraCallback implements GoogleMap.CancelableCallback {
    public final StoreAddressFullScreenActivity activity;

    public StoreAddressCameraCallback(final StoreAddressFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.setCameraMoveListenerEnabled(true);
    }

    @Override
    public void onCancel() {

    }
}
