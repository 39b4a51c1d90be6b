/*
 * Debounces map camera movement on RegistrationAddressActivity: each move cancels everything
 * pending on the activity's handler and posts a ReverseGeocodeRunnable for the new target 500 ms
 * later. Only a camera that stays still for half a second gets its position geocoded.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class CameraMoveListener2 implements GoogleMap.OnCameraMoveListener {
    public final RegistrationAddressActivity activity;

    public CameraMoveListener2(RegistrationAddressActivity registrationAddressActivity) {
        this.activity = registrationAddressActivity;
    }

    @Override
    public final void onCameraMove() {
        CameraPosition cameraPosition = activity.googleMap.getCameraPosition();
        if (cameraPosition != null) {
            LatLng latLng = cameraPosition.target;
            double latitude = latLng.latitude;
            double longitude = latLng.longitude;
            // A null handler is treated as a stop: the location-permission message is shown and
            // the activity closes.
            if (activity.handler == null) {
                AndroidDesignHelper.showMessage(activity.getApplicationContext(), activity.getResources().getString(R.string.ga_enable_location_permission), 2);
                activity.finish();
                return;
            }
            // Passing null clears every pending callback and message on this handler, which drops
            // the previous target's lookup.
            activity.handler.removeCallbacksAndMessages(null);
            activity.handler.postDelayed(new ReverseGeocodeRunnable(activity, latitude, longitude), 500);
        }
    }
}
