/*
 * Reads a residential address response after OTP onboarding. When the response carries a non-empty
 * pin, the city, pin, coordinates and a combined office address are stored through the activity's
 * preferences helper. The user is then marked onboarded and an addressSaved flag is recorded. Two
 * nested catches give any failure the same outcome as a missing address, so a failure partway
 * leaves the fields written before it stored while isUserOnboarded keeps its old value.
 */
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
 * continues with navigateToNextScreen, whether or not an address was found.
 */
public final class AddressResponseListener implements NetworkManagerListener<String> {

    public final OnboardingOTPActivity otpActivity;

    public AddressResponseListener(OnboardingOTPActivity otpActivity) {
        this.otpActivity = otpActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {

        // Any exception, including one from a null response, is caught below and still leads to
        // navigateToNextScreen.
        try {
            if ("success".equals(response.getStatus())) {
                // The cast throws for a response of another type, and the outer catch handles it.
                GetResidentialAddressResponse getAddressResponse = (GetResidentialAddressResponse) response;
                if (getAddressResponse.getResult() != null) {
                    try {
                        String cityOrPlotNumber = getAddressResponse.getResult().getCity();
                        String pin = getAddressResponse.getResult().getPin();
                        // An empty or null pin skips all storage, including the city, but
                        // navigation still follows.
                        if (!TextUtils.isEmpty(pin)) {
                            otpActivity.sharedPreferencesHelper.setCity(cityOrPlotNumber);
                            otpActivity.sharedPreferencesHelper.setPin(pin);

                            // The coordinates go through Double.valueOf, and if that throws, the
                            // inner catch skips every remaining field.
                            otpActivity.sharedPreferencesHelper.setOfficeAddressLatitude(Double.valueOf(getAddressResponse.getResult().getLatitude()));
                            otpActivity.sharedPreferencesHelper.setOfficeAddressLongitude(Double.valueOf(getAddressResponse.getResult().getLongitude()));

                            otpActivity.sharedPreferencesHelper.setOfficeAddressCity(cityOrPlotNumber);
                            // Long.valueOf throws on a non-numeric pin. The inner catch then
                            // continues without setting isUserOnboarded, and the fields already set
                            // stay set.
                            otpActivity.sharedPreferencesHelper.setOfficeAddressPincode(Long.valueOf(pin));
                            if (!TextUtils.isEmpty(getAddressResponse.getResult().getStreetAddress())) {
                                // The address is joined as pin, street and city with commas; for
                                // example, pin 123456, street Main Road and city Town give
                                // 123456,Main Road,Town.
                                String address = pin + "," + getAddressResponse.getResult().getStreetAddress() + "," + cityOrPlotNumber;
                                otpActivity.sharedPreferencesHelper.setOfficeAddress(address);
                            } else {
                                // Without a street the middle part is dropped, so the same values
                                // give 123456,Town.
                                String address = pin + "," + cityOrPlotNumber;
                                otpActivity.sharedPreferencesHelper.setOfficeAddress(address);
                            }

                            // This is set only after every field above was stored without an
                            // exception.
                            otpActivity.isUserOnboarded = true;
                            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(otpActivity.getApplicationContext());

                            // addressSaved is written through the helper's preferences field
                            // directly, and commit writes it synchronously before navigation runs.
                            SharedPreferences.Editor preferencesEditor = sharedPreferencesHelper.preferences.edit();
                            preferencesEditor.putString("addressSaved", "yes");
                            preferencesEditor.commit();
                            preferencesEditor.apply();
                        }
                        otpActivity.navigateToNextScreen();
                    } catch (Exception e) {
                        e.getMessage();
                        otpActivity.navigateToNextScreen();
                    }
                } else {
                    otpActivity.navigateToNextScreen();
                }
            } else {
                otpActivity.navigateToNextScreen();
            }
        } catch (Exception e) {
            e.getMessage();
            otpActivity.navigateToNextScreen();
        }
        // This is logged after the navigation call of whichever branch ran, and it is called with
        // the response as received, null included.
        AppHelpers.describeRestResponse(response, "");
    }
}
