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
        OfficeAddressNewActivity officeAddressNewActivity = this.activity;
        Location location = (Location) result;
        // A null location leads to a toast and a request for location updates delivered to
        // locationCallback.
        if (location != null) {
            // Each location replaces the address with a new object before the camera moves to it.
            officeAddressNewActivity.address = new Address();
            AppHelpers.setAddressLatitudeFromLocation(location, officeAddressNewActivity.address);
            officeAddressNewActivity.address.setLongitude(location.getLongitude());
            officeAddressNewActivity.moveCameraToAddress();
        } else {
            AppHelpers.showOfficeAddressMessage(officeAddressNewActivity, R.string.rd_search_for_gps, officeAddressNewActivity.getApplicationContext(), 2);
            officeAddressNewActivity.fusedLocationClient.requestLocationUpdates(officeAddressNewActivity.locationRequest, officeAddressNewActivity.locationCallback, null);
        }
    }
}
