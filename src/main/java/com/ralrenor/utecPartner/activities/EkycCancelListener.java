/*
 * When the KYC dialog is cancelled, this marks the activity's kycDialog as cancelable again; the
 * DialogInterface argument is not read.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class EkycCancelListener implements DialogInterface.OnCancelListener {
    public final EKYCVerificationActivity activity;

    public EkycCancelListener(EKYCVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.kycDialog.setCancelable(true);
    }
}
