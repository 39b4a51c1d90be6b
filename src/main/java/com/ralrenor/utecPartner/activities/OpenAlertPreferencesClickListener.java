/*
 * Opens the alert preferences settings screen from the settings home page on each click by
 * starting an activity with an explicit Intent. The clicked view is not used.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class OpenAlertPreferencesClickListener implements View.OnClickListener {
    public final SettingsHomePageActivity activity;

    public OpenAlertPreferencesClickListener(SettingsHomePageActivity settingsHomePageActivity) {
        this.activity = settingsHomePageActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingsAlertPreferencesActivity.class));
    }
}
