package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class OfficeAddressCameraMoveListener implements GoogleMap.OnCameraMoveListener {

    public final OfficeAddressActivity activity;

    public OfficeAddressCameraMoveListener(OfficeAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraMove() {
        OfficeAddressActivity activityInstance = this.activity;

        // Get current camera position
        CameraPosition cameraPosition = activityInstance.googleMap.getCameraPosition();
        // A null position returns without cancelling a pending geocode task.
        if (cameraPosition == null) {
            return;
        }

        // The coordinates are captured at this move, so the delayed task geocodes where the camera
        // stopped.
        LatLng target = cameraPosition.target;
        double latitude = target.latitude;
        double longitude = target.longitude;

        // Debounce geocode request with 500ms delay
        activityInstance.handler.removeCallbacksAndMessages(null);
        // The preceding remove clears every pending callback and message on this handler. Only the
        // last move within 500 ms gets geocoded.
        activityInstance.handler.postDelayed(
            new OfficeAddressGeocodeTask(activityInstance, latitude, longitude),
            500L
        );
    }
}
