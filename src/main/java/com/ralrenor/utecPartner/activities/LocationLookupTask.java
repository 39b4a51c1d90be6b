/*
 * Reverse-geocodes one latitude and longitude pair. If a place comes back and the activity is no
 * longer waiting on its first location, the place is converted into the activity's address and the
 * address text is refreshed.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

public final class LocationLookupTask implements Runnable {
    public final OnboardingCurrentLocationActivity activity;
    public final double latitude;
    public final double longitude;
    public LocationLookupTask(OnboardingCurrentLocationActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void run() {
        PlaceModel model = LocationHelper.reverseGeocode(activity.getApplicationContext(), latitude, longitude);
        // A null place leaves the stored address unchanged.
        if (model != null && !activity.firstLocationPending) {
            activity.address = Converters.placeToAddress(model);
            activity.updateAddressText();
        }
        // The flag is cleared after it is tested, so the first run never updates the address, and
        // later runs do whenever geocoding returns a place.
        activity.firstLocationPending = false;
    }
}
