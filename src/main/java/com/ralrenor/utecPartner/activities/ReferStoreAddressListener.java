/*
 * Decides from the store-address reply whether ReferActivity has a pincode it can use. Every path
 * ends in setAddressAvailable. A failed reply, an empty result, a fully blank address or a
 * non-numeric pin gives false. Otherwise the pin is stored in activity.pincode, onAddressAvailable
 * runs and the flag becomes true.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;

/**
 * The store-address twin of ReferAddressListener for dealers and retailers: with no saved store
 * address it offers to add one; otherwise the store pincode drives the availability checks.
 */
public final class ReferStoreAddressListener implements NetworkManagerListener {
    public final ReferActivity activity;

    public ReferStoreAddressListener(ReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Because of short-circuiting, the cast is reached only for a non-null reply whose status
        // is "success".
        if (response == null || !"success".equals(response.getStatus()) || ((GetResidentialAddressResponse) response).getResult() == null) {
            activity.setAddressAvailable(false);
            return;
        }
        GetResidentialAddressResponse addressResponse = (GetResidentialAddressResponse) response;
        String pin = addressResponse.getResult().getPin();
        // The add-address prompt appears only when all five fields are empty; one filled field is
        // enough to move on to the pin checks.
        if (TextUtils.isEmpty(addressResponse.getResult().getEntityNumber()) && TextUtils.isEmpty(addressResponse.getResult().getStreetAddress())
                && TextUtils.isEmpty(addressResponse.getResult().getCity()) && TextUtils.isEmpty(pin)
                && TextUtils.isEmpty(addressResponse.getResult().getLandmark())) {
            activity.binding.addressText.setVisibility(View.GONE);
            activity.binding.updateLocation.setVisibility(View.VISIBLE);
            activity.binding.updateLocation.setText("Update Store Address");
            activity.setAddressAvailable(false);
        } else if (!TextUtils.isEmpty(pin) && !pin.trim().matches("\\d+")) {
            // A pin that is not a number cannot drive the availability checks.
            activity.setAddressAvailable(false);
        } else {
            // An empty or null pin passes the digit check and is stored as it is, so
            // onAddressAvailable still runs. A pin of " 560001 " is stored as "560001".
            activity.pincode = TextUtils.isEmpty(pin) ? pin : pin.trim();
            activity.onAddressAvailable();
            activity.setAddressAvailable(true);
        }
    }
}
