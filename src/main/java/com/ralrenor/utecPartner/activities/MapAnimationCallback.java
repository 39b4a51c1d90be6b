package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;

/**
 * Ends the camera animation to a chosen place: the camera move listener is attached again once the
 * animation completes. Cancelling leaves it as it was.
 */
public class MapAnimationCallback implements GoogleMap.CancelableCallback {
    public final GlobalAddressChangeActivityNew activity;

    public MapAnimationCallback(final GlobalAddressChangeActivityNew activity) {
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
