/*
 * Handles the residential address reply on the welcome screen. A success reply whose result has a
 * non-empty pin that is not the text "null" marks onboarding complete and saves addressSaved as
 * "yes" in shared preferences. With any non-null result, whether or not the pin passes, the
 * activity then moves to the next screen. Exceptions in both blocks are caught and dropped, so the
 * final describeRestResponse call runs on every path.
 */
package com.ralrenor.utecPartner.activities;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;

public final class WelcomeAddressResponseListener implements NetworkManagerListener {
    public final WelcomeActivity activity;

    public WelcomeAddressResponseListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            if ("success".equals(response.getStatus())) {
                GetResidentialAddressResponse addressResponse = (GetResidentialAddressResponse) response;
                if (addressResponse.getResult() != null) {
                    try {
                        addressResponse.getResult().getCity();
                        String pin = addressResponse.getResult().getPin();
                        // A pin equal to the text "null" is treated the same as an empty one:
                        // nothing is saved and onboardingComplete is left as it was.
                        if (!TextUtils.isEmpty(pin) && !pin.equals("null")) {
                            activity.onboardingComplete = true;
                            SharedPreferences.Editor editor = SharedPreferencesHelper
                                    .getInstance(activity.getApplicationContext()).preferences.edit();
                            editor.putString("addressSaved", "yes");
                            editor.commit();
                            editor.apply();
                        }
                        // Navigation happens whether or not the pin passed, but it is skipped if
                        // anything above throws.
                        activity.navigateToNextScreen();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        AppHelpers.describeRestResponse(response, "");
    }
}
