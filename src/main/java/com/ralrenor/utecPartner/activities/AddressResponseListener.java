package com.ralrenor.utecPartner.activities;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;

/**
 * Copies the returned residential address into the onboarding user details. Every path then
 * continues with proceedAfterAddress, whether or not an address was found.
 */
public final class AddressResponseListener implements NetworkManagerListener {

    public final OnboardingOTPActivity otpActivity;

    public AddressResponseListener(OnboardingOTPActivity otpActivity) {
        this.otpActivity = otpActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {

        // Any exception, including one from a null response, is caught below and still leads to
        // proceedAfterAddress.
        try {
            if ("success".equals(response.getStatus())) {
                GetResidentialAddressResponse getAddressResponse = (GetResidentialAddressResponse) response;
                if (getAddressResponse.getResult() != null) {
                    try {
                        String cityOrPlotNumber = getAddressResponse.getResult().getCity();
                        String pin = getAddressResponse.getResult().getPin();
                        // Address fields are written only when the pin is non-empty. Otherwise the
                        // details stay unchanged but the flow still continues.
                        if (!TextUtils.isEmpty(pin)) {
                            otpActivity.userDetails.setCity(cityOrPlotNumber);
                            otpActivity.userDetails.setPin(pin);

                            otpActivity.userDetails.setOfficeAddressLongitude(Double.valueOf(getAddressResponse.getResult().getLatitude()));
                            otpActivity.userDetails.setOfficeAddressLongitude(Double.valueOf(getAddressResponse.getResult().getLongitude()));

                            otpActivity.userDetails.setOfficeAddressCity(cityOrPlotNumber);
                            // Long.valueOf throws on a non-numeric pin. The inner catch then
                            // continues without setting addressSaved, and the fields already set
                            // stay set.
                            otpActivity.userDetails.setOfficeAddressPincode(Long.valueOf(pin));
                            if (!TextUtils.isEmpty(getAddressResponse.getResult().getStreetAddress())) {
                                // Pin "560001", street "MG Road" and city "Bengaluru" give
                                // "560001,MG Road,Bengaluru"; with no street the result is
                                // "560001,Bengaluru".
                                String address = pin + "," + getAddressResponse.getResult().getStreetAddress() + "," + cityOrPlotNumber;
                                otpActivity.userDetails.setOfficeAddress(address);
                            } else {
                                String address = pin + "," + cityOrPlotNumber;
                                otpActivity.userDetails.setOfficeAddress(address);
                            }

                            // The flag and the "addressSaved" preference value "yes" are set only
                            // after every field above was stored without error.
                            otpActivity.addressSaved = true;
                            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(otpActivity.getApplicationContext());

                            SharedPreferences.Editor preferencesEditor = sharedPreferencesHelper.sharedPreferences.edit();
                            preferencesEditor.putString("addressSaved", "yes");
                            preferencesEditor.commit();
                            preferencesEditor.apply();
                        }
                        otpActivity.proceedAfterAddress();
                    } catch (Exception e) {
                        e.getMessage();
                        otpActivity.proceedAfterAddress();
                    }
                } else {
                    otpActivity.proceedAfterAddress();
                }
            } else {
                otpActivity.proceedAfterAddress();
            }
        } catch (Exception e) {
            e.getMessage();
            otpActivity.proceedAfterAddress();
        }
        // This runs after every path, including the caught exceptions.
        AppHelpers.describeRestResponse(response, "");
    }
}
