/*
 * Handles the reply to saving language preferences. On success it shows the two returned messages
 * as a toast, then restarts the home screen on its account tab and closes the settings screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.responseObjects.PostLanguagePreferencesResponse;

public final class LanguagePreferenceResponseListener implements NetworkManagerListener {
    public final SettingsAlertPreferencesActivity activity;

    public LanguagePreferenceResponseListener(SettingsAlertPreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The status match is case-sensitive. Any other status, or a null response, does nothing
        // and leaves the settings screen open.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            PostLanguagePreferencesResponse preferencesResponse = (PostLanguagePreferencesResponse) restResponse;
            // The result list must hold at least two entries; the first and second are shown on
            // separate lines.
            AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                    preferencesResponse.getResult().get(0) + "\n" + preferencesResponse.getResult().get(1), 1);
            Activity activity = this.activity;
            // Restart the home screen on the account tab
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("myProjectFlag", "myAccount");
            // With CLEAR_TOP, if a home activity is already in the task, the screens above it are
            // closed before it is shown.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
