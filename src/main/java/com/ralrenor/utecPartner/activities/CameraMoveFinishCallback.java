/*
 * Sets GlobalAddressChangeActivity's camera-move listener back on once a map camera animation
 * finishes; onCancel leaves that setting unchanged.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;

public class CameraMoveFinishCallback implements GoogleMap.CancelableCallback {
    public final GlobalAddressChangeActivity activity;

    public CameraMoveFinishCallback(GlobalAddressChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.setCameraMoveListenerEnabled(true);
    }

    @Override
    public void onCancel() {}
}
