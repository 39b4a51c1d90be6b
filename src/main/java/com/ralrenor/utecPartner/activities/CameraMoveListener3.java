/*
 * Debounces camera moves on the address map. Each move cancels whatever is queued on the
 * activity's main handler and schedules a GlobalAddressLocationTask for the new camera target 500
 * ms later, so only the spot where the map comes to rest is looked up. With no handler, it shows
 * the location-permission message and closes the screen.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class CameraMoveListener3 implements GoogleMap.OnCameraMoveListener {

    public final GlobalAddressActivity activity;

    public CameraMoveListener3(GlobalAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraMove() {
        final CameraPosition cameraPosition = activity.googleMap.getCameraPosition();
        if (cameraPosition != null) {
            final double latitude = cameraPosition.target.latitude;
            final double longitude = cameraPosition.target.longitude;
            if (activity.mainHandler == null) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.ga_enable_location_permission), 2);
                activity.finish();
            } else {
                // Passing null clears every pending callback and message on this handler, not just
                // earlier location tasks.
                activity.mainHandler.removeCallbacksAndMessages(null);
                activity.mainHandler.postDelayed(new GlobalAddressLocationTask(activity, latitude, longitude), 500L);
            }
        }
    }
}
