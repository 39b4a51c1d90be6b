/*
 * Fills the alert-preferences screen with the languages the server reports as currently selected.
 * On a success status it writes the notification and call language names into their views, showing
 * the select_language prompt when a name is null or empty. Each non-empty name is also matched to
 * an entry of the activity's pendingLanguageItems. The loader is dismissed afterwards whatever the
 * status.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.responseObjects.DefaultSelectedLanguageResponse;

public final class SettingsAlertLanguageListener implements NetworkManagerListener {
    /**
     * Used only to reach its activity; every view and field written here belongs to
     * presenter.activity.
     */
    public final SettingsAlertPreferencesLoadTask presenter;

    public SettingsAlertLanguageListener(SettingsAlertPreferencesLoadTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            DefaultSelectedLanguageResponse languageResponse = (DefaultSelectedLanguageResponse) response;
            // Each name, or the prompt text, passes through translateLanguageName before it is
            // displayed.
            presenter.activity.notificationLanguageView.setText(SettingsAlertPreferencesActivity.translateLanguageName(presenter.activity,
                    languageResponse.getResult().getNotificationLanguage() == null || languageResponse.getResult().getNotificationLanguage().equals("")
                            ? presenter.activity.getString(R.string.select_language)
                            : languageResponse.getResult().getNotificationLanguage()), false);
            presenter.activity.callingLanguageView.setText(SettingsAlertPreferencesActivity.translateLanguageName(presenter.activity,
                    languageResponse.getResult().getCallLanguage() == null || languageResponse.getResult().getCallLanguage().equals("")
                            ? presenter.activity.getString(R.string.select_language)
                            : languageResponse.getResult().getCallLanguage()), false);
            // callingLanguage and notificationLanguage are replaced only for non-empty names. An
            // empty name therefore keeps the activity's earlier selection, even though the view
            // now shows the prompt.
            if (languageResponse.result.getCallLanguage() != null && !languageResponse.result.getCallLanguage().equals("")) {
                presenter.activity.callingLanguage = SettingsAlertPreferencesActivity.findLanguageByName(presenter.activity, presenter.activity.pendingLanguageItems, languageResponse.result.getCallLanguage());
            }
            if (languageResponse.result.getNotificationLanguage() != null && !languageResponse.result.getNotificationLanguage().equals("")) {
                presenter.activity.notificationLanguage = SettingsAlertPreferencesActivity.findLanguageByName(presenter.activity, presenter.activity.pendingLanguageItems, languageResponse.result.getNotificationLanguage());
            }
        }
        // Outside the status check, so the loader also closes on null and error replies.
        presenter.activity.loaderView.dismissUtecLoader(presenter.activity.getApplicationContext());
    }
}
