/*
 * Chooses the screen that follows name capture, on the UI thread. A first-time user goes to
 * address capture. An earlier user goes to address capture only when no pin and no city are
 * stored; otherwise they go to the main screen and this activity finishes. Each step writes a
 * marker into the shared logParams map under one key, so the value left there shows the last
 * branch reached.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

import java.util.Map;

/**
 * This Runnable decides on the UI thread whether to open the address capture screen
 * or the main screen, recording its progress in the given map.
 */
public class OnBoardingNameCaptureRunnable implements Runnable {
    public final OnBoardingNameCaptureActivity activity;
    public final Map logParams;

    public OnBoardingNameCaptureRunnable(final OnBoardingNameCaptureActivity activity, final Map logParams){
        this.activity = activity ;
        this.logParams = logParams ;
    }

    @Override
    public void run() {
        // All reads and navigation happen inside runOnUiThread, so this run only posts the work.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                logParams.put("Line NUmber", "162");

                // The first-time flag is compared to "true" ignoring case; any other value,
                // including null, takes the older-user branch.
                if (SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()) != null
                        && "true"
                        .equalsIgnoreCase(SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).getFirstTimeUser())) {

                    logParams.put("Line NUmber", "164");

                    activity.openAddressCapturingScreen();
                } else {
                    // For older Users
                    try {
                        logParams.put("Line NUmber", "168");
                        String code = SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).getPin();
                        String city = SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).getCity();

                        // If pin and city are each null or empty, address capture opens.
                        if (code == null && city == null) {
                            activity.openAddressCapturingScreen();
                        } else if ((code == null || code.isEmpty()) && (city == null || city.isEmpty())) {
                            activity.openAddressCapturingScreen();
                        } else {

                            logParams.put("Line NUmber", "174");

                            Intent intent = new Intent(activity, MainActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    } catch (Exception e) {
                        // On any exception the error message is stored in logParams, a dismissible
                        // error toast appears, and address capture opens as a fallback.
                        logParams.put("Line NUmber", "186");
                        logParams.put("Error", e.getMessage());

                        AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
                        activity.openAddressCapturingScreen();
                    }
                }
            }
        });
    }
}
