/*
 * Runnable that reverse-geocodes the given coordinates via LocationHelper and, when a place is
 * found, converts it into ResidentialAddressActivity's address and refills the form fields from
 * it; there is no flag here to skip the update.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

public final class ResidentialAddressResolver implements Runnable {
    public final ResidentialAddressActivity activity;
    public final double latitude;
    public final double longitude;

    public ResidentialAddressResolver(final ResidentialAddressActivity activity, final double latitude, final double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void run() {
        final PlaceModel placeDetails = LocationHelper.reverseGeocode(activity.getApplicationContext(), latitude, longitude);
        // A null result leaves both the current address and the form fields unchanged.
        if (placeDetails != null) {
            activity.address = Converters.placeToAddress(placeDetails);
            activity.setFieldsFromAddress();
        }
    }
}
