/*
 * Handles a map camera animation on the office address screen. When it finishes, the activity's
 * camera move listener is switched back on. A cancelled animation does nothing and leaves it as it
 * was.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;

/**
 * Re-enables the camera move listener once a camera animation finishes.
 *
 */
public class OfficeAddressCameraCallback implements GoogleMap.CancelableCallback {

    public final OfficeAddressActivity activity;

    public OfficeAddressCameraCallback(OfficeAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFinish() {
        activity.setCameraMoveListenerEnabled(true);
    }
}
