/*
 * Takes a chosen saved address, stores its city and coordinates on the activity, shows its
 * non-empty parts comma-joined in the toolbar, then passes the pincode on to onPincodeSelected.
 */
package com.ralrenor.utecPartner.activities.mandatory.solar_service;

import android.text.TextUtils;

import com.ralrenor.utecPartner.activities.CharSequenceJoiner;
import com.ralrenor.utecPartner.databinding.ActivitySolarServiceMandatoryPageBinding;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;

import java.util.ArrayList;

public final class SolarServiceSelectedLocationListener implements SetSelectedLocationListener {
    public final SolarServiceMandatoryActivity activity;

    public SolarServiceSelectedLocationListener(SolarServiceMandatoryActivity solarServiceMandatoryActivity) {
        this.activity = solarServiceMandatoryActivity;
    }

    @Override
    public final void onSavedAddressSelected(long j, SaveAddressDetails saveAddressDetails) {
        ArrayList<String> addressParts = new ArrayList<>();
        if (!TextUtils.isEmpty(String.valueOf(saveAddressDetails.pincode))) {
            addressParts.add(String.valueOf(saveAddressDetails.pincode));
        }
        if (!TextUtils.isEmpty(saveAddressDetails.city)) {
            addressParts.add(saveAddressDetails.city);
            // If the new address has no city, selectedCity keeps its earlier value.
            activity.selectedCity = saveAddressDetails.city;
        }
        if (!TextUtils.isEmpty(saveAddressDetails.streetAddress)) {
            addressParts.add(saveAddressDetails.streetAddress);
        }
        // Coordinates are stored only when both are present, for example latitude 12.5 and
        // longitude 77.25 give 12.5, 77.25; otherwise the earlier selectedLatLong stays.
        if (saveAddressDetails.latitude != null
                && saveAddressDetails.longitude != null) {
            activity.selectedLatLong = saveAddressDetails.latitude.doubleValue() + ", "
                    + saveAddressDetails.longitude.doubleValue();
        }
        ActivitySolarServiceMandatoryPageBinding binding = activity.binding;
        // Parts appear in pincode, city, street order, for example 560001, Bengaluru, MG Road.
        binding.toolBar.addressText.setText(CharSequenceJoiner.join(", ", addressParts));
        // This runs after the toolbar text is set and gets the pincode text even if it was not
        // added to the parts.
        activity.onPincodeSelected(String.valueOf(saveAddressDetails.pincode));
    }
}
