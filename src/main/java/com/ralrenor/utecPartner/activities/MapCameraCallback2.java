/*
 * Camera animation callback for the onboarding location map that turns the activity's camera-move
 * listener back on when an animation finishes.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;

public class MapCameraCallback2 implements GoogleMap.CancelableCallback {
    public final OnboardingCurrentLocationActivity activity;

    public MapCameraCallback2(final OnboardingCurrentLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.setCameraMoveListenerEnabled(true);
    }

    /**
     * A cancelled animation leaves the camera-move listener's state unchanged.
     */
    @Override
    public void onCancel() {
    }
}
