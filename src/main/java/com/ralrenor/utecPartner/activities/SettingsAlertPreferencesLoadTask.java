/*
 * Runnable that starts loading the user's language preference for the alert preferences screen. It
 * sends a new SimpleGetRequest through UserProfileServiceCommunicator, with a
 * SettingsAlertLanguageListener that wraps this task to handle the reply.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;

public class SettingsAlertPreferencesLoadTask implements Runnable {
    public final SettingsAlertPreferencesActivity activity;

    public SettingsAlertPreferencesLoadTask(SettingsAlertPreferencesActivity settingsAlertPreferencesActivity) {
        this.activity = settingsAlertPreferencesActivity;
    }

    @Override
    public void run() {
        try {
            UserProfileServiceCommunicator.initInstance(this.activity.getApplicationContext()).getLanguagePreference(new SimpleGetRequest(), new SettingsAlertLanguageListener(this));
        } catch (Exception e) {
            // If starting the request throws, no reply listener will run, so the loader is
            // dismissed here and the default error toast is shown.
            activity.loaderView.dismissUtecLoader(activity.getApplicationContext());
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
