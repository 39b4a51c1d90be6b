/*
 * Handles the basic-profile response on the welcome screen and picks the next step. On success,
 * the whole response is cached as JSON in shared preferences. A missing name sends the user to
 * name capture and closes WelcomeActivity. Otherwise an address is fetched: the store address for
 * the "dealerRetailer" profession and the office address for any other. Each fetch checks the
 * network first and shows a no-internet message without one, a RestError while starting the call
 * shows a generic error toast, and non-success responses are ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequestNew;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetBasicProfileDetailsResponse;

public final class WelcomeProfileResponseListener implements NetworkManagerListener {
    public final WelcomeActivity activity;

    public WelcomeProfileResponseListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            // The response is serialised through the instrumented Gson wrapper and stored as the
            // basic-profile JSON before any navigation.
            String json = GsonInstrumentation.toJson(new Gson(), restResponse);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setBasicProfileJson(json);
            // A success response is cast to GetBasicProfileDetailsResponse, and every link from
            // the result down to the user details must be non-null.
            String name = ((GetBasicProfileDetailsResponse) restResponse).getResult().getProfile().getUserDetails().getName();
            // The literal text "null" counts as a missing name, just like null or empty.
            if (name == null || name.equals("null") || TextUtils.isEmpty(name)) {
                activity.startActivity(new Intent(activity, OnBoardingNameCaptureActivity.class));
                // finish removes the welcome screen, so pressing back does not return to it.
                activity.finish();
            } else if (!SharedPreferencesHelper.getOrCreateInstance(activity).getUserProfession().equals("dealerRetailer")) {
                if (AppHelpers.isNetworkAvailableForWelcome(activity, true)) {
                    GetResidentialAddressRequestNew getResidentialAddressRequestNew = new GetResidentialAddressRequestNew();
                    try {
                        // The office address result goes to WelcomeAddressResponseListener, and
                        // the value of the "profession" preference, which may be null, is passed
                        // along.
                        PartnerProfileServiceCommunicator.initialize(activity.getApplicationContext()).getOfficeAddress(getResidentialAddressRequestNew, new WelcomeAddressResponseListener(activity), SharedPreferencesHelper.getInstance().preferences.getString("profession", null));
                    } catch (RestError e) {
                        AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
                    }
                } else {
                    AppHelpers.showWelcomeMessage(activity, R.string.common_no_internet_message, activity.getApplicationContext(), 3);
                }
            } else if (AppHelpers.isNetworkAvailableForWelcome(activity, true)) {
                GetResidentialAddressRequestNew getResidentialAddressRequestNew = new GetResidentialAddressRequestNew();
                try {
                    // The dealer-retailer branch fetches the store address, handled by
                    // WelcomeAddressResponseListener2, with no profession argument.
                    PartnerProfileServiceCommunicator.initialize(activity.getApplicationContext()).getStoreAddress(getResidentialAddressRequestNew, new WelcomeAddressResponseListener2(activity));
                } catch (RestError unused) {
                    AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
                }
            } else {
                AppHelpers.showWelcomeMessage(activity, R.string.common_no_internet_message, activity.getApplicationContext(), 3);
            }
        }
    }
}
