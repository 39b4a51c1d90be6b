/*
 * Turns the camera-move listener of PlotAddressActivity back on once a GoogleMap camera animation
 * finishes, while a cancelled animation leaves it unchanged.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;

public class PlotMapCameraCallback implements GoogleMap.CancelableCallback {
    public final PlotAddressActivity activity;

    public PlotMapCameraCallback(final PlotAddressActivity activity) {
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
