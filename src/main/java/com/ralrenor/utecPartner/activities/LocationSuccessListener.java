/*
 * Receives the result of a device-location request for StoreAddressFullScreenActivity. With a fix,
 * it stores the coordinates in a new ResidentialAddress and moves the map camera. The
 * moveToAddress flag picks which camera call is made, and whether the intent's "addressNew" and
 * "Address" extras are then applied. A null location shows a GPS-search toast and starts location
 * updates through the activity's fusedLocationClient.
 */
package com.ralrenor.utecPartner.activities;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ResidentialAddress;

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
        boolean moveToAddress = this.moveToAddress;
        Location location = (Location) result;
        if (location != null) {
            // This replaces any address the activity already held with one holding only latitude
            // and longitude.
            activity.address = new ResidentialAddress();
            activity.address.setLatitude(String.valueOf(location.getLatitude()));
            activity.address.setLongitude(String.valueOf(location.getLongitude()));
            activity.locationRequested = activity.getIntent().getBooleanExtra("addressGpsTag", false);
            // addressSetValue is false in both branches. When "addressGpsTag" is set,
            // activity.addressSet is cleared at once; otherwise it is cleared only on the
            // moveToAddress path below.
            if (activity.locationRequested) {
                addressSetValue = false;
                activity.addressSet = false;
            } else {
                addressSetValue = false;
            }
            if (moveToAddress) {
                activity.addressSet = addressSetValue;
                activity.moveCameraToAddress();
            } else {
                activity.moveCameraToLatLng();
            }
            // The intent extras are read only on the path that does not move to the address.
            if (!moveToAddress) {
                boolean isNewAddress = activity.getIntent().getBooleanExtra("addressNew", false);
                activity.newAddress = isNewAddress;
                // For a new address, submitButton starts disabled with the disabled background.
                if (isNewAddress) {
                    activity.submitButton.setBackground(activity.getResources().getDrawable(R.drawable.button_background_disabled));
                    activity.submitButton.setEnabled(false);
                }
                Bundle extras = activity.getIntent().getExtras();
                if (extras != null) {
                    // An "Address" extra with both coordinates replaces the GPS address just
                    // built, updates the address text and moves the camera a second time.
                    if (extras.getSerializable("Address") != null) {
                        activity.address = (ResidentialAddress) extras.getSerializable("Address");
                        ResidentialAddress residentialAddress = activity.address;
                        if (residentialAddress != null && residentialAddress.getLatitude() != null && activity.address.getLongitude() != null) {
                            activity.updateAddressText();
                            activity.moveCameraToLatLng();
                        }
                    }
                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.rd_search_for_gps), 2);
            // With no last-known location, updates are requested through locationCallback; passing
            // a null Looper makes the client use the calling thread's looper.
            activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, null);
        }
    }
}
