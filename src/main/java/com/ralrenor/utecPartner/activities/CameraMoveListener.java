/*
 * Debounces map camera moves: each move cancels pending work on the activity handler and schedules
 * a ResidentialAddressResolver for the new target after 500 ms, so an address is resolved only
 * once movement pauses.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraMoveListener implements GoogleMap.OnCameraMoveListener {
    public final ResidentialAddressActivity activity;

    public CameraMoveListener(ResidentialAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraMove() {
        CameraPosition cameraPosition = activity.googleMap.getCameraPosition();
        if (cameraPosition != null) {
            LatLng target = cameraPosition.target;
            double latitude = target.latitude;
            double longitude = target.longitude;
            // debounce: only the last camera position within 500 ms is handled
            activity.handler.removeCallbacksAndMessages(null);
            activity.handler.postDelayed(new ResidentialAddressResolver(activity, latitude, longitude), 500L);
        }
    }
}
