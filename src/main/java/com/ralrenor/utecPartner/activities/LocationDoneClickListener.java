/*
 * Ends the current-location onboarding step. It closes the settings dialog, opens the main screen
 * and finishes this activity, so the back button does not return to it.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class LocationDoneClickListener implements View.OnClickListener {
    public final OnboardingCurrentLocationActivity activity;

    public LocationDoneClickListener(final OnboardingCurrentLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.settingsDialog.dismiss();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
