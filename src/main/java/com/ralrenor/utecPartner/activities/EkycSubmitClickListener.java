/*
 * Submit-button handler that calls submitEkycForm on the eKYC activity directly, with no
 * confirmation dialog in between.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class EkycSubmitClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;

    public EkycSubmitClickListener(EKYCVerificationActivity eKYCVerificationActivity) {
        this.activity = eKYCVerificationActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.submitEkycForm();
    }
}
