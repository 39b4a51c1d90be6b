/*
 * Forwards a click to retryVerification on EKYCVerificationActivity, ignoring which view was
 * clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class EkycRetryClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;

    public EkycRetryClickListener(EKYCVerificationActivity eKYCVerificationActivity) {
        this.activity = eKYCVerificationActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.retryVerification();
    }
}
