/*
 * Turns a map position on GlobalAddressChangeActivity into an address and checks service
 * availability for its pin code. The position is skipped while autoCenter is set.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

public final class FetchAddressRunnable implements Runnable {
    public final GlobalAddressChangeActivity activity;
    public final double latitude;
    public final double longitude;

    public FetchAddressRunnable(GlobalAddressChangeActivity globalAddressChangeActivity, double latitude, double longitude) {
        this.activity = globalAddressChangeActivity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void run() {
        double latitude = this.latitude;
        double longitude = this.longitude;
        // A null result leaves the activity's address unchanged and skips the service check.
        PlaceModel reverseGeocode = LocationHelper.reverseGeocode(activity.getApplicationContext(), latitude, longitude);
        if (reverseGeocode != null && !activity.autoCenter) {
            // The converted address is stored in the activity first, then its pin code goes to the
            // check as a string.
            activity.checkServiceAvailability(String.valueOf((activity.address = Converters.placeToAddress(reverseGeocode)).getPinCode()));
        }
        // The flag is cleared on every run, so autoCenter skips only one position.
        activity.autoCenter = false;
    }
}
