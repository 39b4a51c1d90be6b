/*
 * Applies a saved address the user picked to AboutPartnerProfileInfoActivity. Pincode, street and
 * city each go into a fresh request and a display list only when non-empty. Latitude and longitude
 * are copied only when non-null. The joined list becomes the address text, the values are cached
 * through preferencesHelper, and the save button state is recalculated last.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.text.TextUtils;

import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateResidentialAddressRequestNew;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SavedAddressSelectionListener implements SetSelectedLocationListener {
    public final AboutPartnerProfileInfoActivity activity;

    public SavedAddressSelectionListener(AboutPartnerProfileInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSavedAddressSelected(long ids, SaveAddressDetails selectedAddress) {
        // The request is replaced rather than updated, so any field skipped below stays unset
        // instead of keeping a value from an earlier selection.
        activity.residentialAddressRequest = new UpdateResidentialAddressRequestNew();
        List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(String.valueOf(selectedAddress.pincode))) {
            strings.add(String.valueOf(selectedAddress.pincode));
            activity.residentialAddressRequest.setPin(String.valueOf(selectedAddress.pincode));
        }
        if (!TextUtils.isEmpty(selectedAddress.streetAddress)) {
            strings.add(selectedAddress.streetAddress);
            activity.residentialAddressRequest.setStreetAddress(selectedAddress.streetAddress);
        }
        if (!TextUtils.isEmpty(selectedAddress.city)) {
            strings.add(selectedAddress.city);
            // Only the city goes to addressLine; when the city is empty, that field keeps its old
            // text.
            activity.binding.addressLine.setText(selectedAddress.city);
            activity.residentialAddressRequest.setCity(selectedAddress.city);
        }
        if (selectedAddress.latitude != null) {
            activity.residentialAddressRequest.setLatitude(String.valueOf(selectedAddress.latitude));
        }
        if (selectedAddress.longitude != null) {
            activity.residentialAddressRequest.setLongitude(String.valueOf(selectedAddress.longitude));
        }

        // Parts join in the order pincode, street, city. For example, 560001, "5 Main Road" and
        // "Pune" give "560001, 5 Main Road, Pune", and a missing street gives "560001, Pune".
        activity.binding.tvAddress.setText(TextUtils.join(", ", strings));
        // requireNonNull throws before any cache write if preferencesHelper is null. The writes
        // below are not guarded by the checks above, so each setter gets the raw value even for a
        // part that was skipped.
        Objects.requireNonNull(activity.preferencesHelper).setCacheAddressLatitude(selectedAddress.latitude);
        activity.preferencesHelper.setCacheAddressLongitude(selectedAddress.longitude);
        activity.preferencesHelper.setCacheAddressCity(selectedAddress.city);
        activity.preferencesHelper.setCacheAddressPincode(String.valueOf(selectedAddress.pincode));
        activity.preferencesHelper.setCacheAddress(TextUtils.join(", ", strings));

        activity.updateSaveButtonState();
    }
}
