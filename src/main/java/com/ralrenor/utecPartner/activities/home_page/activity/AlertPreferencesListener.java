/*
 * Handles the reply to an alert-preferences request for MainActivity. On success with a non-null
 * result it stores the preferences on the activity and branches on the WhatsApp flag. When
 * WhatsApp is disabled it sends a follow-up WhatsApp preferences request whose reply goes to
 * WhatsAppPreferenceListener; when it is enabled it clears the stored WhatsApp dialog value. A
 * non-success status shows the default error message.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetAlertPreferencesResponse;

public final class AlertPreferencesListener implements NetworkManagerListener {
    public final MainActivity activity;

    public AlertPreferencesListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            final GetAlertPreferencesResponse getAlertPreferencesResponse = (GetAlertPreferencesResponse) restResponse;
            // A null result is ignored: alertPreferences keeps its previous value and no message
            // is shown.
            if (getAlertPreferencesResponse.getResult() != null) {
                activity.alertPreferences = getAlertPreferencesResponse.getResult();
                final boolean whatsapp = activity.alertPreferences.getWhatsappEnabled();
                if (!whatsapp) {
                    // The follow-up request is sent only when AppHelpers.isNetworkAvailableForMain
                    // returns true for this activity; otherwise nothing further happens.
                    if (com.android.tools.r8.AppHelpers.isNetworkAvailableForMain(activity, true)) {
                        try {
                            final SimpleGetRequest whatsAppPreferenceRequest = new SimpleGetRequest();
                            final UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initInstance(activity.getApplicationContext());
                            communicator.getPreferencesForWhatsApp(whatsAppPreferenceRequest, new WhatsAppPreferenceListener(activity));
                        } catch (final RestError restError) {
                            // A RestError thrown while creating the communicator or sending the
                            // request is reported with the same default error message as a failed
                            // response.
                            com.android.tools.r8.AppHelpers.showMainMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                        }
                    }
                } else {
                    // Setting the WhatsApp dialog value to the empty string is the only action
                    // when WhatsApp is already enabled.
                    SharedPreferencesHelper.getOrCreateInstance(activity).setWhatsAppDialog("");
                }
            }
        } else {
            com.android.tools.r8.AppHelpers.showMainMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
