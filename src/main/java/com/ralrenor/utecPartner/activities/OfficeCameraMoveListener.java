/*
 * Debounces map camera moves on the office address screen. Each move cancels pending work on the
 * activity's handler and schedules an OfficeAddressLocationRunnable for the new camera centre 500
 * ms later, so only the position where movement pauses is processed.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class OfficeCameraMoveListener implements GoogleMap.OnCameraMoveListener {
  public final OfficeAddressNewActivity activity;

  public OfficeCameraMoveListener(OfficeAddressNewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCameraMove() {
    final CameraPosition cameraPosition = activity.googleMap.getCameraPosition();
    if (cameraPosition != null) {
      final LatLng latLng = cameraPosition.target;
      final double latitude = latLng.latitude;
      final double longitude = latLng.longitude;
      // A null handler closes the screen with a location-permission toast instead of scheduling
      // anything.
      if (activity.handler == null) {
        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
            activity.getResources().getString(R.string.ga_enable_location_permission),
            2);
        activity.finish();
      } else {
        // Passing null removes every pending callback and message on this handler, not only
        // earlier location runnables.
        activity.handler.removeCallbacksAndMessages(null);
        activity.handler.postDelayed(
            new OfficeAddressLocationRunnable(activity, latitude, longitude), 500);
      }
    }
  }
}
