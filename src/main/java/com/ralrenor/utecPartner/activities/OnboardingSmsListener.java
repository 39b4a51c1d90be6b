/*
 * Starts the consent intent delivered by SmsBroadcastReceiver for a result under request code
 * 2001, so the result returns to the activity with that code. A timeout is ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.ralrenor.utecPartner.receivers.SmsBroadcastReceiver;

public class OnboardingSmsListener implements SmsBroadcastReceiver.SmsBroadcastReceiverListener {
    public final OnboardingOTPActivity activity;

    public OnboardingSmsListener(final OnboardingOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentIntent(Intent intent) {
        activity.startActivityForResult(intent, 2001);
    }

    @Override
    public void onTimeout() {

    }
}
