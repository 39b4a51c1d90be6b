package com.ralrenor.utecPartner.activities;

import android.location.Location;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.models.Address;

import java.util.Objects;

/**
 * Receives the last known location for GlobalAddressActivity.
 */
public final class LocationSuccessListener5 implements OnSuccessListener {
    public final GlobalAddressActivity activity;

    @Override
    public final void onSuccess(Object result) {
        GlobalAddressActivity globalAddressActivity = this.activity;
        Location location = (Location) result;
        Objects.requireNonNull(globalAddressActivity);
        // A null location means no fix is available. The user is told GPS is being searched, and
        // updates are requested; those go to locationCallback, not here.
        if (location != null) {
            // A fresh Address replaces the previous one before the camera moves to it.
            globalAddressActivity.address = new Address();
            AppHelpers.setAddressLatitudeFromLocation(location, globalAddressActivity.address);
            globalAddressActivity.address.setLongitude(location.getLongitude());
            globalAddressActivity.moveCameraToAddress();
            return;
        }
        AndroidDesignHelper.showStatusToast(globalAddressActivity.getApplicationContext(), globalAddressActivity.getResources().getString(R.string.rd_search_for_gps), 2);
        globalAddressActivity.fusedLocationClient.requestLocationUpdates(globalAddressActivity.locationRequest, globalAddressActivity.locationCallback, null);
    }

    public LocationSuccessListener5(GlobalAddressActivity globalAddressActivity) {
        this.activity = globalAddressActivity;
    }
}
