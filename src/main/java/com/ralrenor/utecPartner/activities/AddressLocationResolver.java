/*
 * Applies a reverse-geocoded address to the registration address screen for one latitude and
 * longitude pair captured at construction. When run, it looks the place up through LocationHelper
 * with the application context. If a place is found and the activity's autoCenterEnabled flag is
 * off, it converts the place to the activity's address and re-renders the address view.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

public final class AddressLocationResolver implements Runnable {
    public final RegistrationAddressFullscreenActivity activity;
    public final double latitude;
    public final double longitude;

    @Override
    public final void run() {
        double latitude = this.latitude;
        double longitude = this.longitude;
        PlaceModel place = LocationHelper.reverseGeocode(
            activity.getApplicationContext(), latitude, longitude);
        if (place != null && !activity.autoCenterEnabled) {
            activity.address = Converters.placeToAddress(place);
            activity.renderAddressView();
        }
        // Cleared on every run, whatever the lookup gave, so a true flag discards only the result
        // of the run that sees it.
        activity.autoCenterEnabled = false;
    }

    public AddressLocationResolver(RegistrationAddressFullscreenActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
