/*
 * Handles the reply to a KYC verification request. It first makes the verify dialog non-cancelable
 * and dismisses it. It then picks a follow-up dialog on the activity by matching the reply
 * message: verified, name mismatch, no record, or otherwise the document dialog for "voter". A
 * null reply shows nothing further.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class KycVerificationResponseListener3 implements NetworkManagerListener {
    public final EKYCVerificationActivity activity;
    public final Dialog verifyDialog;

    public KycVerificationResponseListener3(EKYCVerificationActivity eKYCVerificationActivity, Dialog verifyDialog) {
        this.activity = eKYCVerificationActivity;
        this.verifyDialog = verifyDialog;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        verifyDialog.setCancelable(false);
        verifyDialog.setContentView(R.layout.verify_kyc);
        verifyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        verifyDialog.dismiss();
        if (restResponse != null) {
            try {
                // Matching is exact and case-sensitive, so any other wording from the server, even
                // a small change, falls through to the voter document dialog.
                if (restResponse.getMessage().equals("User ID verified successfully")) {
                    activity.showVerifiedDialog();
                } else if (restResponse.getMessage().equals("Name not matched")) {
                    activity.showNameMismatchDialog();
                } else if (restResponse.getMessage().equals("No record found")) {
                    activity.showNoRecordDialog();
                } else {
                    activity.showDocumentDialog("voter");
                }
            } catch (Exception e) {
                // If reading the message throws, for example because it is null, a new
                // cancelable dialog with the verify layout is shown instead.
                Dialog retryDialog = new Dialog(activity);
                // Unlike the dismissed verify dialog, this one can be closed with back or an
                // outside tap.
                retryDialog.setCancelable(true);
                retryDialog.setContentView(R.layout.verify_kyc);
                retryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                retryDialog.show();
            }
        }
    }
}
