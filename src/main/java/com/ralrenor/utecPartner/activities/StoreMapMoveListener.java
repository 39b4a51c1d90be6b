/*
 * Reacts to each camera move on the store address map by scheduling an address lookup task for the
 * camera's target coordinates.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class StoreMapMoveListener implements GoogleMap.OnCameraMoveListener {
    public final StoreAddressActivity activity;

    public StoreMapMoveListener(StoreAddressActivity storeAddressActivity) {
        this.activity = storeAddressActivity;
    }

    @Override
    public final void onCameraMove() {
        CameraPosition cameraPosition = this.activity.googleMap.getCameraPosition();
        if (cameraPosition != null) {
            LatLng latLng = cameraPosition.target;
            double latitude = latLng.latitude;
            double longitude = latLng.longitude;
            // Debounce the address lookup while the camera keeps moving
            this.activity.handler.removeCallbacksAndMessages(null);
            this.activity.handler.postDelayed(new StoreAddressLookupTask(this.activity, latitude, longitude), 500);
        }
    }
}
