/*
 * Runnable that reverse-geocodes a fixed latitude and longitude and hands the result to
 * OfficeAddressActivity, which then refills its fields.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

public final class OfficeAddressGeocodeTask implements Runnable {
    public final OfficeAddressActivity officeActivity;
    public final double latitude;
    public final double longitude;

    public OfficeAddressGeocodeTask(final OfficeAddressActivity activity,
            final double lat, final double lng) {
        officeActivity = activity;
        latitude = lat;
        longitude = lng;
    }

    @Override
    public final void run() {
        PlaceModel locationData = LocationHelper.reverseGeocode(
            officeActivity.getApplicationContext(), latitude, longitude);
        // When no place is found, the activity keeps its previous address, but
        // populateFieldsFromAddress still runs, so the fields are refilled from that older value.
        if (locationData != null) {
            officeActivity.address = Converters.placeToAddress(locationData);
        }
        officeActivity.populateFieldsFromAddress();
    }
}
