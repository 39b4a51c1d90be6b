/*
 * Handles the PAN verification reply. It turns the open dialog into a verify screen that cannot be
 * cancelled, passes the dialog and reply to a helper, and then lets the activity process the
 * reply.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class EkycVerifyResponseListener implements NetworkManagerListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EkycVerifyResponseListener(EKYCVerificationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(RestResponse response) {

        // This runs for every reply, success or error, before the activity sees it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.verify_kyc);
        AppHelpers.putStringIntoMapAndDismiss(0, dialog.getWindow(), dialog, "Response ", response);

        activity.handleVerificationResponse(response, "PAN");
    }
}
