/*
 * Runnable that reverse-geocodes a fixed latitude and longitude through LocationHelper and, unless
 * the activity's editing flag is set, stores the converted address on CurrentLocationActivity and
 * refreshes its address view.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

public final class CurrentLocationResolver implements Runnable {
    public final CurrentLocationActivity activity;
    public final double latitude;
    public final double longitude;

    public CurrentLocationResolver(final CurrentLocationActivity activity, final double latitude, final double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void run() {
        // A null place leaves the address untouched, yet the editing flag is still cleared below,
        // so the skip is used up even when there was nothing to apply.
        PlaceModel placeDetails = LocationHelper.reverseGeocode(activity.getApplicationContext(), latitude, longitude);
        // The skip flag suppresses a single address update and is then cleared
        if (placeDetails != null && !activity.editing) {
            activity.address = Converters.placeToAddress(placeDetails);
            activity.updateAddressView();
        }
        activity.editing = false;
    }
}
