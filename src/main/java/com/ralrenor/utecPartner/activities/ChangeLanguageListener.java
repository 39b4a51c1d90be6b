/*
 * Receives the reply to a change-language request made from a WelcomeActivity, and only reacts
 * when the status is not "success", by showing the generic error message on that activity.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.PostChangeLanguageResponse;

public final class ChangeLanguageListener implements  NetworkManagerListener{

    public final WelcomeActivity activity;

    public ChangeLanguageListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;

    }

    @Override
    public final void onResponse(final RestResponse response) {
        // Only the exact string "success" passes. A null status falls to the error branch because
        // equals is called on the literal, but a null response itself would throw here.
        if ("success".equals(response.getStatus())) {
            final PostChangeLanguageResponse languageResponse = (PostChangeLanguageResponse)response;
            languageResponse.getResult();
        }
        else {
            // Any other status goes to AppHelpers.showWelcomeMessage with the generic error message.
            AppHelpers.showWelcomeMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
