/*
 * Receives the reply to an ID-document eKYC check. It makes the dialog non-cancellable, swaps its
 * content to the verify_kyc layout, and passes the window, dialog and response to
 * AppHelpers.putStringIntoMapAndDismiss.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class EKYCDocumentDialogListener implements NetworkManagerListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EKYCDocumentDialogListener(EKYCVerificationActivity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(RestResponse response) {
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.verify_kyc);
        AppHelpers.putStringIntoMapAndDismiss(0,
                dialog.getWindow(), dialog, "Response ", response);
        // The response is forwarded with the "ID_DOC" tag after the dialog step, whatever its
        // status.
        activity.handleKycResponse(response, "ID_DOC");
    }
}
