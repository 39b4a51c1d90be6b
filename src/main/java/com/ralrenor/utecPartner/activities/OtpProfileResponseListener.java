/*
 * Handles the basic-profile response after OTP verification. It hides the loader and, on success
 * status, stores the whole response as JSON in shared preferences. It then routes the user by what
 * the profile lacks: no profession opens profession selection, no name opens name capture, and
 * otherwise the store or office address is fetched depending on the saved profession. Any
 * exception while reading the profile shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetBasicProfileDetailsResponse;

public final class OtpProfileResponseListener implements NetworkManagerListener {
    public OtpProfileResponseListener(OnboardingOTPActivity onboardingOTPActivity) {
        activity = onboardingOTPActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed first so it goes away whatever the status.
        activity.utecLoaderView.dismissUtecLoader(activity);
        if ("success".equals(restResponse.getStatus())) {
            final String responseText = "" + restResponse;
            Gson gson = new Gson();
            final String restResp = GsonInstrumentation.toJson(gson, restResponse);
            
            // Store profile json into sharedPref
            final SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext());
            sharedPreferencesHelper.setBasicProfileJson(restResp);
        }
        // This runs even when the status is not success. A response of another type, or a null
        // link in the getter chain, makes the cast or a call throw, and the catch below shows the
        // error toast.
        try {
            GetBasicProfileDetailsResponse getBasicProfileDetailsResponse = (GetBasicProfileDetailsResponse) restResponse;
            //Here we have to check that - profession is null or not, name is present or not
            String name = getBasicProfileDetailsResponse.getResult().getProfile().getUserDetails().getName();
            String profession = getBasicProfileDetailsResponse.getResult().getProfile().getProfession();

            //If profession is null then go to profession page
            if (profession == null || TextUtils.isEmpty(profession)) {
                // Finishing removes the OTP screen so back does not return to it.
                activity.startActivity(new Intent(activity, SelectProfessionActivity.class));
                activity.finish();
            } else if (name == null || TextUtils.isEmpty(name) || name.equals("null")) {
                activity.startActivity(new Intent(activity, OnBoardingNameCaptureActivity.class));
                activity.finish();
            } else {
                //CHeck for dealer or retailer here
                if (SharedPreferencesHelper.getOrCreateInstance(activity).getUserProfession().equals("dealerRetailer")) {
                    activity.fetchStoreAddress();
                } else {
                    activity.fetchOfficeAddress();
                }
            }
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    public final OnboardingOTPActivity activity;
}
