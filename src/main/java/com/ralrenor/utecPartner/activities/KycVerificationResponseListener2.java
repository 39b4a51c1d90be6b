/*
 * Handles the eKYC update response for EKYCVerificationActivity. The dialog is made
 * non-cancelable, switched to the verify_kyc layout and passed with the response to
 * AppHelpers.putStringIntoMapAndDismiss. A message other than the exact success text goes to
 * showKycError with the three stored values, and an exception on that path opens a driving-licence
 * popup instead.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

public final class KycVerificationResponseListener2 implements NetworkManagerListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;
    /**
     * valueOne to valueThree are passed unchanged to showKycError in the same order.
     */
    public final String valueOne;
    public final String valueTwo;
    public final String valueThree;

    public KycVerificationResponseListener2(EKYCVerificationActivity eKYCVerificationActivity, Dialog dialog, String valueOne, String valueTwo, String valueThree) {
        this.activity = eKYCVerificationActivity;
        this.dialog = dialog;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        // These dialog steps run for every response, including null.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.verify_kyc);
        AppHelpers.putStringIntoMapAndDismiss(0, dialog.getWindow(), dialog, "", restResponse);
        if (restResponse != null) {
            try {
                // The match is exact and case-sensitive; a null message throws here and is handled
                // by the catch below.
                if (!restResponse.getMessage().equals("User eKyc details updated")) {
                    activity.showKycError(restResponse.getMessage().toString(), valueOne, valueTwo, valueThree, restResponse.getStatus());
                }
            } catch (Exception e) {
                // The popup is created non-cancelable by passing false to
                // AppHelpers.createEkycDialog.
                Dialog errorDialog = AppHelpers.createEkycDialog(activity, false, R.layout.driving_license_popup);
                AppHelpers.setBackgroundAndDismiss(0, errorDialog.getWindow(), errorDialog);
            }
        }
    }
}
