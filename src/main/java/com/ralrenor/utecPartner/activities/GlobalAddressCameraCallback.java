/*
 * Turns the activity's camera-move listener back on once an animated map camera move finishes. On
 * cancel nothing happens, so the listener stays as it was.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;

public class GlobalAddressCameraCallback implements GoogleMap.CancelableCallback {
    public final GlobalAddressActivity globalAddressActivity;

    public GlobalAddressCameraCallback(final GlobalAddressActivity globalAddressActivity) {
        this.globalAddressActivity = globalAddressActivity;
    }

    @Override
    public void onFinish() {
        globalAddressActivity.setCameraMoveListenerEnabled(true);
    }

    @Override
    public void onCancel() {

    }
}
