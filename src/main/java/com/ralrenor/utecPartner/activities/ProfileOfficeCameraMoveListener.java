/*
 * Debounces map camera moves. Each move cancels whatever is pending on the activity's handler and
 * posts a ProfileOfficeLocationTask with the current target coordinates after 500 ms. Only a
 * position where the camera stays for 500 ms reaches the task.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

public final class ProfileOfficeCameraMoveListener implements GoogleMap.OnCameraMoveListener {
    public final ProfileOfficeAddressActivity activity;

    public ProfileOfficeCameraMoveListener(final ProfileOfficeAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraMove() {

        CameraPosition cameraPosition = activity.map.getCameraPosition();
        if(cameraPosition != null){
            final double latitude = cameraPosition.target.latitude;
            final double longitude = cameraPosition.target.longitude;

            // Passing null removes every pending callback and message on this handler, not only
            // earlier location tasks.
            activity.handler.removeCallbacksAndMessages(null);
            activity.handler.postDelayed(new ProfileOfficeLocationTask(activity, latitude, longitude), 500);
        }
    }

}
