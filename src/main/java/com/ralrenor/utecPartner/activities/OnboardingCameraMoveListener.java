/*
 * Tracks map panning on OnboardingCurrentLocationActivity. On each camera move it reads the camera
 * target's coordinates and schedules a LocationLookupTask for them 500 ms later. If the activity
 * has no handler, it shows the enable-location-permission toast and closes the screen instead.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class OnboardingCameraMoveListener implements GoogleMap.OnCameraMoveListener {
    public final OnboardingCurrentLocationActivity activity;

    public OnboardingCameraMoveListener(OnboardingCurrentLocationActivity onboardingCurrentLocationActivity) {
        this.activity = onboardingCurrentLocationActivity;
    }

    @Override
    public final void onCameraMove() {
        CameraPosition cameraPosition = activity.googleMap.getCameraPosition();
        // A null camera position skips both the lookup and the error path.
        if (cameraPosition != null) {
            LatLng latLng = cameraPosition.target;
            double latitude = latLng.latitude;
            double longitude = latLng.longitude;
            if (activity.handler != null) {
                // Debounce the lookup for the new map centre
                activity.handler.removeCallbacksAndMessages(null);
                // Removing earlier posts first means only a position held for 500 ms, such as the
                // end of a continuous pan, is looked up.
                activity.handler.postDelayed(new LocationLookupTask(activity, latitude, longitude), 500);
                return;
            }
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.ga_enable_location_permission), 2);
            activity.finish();
        }
    }
}
