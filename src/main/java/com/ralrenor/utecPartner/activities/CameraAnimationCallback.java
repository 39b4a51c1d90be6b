package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;

/**
 * Map camera animation of StoreAddressChangeActivity: the camera move listener is re-enabled once
 * the animation finishes; a cancelled animation leaves it as it was.
 */
public final class CameraAnimationCallback implements GoogleMap.CancelableCallback {
    public final StoreAddressChangeActivity activity;

    public CameraAnimationCallback(StoreAddressChangeActivity activity) {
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
