/*
 * Handles the profile-percentage reply for HomeFragment: a successful reply that carries a total
 * is saved to shared preferences, then the fragment redraws if it is still attached.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.SharedPreferences;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetProfilePercentageResponse;

/**
 * Stores the total profile completion from the reply under "PROFILE_COMPLITION_PERC", as the
 * profile screen does, and redraws the home card that shows it.
 */
public final class ProfileCompletionCallback implements NetworkManagerListener {
    public final HomeFragment fragment;

    public ProfileCompletionCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // A failed status skips saving but still reaches the refresh below.
        if ("success".equals(restResponse.getStatus())) {
            GetProfilePercentageResponse response = (GetProfilePercentageResponse) restResponse;
            // A null result or null total leaves the saved percentage as it was instead of
            // overwriting it.
            if (response.getResult() != null && response.getResult().getTotalPercent() != null) {
                SharedPreferences.Editor editor = SharedPreferencesHelper.getOrCreateInstance(fragment.context).preferences.edit();
                editor.putString("PROFILE_COMPLITION_PERC", response.getResult().getTotalPercent());
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
            }
        }
        // The reply can arrive after the fragment has been detached; the refresh is skipped then.
        if (fragment.isAdded()) {
            fragment.refreshProfileData();
        }
    }
}
