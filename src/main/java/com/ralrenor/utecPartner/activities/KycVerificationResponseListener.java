/*
 * Handles the OTP verification reply on the eKYC screen. It first locks the dialog and sets its
 * layout, then branches on the reply's exact message text. "Success" closes the OTP dialog and
 * runs the success path, and "Invalid OTP" defers to the activity. "otp expired" shows a toast,
 * closes the dialog and requests a fresh OTP. Any other message, including a null reply, closes
 * the dialog and shows the Aadhaar verification method. An exception builds a separate error
 * dialog instead.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class KycVerificationResponseListener implements NetworkManagerListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public KycVerificationResponseListener(
            EKYCVerificationActivity activity, Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // From here on the user cannot cancel the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.verify_kyc);
        AppHelpers.putStringIntoMapAndDismiss(0, dialog.getWindow(), dialog, "Response ", response);
        try {
            // Messages are matched case-sensitively; a null message throws NullPointerException,
            // which the catch below turns into the error dialog.
            if (response != null && response.getMessage().equals("Success")) {
                activity.otpDialog.dismiss();
                activity.onVerificationSuccess();
            } else if (response != null && response.getMessage().equals("Invalid OTP")) {
                activity.onInvalidOtp();
            } else if (response != null && response.getMessage().equals("otp expired")) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.otp_expired),
                        3);
                activity.otpDialog.dismiss();
                activity.resendOtp(true, "");
            } else {
                activity.otpDialog.dismiss();
                activity.showVerificationMethod("aadhar");
            }
        } catch (Exception e) {
            // The error dialog is a new dialog built with the same layout, not the dialog passed
            // in.
            Dialog errorDialog = AppHelpers.createEkycDialog(activity, false, R.layout.verify_kyc);
            AppHelpers.setBackgroundAndDismiss(0, errorDialog.getWindow(), errorDialog);
        }
    }
}
