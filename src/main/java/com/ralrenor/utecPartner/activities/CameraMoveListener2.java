package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

/**
 * Debounces reverse geocoding while the map moves. Each move cancels pending work and schedules a
 * lookup of the new center 500 ms later, so only the resting position is looked up.
 */
public final class CameraMoveListener2 implements GoogleMap.OnCameraMoveListener {
    public final RegistrationAddressActivity activity;

    public CameraMoveListener2(RegistrationAddressActivity registrationAddressActivity) {
        this.activity = registrationAddressActivity;
    }

    @Override
    public final void onCameraMove() {
        RegistrationAddressActivity registrationAddressActivity = this.activity;
        CameraPosition cameraPosition = registrationAddressActivity.googleMap.getCameraPosition();
        if (cameraPosition != null) {
            LatLng latLng = cameraPosition.target;
            double latitude = latLng.latitude;
            double longitude = latLng.longitude;
            // Without a handler, a location-permission message is shown and the screen closes.
            if (registrationAddressActivity.handler == null) {
                AndroidDesignHelper.showMessage(registrationAddressActivity.getApplicationContext(), registrationAddressActivity.getResources().getString(R.string.ga_enable_location_permission), 2);
                registrationAddressActivity.finish();
                return;
            }
            // Passing null clears every pending callback and message on this handler, not only
            // earlier geocode tasks.
            registrationAddressActivity.handler.removeCallbacksAndMessages(null);
            registrationAddressActivity.handler.postDelayed(new ReverseGeocodeRunnable(registrationAddressActivity, latitude, longitude), 500);
        }
    }
}
