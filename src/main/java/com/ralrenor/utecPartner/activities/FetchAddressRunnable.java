package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

/**
 * Looks up the address under the map centre once the camera has settled, shows it and checks
 * whether the service is offered at its pincode. The first run, caused by centring the map on the
 * address handed in, only clears autoCenter.
 */
public final class FetchAddressRunnable implements Runnable {
    public final GlobalAddressChangeActivity activity;
    public final double lat;
    public final double lng;

    public FetchAddressRunnable(GlobalAddressChangeActivity activity, double lat, double lng) {
        this.activity = activity;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final void run() {
        PlaceModel place = LocationHelper.reverseGeocode(activity.getApplicationContext(), lat, lng);
        if (place != null && !activity.autoCenter) {
            activity.address = Converters.placeToAddress(place);
            activity.updateAddressViews();
            if (!TextUtils.isEmpty(activity.serviceName)) {
                activity.checkServiceAvailability(String.valueOf(activity.address.getPinCode()));
            }
        }
        activity.autoCenter = false;
    }
}
