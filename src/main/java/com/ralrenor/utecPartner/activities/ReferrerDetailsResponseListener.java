/*
 * Chooses where the material landing page goes after the referrer lookup returns. A referrer of a
 * material-provider type with a mobile number is recorded in shared preferences and searched by
 * that number. Any other successful reply stores "false" for the flag and opens the map search. A
 * failed or null response opens the map search without touching preferences.
 */
package com.ralrenor.utecPartner.activities;

import android.content.SharedPreferences;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.data.ReferrerData;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject.ReferrerDetailResponse;

public final class ReferrerDetailsResponseListener implements NetworkManagerListener {

    public final MaterialLandingPageActivity materialLandingPageActivity;
    public ReferrerDetailsResponseListener(final MaterialLandingPageActivity materialLandingPageActivity) {
        this.materialLandingPageActivity = materialLandingPageActivity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        materialLandingPageActivity.dismissLoader();
        // The status is matched ignoring case, so "SUCCESS" also counts, and a null response is
        // checked before it is used.
        if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("success")) {
            response.toString();
            ReferrerDetailResponse referrerDetailResponse = (ReferrerDetailResponse) response;
            ReferrerData data = referrerDetailResponse.getData();
            // Only the user types "dealerRetailer" and "Material Provider", matched
            // case-sensitively, qualify. A null type or a null number falls to the else branch.
            if (data!=null && data.getUser_type()!=null && data.getMobile_number()!=null && (data.getUser_type().equals("dealerRetailer") || data.getUser_type().equals("Material Provider"))) {
                // The flag is stored as the string "true", matching the string "false" written on
                // the other branch, so readers must compare strings.
                AppHelpers.putStringAndCommitPrefs(materialLandingPageActivity.sharedPreferencesHelper.preferences, "IsReferrerMaterialProviderApiCalled", "true");
                final SharedPreferencesHelper sharedPreferencesHelper = materialLandingPageActivity.sharedPreferencesHelper;
                final String mobileNumber = data.getMobile_number();
                final SharedPreferences.Editor editor = sharedPreferencesHelper.preferences.edit();
                editor.putString("referrerMaterialProviderNumber", mobileNumber);
                editor.commit();
                editor.apply();
                // The search uses the same mobile number that was just saved under
                // referrerMaterialProviderNumber.
                materialLandingPageActivity.searchByReferrerNumber(data.getMobile_number());
            } else {
                final SharedPreferences.Editor editor = materialLandingPageActivity.sharedPreferencesHelper.preferences.edit();
                editor.putString("IsReferrerMaterialProviderApiCalled", "false");
                editor.commit();
                editor.apply();
                materialLandingPageActivity.openMaterialSearchMap();
            }
        } else {
            // An unsuccessful or null response opens the map search without writing either
            // preference.
            materialLandingPageActivity.openMaterialSearchMap();
        }
    }
}
