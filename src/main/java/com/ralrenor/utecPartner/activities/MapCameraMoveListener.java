/*
 * Tracks the camera on the full-screen office address map and reports its target position once
 * movement settles. Each camera move reads the current target latitude and longitude. If the
 * activity has no Handler, a location-permission toast is shown and the screen finishes. Otherwise
 * a LocationUpdateRunnable for that position is scheduled on the handler.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Handler;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class MapCameraMoveListener implements GoogleMap.OnCameraMoveListener {
    public final OfficeAddressFullScreenActivity activity;

    public MapCameraMoveListener(final OfficeAddressFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraMove() {
        final CameraPosition cameraPosition = activity.map.getCameraPosition();
        if (cameraPosition != null) {
            final LatLng target = cameraPosition.target;
            final double latitude = target.latitude;
            final double longitude = target.longitude;
            final Handler handler = activity.handler;
            if (handler == null) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.ga_enable_location_permission), 2);
                activity.finish();
            } else {
                // Debounce: only handle the position once the camera has stopped for a moment
                handler.removeCallbacksAndMessages(null);
                // removeCallbacksAndMessages(null) drops every pending post, so only the latest
                // move survives. Example: moves at 0, 100 and 200 ms leave only the 200 ms
                // position, delivered at 700 ms.
                activity.handler.postDelayed(new LocationUpdateRunnable(activity, latitude, longitude), 500L);
            }
        }
    }
}
