/*
 * A Runnable that dismisses the referral activity's loader when run, so the dismissal can be
 * posted or delayed rather than done at once.
 */
package com.ralrenor.utecPartner.activities;

public final class OnboardingReferralDismissRunnable implements Runnable {
    public final OnboardingReferalActivity onboardingReferralActivity;

    public OnboardingReferralDismissRunnable(final OnboardingReferalActivity onboardingReferralActivity) {
        this.onboardingReferralActivity = onboardingReferralActivity;
    }

    @Override
    public final void run() {
        onboardingReferralActivity.loaderView.dismissUtecLoader(onboardingReferralActivity);
    }
}
