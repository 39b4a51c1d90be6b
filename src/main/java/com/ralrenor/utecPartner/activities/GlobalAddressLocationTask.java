package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

/**
 * Looks up the place at the given coordinates and shows it as the selected
 * address, unless this update is to be skipped.
 */
public final class GlobalAddressLocationTask implements Runnable {
    public final GlobalAddressActivity activity;
    public final double latitude;
    public final double longitude;

    public GlobalAddressLocationTask(GlobalAddressActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void run() {
        PlaceModel placeModel = LocationHelper.reverseGeocode(activity.getApplicationContext(), latitude, longitude);
        // The lookup result is dropped if it is null or has no pincode, or if this update is to be
        // skipped.
        if (placeModel != null && !activity.firstLoad && placeModel.getPincode() != null) {
            activity.address = Converters.placeToAddress(placeModel);
            activity.updateAddressUi();
        }
        // The flag is cleared on every run, so it suppresses only one update.
        activity.firstLoad = false;
    }
}
