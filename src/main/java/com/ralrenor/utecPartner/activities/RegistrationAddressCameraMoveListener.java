/*
 * Debounces address lookup while the registration map camera moves. Each move cancels any pending
 * lookup and schedules an AddressLocationResolver for the current centre 500 ms later, so only the
 * point where the camera stops is resolved. If the activity has no handler, it shows a
 * location-permission toast and closes the activity.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Handler;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class RegistrationAddressCameraMoveListener implements GoogleMap.OnCameraMoveListener{
    public final RegistrationAddressFullscreenActivity activity;

        public RegistrationAddressCameraMoveListener(RegistrationAddressFullscreenActivity activity) {
            this.activity = activity;
    }

        @Override
        public void onCameraMove() {
            CameraPosition cameraPosition = activity.googleMap.getCameraPosition();
            if(cameraPosition != null) {
                LatLng latLng = cameraPosition.target;
                double latitude = latLng.latitude;
                double longitude = latLng.longitude;
                Handler handler = activity.handler;
                // A null handler ends the screen on the very first camera move.
                if(handler == null) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.ga_enable_location_permission), 2);
                    activity.finish();
                } else {
                    // resolve the address only once the camera has settled
                    handler.removeCallbacksAndMessages(null);
                    activity.handler.postDelayed(new AddressLocationResolver(activity, latitude, longitude), 500L);
                }
            }

        }
}
