/*
 * Applies a geocoded Address to the profile office address screen. Given the receiver, the Address
 * and a result Bundle, it either shows a try-again message or copies the coordinates into the
 * activity's address and saves it.
 */
package com.ralrenor.utecPartner.activities;

import android.location.Address;
import android.os.Bundle;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

import java.util.Objects;

public final class OfficeAddressResolveRunnable implements Runnable {
    public final Address address;
    public final Bundle resultData;
    public final ProfileOfficeAddressActivity.AddressResultReceiver receiver;

    public OfficeAddressResolveRunnable(ProfileOfficeAddressActivity.AddressResultReceiver addressResultReceiver, Address address, Bundle bundle) {
        this.receiver = addressResultReceiver;
        this.address = address;
        this.resultData = bundle;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(receiver);
        // Only an address with positive coordinates is accepted
        if (address == null || address.getLatitude() <= 0.0d || address.getLongitude() <= 0.0d) {
            // A null Address also lands here, so saveAddress is never reached without coordinates.
            AppHelpers.showProfileOfficeMessage(receiver.activity, R.string.try_again, receiver.activity.getApplicationContext(), 2);
            return;
        }
        address.getLatitude();
        address.getLongitude();
        resultData.getString("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY");
        // Latitude and longitude are written onto the activity's existing address object before
        // saveAddress runs, so the save uses the new coordinates.
        receiver.activity.address.setLatitude(address.getLatitude());
        receiver.activity.address.setLongitude(address.getLongitude());
        receiver.activity.saveAddress();
    }
}
