/*
 * Handles the reply to saving alert preferences from MainActivity. Success dismisses the
 * activity's dialog. A failure with code E422 is treated as a validation error: the activity's
 * errorDetails list is refilled from the response and each entry is shown, or the response's own
 * error message if the list is empty. Any other failure shows the default error message.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.content.Context;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.PostAlertPreferencesResponse;

public final class PostAlertPreferencesListener implements NetworkManagerListener {
    public final MainActivity activity;

    public PostAlertPreferencesListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            final PostAlertPreferencesResponse response = (PostAlertPreferencesResponse) restResponse;
            response.getResult();
            activity.dialog.dismiss();
        } else {
            if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "E422")) {
                // Clearing first keeps details from an earlier failed attempt out of this round.
                activity.errorDetails.clear();
                com.android.tools.r8.AppHelpers.addAllErrorDetails(restResponse, activity.errorDetails);
                if (!activity.errorDetails.isEmpty()) {
                    // The loop header has no increment; i is reassigned from
                    // showErrorMessageAndSum, which receives the current index and 1.
                    for (int i = 0; i < activity.errorDetails.size(); ) {
                        final Context applicationContext = activity.getApplicationContext();
                        final ErrorDetails errorDetail = (ErrorDetails) com.android.tools.r8.AppHelpers.getRestErrorDetail(restResponse, i);
                        i = com.android.tools.r8.AppHelpers.showErrorMessageAndSum(errorDetail, applicationContext, 3, i, 1);
                    }
                } else {
                    com.android.tools.r8.AppHelpers.showRestErrorMessage(restResponse, activity.getApplicationContext(), 3);
                }
            } else {
                com.android.tools.r8.AppHelpers.showMainMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        }
    }
}
