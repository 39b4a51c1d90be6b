/*
 * Click listener that starts the EKYC verification flow by calling startVerification on its
 * activity, whatever view was clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class EkycVerifyClickListener2 implements View.OnClickListener {
    public final EKYCVerificationActivity activity;

    public EkycVerifyClickListener2(EKYCVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startVerification();
    }
}
