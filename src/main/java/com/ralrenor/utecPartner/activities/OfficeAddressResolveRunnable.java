package com.ralrenor.utecPartner.activities;

import android.location.Address;
import android.os.Bundle;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

import java.util.Objects;

/**
 * Applies a geocoded location to the office address screen and saves it.
 */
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
        ProfileOfficeAddressActivity.AddressResultReceiver addressResultReceiver = this.receiver;
        Address resolvedAddress = this.address;
        Bundle bundle = this.resultData;
        Objects.requireNonNull(addressResultReceiver);
        // Only an address with positive coordinates is accepted
        if (resolvedAddress == null || resolvedAddress.getLatitude() <= 0.0d || resolvedAddress.getLongitude() <= 0.0d) {
            // Rejected input leaves the stored address untouched and skips saveAddress.
            AppHelpers.showProfileOfficeMessage(addressResultReceiver.activity, R.string.try_again, addressResultReceiver.activity.getApplicationContext(), 2);
            return;
        }
        resolvedAddress.getLatitude();
        resolvedAddress.getLongitude();
        bundle.getString("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY");
        // Both coordinates are copied into the activity's address before saveAddress runs, so the
        // save sees the new location.
        addressResultReceiver.activity.address.setLatitude(resolvedAddress.getLatitude());
        addressResultReceiver.activity.address.setLongitude(resolvedAddress.getLongitude());
        addressResultReceiver.activity.saveAddress();
    }
}
