/*
 * Debounces the scheduling of OfficeAddressGeocodeTask on OfficeAddressActivity. Each camera move
 * reads the camera target and replaces whatever is pending on the activity's handler with a new
 * task for that latitude and longitude.
 */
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

        // Get current camera position
        CameraPosition cameraPosition = activity.googleMap.getCameraPosition();
        if (cameraPosition == null) {
            return;
        }

        LatLng target = cameraPosition.target;
        double latitude = target.latitude;
        double longitude = target.longitude;

        // Debounce geocode request with 500ms delay
        activity.handler.removeCallbacksAndMessages(null);
        // Because all pending callbacks and messages are cleared first, only a position held still
        // for 500 ms gets a task run. For example, moves 100 ms apart keep cancelling each other.
        // The clearing also removes anything else posted to that same handler.
        activity.handler.postDelayed(
            new OfficeAddressGeocodeTask(activity, latitude, longitude),
            500L
        );
    }
}
