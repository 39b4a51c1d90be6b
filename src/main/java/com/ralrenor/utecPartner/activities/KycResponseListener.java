/*
 * Handles the KYC submit response by turning the dialog into the non-cancelable verify_kyc layout,
 * passing the dialog, its window and the response to an AppHelpers call, and then handing the
 * response to the activity.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class KycResponseListener implements NetworkManagerListener {
    public final Dialog dialog;
    public final EKYCVerificationActivity activity;

    @Override
    public final void onResponse(RestResponse apiResponse) {
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.verify_kyc);
        AppHelpers.putStringIntoMapAndDismiss(0, dialog.getWindow(), dialog, "Response ", apiResponse);
        // Runs after the dialog is reconfigured, so the activity's handling sees the dialog with
        // its verify_kyc content in place.
        activity.handleKycResponse(apiResponse);
    }

    public KycResponseListener(EKYCVerificationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
