/*
 * An empty success callback for a task with no result: the constructor ignores its activity
 * argument, and onSuccess does nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.tasks.OnSuccessListener;

public class EkycVerificationSuccessListener implements OnSuccessListener<Void> {

    public EkycVerificationSuccessListener(final EKYCVerificationActivity ekycVerificationActivity){

    }

    @Override
    public void onSuccess(Void aVoid) {
    }
}
