package com.ralrenor.utecPartner.utils;

import android.app.Activity;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

/**
 * Checks the stored profile status for the given activity.
 */
public class ProfileCompletionPopup {

    public SharedPreferencesHelper sharedPreferencesHelper;
    public Activity activity;

    public ProfileCompletionPopup(Activity activity) {
        this.activity = activity;
    }


    public void checkProfileStatus() {

        // Only the exact string "true" counts as approved; null or any other value leaves
        // isApproved false.
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(activity);
        String profileStatus = sharedPreferencesHelper.getProfileStatus();
        boolean isApproved = false;
        if (profileStatus != null) {
            if (profileStatus.equals("true")) {
                isApproved = true;
            } else {
                isApproved = false;
            }
        }


    }

}
