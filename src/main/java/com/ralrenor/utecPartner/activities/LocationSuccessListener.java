package com.ralrenor.utecPartner.activities;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ResidentialAddress;

/**
 * Receives the last known location for the store address map. moveToAddress chooses between
 * centring on the stored address and centring on the fetched coordinates.
 */
public final class LocationSuccessListener implements OnSuccessListener {
    public final StoreAddressFullScreenActivity activity;
    public final boolean moveToAddress;

    public LocationSuccessListener(StoreAddressFullScreenActivity storeAddressFullScreenActivity, boolean moveToAddress) {
        this.activity = storeAddressFullScreenActivity;
        this.moveToAddress = moveToAddress;
    }

    @Override
    public final void onSuccess(Object result) {
        boolean addressSetValue;
        StoreAddressFullScreenActivity storeAddressFullScreenActivity = this.activity;
        boolean moveToAddress = this.moveToAddress;
        Location location = (Location) result;
        // A null location means no fix is available. The else branch then asks for live location
        // updates instead.
        if (location != null) {
            // A new address holding only the coordinates, stored as strings, replaces any earlier
            // one.
            storeAddressFullScreenActivity.address = new ResidentialAddress();
            storeAddressFullScreenActivity.address.setLatitude(String.valueOf(location.getLatitude()));
            storeAddressFullScreenActivity.address.setLongitude(String.valueOf(location.getLongitude()));
            storeAddressFullScreenActivity.locationRequested = storeAddressFullScreenActivity.getIntent().getBooleanExtra("addressGpsTag", false);
            // addressSet is cleared when either the "addressGpsTag" extra or moveToAddress is
            // true. Otherwise it keeps its current value.
            if (storeAddressFullScreenActivity.locationRequested) {
                addressSetValue = false;
                storeAddressFullScreenActivity.addressSet = false;
            } else {
                addressSetValue = false;
            }
            if (moveToAddress) {
                storeAddressFullScreenActivity.addressSet = addressSetValue;
                storeAddressFullScreenActivity.moveCameraToAddress();
            } else {
                storeAddressFullScreenActivity.moveCameraToLatLng();
            }
            // The steps below run only when centring on coordinates. For a new address, submit
            // stays disabled. An "Address" extra that has both latitude and longitude replaces the
            // GPS address and moves the camera a second time.
            if (!moveToAddress) {
                boolean isNewAddress = storeAddressFullScreenActivity.getIntent().getBooleanExtra("addressNew", false);
                storeAddressFullScreenActivity.newAddress = isNewAddress;
                if (isNewAddress) {
                    storeAddressFullScreenActivity.submitButton.setBackground(storeAddressFullScreenActivity.getResources().getDrawable(R.drawable.button_background_disabled));
                    storeAddressFullScreenActivity.submitButton.setEnabled(false);
                }
                Bundle extras = storeAddressFullScreenActivity.getIntent().getExtras();
                if (extras != null) {
                    if (extras.getSerializable("Address") != null) {
                        storeAddressFullScreenActivity.address = (ResidentialAddress) extras.getSerializable("Address");
                        ResidentialAddress residentialAddress = storeAddressFullScreenActivity.address;
                        if (residentialAddress != null && residentialAddress.getLatitude() != null && storeAddressFullScreenActivity.address.getLongitude() != null) {
                            storeAddressFullScreenActivity.updateAddressText();
                            storeAddressFullScreenActivity.moveCameraToLatLng();
                        }
                    }
                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(storeAddressFullScreenActivity.getApplicationContext(), storeAddressFullScreenActivity.getResources().getString(R.string.rd_search_for_gps), 2);
            // With a null looper, location callbacks arrive on the calling thread's looper.
            storeAddressFullScreenActivity.fusedLocationClient.requestLocationUpdates(storeAddressFullScreenActivity.locationRequest, storeAddressFullScreenActivity.locationCallback, null);
        }
    }
}
