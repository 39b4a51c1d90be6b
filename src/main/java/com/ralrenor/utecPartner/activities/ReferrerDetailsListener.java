/*
 * Processes the referrer details response, and a non-success status only dismisses the progress
 * indicator. Missing data, type or number, or a type that is dealerRetailer, Material Provider,
 * IHB or the user's own profession, stores "false" under IsReferrerMaterialProviderApiCalled. Any
 * other referrer stores "true", the referrer's role and the mobile number, then asks the activity
 * to fetch that referrer's experts.
 */
package com.ralrenor.utecPartner.activities;

import android.content.SharedPreferences;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.data.ReferrerData;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject.ReferrerDetailResponse;

public final class ReferrerDetailsListener implements NetworkManagerListener {
    public final ActiveExpertActivity activity;

    public ReferrerDetailsListener(ActiveExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // A missing or non-success status dismisses the progress indicator and returns at once.
        if (response == null || response.getStatus() == null || !response.getStatus().equalsIgnoreCase("success")) {
            activity.dismissProgress();
            return;
        }

        activity.dismissProgress();
        response.toString();

        ReferrerData referrerData = ((ReferrerDetailResponse) response).getData();
        // Example: a referrer of type "Architect" when userProfession is also "Architect" takes
        // this branch, and no expert fetch is made.
        if (referrerData == null || referrerData.getUser_type() == null || referrerData.getMobile_number() == null
                || referrerData.getUser_type().equals("dealerRetailer") || referrerData.getUser_type().equals("Material Provider")
                || referrerData.getUser_type().equals(activity.userProfession) || referrerData.getUser_type().equals("IHB")) {

            activity.dismissProgress();
            AppHelpers.putStringAndCommitPrefs(activity.preferencesHelper.preferences,
                    "IsReferrerMaterialProviderApiCalled", "false");
        } else {
            // The flag is stored as the strings "true" and "false", not as a boolean, so readers
            // must compare strings.
            AppHelpers.putStringAndCommitPrefs(activity.preferencesHelper.preferences,
                    "IsReferrerMaterialProviderApiCalled", "true");
            AppHelpers.putStringAndCommitPrefs(activity.preferencesHelper.preferences,
                    "referrerExpertRole", referrerData.getUser_type());
            SharedPreferences.Editor editor = activity.preferencesHelper.preferences.edit();
            editor.putString("referrerMaterialProviderNumber", referrerData.getMobile_number());
            editor.commit();
            editor.apply();
            // All three preference values are written before the expert fetch starts.
            activity.fetchReferrerExperts(referrerData.getMobile_number(), referrerData.getUser_type());
        }
    }
}
