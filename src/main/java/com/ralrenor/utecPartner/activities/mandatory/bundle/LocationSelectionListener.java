/*
 * Bridge from the SetSelectedLocationListener callback to MandatoryPageActivity: each chosen saved
 * address, with its id and SaveAddressDetails, goes unchanged to the activity's own
 * onSavedAddressSelected.
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle;

import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;

public final class LocationSelectionListener implements SetSelectedLocationListener {
    public final MandatoryPageActivity activity;

    public LocationSelectionListener(MandatoryPageActivity mandatoryPageActivity) {
        this.activity = mandatoryPageActivity;
    }

    @Override
    public final void onSavedAddressSelected(long addressId, SaveAddressDetails saveAddressDetails) {
        this.activity.onSavedAddressSelected(addressId, saveAddressDetails);
    }
}
