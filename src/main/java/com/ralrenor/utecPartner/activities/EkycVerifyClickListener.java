/*
 * Click handler that hands verification to EKYCVerificationActivity.verifyDetails; all checks and
 * network steps happen in that method.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class EkycVerifyClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity ekycActivity;

    public EkycVerifyClickListener(EKYCVerificationActivity ekycActivity) {
        this.ekycActivity = ekycActivity;
    }

    @Override
    public final void onClick(View view) {
        this.ekycActivity.verifyDetails();
    }
}
