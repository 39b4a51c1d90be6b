/*
 * Handles the residential address reply during OTP onboarding. A success whose result has a
 * non-empty pin marks the user as onboarded and stores an "addressSaved" flag. It then copies
 * city, pin, coordinates and a composed office address into the activity's preferences helper
 * before moving on. A failed status, a missing result or an empty pin skips all of that storing.
 */
package com.ralrenor.utecPartner.activities;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;

public final class ResidentialAddressResponseListener2 implements NetworkManagerListener {

    public final OnboardingOTPActivity activity;

    public ResidentialAddressResponseListener2(OnboardingOTPActivity activity) {
        this.activity = activity;
    }

    /**
     * Every path, including a null response that throws below, ends in navigateToNextScreen, so
     * onboarding continues even when the address lookup fails.
     */
    @Override
    public final void onResponse(RestResponse response) {
        try {
            // The status must equal "success" exactly, with case included; "SUCCESS" is treated as
            // a failure and goes straight to the next screen.
            boolean isSuccess = "success".equals(response.getStatus());
            if (!isSuccess) {
                activity.navigateToNextScreen();
                return;
            }

            GetResidentialAddressResponse addressResponse = (GetResidentialAddressResponse) response;
            if (addressResponse.getResult() != null) {
                try {
                    String city = addressResponse.getResult().getCity();
                    String pin = addressResponse.getResult().getPin();

                    // The pin alone decides whether anything is saved; a null or empty city is
                    // still stored. TextUtils.isEmpty is true for both null and "".
                    if (!TextUtils.isEmpty(pin)) {
                        activity.isUserOnboarded = true;

                        // Save address flag to shared preferences
                        SharedPreferencesHelper helper = SharedPreferencesHelper
                                .getOrCreateInstance(activity.getApplicationContext());
                        // The flag goes to the helper's own SharedPreferences through a fresh
                        // editor, and commit writes it synchronously.
                        SharedPreferences.Editor editor = helper.preferences.edit();
                        editor.putString("addressSaved", "yes");
                        editor.commit();
                        editor.apply();

                        // Update workspace details with address information
                        activity.sharedPreferencesHelper.setCity(city);
                        // These setters run in sequence, so an exception in a later one leaves
                        // every earlier value already written.
                        activity.sharedPreferencesHelper.setPin(pin);
                        activity.sharedPreferencesHelper.setOfficeAddressLatitude(Double.valueOf(addressResponse.getResult().getLatitude()));
                        activity.sharedPreferencesHelper.setOfficeAddressLongitude(Double.valueOf(addressResponse.getResult().getLongitude()));
                        activity.sharedPreferencesHelper.setOfficeAddressCity(city);
                        // Long.valueOf throws on a pin like "400 001". The catch still proceeds,
                        // but isUserOnboarded and the preference set above remain, and no office
                        // address is set.
                        activity.sharedPreferencesHelper.setOfficeAddressPincode(Long.valueOf(pin));

                        // Format office address string
                        if (!TextUtils.isEmpty(addressResponse.getResult().getStreetAddress())) {
                            // Example: pin "560001", street "12 Main Rd" and city "CityA" give
                            // "560001,12 Main Rd,CityA"; with an empty street the result is
                            // "560001,CityA".
                            String fullAddress = pin + "," + addressResponse.getResult().getStreetAddress() + "," + city;
                            activity.sharedPreferencesHelper.setOfficeAddress(fullAddress);
                        } else {
                            String partialAddress = pin + "," + city;
                            activity.sharedPreferencesHelper.setOfficeAddress(partialAddress);
                        }
                    }

                    // This line is reached after saving or when the pin is empty. Because it sits
                    // inside the inner try, an exception thrown by navigation itself is caught,
                    // and navigateToNextScreen is called a second time.
                    activity.navigateToNextScreen();
                } catch (Exception e) {
                    e.getMessage();
                    activity.navigateToNextScreen();
                }
            } else {
                activity.navigateToNextScreen();
            }
        } catch (Exception e) {
            // The outer catch also covers a failed cast to GetResidentialAddressResponse, and an
            // exception from navigateToNextScreen in the non-success or null-result branches.
            e.getMessage();
            activity.navigateToNextScreen();
        }
    }
}
