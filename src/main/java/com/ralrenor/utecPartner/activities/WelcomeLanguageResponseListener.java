/*
 * Handles the reply that reports the user's language on WelcomeActivity. On success it maps the
 * returned language code to the app's numeric language index, selects that language, and saves
 * LanguageHelper's resulting code to shared preferences. When the network is available, it sends
 * the saved code back to the server, with ChangeLanguageListener handling that reply. A failed
 * reply, or a RestError while sending the update, shows the default error message.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.LanguageHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostChangeLanguageRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetChangeLanguageResponse;

public final class WelcomeLanguageResponseListener implements NetworkManagerListener {
    public final WelcomeActivity welcomeActivity;

    public WelcomeLanguageResponseListener(final WelcomeActivity activity) {
        welcomeActivity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        if ("success".equals(response.getStatus())) {
            int languageCode = 0;
            String selectedLanguageCode = "";
            PostChangeLanguageRequestNew request;
            // The cast assumes a success reply is a GetChangeLanguageResponse, and getResult is
            // dereferenced without a null check.
            GetChangeLanguageResponse serviceResponse = (GetChangeLanguageResponse) response;
            serviceResponse.getResult().getLanguage();
            String language = serviceResponse.getResult().getLanguage();
            // Maps the server's language code to the app's language index
            switch (language == null ? "" : language) {
                case "bn":
                    languageCode = 8;
                    break;
                case "en":
                    languageCode = 0;
                    break;
                case "gu":
                    languageCode = 2;
                    break;
                case "hi":
                    languageCode = 1;
                    break;
                case "kn":
                    languageCode = 4;
                    break;
                case "mr":
                    languageCode = 3;
                    break;
                case "ml":
                    languageCode = 9;
                    break;
                case "or":
                    languageCode = 5;
                    break;
                case "ta":
                    languageCode = 7;
                    break;
                case "te":
                    languageCode = 6;
                    break;
            }
            LanguageHelper.getOrCreateInstance(welcomeActivity.getApplicationContext()).selectLanguage(languageCode);
            LanguageHelper.getOrCreateInstance(welcomeActivity.getApplicationContext());
            // The preference is written only when LanguageHelper's static selectedLanguageCode is
            // non-empty, and it goes through the helper's appContext.
            if (!TextUtils.isEmpty(LanguageHelper.selectedLanguageCode)) {
                SharedPreferencesHelper.getOrCreateInstance(LanguageHelper.appContext)
                        .setSelectedLanguageCode(LanguageHelper.selectedLanguageCode);
            }
            if (AppHelpers.isNetworkAvailableForWelcome(welcomeActivity, true)) {
                try {
                    // This sends whatever code is stored in preferences: the one just saved if
                    // LanguageHelper had a code, otherwise an earlier stored value.
                    selectedLanguageCode = SharedPreferencesHelper.getOrCreateInstance(
                            welcomeActivity.getApplicationContext()).getSelectedLanguageCode();
                    request = new PostChangeLanguageRequestNew(
                            selectedLanguageCode);
                    UserProfileServiceCommunicator.initInstance(
                            welcomeActivity.getApplicationContext()).
                            updateLanguage(request, new ChangeLanguageListener(welcomeActivity));
                } catch (RestError exception) {
                    // Only a RestError from building or sending the update is caught, and it shows
                    // the same default error text as a failed reply.
                    AppHelpers.showWelcomeMessage(welcomeActivity,
                            R.string.common_default_error_message,
                            welcomeActivity.getApplicationContext(),
                            3);
                }
            }
        } else {
            AppHelpers.showWelcomeMessage(welcomeActivity,
                    R.string.common_default_error_message,
                    welcomeActivity.getApplicationContext(),
                    3);
        }
    }
}
