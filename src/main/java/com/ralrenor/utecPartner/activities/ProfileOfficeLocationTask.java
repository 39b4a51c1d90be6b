package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

/**
 * Looks up the place at the map's resting camera position and fills the office address form
 * from it. The flat number already typed is kept on the rebuilt address.
 */
public final class ProfileOfficeLocationTask implements Runnable {
    public final ProfileOfficeAddressActivity activity;
    public final double latitude;
    public final double longitude;

    public ProfileOfficeLocationTask(ProfileOfficeAddressActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void run() {
        PlaceModel place = LocationHelper.reverseGeocode(activity.getApplicationContext(), latitude, longitude);
        if (place != null) {
            activity.address = Converters.placeToAddress(place);
            if (!AppHelpers.isEditTextEmpty(activity.residentialNumberInput)) {
                activity.address.setFlatNumber(activity.residentialNumberInput.getText().toString());
            }
            activity.populateFields();
        }
    }
}
