/*
 * Decides onboarding from the residential address reply on the welcome screen. A success with a
 * result marks onboarding complete and saves addressSaved = "yes" only when the PIN is non-empty
 * and not the text "null". navigateToNextScreen then runs either way. A failure status, a null
 * result, or an exception thrown before that call skips navigation.
 */
package com.ralrenor.utecPartner.activities;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;

import java.util.Objects;

public final class WelcomeAddressResponseListener2 implements NetworkManagerListener {
    public final WelcomeActivity activity;

    public WelcomeAddressResponseListener2(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse genericEntity) {
        Objects.requireNonNull(activity);
        try {
            if ("success".equals(genericEntity.getStatus())) {
                GetResidentialAddressResponse response = (GetResidentialAddressResponse) genericEntity;
                if (response.getResult() != null) {
                    try {
                        response.getResult().getCity();
                        final String pin = response.getResult().getPin();
                        // The literal text "null" is rejected along with empty, so a PIN sent as
                        // "null" counts as no saved address.
                        if (!TextUtils.isEmpty(pin) && !pin.equals("null")) {
                            activity.onboardingComplete = true;
                            SharedPreferences.Editor edit = SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).preferences.edit();
                            edit.putString("addressSaved", "yes");
                            // commit() writes synchronously, so the flag is stored before
                            // navigateToNextScreen runs.
                            edit.commit();
                            edit.apply();
                        }
                        activity.navigateToNextScreen();
                    } catch (Exception error) {
                        error.getMessage();
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
