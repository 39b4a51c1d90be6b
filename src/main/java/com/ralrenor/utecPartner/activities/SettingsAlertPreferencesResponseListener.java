/*
 * Handles the reply to saving alert preferences. A success status only reads the result and shows
 * nothing. An E422 code replaces the activity's error-detail list with the response's details and
 * shows each one, or shows one generic error message when there are none. Anything else shows the
 * default error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.PostAlertPreferencesResponse;

public final class SettingsAlertPreferencesResponseListener implements NetworkManagerListener {
    public final SettingsAlertPreferencesActivity activity;

    public SettingsAlertPreferencesResponseListener (SettingsAlertPreferencesActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity.getApplicationContext());

        // Unlike the other listeners, this check is case-sensitive, so "SUCCESS" falls through to
        // the E422 check or the default toast.
        if("success".equals(response.getStatus())) {
            PostAlertPreferencesResponse postAlertPreferencesResponse = (PostAlertPreferencesResponse) response;
            postAlertPreferencesResponse.getResult();
        } else if(AppHelpers.equalsRestResponseCode(response, "E422")){
            // Clearing first stops details from an earlier failed save from being shown again.
            activity.errorDetails.clear();
            AppHelpers.addAllErrorDetails(response, activity.errorDetails);
            if(!activity.errorDetails.isEmpty()){
                // the helper shows the error at i and returns the next index
                for (int i =0; i<activity.errorDetails.size();){
                    i = AppHelpers.showErrorMessageAndSum((ErrorDetails) AppHelpers.getRestErrorDetail(response, i), activity.getApplicationContext(),
                            3, i, 1);
                }
            } else {
                AppHelpers.showRestErrorMessage(response, activity.getApplicationContext(), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message),
                    3);
        }
    }
}
