/*
 * Handles the reply to saving a selected location. On success it sends the static
 * selectedAddressDetails to CleverTapUtils.updateProfileData. It then calls notifySelectedAddress
 * and getRecentSearchDetails on the sheet, in that order. A non-success status and any exception
 * both show the common error toast.
 */
package com.ralrenor.utecPartner.utils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.HashMap;

public final class RecentLocationSaveListener implements NetworkManagerListener {
    public final BottomLocationChanged bottomLocationChanged;

    public RecentLocationSaveListener(BottomLocationChanged bottomLocationChanged) {
        this.bottomLocationChanged = bottomLocationChanged;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // The constant goes first in equals, so a null status counts as a failure and shows
            // the toast rather than throwing.
            if (!"success".equals(response.getStatus()))
                AndroidDesignHelper.showLongToast(this.bottomLocationChanged.context, this.bottomLocationChanged.context.getResources().getString(R.string.common_default_error_message));
            else {
                // The map keys "Lat", "Long", "City", "Pincode" and "Address" are the profile
                // property names passed to CleverTapUtils.
                HashMap<String, Object> locationData = new HashMap<>();
                // Reads the static selectedAddressDetails, not a per-instance value. A null response or
                // a null selectedAddressDetails lands in the catch, which shows the same error toast.
                locationData.put("Lat", BottomLocationChanged.selectedAddressDetails.getLatitude());
                locationData.put("Long", BottomLocationChanged.selectedAddressDetails.getLongitude());
                locationData.put("City", BottomLocationChanged.selectedAddressDetails.getCity());
                locationData.put("Pincode", BottomLocationChanged.selectedAddressDetails.getPincode());
                locationData.put("Address", BottomLocationChanged.selectedAddressDetails.getStreetAddress());
                CleverTapUtils.updateProfileData(locationData);
                // This runs after the profile update. If it or the refresh throws, the error toast
                // still appears even though the profile data was already sent.
                this.bottomLocationChanged.notifySelectedAddress();
                this.bottomLocationChanged.getRecentSearchDetails();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showLongToast(this.bottomLocationChanged.context, this.bottomLocationChanged.context.getResources().getString(R.string.common_default_error_message));
        }
    }
}
