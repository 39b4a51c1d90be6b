/*
 * Handles the reply to a building stage update sent from StageBottomSheetFragment. On success it
 * logs a "Home Building stage update" event with the epic and stage names to CleverTap and
 * Facebook, reports the result to the fragment's listener and dismisses the sheet. A response with
 * code E422 shows its error details as messages. Any other response leads to no action here.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;

import com.facebook.LoggingBehavior;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

public final class StageUpdateResponseListener implements NetworkManagerListener {
    public final StageBottomSheetFragment fragment;

    public StageUpdateResponseListener(StageBottomSheetFragment stageBottomSheetFragment) {
        this.fragment = stageBottomSheetFragment;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(fragment);
        if (response != null && response.getStatus().equals("success")) {
            // facebookParams go to Facebook and eventProperties go to CleverTap; both carry
            // EpicName and StageName.
            HashMap<String, String> facebookParams = new HashMap<>();
            HashMap eventProperties = com.android.tools.r8.AppHelpers.putIntoMapAndReturnNew(facebookParams, "EpicName", fragment.epicName);
            eventProperties.put("EpicName", fragment.epicName);
            facebookParams.put("StageName", fragment.stageName);
            eventProperties.put("StageName", fragment.stageName);
            BaseApplication.cleverTapApi.pushEvent("Home Building stage update", eventProperties);
            FacebookUtils.logEvent("Home Building stage update", facebookParams, com.facebook.FacebookSdk.getApplicationContext());
            // The listener is told about the update before the sheet is dismissed. It is null
            // after the sheet was recreated by the framework.
            if (fragment.listener != null) {
                fragment.listener.onFragmentResult(Boolean.TRUE);
            }
            fragment.dismiss();
        } else if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "E422")) {
            // The list is cleared first so that details from an earlier failed update are not
            // shown again.
            fragment.errorList.clear();
            com.android.tools.r8.AppHelpers.addAllErrorDetails(response, fragment.errorList);
            if (!fragment.errorList.isEmpty()) {
                Context context;
                // Each pass handles the detail at index i and takes the next index from the
                // helper's returned value.
                for (int i = 0; i < fragment.errorList.size(); i = com.android.tools.r8.AppHelpers.showErrorMessageAndSum((ErrorDetails) com.android.tools.r8.AppHelpers.getRestErrorDetail(response,
                        i), context, 3, i, 1)) {
                    context = com.facebook.FacebookSdk.getApplicationContext();
                }
            } else {
                // With an E422 code but no error details, the response's general error message is
                // shown.
                com.android.tools.r8.AppHelpers.showRestErrorMessage(response, com.facebook.FacebookSdk.getApplicationContext(), 3);
            }
        }
    }
}
