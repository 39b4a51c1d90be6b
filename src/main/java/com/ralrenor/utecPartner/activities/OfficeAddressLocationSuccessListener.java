/*
 * Receives the last known device location. A non-null location becomes a fresh Address on the
 * activity holding its latitude and longitude, and the map camera moves to it. A null result shows
 * a GPS search message and asks the fused location client for updates using the activity's request
 * and callback.
 */
package com.ralrenor.utecPartner.activities;

import android.location.Location;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.Address;

/*
 * Set lat lng to address.
 * */
public final class OfficeAddressLocationSuccessListener implements OnSuccessListener {
    public final OfficeAddressNewActivity activity;

    public  OfficeAddressLocationSuccessListener(OfficeAddressNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        Location location = (Location) result;
        if (location != null) {
            // The new Address replaces any earlier one held by the activity.
            activity.address = new Address();
            AppHelpers.setAddressLatitudeFromLocation(location, activity.address);
            activity.address.setLongitude(location.getLongitude());
            activity.moveCameraToAddress();
        } else {
            AppHelpers.showOfficeAddressMessage(activity, R.string.rd_search_for_gps, activity.getApplicationContext(), 2);
            activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, null);
        }
    }
}
