package com.ralrenor.utecPartner.activities;

import android.location.Location;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

/**
 * Receives the last known device location for the residential address screen.
 */
public final class ResidentialLocationSuccessListener implements OnSuccessListener {
    public final ResidentialAddressActivity activity;

    public ResidentialLocationSuccessListener(ResidentialAddressActivity residentialAddressActivity) {
        this.activity = residentialAddressActivity;
    }

    @Override
    public final void onSuccess(Object result) {
        ResidentialAddressActivity residentialAddressActivity = this.activity;
        Location location = (Location) result;
        // A null location means no fix is cached. A GPS toast is shown and live updates are
        // requested, so locationCallback gets a later fix.
        if (location != null) {
            AppHelpers.setAddressLatitudeFromLocation(location, residentialAddressActivity.address);
            residentialAddressActivity.address.setLongitude(location.getLongitude());
            // The camera moves only after the address holds the new coordinates.
            residentialAddressActivity.moveCameraToLocation();
        } else {
            AndroidDesignHelper.showStatusToast(residentialAddressActivity.getApplicationContext(), residentialAddressActivity.getResources().getString(R.string.rd_search_for_gps), 2);
            residentialAddressActivity.fusedLocationClient.requestLocationUpdates(residentialAddressActivity.locationRequest, residentialAddressActivity.locationCallback, null);
        }
    }
}
