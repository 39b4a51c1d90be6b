/*
 * Reverse-geocodes a fixed coordinate pair. Unless the activity is still waiting for its initial
 * location, it replaces the activity's address with the result, keeps any flat number the user
 * typed, and refreshes the address text.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

public final class OfficeAddressLocationRunnable implements Runnable {
    public final OfficeAddressNewActivity officeAddressActivity;
    public final double latitude;
    public final double longitude;

    public OfficeAddressLocationRunnable(
        final OfficeAddressNewActivity officeAddressActivity,
        final double latitude,
        final double longitude
    )
    {
        this.officeAddressActivity = officeAddressActivity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void run() {
        final PlaceModel place = LocationHelper.reverseGeocode(
            officeAddressActivity.getApplicationContext(),
            latitude,
            longitude
        );

        if (place != null) {
            // While initialLocationPending is true, the geocoded place is thrown away, so the
            // first run after the flag is set only clears it. Later runs update the address.
            if (!officeAddressActivity.initialLocationPending) {
                officeAddressActivity.address = Converters.placeToAddress(place);
                // The address object is replaced outright, so a typed flat number is copied back
                // onto it. An empty input leaves whatever flat number the conversion produced.
                if (!AppHelpers.isEditTextEmpty(officeAddressActivity.flatNumberInput)) {
                    officeAddressActivity.address.setFlatNumber(officeAddressActivity.flatNumberInput.getText().toString());
                }

                officeAddressActivity.updateAddressText();
            }
        }

        // Initial location pending is set to false even if address is null
        officeAddressActivity.initialLocationPending = false;
    }
}
