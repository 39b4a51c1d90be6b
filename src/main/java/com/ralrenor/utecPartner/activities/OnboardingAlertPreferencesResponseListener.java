/*
 * Handles the reply after alert preferences are posted from the onboarding OTP screen. Success
 * only reads the result and changes nothing on screen. An E422 error adds its field details to the
 * activity's errors list and shows one message per entry. Other errors, or an E422 whose list is
 * empty, show the response's own error message. A reply with no exception or error shows the
 * default error message.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.PostAlertPreferencesResponse;

/**
 * Handles the alert preferences response on the onboarding OTP screen.
 *
 */
public final class OnboardingAlertPreferencesResponseListener implements NetworkManagerListener {

    public final OnboardingOTPActivity activity;

    public OnboardingAlertPreferencesResponseListener(OnboardingOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            ((PostAlertPreferencesResponse) response).getResult();
        } else if (response.getException() != null && response.getException().getError() != null) {
            // E422 carries a list of field errors, each shown separately
            if (AppHelpers.getErrorCode(response) != null && AppHelpers.equalsRestResponseCode(response, "E422")) {
                AppHelpers.addAllErrorDetails(response, activity.errors);
                if (!activity.errors.isEmpty()) {
                    // The loop has no increment step and advances only through the index returned
                    // by showErrorMessageAndSum, which receives i and 1. Its bound comes from
                    // activity.errors, while each detail is read from the response at index i.
                    for (int i = 0; i < activity.errors.size(); ) {
                        Context applicationContext = activity.getApplicationContext();
                        i = AppHelpers.showErrorMessageAndSum((ErrorDetails) AppHelpers.getRestErrorDetail(response, i), applicationContext, 3, i, 1);
                    }
                } else {
                    AppHelpers.showRestErrorMessage(response, activity.getApplicationContext(), 3);
                }
            } else {
                AppHelpers.showRestErrorMessage(response, activity.getApplicationContext(), 3);
            }
        } else {
            AppHelpers.showOtpMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
