/*
 * Reacts to the server's reply after the permissions screen posts its first interaction. Only a
 * failed reply that carries the E422 code is acted on: its error details are gathered through
 * AppHelpers and each is shown as a toast.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to posting the permissions screen's first interaction. Success is ignored; a failure with
 * the E422 code shows each of its error details.
 */
public final class FirstInteractionCallback implements NetworkManagerListener {
    public final PermissionLandingActivity activity;

    public FirstInteractionCallback(PermissionLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Both parts must hold; a non-success status with another code shows nothing, and so does
        // an E422 code on a successful reply.
        if ((restResponse == null || !"success".equals(restResponse.getStatus())) && AppHelpers.equalsRestResponseCode(restResponse, "E422")) {
            // This list is filled only to learn how many details there are; each toast takes its
            // detail from the reply again, by index.
            List<ErrorDetails> errorDetails = new ArrayList<>();
            AppHelpers.addAllErrorDetails(restResponse, errorDetails);
            int i = 0;
            // The helper's return value becomes the next index, so the loop ends once it reaches
            // the number of details; with no details nothing is shown.
            while (i < errorDetails.size()) {
                i = AppHelpers.showErrorMessageAndSum((ErrorDetails) AppHelpers.getRestErrorDetail(restResponse, i), activity.getApplicationContext(), 3, i, 1);
            }
        }
    }
}
