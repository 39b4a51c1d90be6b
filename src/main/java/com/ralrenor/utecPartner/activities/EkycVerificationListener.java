/*
 * Network callback for an eKYC check. It switches the given dialog to the verify layout and passes
 * the dialog and response to a helper. It then maps the response message to one of the activity's
 * result screens. Matching is by exact message text, so "User eKyc details updated" and any
 * unlisted text leave the activity unchanged. Any exception while reading the message opens a new
 * eKYC dialog instead.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class EkycVerificationListener implements NetworkManagerListener {

    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EkycVerificationListener(EKYCVerificationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The dialog is made non-cancelable before its content is swapped, so back presses and
        // outside touches cannot close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.verify_kyc);
        AppHelpers.putStringIntoMapAndDismiss(0, dialog.getWindow(), dialog, "Response ", response);
        // A null response skips all message handling, so no result screen is shown.
        if (response != null) {
            try {
                if (!response.getMessage().equals("User eKyc details updated")) {
                    if (response.getMessage().equals("Success")) {
                        activity.showVerificationSuccess();
                    } else if (response.getMessage().equals("Validation Error")) {
                        // Three messages, "Validation Error", "Error in Fetching Data" and "Api
                        // error", all lead to the same pan verification error.
                        activity.showVerificationError("pan");
                    } else if (response.getMessage().equals("Pan not found")) {
                        activity.showNotFoundError("pan");
                    } else if (response.getMessage().equals("Name not matched")) {
                        activity.showNameMismatchError();
                    } else if (response.getMessage().equals("Error in Fetching Data")) {
                        activity.showVerificationError("pan");
                    } else if (response.getMessage().equals("Api error")) {
                        activity.showVerificationError("pan");
                    } else if (response.getMessage().equals("Something went wrong, please try again later")) {
                        AndroidDesignHelper.showToast(activity.getApplicationContext(),
                                "Something went wrong, please try again later", 3);
                    }
                }
            } catch (Exception e) {
                Dialog errorDialog = AppHelpers.createEkycDialog(activity, false, R.layout.verify_kyc);
                AppHelpers.setBackgroundAndDismiss(0, errorDialog.getWindow(), errorDialog);
            }
        }
    }
}
