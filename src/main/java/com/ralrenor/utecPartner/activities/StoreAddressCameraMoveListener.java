/*
 * Debounces camera moves on the store-address map. Each move cancels all pending work on the
 * activity's handler and schedules a location lookup for the camera's current centre 500 ms later.
 * As a result, only the position where the camera comes to rest is looked up. If the activity has
 * no handler, a location-permission toast is shown and the activity finishes.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Handler;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class StoreAddressCameraMoveListener implements GoogleMap.OnCameraMoveListener {
    public final StoreAddressFullScreenActivity activity;

    public StoreAddressCameraMoveListener(StoreAddressFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraMove() {
        CameraPosition cameraPosition = activity.googleMap.getCameraPosition();
        if (null == cameraPosition) {
            return;
        }
        LatLng position = cameraPosition.target;
        double latitude = position.latitude;
        double longitude = position.longitude;
        Handler handler = activity.handler;
        if (null == handler) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.ga_enable_location_permission),
                    2);
            activity.finish();
            return;
        }

        // Passing null clears every pending message and runnable on this handler, not only earlier
        // lookups.
        handler.removeCallbacksAndMessages(null);
        // Example: three moves within 500 ms leave only the last one's lookup queued.
        activity.handler.postDelayed(new
                        StoreAddressLocationLookupTask(activity, latitude, longitude),
                500L);
    }
}
