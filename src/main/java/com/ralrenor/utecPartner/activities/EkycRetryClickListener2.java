/*
 * Click handler that delegates straight to the verification activity's retryVerification and keeps
 * no state beyond the activity reference.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class EkycRetryClickListener2 implements View.OnClickListener {
    public final EKYCVerificationActivity activity;

    public EkycRetryClickListener2(EKYCVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.retryVerification();
    }
}
