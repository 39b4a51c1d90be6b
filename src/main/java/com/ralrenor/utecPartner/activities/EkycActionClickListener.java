/*
 * Starts eKYC verification on the activity given at construction each time the bound view is
 * clicked; the clicked view itself is ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class EkycActionClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;

    @Override
    public final void onClick(final View view) {
        activity.startKycVerification();
    }

    public EkycActionClickListener(final EKYCVerificationActivity activity) {
        this.activity = activity;
    }
}
