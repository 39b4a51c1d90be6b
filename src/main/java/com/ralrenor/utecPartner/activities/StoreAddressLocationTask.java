/*
 * Reverse geocodes a fixed latitude and longitude, then fills the store address form with the
 * result unless this is the first load. It reads and writes the activity's address, firstLoad and
 * houseNumberInput fields directly.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

public final class StoreAddressLocationTask implements Runnable {
    public final double longitude;
    public final double latitude;
    public final StoreAddressChangeActivity activity;

    @Override
    public final void run() {
        double latitude = this.latitude;
        double longitude = this.longitude;
        // Runs on whatever thread executes this Runnable; no thread switch happens before
        // showAddress.
        PlaceModel placeModel = LocationHelper.reverseGeocode(activity.getApplicationContext(), latitude, longitude);
        // A null result or the first run skips the update, so the initial load keeps the address
        // the screen started with.
        if (!(placeModel == null || activity.firstLoad)) {
            activity.address = Converters.placeToResidentialAddress(placeModel);
            // A house number already typed by the user is copied onto the new address so that
            // moving the location keeps it.
            if (!AppHelpers.isEditTextEmpty(activity.houseNumberInput)) {
                activity.address.setEntityNumber(activity.houseNumberInput.getText().toString());
            }
            activity.showAddress();
        }
        // Cleared after every run, success or not, so only the first run is ever skipped.
        activity.firstLoad = false;
    }

    public StoreAddressLocationTask(StoreAddressChangeActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
