/*
 * Failure callback for an EKYCVerificationActivity task: it does not keep the activity and only
 * checks that the exception is non-null.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Objects;

public class EkycFailureListener implements OnFailureListener {
    public EkycFailureListener(final EKYCVerificationActivity activity) {
    }

    @Override
    public void onFailure(Exception e) {
        Objects.requireNonNull(e, "e is marked non-null but is null");
    }
}
