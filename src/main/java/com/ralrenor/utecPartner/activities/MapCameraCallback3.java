/*
 * Camera animation callback for CurrentLocationActivity: when a camera move finishes, it turns the
 * activity's camera move listener back on, and a cancelled move leaves the listener as it was.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;

public class MapCameraCallback3 implements GoogleMap.CancelableCallback {
    public final CurrentLocationActivity activity;

    public MapCameraCallback3(CurrentLocationActivity currentLocationActivity) {
        this.activity = currentLocationActivity;
    }

    @Override
    public void onFinish() {
        activity.toggleCameraMoveListener(true);
    }

    @Override
    public void onCancel() {
    }
}
