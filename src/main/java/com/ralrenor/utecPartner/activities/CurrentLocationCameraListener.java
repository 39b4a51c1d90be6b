/*
 * Debounces map camera movement on CurrentLocationActivity. Each move cancels everything pending
 * on the activity's handler and posts a new CurrentLocationResolver with the camera target, 500 ms
 * later. Only the position where the camera rests for 500 ms gets resolved.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Handler;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class CurrentLocationCameraListener implements GoogleMap.OnCameraMoveListener {
    public final CurrentLocationActivity activity;

    public CurrentLocationCameraListener(CurrentLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraMove() {
        CameraPosition cameraPosition = activity.map.getCameraPosition();
        if (cameraPosition != null) {
            LatLng target = cameraPosition.target;
            double latitude = target.latitude;
            double longitude = target.longitude;
            Handler handler = activity.handler;
            // A null handler is treated as location being unavailable: the screen shows
            // ga_enable_location_permission and closes.
            if (handler == null) {
                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.ga_enable_location_permission), 2);
                activity.finish();
            } else {
                // Debounce: only handle the camera position once movement pauses
                handler.removeCallbacksAndMessages(null);
                // Moves at 0, 200 and 450 ms each cancel the previous post, so a single resolver
                // runs at 950 ms. It carries the coordinates captured at the 450 ms move.
                activity.handler.postDelayed(new CurrentLocationResolver(activity, latitude, longitude), 500L);
            }
        }
    }
}
