/*
 * Debounces map camera movement on the address change screen. Each move cancels any pending task
 * and schedules a new GlobalAddressLocationRunnable with the camera target 500 ms later, so only
 * the spot where the camera rests is handled. If the activity has no handler, a location
 * permission toast is shown and the activity finishes.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

/**
 * This class listens to map camera moves and posts the new target location after a short delay
 */
public final class GlobalAddressCameraMoveListener implements GoogleMap.OnCameraMoveListener {

    public final GlobalAddressChangeActivityNew activity;

    @SuppressWarnings("WeakerAccess")
    public GlobalAddressCameraMoveListener(GlobalAddressChangeActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraMove() {
        final CameraPosition cameraPosition = activity.googleMap.getCameraPosition();
        if (null != cameraPosition) {
            final LatLng target = cameraPosition.target;
            if (null == activity.handler) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.ga_enable_location_permission),
                        1);
                activity.finish();
            } else {
                double latitude = target.latitude;
                double longitude = target.longitude;
                // removeCallbacksAndMessages(null) clears everything queued on the handler. A move
                // 200 ms after the last one therefore cancels the earlier task and restarts the
                // 500 ms wait.
                activity.handler.removeCallbacksAndMessages(null);
                activity.handler.postDelayed(new GlobalAddressLocationRunnable(activity, latitude, longitude), 500);
            }
        }
    }
}
