/*
 * Handles the server reply after the name is posted from OnBoardingNameCaptureActivity, filling
 * that activity's errorDetailsList and showing toasts through its context. The progress dialog is
 * closed first on every path, and any exception while reading the reply ends in the default error
 * toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.HashMap;

/**
 * Reply to the name posted on the name capture screen: on success OnBoardingNameCaptureRunnable
 * picks the next screen; an E422 shows one toast per error detail, any other failure the default
 * message.
 */
public final class PersonalDetailsResponseListener2 implements NetworkManagerListener {
    public final OnBoardingNameCaptureActivity activity;

    public PersonalDetailsResponseListener2(OnBoardingNameCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // This is dismissed before the status is checked, so the dialog closes whether the reply
        // succeeds or fails.
        activity.progressDialog.dismiss();
        try {
            if ("success".equals(restResponse.getStatus())) {
                // The runnable is given an empty map and runs at once on this thread.
                new OnBoardingNameCaptureRunnable(activity, new HashMap<String, String>()).run();
            } else if (restResponse.getException().getError().getCode().contains("E422")) {
                activity.errorDetailsList.clear();
                activity.errorDetailsList.addAll(restResponse.getException().getError().getDetails());
                // An E422 with no details falls back to the error's own message, so at least one
                // toast is shown.
                if (activity.errorDetailsList.isEmpty()) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponse.getException().getError().getMessage(), 3);
                }
                for (ErrorDetails details : activity.errorDetailsList) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), details.getMessage(), 3);
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
