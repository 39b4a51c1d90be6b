/*
 * Follows map camera movement in GlobalAddressChangeActivity and schedules an address lookup for
 * the current camera target through the activity's Handler. When there is no handler, the activity
 * shows the location-permission message and closes.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Handler;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class GlobalAddressCameraMoveListener2 implements GoogleMap.OnCameraMoveListener {
    public final GlobalAddressChangeActivity activity;

    public GlobalAddressCameraMoveListener2(GlobalAddressChangeActivity globalAddressChangeActivity) {
        this.activity = globalAddressChangeActivity;
    }

    @Override
    public final void onCameraMove() {
        CameraPosition cameraPosition = activity.googleMap.getCameraPosition();
        if (cameraPosition != null) {
            LatLng target = cameraPosition.target;
            double latitude = target.latitude;
            double longitude = target.longitude;
            Handler handler = activity.handler;
            // With a null handler, a status toast asks for location permission and the activity
            // finishes instead of looking anything up.
            if (handler == null) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.ga_enable_location_permission), 2);
                activity.finish();
            } else {
                // Debounce: only look up the address once the camera stops for 500 ms
                handler.removeCallbacksAndMessages(null);
                // Each move replaces the pending runnable, so after a pan ends only the final
                // latitude and longitude reach FetchAddressRunnable.
                activity.handler.postDelayed(new FetchAddressRunnable(activity, latitude, longitude), 500L);
            }
        }
    }
}
