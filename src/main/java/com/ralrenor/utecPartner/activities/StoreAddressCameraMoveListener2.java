/*
 * Camera-move handler for the store address map that debounces location lookups. Each move cancels
 * pending work on the activity's handler and schedules a StoreAddressLocationTask for the new map
 * centre 500 ms later.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Handler;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class StoreAddressCameraMoveListener2 implements GoogleMap.OnCameraMoveListener {
    public final StoreAddressChangeActivity activity;

    public StoreAddressCameraMoveListener2(StoreAddressChangeActivity storeAddressChangeActivity) {
        this.activity = storeAddressChangeActivity;
    }

    @Override
    public final void onCameraMove() {
        CameraPosition cameraPosition = activity.googleMap.getCameraPosition();
        if (cameraPosition != null) {
            LatLng target = cameraPosition.target;
            double latitude = target.latitude;
            double longitude = target.longitude;
            Handler handler = activity.handler;
            // Without a handler, the screen shows the location permission toast and closes.
            if (handler == null) {
                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.ga_enable_location_permission), 2);
                activity.finish();
            } else {
                // Restart the delayed handling so only the last camera target is processed
                handler.removeCallbacksAndMessages(null);
                // For example, moves at 0, 200 and 400 ms leave a single task, which runs near 900
                // ms with the last target.
                activity.handler.postDelayed(new StoreAddressLocationTask(activity, latitude, longitude), 500L);
            }
        }
    }
}
