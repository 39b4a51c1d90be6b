/*
 * Turns the activity's camera move listener back on when a map camera animation finishes; a
 * cancelled animation leaves it as it was.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;

public class MapCameraCallback implements GoogleMap.CancelableCallback {
    public final ResidentialAddressActivity activity;

    public MapCameraCallback(ResidentialAddressActivity activity) {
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
