/*
 * Handles the reply to an alert-preferences fetch for SettingsAlertPreferencesActivity. On a
 * "success" status it stores the returned preferences on the activity, turns custom alerts on and
 * refreshes the checkboxes. Any other status shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetAlertPreferencesResponse;

public final class AlertPreferencesResponseListener implements NetworkManagerListener {
   public final SettingsAlertPreferencesActivity activity;

   public AlertPreferencesResponseListener(SettingsAlertPreferencesActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onResponse(RestResponse response) {
      // The status match is exact and case-sensitive, and response is read without a null check,
      // so a null response throws here.
      if("success".equals(response.getStatus())) {
         GetAlertPreferencesResponse preferencesResponse = (GetAlertPreferencesResponse)response;
         // A null result leaves the activity's current preferences and checkboxes unchanged and
         // shows no error.
         if(preferencesResponse.getResult() != null) {
            activity.alertPreferences = preferencesResponse.getResult();
            // Custom alerts are forced to true on every loaded result, whatever the server sent,
            // and this is set before refreshCheckBoxes runs.
            activity.alertPreferences.setCustomAlerts(Boolean.valueOf(true));
            activity.refreshCheckBoxes();
         }
      } else {
         AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
      }

   }
}
