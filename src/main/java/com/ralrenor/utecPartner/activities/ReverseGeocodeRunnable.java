/*
 * Looks up an address for a coordinate pair and, unless the activity has asked to skip the next
 * update, stores it and refreshes the address views. The skip flag is cleared after the lookup, so
 * it holds back the result of one lookup only.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

public final class ReverseGeocodeRunnable implements Runnable {
    public final RegistrationAddressActivity activity;
    public final double latitude;
    public final double longitude;

    @Override
    public final void run() {
        double latitude = this.latitude;
        double longitude = this.longitude;
        PlaceModel reverseGeocode = LocationHelper.reverseGeocode(activity.getApplicationContext(), latitude, longitude);
        // A null lookup result leaves the current address and views untouched.
        if (reverseGeocode != null && !activity.skipAddressUpdate) {
            activity.address = Converters.placeToAddress(reverseGeocode);
            activity.refreshAddressViews();
        }
        activity.skipAddressUpdate = false;
    }

    public ReverseGeocodeRunnable(RegistrationAddressActivity registrationAddressActivity, double latitude, double longitude) {
        this.activity = registrationAddressActivity;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
