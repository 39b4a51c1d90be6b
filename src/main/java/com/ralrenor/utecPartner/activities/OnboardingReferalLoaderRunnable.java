package com.ralrenor.utecPartner.activities;

/**
 * This runnable displays a loading dialog while the onboarding referral process is ongoing.
 */
public final class OnboardingReferalLoaderRunnable implements Runnable {
    public final OnboardingReferalActivity activity;

    public OnboardingReferalLoaderRunnable(OnboardingReferalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Showing the loader is wrapped in a Runnable so it can be posted to run later.
        this.activity.loaderView.showUtecLoader(this.activity);
    }
}
